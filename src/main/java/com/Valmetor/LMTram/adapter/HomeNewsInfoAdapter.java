/*
 * Shows the home page's news items in a RecyclerView. Each row loads the item's head image with
 * Glide, using a local car drawable while loading and on error, and shows the item's title.
 * Tapping a row opens WebViewShareActivity with a detail address built from the item's id, plus
 * the item's share URL, head image URL and share description as extras. The constructor keeps the
 * caller's list, so the item count and bound data follow whatever the caller puts in that list.
 */
package com.Valmetor.LMTram.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.data.DataIndexData;
import com.Valmetor.LMTram.webview.WebViewShareActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页资讯
 */
public class HomeNewsInfoAdapter extends RecyclerView.Adapter<HomeNewsInfoAdapter.ViewHolder> {
    //创建一个上下文
    private Context context = null;
    private List<DataIndexData.DataDTO.NewsInfoDTO.ListDTOXXXXX> infoList = new ArrayList<>();

    public static interface OnClickItemListener {
        void itemListener(View view);
    }

    /**
     * Keeps the caller's list reference rather than a copy, so after changing the list the caller
     * must call one of RecyclerView's notify methods for the rows to update.
     */
    public HomeNewsInfoAdapter(Context context, List<DataIndexData.DataDTO.NewsInfoDTO.ListDTOXXXXX> infoList) {
        this.context = context;
        this.infoList = infoList;
    }

    @NonNull
    @Override
    public HomeNewsInfoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so that the RecyclerView attaches the row itself and
        // sizes it from the parent's layout params.
        View v = LayoutInflater.from(context).inflate(R.layout.item_home_topic_center, parent, false);
        HomeNewsInfoAdapter.ViewHolder holder=new HomeNewsInfoAdapter.ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HomeNewsInfoAdapter.ViewHolder holder, int position) {
        Glide.with(context)
                .load(infoList.get(position).getHeadImgUrl())
                .placeholder(R.mipmap.ic_bu_car)
                .error(R.mipmap.ic_bu_car)
                .into(holder.topicImg);
        holder.topicTitle.setText(infoList.get(position).getTitle());

        //跳转到资讯详情页
        holder.topicLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent= new Intent(context, WebViewShareActivity.class);
                // The detail address ends with the info_id query parameter, filled with this row's
                // item id. The remaining extras carry the share data the web page screen needs for
                // that item.
                intent.putExtra("jumpUrl", "https://www.app.example/wap/info/detail?info_id=" + infoList.get(position).getId());
                intent.putExtra("wechat_share_url", infoList.get(position).getWechatShareUrl());
                intent.putExtra("head_img_url", infoList.get(position).getHeadImgUrl());
                intent.putExtra("wechat_share_desc", infoList.get(position).getWechatShareDesc());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return infoList.size();
    }

    /**
     * Looks up the row's views once when the row is inflated, so that binding a recycled row does
     * no further view lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout topicLayout;
        ImageView topicImg;
        ImageView topicVideoImg;
        TextView topicTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            topicLayout = itemView.findViewById(R.id.topic_layout);
            topicImg = itemView.findViewById(R.id.topic_img);
            topicVideoImg = itemView.findViewById(R.id.topic_video_img);
            topicTitle = itemView.findViewById(R.id.topic_title);
        }
    }
}
