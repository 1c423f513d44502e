/*
 * Binds news rows, each showing a head image, title, view count and creation time. Tapping a row
 * opens WebViewShareActivity with a detail-page URL built from the item's id. It also passes the
 * item's share URL, head image URL and share description as extras. The constructor keeps the
 * caller's list by reference, and addData appends later pages to it in place.
 */
package com.Valmetor.LMTram.consult.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.consult.data.DataInfoList;
import com.Valmetor.LMTram.webview.WebViewShareActivity;
import com.bumptech.glide.Glide;

import java.util.List;

public class InfoListNewsAdapter extends RecyclerView.Adapter<InfoListNewsAdapter.ViewHolder> {

    private Context context;
    private List<DataInfoList.DataDTO> infoList;
    private LayoutInflater inflater;

    public InfoListNewsAdapter(Context context, List<DataInfoList.DataDTO> infoList) {
        this.context = context;
        this.infoList = infoList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_info_list_news, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // ic_bu_car shows while the image loads and stays if the load fails.
        Glide.with(context).load(infoList.get(position).getHeadImgUrl())
                .placeholder(R.mipmap.ic_bu_car).error(R.mipmap.ic_bu_car).into(holder.newsImg);

        holder.newsTitle.setText(infoList.get(position).getTitle());

        // The count is joined to a fixed prefix by string concatenation, so a null count shows as
        // the text "null". The creation time below is joined the same way.
        holder.newsViewNum.setText("浏览 " + infoList.get(position).getViewNum());

        holder.newsCreateTime.setText("发布于 " + infoList.get(position).getCreateTime());

        holder.newsRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewShareActivity.class);
                // The id is appended by string concatenation, so an item with id 42 opens the URL
                // ending in info_id=42.
                intent.putExtra("jumpUrl", "https://www.vendor.example/wap/info/detail?info_id=" + infoList.get(position).getId());
                // The three share values are copied from the tapped item unchanged; a null value
                // is stored as a null extra.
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

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView newsImg;
        TextView newsTitle;
        TextView newsViewNum;
        TextView newsCreateTime;
        RelativeLayout newsRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            newsImg = itemView.findViewById(R.id.news_img);
            newsTitle = itemView.findViewById(R.id.news_title);
            newsViewNum = itemView.findViewById(R.id.news_view_num);
            newsCreateTime = itemView.findViewById(R.id.news_create_time);
            newsRoot = itemView.findViewById(R.id.news_root);
        }
    }

    /**
     * Example: with 20 rows and a page of 10, the list grows to 30 and rows 20 to 29 are announced
     * as inserted. An empty page announces a zero-length range.
     */
    public void addData(List<DataInfoList.DataDTO> moreList) {
        infoList.addAll(moreList);
        notifyItemRangeInserted(infoList.size() - moreList.size(), moreList.size());
    }

}
