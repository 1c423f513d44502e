/*
 * Shows the posts in the like record as feed cards. Each card holds the author's avatar, name,
 * certification badge and car name, an optional topic tag, the post's text fields and its like
 * state. A media area shows either a video cover, a single image with a "+N" counter, or a
 * four-image grid. A tap on the title area opens PostDetailActivity with the post id, and a tap on
 * the avatar opens the author's PersonalHomePageActivity. A tap on the follow label swaps its text
 * in place.
 */
package com.Valmetor.LMTram.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.bean.LikeRecordBean;
import com.Valmetor.LMTram.mine.LikeRecordActivity;
import com.Valmetor.LMTram.personalhomepage.PersonalHomePageActivity;
import com.Valmetor.LMTram.postdetail.PostDetailActivity;
import com.bumptech.glide.Glide;

import java.util.List;

public class LikeRecordAdapter extends RecyclerView.Adapter<LikeRecordAdapter.ViewHolder> {
    private Context context;
    private List<LikeRecordBean.DataDTO.ListDTO> postList;

    /**
     * Takes LikeRecordActivity specifically, but stores it only as a plain Context for Glide,
     * inflation and starting activities.
     */
    public LikeRecordAdapter(LikeRecordActivity context, List<LikeRecordBean.DataDTO.ListDTO> postList) {
        this.context = context;
        this.postList = postList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Builds a new LayoutInflater from the context on every call; this adapter keeps no cached
        // inflater.
        View view = LayoutInflater.from(context).inflate(R.layout.item_m_circle,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * Suppresses the lint warning for the "+" + count text built in the image counter below.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,int position) {
        Glide.with(context).load(postList.get(position).getAvatar())
                .placeholder(R.mipmap.default_user_head)
                .error(R.mipmap.default_user_head)
                .into(holder.userImage);
        holder.userName.setText(postList.get(position).getNickname());
        String topicType = postList.get(position).getTopicName();
        // The topic row is made visible only when the topic name is non-null and non-empty, and
        // hidden otherwise.
        if (topicType != null && !topicType.isEmpty()){
            holder.topicType.setText(topicType);
            holder.topicTypeLayout.setVisibility(View.VISIBLE);
        }else{
            holder.topicTypeLayout.setVisibility(View.GONE);
        }
        holder.postContents.setText(postList.get(position).getContent());
        holder.postTime.setText(postList.get(position).getCreateTime());
        holder.postCommentNum.setText(postList.get(position).getCommentNum());
        holder.postLikeNum.setText(postList.get(position).getLikeNum());
        holder.postTitle.setText(postList.get(position).getTitle());

        // These casts expect the bean to hold a String video URL and a List<String> of image URLs;
        // any other runtime type throws ClassCastException here.
        String videoUrl = (String) postList.get(position).getVideoUrl();
        List<String> imageUrl = (List<String>) postList.get(position).getImage();

        //判断视频或图片加载
        holder.postImgLayout.setVisibility(View.VISIBLE);
        // A non-empty video URL wins over any images: its cover loads into postImg next to the
        // videoImg marker, and the grid and the counter are hidden.
        if (videoUrl != null && !videoUrl.isEmpty()){
            holder.oneImgLayout.setVisibility(View.GONE);
            holder.noShowImg.setVisibility(View.GONE);
            holder.videoImg.setVisibility(View.VISIBLE);
            holder.postImg.setVisibility(View.VISIBLE);
            Glide.with(context).load(videoUrl)
                    .placeholder(R.mipmap.ic_bu_car)
                    .error(R.mipmap.ic_bu_car)
                    .into(holder.postImg);
        }else if (imageUrl != null && imageUrl.size() > 0){
            holder.videoImg.setVisibility(View.GONE);
            // One to three images show only the first picture in postImg. The counter is reset to
            // hidden and comes back as "+1" or "+2" when there are 2 or 3 images.
            if (imageUrl.size() < 4){
                holder.oneImgLayout.setVisibility(View.GONE);
                holder.postImg.setVisibility(View.VISIBLE);
                holder.noShowImg.setVisibility(View.GONE);
                Glide.with(context).load(imageUrl.get(0))
                        .placeholder(R.mipmap.ic_bu_car)
                        .error(R.mipmap.ic_bu_car)
                        .into(holder.postImg);
                if (imageUrl.size()>1){
                    holder.noShowImg.setText("+"+(imageUrl.size()-1));
                    holder.noShowImg.setVisibility(View.VISIBLE);
                }
            }else{
                // Resets the single-image and counter views so that a recycled holder does not
                // carry them over from the previous post.
                holder.videoImg.setVisibility(View.GONE);
                holder.postImg.setVisibility(View.GONE);
                holder.noShowImg.setVisibility(View.GONE);
                holder.oneImgLayout.setVisibility(View.VISIBLE);
                Glide.with(context).load(imageUrl.get(0))
                        .placeholder(R.mipmap.ic_bu_car)
                        .error(R.mipmap.ic_bu_car)
                        .into(holder.oneImg);
                Glide.with(context).load(imageUrl.get(1))
                        .placeholder(R.mipmap.ic_bu_car)
                        .error(R.mipmap.ic_bu_car)
                        .into(holder.twoImg);
                Glide.with(context).load(imageUrl.get(2))
                        .placeholder(R.mipmap.ic_bu_car)
                        .error(R.mipmap.ic_bu_car)
                        .into(holder.threeImg);
                Glide.with(context).load(imageUrl.get(3))
                        .placeholder(R.mipmap.ic_bu_car)
                        .error(R.mipmap.ic_bu_car)
                        .into(holder.fourImg);
                // Only images past the fourth are counted: 6 images show "+2", while exactly 4
                // leave the counter hidden from the reset above.
                if (imageUrl.size()>4){
                    holder.noShowImg.setText("+"+(imageUrl.size()-4));
                    holder.noShowImg.setVisibility(View.VISIBLE);
                }
            }
        }else{
            holder.postImgLayout.setVisibility(View.GONE);
        }

        //判断点赞未赞
        if (postList.get(position).getIsLike() == 1){
            holder.likeTag.setImageResource(R.drawable.liked_num);
        }else{
            holder.likeTag.setImageResource(R.drawable.like_num);
        }

        LikeRecordBean.DataDTO.ListDTO.UserOwnerCarInfoDTO UserOwnerCarInfo  = postList.get(position).getUserOwnerCarInfo();
        // Only "2" shows the certified badge; any other value, or an author with no car info, hides
        // it and leaves the signature empty.
        if (UserOwnerCarInfo != null && "2".equals(UserOwnerCarInfo.getIsCertified())){
            holder.userIsCertify.setVisibility(View.VISIBLE);
        }else{
            holder.userIsCertify.setVisibility(View.GONE);
        }
        holder.userSignature.setText(UserOwnerCarInfo == null ? "" : UserOwnerCarInfo.getOwnerCarName());

        holder.postTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PostDetailActivity.class);
                // The post id is passed under the key "homePagePostId".
                intent.putExtra("homePagePostId",postList.get(position).getId());
                context.startActivity(intent);
            }
        });

        holder.userImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PersonalHomePageActivity.class);
                Bundle bundle = new Bundle();
                // The author's id, not the post id, goes to the profile screen under the key
                // "userId".
                bundle.putString("userId",postList.get(position).getUserId());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        holder.follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares the label's current text with the literal "关注" and swaps it for "已关注",
                // or back again. Nothing else in this adapter reads or sends this state.
                if ((holder.follow.getText()).equals("关注")){
                    holder.follow.setText("已关注");
                }else {
                    holder.follow.setText("关注");
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return postList.size();
    }

    /**
     * Looks up every child view once for each inflated card, so that onBindViewHolder only sets
     * values and visibility.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView userImage,userIsCertify,likeTag,videoImg;
        TextView userName,userSignature,postTitle,postContents,topicType,postTime,postCommentNum,postLikeNum,follow,noShowImg;
        LinearLayout postTitleLayout,topicTypeLayout,oneImgLayout;
        RelativeLayout userLayout,postImgLayout;
        ImageView postImg,oneImg,twoImg,threeImg,fourImg;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userImage = itemView.findViewById(R.id.user_image);
            userName = itemView.findViewById(R.id.user_name);
            userIsCertify = itemView.findViewById(R.id.user_is_certify);
            userSignature = itemView.findViewById(R.id.user_signature);
            postTitle = itemView.findViewById(R.id.post_title);
            postContents = itemView.findViewById(R.id.post_contents);
            postImg = itemView.findViewById(R.id.post_img);
            videoImg = itemView.findViewById(R.id.video_img);
            topicType = itemView.findViewById(R.id.topic_type);
            postTime = itemView.findViewById(R.id.post_time);
            postCommentNum = itemView.findViewById(R.id.post_comment_num);
            postLikeNum = itemView.findViewById(R.id.post_like_num);
            postTitleLayout = itemView.findViewById(R.id.post_title_layout);
            userLayout = itemView.findViewById(R.id.user_relative_layout);
            follow = itemView.findViewById(R.id.click_follow);
            topicTypeLayout = itemView.findViewById(R.id.topic_type_layout);
            likeTag = itemView.findViewById(R.id.post_like_tag);
            postImgLayout = itemView.findViewById(R.id.post_img_layout);
            oneImgLayout = itemView.findViewById(R.id.one_img_layout);
            oneImg = itemView.findViewById(R.id.one_img);
            twoImg = itemView.findViewById(R.id.two_img);
            threeImg = itemView.findViewById(R.id.three_img);
            fourImg = itemView.findViewById(R.id.four_img);
            noShowImg = itemView.findViewById(R.id.no_show_img);
        }
    }
}
