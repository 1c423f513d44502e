/*
 * Shows a list of banners, each as an image loaded with Glide plus a name, and turns a tap on the
 * image into navigation chosen by the banner's jump type. The list given to the constructor is
 * used as is, so the row count follows its size. Each bind reads the jump type once. The click
 * handler matches it against the codes one through five, each opening a different screen with the
 * banner's URL, keywords or jump id as an extra. Any other code, or a missing one, makes the tap
 * do nothing.
 */
package com.Valmetor.LMTram.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.VehicleDetailsActivity;
import com.Valmetor.LMTram.data.DataHomeIndex;
import com.Valmetor.LMTram.postdetail.PostDetailActivity;
import com.Valmetor.LMTram.search.SearchResultActivity;
import com.Valmetor.LMTram.topicdetail.TopicDetailActivity;
import com.Valmetor.LMTram.webview.OperationWebViewActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class HomeHeadBanner extends RecyclerView.Adapter<HomeHeadBanner.ViewHolder> {

    private Context context;
    private LayoutInflater inflater=null;
    private List<DataHomeIndex.DataDTO.BannerInfoDTO> bannerList;

    public HomeHeadBanner(Context context, List<DataHomeIndex.DataDTO.BannerInfoDTO> bannerList){
        this.context=context;
        this.bannerList=bannerList;
        inflater= LayoutInflater.from(context);
    }

    @Override
    public HomeHeadBanner.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.home_head_banner,parent,false);
        HomeHeadBanner.ViewHolder holder=new HomeHeadBanner.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HomeHeadBanner.ViewHolder holder, final int position) {
        // The same placeholder appears while the image loads and when the load fails, so a broken
        // URL still leaves a banner-shaped image instead of an empty view.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.banner_placeholder)
                .error(R.mipmap.banner_placeholder);
        Glide.with(context)
                .load(bannerList.get(position).getBannerImgUrl())
                .apply(options)
                .into(holder.bannerImg);
        holder.bannerName.setText(bannerList.get(position).getBannerName());

        // Captured as a final local so the anonymous listener can use it. It reflects the banner
        // at bind time, while the URL, keywords and id are read from the list when the tap
        // happens.
        final String jumpType = bannerList.get(position).getJumpType();
        holder.bannerImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty code skips every branch, so such a banner only displays and
                // never navigates.
                if(jumpType!=null && !jumpType.isEmpty()){
                    //1-跳转到URL   2-跳转推荐品牌
                    if(jumpType.equals("1")){
                        Intent intent=new Intent(context, OperationWebViewActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putString("jumpUrl", bannerList.get(position).getJumpUrl());
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }else if(jumpType.equals("2")){
                        Intent intent=new Intent(context, SearchResultActivity.class);
                        Bundle bundle=new Bundle();
                        // The value sent is the banner's keywords, not its jump id.
                        bundle.putString("brandRecommendName", bannerList.get(position).getKeywords());
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }else if(jumpType.equals("3")){//3-跳转车详情
                        Intent intent=new Intent(context, VehicleDetailsActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putString("id", bannerList.get(position).getJumpId());
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }else if(jumpType.equals("4")){//4-跳转帖子详情
                        Intent intent=new Intent(context, PostDetailActivity.class);
                        // Unlike the other branches, the id is put straight on the intent under
                        // homePagePostId rather than through a bundle. Both ways end up as intent
                        // extras.
                        intent.putExtra("homePagePostId",bannerList.get(position).getJumpId());
                        context.startActivity(intent);
                    }else if(jumpType.equals("5")){//5-跳转到话题详情页面
                        Intent intent=new Intent(context, TopicDetailActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putString("topicId", bannerList.get(position).getJumpId());
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count always follows the constructor's list, so an empty list shows no banners.
        return bannerList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView bannerImg;
        TextView bannerName;
        public ViewHolder(View view){
            super(view);
            bannerImg=view.findViewById(R.id.banner_img);
            bannerName=view.findViewById(R.id.banner_name);
        }
    }
}
