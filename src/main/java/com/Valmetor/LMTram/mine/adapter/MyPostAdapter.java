/*
 * Binds the user's own posts into a RecyclerView, showing author, topic, text, media thumbnails,
 * comment count and like count for each row. A full bind fills every view and sets fresh click
 * listeners, while the payload bind redraws only the like count and like icon. A like tap changes
 * the list entry in place, sends a like or cancel-like request and calls notifyItemChanged with a
 * payload. setLike applies the same change from outside by post id. The list given to the
 * constructor is held by reference and changed directly, both here and by addData.
 */
package com.Valmetor.LMTram.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.Valmetor.LMTram.data.DataPersonalPage;
import com.Valmetor.LMTram.login.LoginActivity;
import com.Valmetor.LMTram.personalhomepage.PersonalHomePageActivity;
import com.Valmetor.LMTram.postdetail.PostDetailActivity;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class MyPostAdapter extends RecyclerView.Adapter<MyPostAdapter.ViewHolder> {
    /**
     * Used for inflating rows, Glide loads, colours, shared preferences and startActivity.
     * Activities are started on it without the new-task flag, so it should be an Activity context.
     */
    private Context context = null;
    /**
     * Held by reference, so addData, like taps and setLike all change the caller's list as well.
     */
    private List<DataPersonalPage.DataDTO.ListDTO> postList;  //我的发布
    List<DataPersonalPage.DataDTO.ListDTO> postList_num = new ArrayList<>();
    /**
     * Shared by every row. Each like tap overwrites it with that row's bind-time count plus or
     * minus one before the list entry is updated.
     */
    private int num = 0;  // 点赞数
    private OnClickMoreActionListener moreActionListener;

    // 接收传递过来的数据
    public MyPostAdapter(Context context,List<DataPersonalPage.DataDTO.ListDTO> postList) {
        this.context=context;
        this.postList=postList;
    }

    /**
     * Called with the post id when a row's more icon is tapped. setMoreActionListener must be
     * called before the first such tap.
     */
    public interface OnClickMoreActionListener {
        public void moreActionListener(String postId);
    }
    public void setMoreActionListener(OnClickMoreActionListener moreActionListener) {
        this.moreActionListener = moreActionListener;
    }



    /**
     * This appends to the shared list and reports the new items as inserted from the index of the
     * first one. For example, 10 existing items plus 5 new ones give indexes 10 to 14.
     */
    public void addData(List<DataPersonalPage.DataDTO.ListDTO> moreMyPublish) {
        postList.addAll(moreMyPublish);
        notifyItemRangeInserted(postList.size() - moreMyPublish.size(), moreMyPublish.size());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView userImage, videoImg, postImg, likeTag, userIsCertify, postCommentTag;
        TextView userName, userSignature, postTitle, postContents, topicType, postTime, postCommentNum, postLikeNum;
        LinearLayout postTitleLayout, topicTypeLayout;   // 查看详情的布局
        RelativeLayout userLayout, postImgLayout;
        TextView follow, noShowImg;
        LinearLayout oneImgLayout;
        ImageView oneImg,twoImg,threeImg,fourImg;  // 一行的4张图片
        ImageView moreAction;  // 点击更多的图标
        public ViewHolder(View itemView) {
            super(itemView);
            userImage = itemView.findViewById(R.id.user_image);
            userName = itemView.findViewById(R.id.user_name);
            userIsCertify = itemView.findViewById(R.id.user_is_certify);  //加V认证标志
            userSignature = itemView.findViewById(R.id.user_signature);
            postTitle = itemView.findViewById(R.id.post_title);
            postContents = itemView.findViewById(R.id.post_contents);
            postImg = itemView.findViewById(R.id.post_img);
            videoImg = itemView.findViewById(R.id.video_img);
            topicType = itemView.findViewById(R.id.topic_type);
            postTime = itemView.findViewById(R.id.post_time);
            postCommentNum = itemView.findViewById(R.id.post_comment_num);
            postCommentTag = itemView.findViewById(R.id.post_comment_tag);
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
            moreAction = itemView.findViewById(R.id.more_action);
        }
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,int position, @NonNull List<Object> payloads) {
        // The library's default three-argument bind calls the two-argument bind, so this line
        // always does a full rebind first. That rebind re-creates the click listeners with the
        // updated like state. The payload branch then sets the like count and icon again.
        super.onBindViewHolder(holder, position, payloads);
        if (payloads != null && !payloads.isEmpty()) {
            String postLikeNumStr = postList.get(position).getLikeNum();
            // Counts of 10000 or more show the server's formatted string, so 12000 shows
            // getLikeNumFormat while 9999 is shown as is. A count that is not a plain integer
            // throws NumberFormatException.
            if (Integer.parseInt(postLikeNumStr) >= 10000) {
                holder.postLikeNum.setText(postList.get(position).getLikeNumFormat());
            }else {
                holder.postLikeNum.setText(postLikeNumStr);
            }
            // Here 1 means liked; any other value draws the unliked icon and grey text.
            if (postList.get(position).getIsLike() == 1) {
                holder.likeTag.setImageResource(R.drawable.liked_num);
                holder.postLikeNum.setTextColor(context.getResources().getColor(R.color.color_1BC1C3));
            }else {
                holder.likeTag.setImageResource(R.drawable.like_num);
                holder.postLikeNum.setTextColor(context.getResources().getColor(R.color.color_999DAE));
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row to its parent itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_m_circle, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The follow button is hidden on every row of this list, since all posts here are the
        // user's own.
        holder.follow.setVisibility(View.GONE);
        Glide.with(context).load(postList.get(position).getAvatar() + "?v=1.0.1").placeholder(R.mipmap.default_user_head)
                .error(R.mipmap.default_user_head).into(holder.userImage);
        holder.userName.setText(postList.get(position).getNickname());

        String topicName = postList.get(position).getTopicName();
        if (topicName != null && !topicName.isEmpty()) {
            holder.topicType.setText(topicName);
            holder.topicTypeLayout.setVisibility(View.VISIBLE);
        } else {
            holder.topicTypeLayout.setVisibility(View.GONE);
        }
        holder.moreAction.setVisibility(View.VISIBLE);
        holder.postTime.setText(postList.get(position).getCreateTime());
        holder.postCommentNum.setText(postList.get(position).getCommentNum());
        // Kept in a one-element array so the like listener below can read it. The value is the
        // count at bind time; the full rebind after a tap replaces the listener with one that
        // holds the new count.
        final String[] postLikeNumStr = {postList.get(position).getLikeNum()};
        String postLikeNumStrFormat = postList.get(position).getLikeNumFormat();
        if (Integer.parseInt(postLikeNumStr[0]) >= 10000) {
            holder.postLikeNum.setText(postLikeNumStrFormat);
        }else {
            holder.postLikeNum.setText(postLikeNumStr[0]);
        }
        // 添加一个标题文字
        String title = postList.get(position).getTitle();
        // Every optional view is set to either visible or gone, because a recycled holder may
        // still show another row's title or text.
        if (title != null && ! title.isEmpty()) {
            holder.postTitle.setVisibility(View.VISIBLE);
            holder.postTitle.setText(title);
        }else {
            holder.postTitle.setVisibility(View.GONE);
        }
        // 添加内容
        String content = postList.get(position).getContent();
        if (content != null && ! content.isEmpty()) {
            holder.postContents.setVisibility(View.VISIBLE);
            holder.postContents.setText(content);
        }else {
            holder.postContents.setVisibility(View.GONE);
        }

        // 添加图片或者视频
        String videoUrl = postList.get(position).getVideoUrl();
        List<String> imageUrls = postList.get(position).getImage();

        // The checks run in order: a video URL wins over images, images come next, and otherwise
        // the whole media area is hidden. For a video, the video URL itself is handed to Glide for
        // the thumbnail, and videoImg is shown over it.
        if (videoUrl != null && !videoUrl.isEmpty()) {  //有视频链接
            holder.postImgLayout.setVisibility(View.VISIBLE);  //图片一行4张的布局
            holder.oneImgLayout.setVisibility(View.GONE);
            holder.noShowImg.setVisibility(View.GONE);

            holder.videoImg.setVisibility(View.VISIBLE);
            holder.postImg.setVisibility(View.VISIBLE);
            Glide.with(context).load(videoUrl).placeholder(R.mipmap.ic_bu_car)
                    .error(R.mipmap.ic_bu_car).into(holder.postImg);

        }else if (imageUrls != null && imageUrls.size() > 0){ // 有图片
            holder.videoImg.setVisibility(View.GONE);
            holder.postImgLayout.setVisibility(View.VISIBLE);  //图片一行4张的布局

            // With 1 to 3 images only the first is shown large, and a badge counts the rest. For
            // example, 3 images give "+2" and 1 image shows no badge.
            if (imageUrls.size() < 4) {
                holder.postImg.setVisibility(View.VISIBLE);
                // The badge is hidden first because a recycled holder may still show one from
                // another row. It is shown again only when extra images exist.
                holder.noShowImg.setVisibility(View.GONE);

                holder.oneImgLayout.setVisibility(View.GONE);
                Glide.with(context).load(imageUrls.get(0)).placeholder(R.mipmap.ic_bu_car)
                        .error(R.mipmap.ic_bu_car).into(holder.postImg);
                if (imageUrls.size() > 1){
                    holder.noShowImg.setText("+" + (imageUrls.size() - 1));
                    holder.noShowImg.setVisibility(View.VISIBLE);
                }
            }else {
                // With 4 or more images the first four fill the tile row, and the badge counts
                // those beyond four. For example, 6 images give "+2" and exactly 4 give no badge.
                holder.postImg.setVisibility(View.GONE);
                holder.noShowImg.setVisibility(View.GONE);
                holder.oneImgLayout.setVisibility(View.VISIBLE);  //一行最多显示4张图片
                //  加载图片的SDK
                Glide.with(context).load(imageUrls.get(0)).placeholder(R.mipmap.ic_bu_car)
                        .error(R.mipmap.ic_bu_car).into(holder.oneImg);
                Glide.with(context).load(imageUrls.get(1)).placeholder(R.mipmap.ic_bu_car)
                        .error(R.mipmap.ic_bu_car).into(holder.twoImg);
                Glide.with(context).load(imageUrls.get(2)).placeholder(R.mipmap.ic_bu_car).
                        error(R.mipmap.ic_bu_car).into(holder.threeImg);
                Glide.with(context).load(imageUrls.get(3)).placeholder(R.mipmap.ic_bu_car)
                        .error(R.mipmap.ic_bu_car).into(holder.fourImg);

                if (imageUrls.size() > 4) {
                    holder.noShowImg.setText("+" + (imageUrls.size() - 4));
                    holder.noShowImg.setVisibility(View.VISIBLE);
                }
            }
        }else  {   // 图片或者视频都没有
            // Only the outer media layout is hidden. The inner views keep their old state until a
            // media row sets them again.
            holder.postImgLayout.setVisibility(View.GONE);
        }
        // 判断是否已经点赞了
        Integer isLike = postList.get(position).getIsLike();
        if (isLike == 1) {
            holder.likeTag.setImageResource(R.drawable.liked_num);
            holder.postLikeNum.setTextColor(context.getResources().getColor(R.color.color_1BC1C3));
        }else {
            holder.likeTag.setImageResource(R.drawable.like_num);
            holder.postLikeNum.setTextColor(context.getResources().getColor(R.color.color_999DAE));
        }

        // 车主车辆信息
        DataPersonalPage.DataDTO.ListDTO.UserOwnerCarInfoDTO userOwnerCarInfo = postList.get(position).getUserOwnerCarInfo();
        // The verified badge is made visible only when the value is "2", and hidden otherwise.
        if (userOwnerCarInfo != null && "2".equals(userOwnerCarInfo.getIsCertified())) {
            holder.userIsCertify.setVisibility(View.VISIBLE); //  已经加V
        } else {
            holder.userIsCertify.setVisibility(View.GONE);
        }
        // Shows the owner car name, or empty text when there is no car info, so a recycled row
        // never keeps another user's signature.
        holder.userSignature.setText(userOwnerCarInfo == null ? "" : userOwnerCarInfo.getOwnerCarName());
        //  点击文字内容链接查看具体内容
        holder.postTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PostDetailActivity.class);
                intent.putExtra("homePagePostId",postList.get(position).getId());
                context.startActivity(intent);
            }
        });
        // 查看详情评论
        holder.postCommentTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PostDetailActivity.class);
                intent.putExtra("homePagePostId",postList.get(position).getId());
                context.startActivity(intent);
            }
        });

        // 点击自己发布的头像信息查看个人首页
        holder.userImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // A missing or empty access_token in the UserInformation preferences sends the
                // user to login instead of the profile page.
                SharedPreferences loginAToken = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                String access_token = loginAToken.getString("access_token", "");
                if (access_token == null || access_token.isEmpty()) {
                    intent = new Intent(context, LoginActivity.class);  // 去登录
                }else {
                    intent = new Intent(context, PersonalHomePageActivity.class);   // 点击头像进入个人首页
                    Bundle bundle = new Bundle();
                    bundle.putString("userId",postList.get(position).getUserId());  // 用户id
                    intent.putExtras(bundle);
                }
                context.startActivity(intent);
            }
        });

        // A like tap without a stored token opens login and leaves the post unchanged.
        holder.likeTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences loginAToken = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                String access_token = loginAToken.getString("access_token", "");
                if (access_token == null || access_token.isEmpty()) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                } else {
                    HashMap<String, Object> paramsLike = new HashMap<>();
                    paramsLike.put("post_id", postList.get(position).getId());
                    // The new count comes from the bind-time count, not from the current list
                    // entry. For example, a bind with "8" and isLike 1 gives 7 and sends
                    // cancel-like, while isLike 0 gives 9 and sends do-like.
                    num = Integer.parseInt(postLikeNumStr[0]);  // 点赞数
                    if (isLike == 1) {
                        --num;
                        // The list entry is changed before the request is sent, so the row updates
                        // without waiting for the server.
                        postList.get(position).setIsLike(0); //取消了点赞
                        postList.get(position).setLikeNum(String.valueOf(num));  //点赞数减 1
                        postDoLikeOrCancelLike("https://api.host.example/appapi/community/cancel-like",paramsLike);
                    }else {  // 没有点赞
                        ++num;
                        postList.get(position).setIsLike(1);
                        postList.get(position).setLikeNum(String.valueOf(num));
                        postDoLikeOrCancelLike("https://api.host.example/appapi/community/do-like",paramsLike);
                    }
                    // The payload makes RecyclerView call the three-argument bind, which rebinds
                    // this row and re-creates this listener with the new count and state.
                    notifyItemChanged(position,postList.get(position));
                }
            }
        });

        holder.moreAction.setOnClickListener(new View.OnClickListener() {   // 点击更多
            @Override
            public void onClick(View v) {
                moreActionListener.moreActionListener(postList.get(position).getId());
            }
        });
    }

    //发送点赞或则取消点赞请求
    private void postDoLikeOrCancelLike(String url, HashMap<String, Object> paramsLike) {
        // Reads the token at send time and posts the params to the given URL. Both callbacks are
        // empty, so the row keeps its local like state whatever the response.
        SharedPreferences loginAToken = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String access_token = loginAToken.getString("access_token", "");
        OkHttpUtils.get().post(context,access_token,url,paramsLike,new JsonResponseHandler(){
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
            }

            @Override
            public void onFailure(int statusCode, String errorResponse) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return postList.size();
    }

    // 点赞成功改变帖子的点赞状态
    public void setLike(boolean isLike, String postId) {
        // Only the first row whose id matches postId is updated; if none matches, nothing changes.
        // The count is recomputed from the stored value, so "15" becomes "16" when liking and "14"
        // when cancelling. The row is then refreshed through the payload bind.
        for (int i = 0; i < postList.size(); i++) {
            if (postList.get(i).getId().equals(postId)) {
                final int num = Integer.parseInt(postList.get(i).getLikeNum());
                if (isLike) {
                    postList.get(i).setIsLike(1);
                    postList.get(i).setLikeNum(String.valueOf(num + 1));  //点赞数加 1
                } else {
                    postList.get(i).setIsLike(0); //取消了点赞
                    postList.get(i).setLikeNum(String.valueOf(num - 1));  //点赞数减 1
                }
                notifyItemChanged(i, postList.get(i));
                break;
            }
        }
    }
}
