/*
 * Renders a list of recommended community posts as feed rows and handles each row's like, follow,
 * detail and profile taps. Each full bind sets the row's author, topic, title, content, media
 * grid, follow label and like state, then installs click listeners that capture this bind's
 * position and like values. Taps read the access token from the "UserInformation" preferences and
 * open the login screen when it is empty; otherwise they call the server through OkHttpUtils.
 * Likes change the shared postList before the request is sent and refresh the row with a payload.
 * Follow taps first check the block status, then follow, or ask for confirmation and unfollow,
 * updating hasConcern on every post by that author.
 */
package com.Valmetor.LMTram.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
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
import com.Valmetor.LMTram.conversation.utils.ToastUtils;
import com.Valmetor.LMTram.data.DataCheckUserBlackInfo;
import com.Valmetor.LMTram.data.DataHomeIndex;
import com.Valmetor.LMTram.login.LoginActivity;
import com.Valmetor.LMTram.personalhomepage.PersonalHomePageActivity;
import com.Valmetor.LMTram.postdetail.PostDetailActivity;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeRecommendPostAdapter extends RecyclerView.Adapter<HomeRecommendPostAdapter.ViewHolder> {

    /**
     * Held by reference, so the setIsLike, setLikeNum and setHasConcern calls below change the
     * caller's post objects as well.
     */
    private List<DataHomeIndex.DataDTO.RecommendPostDTO> postList = null;
    private Context context = null;
    /**
     * Scratch value used only by the like tap: the parsed like count plus or minus one, written
     * back into the post as a string.
     */
    private int num = 0;



    /**
     * Caches the views of one item_m_circle row so binding does not repeat findViewById for every
     * field.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        ImageView userImage;
        TextView userName;
        ImageView userIsCertify;
        TextView userSignature;
        TextView postTitle;
        TextView postContents;
        ImageView postImg;
        ImageView videoImg;
        TextView topicType;
        TextView postTime;
        TextView postCommentNum;
        ImageView postCommentTag;
        TextView postLikeNum;
        LinearLayout postTitleLayout;
        RelativeLayout userLayout;
        TextView follow;
        LinearLayout topicTypeLayout;
        ImageView likeTag;
        RelativeLayout postImgLayout;
        LinearLayout oneImgLayout;
        ImageView oneImg;
        ImageView twoImg;
        ImageView threeImg;
        ImageView fourImg;
        TextView noShowImgNum;

        public ViewHolder(View view){
            super(view);

            userImage = view.findViewById(R.id.user_image);
            userName = view.findViewById(R.id.user_name);
            userIsCertify = view.findViewById(R.id.user_is_certify);
            userSignature = view.findViewById(R.id.user_signature);
            postTitle = view.findViewById(R.id.post_title);
            postContents = view.findViewById(R.id.post_contents);
            postImg = view.findViewById(R.id.post_img);
            videoImg = view.findViewById(R.id.video_img);
            topicType = view.findViewById(R.id.topic_type);
            postTime = view.findViewById(R.id.post_time);
            postCommentNum = view.findViewById(R.id.post_comment_num);
            postCommentTag = view.findViewById(R.id.post_comment_tag);
            postLikeNum = view.findViewById(R.id.post_like_num);
            postTitleLayout = view.findViewById(R.id.post_title_layout);
            userLayout = view.findViewById(R.id.user_relative_layout);
            follow = view.findViewById(R.id.click_follow);
            topicTypeLayout = view.findViewById(R.id.topic_type_layout);
            likeTag = view.findViewById(R.id.post_like_tag);
            postImgLayout = view.findViewById(R.id.post_img_layout);
            oneImgLayout = view.findViewById(R.id.one_img_layout);
            oneImg = view.findViewById(R.id.one_img);
            twoImg = view.findViewById(R.id.two_img);
            threeImg = view.findViewById(R.id.three_img);
            fourImg = view.findViewById(R.id.four_img);
            noShowImgNum = view.findViewById(R.id.no_show_img);
        }
    }




    /**
     * Stores the list without copying it, so the caller and the adapter share the same post
     * objects; a null list would make getItemCount throw.
     */
    public HomeRecommendPostAdapter(Context context , List<DataHomeIndex.DataDTO.RecommendPostDTO> list){
        this.context = context;
        postList = list;
    }

    /**
     * Inflates with the parent so layout params resolve, but passes false because RecyclerView
     * attaches the row itself.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_m_circle, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * The super call runs RecyclerView's default, the full two-argument bind, so every listener is
     * reinstalled; when a payload is present the like count and icon are then set again on top of
     * it.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, List<Object> payloads){
        super.onBindViewHolder(holder, position, payloads);

        if(payloads != null && !payloads.isEmpty()) {
            String likeNum = postList.get(position).getLikeNum();
            // parseInt throws on a null or non-numeric count. Counts of 10000 or more use the
            // server's formatted text, so "12345" shows getLikeNumFormat() and "9999" shows as is.
            if (Integer.parseInt(likeNum) >= 10000){
                holder.postLikeNum.setText(postList.get(position).getLikeNumFormat());
            }else{
                holder.postLikeNum.setText(likeNum);
            }
            if (postList.get(position).isIsLike()){
                holder.likeTag.setImageResource(R.drawable.liked_num);
                holder.postLikeNum.setTextColor(context.getResources().getColor(R.color.color_1BC1C3));

            }else {
                holder.likeTag.setImageResource(R.drawable.like_num);
                holder.postLikeNum.setTextColor(context.getResources().getColor(R.color.color_999DAE));
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        /// 点赞状态
        Boolean isLike = postList.get(position).isIsLike();
        // A null like flag is drawn as not liked; liked rows get the filled icon and the teal
        // count colour, the rest get the outline icon and grey.
        if (isLike != null && isLike) {
            holder.likeTag.setImageResource(R.drawable.liked_num);
            holder.postLikeNum.setTextColor(context.getResources().getColor(R.color.color_1BC1C3));
        } else {
            holder.likeTag.setImageResource(R.drawable.like_num);
            holder.postLikeNum.setTextColor(context.getResources().getColor(R.color.color_999DAE));
        }
        String likeNum = postList.get(position).getLikeNum();
        // Same threshold as the payload path: below 10000 the raw count string is shown.
        if (Integer.parseInt(likeNum) >= 10000){
            holder.postLikeNum.setText(postList.get(position).getLikeNumFormat());
        }else{
            holder.postLikeNum.setText(likeNum);
        }

        /// 设置用户头像
        Glide.with(context).load(postList.get(position).getAvatar() + "?v=1.0.1")
                .placeholder(R.mipmap.default_user_head)
                .error(R.mipmap.default_user_head)
                .into(holder.userImage);
        /// 设置昵称
        holder.userName.setText(postList.get(position).getNickname());
        /// 帖子话题
        String topicNametype = postList.get(position).getTopicName();
        // A missing or empty topic hides the whole topic chip, so a recycled row cannot keep the
        // previous post's topic.
        if (topicNametype == null || topicNametype.isEmpty()){

            holder.topicTypeLayout.setVisibility(View.GONE);

        }else {

            holder.topicType.setText(topicNametype);
            holder.topicTypeLayout.setVisibility(View.VISIBLE);
        }
        /// 设置发布时间
        holder.postTime.setText(postList.get(position).getCreateTime());
        // 设置评论数
        holder.postCommentNum.setText(postList.get(position).getCommentNum());
        /// 创作标题
        String title = postList.get(position).getTitle();
        // Hidden rather than left blank, so rows without a title lose the title space.
        if (title == null || title.isEmpty()) {

            holder.postTitle.setVisibility(View.GONE);

        } else {

            holder.postTitle.setText(title);
            holder.postTitle.setVisibility(View.VISIBLE);

        }
        /// 创作内容
        String contents = postList.get(position).getContent();
        if (contents == null || contents.isEmpty()) {

            holder.postContents.setVisibility(View.GONE);

        } else {

            // Content is drawn at 15 when it stands alone and 13 under a title; for example, a
            // post with title "Trip" and some content gets size 13.
            if (title == null || title.isEmpty()) {
                holder.postContents.setTextSize(15);
            } else {
                holder.postContents.setTextSize(13);
            }
            holder.postContents.setText(contents);
            holder.postContents.setVisibility(View.VISIBLE);

        }
        /// 图片或视频
        String videoUrl = postList.get(position).getVideoUrl();
        List<String> image = postList.get(position).getImage();
        String type = postList.get(position).getType();
        // Video needs both a non-empty URL and type "2"; type.equals throws if the type is null.
        // Image posts need type "1" and at least one image, and anything else falls to the hidden
        // branch.
        if (videoUrl != null && !videoUrl.isEmpty() && type.equals("2")) {
            /// 视频
            holder.postImgLayout.setVisibility(View.VISIBLE);
            // Hides the four-image grid and the count badge because the holder may be recycled
            // from an image row.
            holder.oneImgLayout.setVisibility(View.GONE);
            holder.noShowImgNum.setVisibility(View.GONE);
            holder.videoImg.setVisibility(View.VISIBLE);
            holder.postImg.setVisibility(View.VISIBLE);

            Glide.with(context).load(videoUrl)
                    .placeholder(R.mipmap.ic_bu_car)
                    .error(R.mipmap.ic_bu_car)
                    .into(holder.postImg);
        } else if (image != null && image.size() > 0 && type.equals("1")) {

            /// 图片
            holder.postImgLayout.setVisibility(View.VISIBLE);
            // Image posts never show the play overlay, whether they use one picture or the grid.
            holder.videoImg.setVisibility(View.GONE);

            // One to three images show only the first picture plus a badge; with 3 images the
            // badge reads "+2", and with 1 the badge is hidden.
            if (image.size() < 4) {
                /// 只显示一张
                holder.postImg.setVisibility(View.VISIBLE);
                holder.oneImgLayout.setVisibility(View.GONE);
                Glide.with(context).load(image.get(0))
                        .placeholder(R.mipmap.ic_bu_car)
                        .error(R.mipmap.ic_bu_car)
                        .into(holder.postImg);

                // The badge counts the images not shown: size minus the single visible one.
                if (image.size() > 1) {

                    holder.noShowImgNum.setText("+" + (image.size() - 1));
                    holder.noShowImgNum.setVisibility(View.VISIBLE);

                } else {
                    holder.noShowImgNum.setVisibility(View.GONE);
                }

            } else {
                /// 显示四张图
                holder.videoImg.setVisibility(View.GONE);
                // From four images up, the single large picture is swapped for the grid that holds
                // the first four.
                holder.postImg.setVisibility(View.GONE);
                holder.oneImgLayout.setVisibility(View.VISIBLE);

                Glide.with(context).load(image.get(0))
                        .placeholder(R.mipmap.ic_bu_car)
                        .error(R.mipmap.ic_bu_car)
                        .into(holder.oneImg);
                Glide.with(context).load(image.get(1))
                        .placeholder(R.mipmap.ic_bu_car)
                        .error(R.mipmap.ic_bu_car)
                        .into(holder.twoImg);
                Glide.with(context).load(image.get(2))
                        .placeholder(R.mipmap.ic_bu_car)
                        .error(R.mipmap.ic_bu_car)
                        .into(holder.threeImg);
                Glide.with(context).load(image.get(3))
                        .placeholder(R.mipmap.ic_bu_car)
                        .error(R.mipmap.ic_bu_car)
                        .into(holder.fourImg);


                /// 超过4张时显示剩余图片数
                if (image.size() > 4) {
                    // Counts the images beyond the four shown, so 7 images display "+3".
                    holder.noShowImgNum.setText("+" + (image.size() - 4));
                    holder.noShowImgNum.setVisibility(View.VISIBLE);
                } else if (image.size() == 4){
                    // Exactly four images leave nothing hidden, so the badge from a recycled row
                    // is cleared.
                    holder.noShowImgNum.setVisibility(View.GONE);
                }

            }

        } else {
            // Hides the whole media area; states of its child views do not matter while it is
            // gone.
            holder.postImgLayout.setVisibility(View.GONE);
        }
        /// 是否关注
        if (postList.get(position).isHasConcern()) {

            // The label text is also what the follow tap reads to choose between following and
            // unfollowing.
            holder.follow.setText("已关注");

        } else {

            holder.follow.setText("关注");

        }
        /// 自己是否是博主
        if (postList.get(position).getIfSelf().equals("1")) {

            // The follow button is removed on the user's own posts, where getIfSelf() is "1".
            holder.follow.setVisibility(View.GONE);

        } else {

            holder.follow.setVisibility(View.VISIBLE);

        }

        /// 地址
        holder.userSignature.setText("发布于"+postList.get(position).getAddress());

        /// 帖子详情
        holder.postTitleLayout.setOnClickListener(new View.OnClickListener() {
            // Title area and comment icon both open PostDetailActivity with the post id under
            // "homePagePostId".
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PostDetailActivity.class);

                intent.putExtra("homePagePostId",postList.get(position).getId());
                context.startActivity(intent);
            }
        });
        /// 帖子详情或评论页面
        holder.postCommentTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PostDetailActivity.class);
                intent.putExtra("homePagePostId",postList.get(position).getId());
                context.startActivity(intent);
            }
        });
        /// 点击头像
        holder.userLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent ;

                // The empty-string default means a missing token is treated the same as a
                // logged-out user.
                String access_token = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token","");
                // Without a token the avatar tap goes to login; with one it opens the author's
                // page with "userId" in the bundle.
                if (access_token == null || access_token.isEmpty()) {

                    intent = new Intent(context, LoginActivity.class);

                } else {

                    intent = new Intent(context, PersonalHomePageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("userId",postList.get(position).getUserId());
                    intent.putExtras(bundle);

                }
                context.startActivity(intent);

            }
        });

        // 点击关注
        holder.follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Following needs a token; without one the tap only opens the login screen.
                String access_token = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token","");

                if (access_token == null || access_token.isEmpty()) {

                    Intent intent = new Intent(context, LoginActivity.class);

                    context.startActivity(intent);

                } else {

                    // Follow and unfollow always go through the block check first, which then
                    // decides the action from the button label.
                    getRequestCheckUserBlackInfo(postList.get(position),holder);
                }
            }
        });

        //点赞
        holder.likeTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Liking also needs a token; a logged-out tap only opens login and changes
                // nothing.
                String access_token = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token","");
                if (access_token == null || access_token.isEmpty()) {

                    Intent intent = new Intent(context, LoginActivity.class);

                    context.startActivity(intent);

                } else {



                    HashMap<String, Object> map = new HashMap<>();

                    map.put("post_id", postList.get(position).getId());

                    // Uses the like count and flag captured at this bind; the rebind from
                    // notifyItemChanged installs a new listener with the updated values before the
                    // next tap.
                    num = Integer.parseInt(likeNum);

                    // Toggles the like: a liked post with count "5" becomes unliked with "4" and
                    // calls cancel-like; an unliked one becomes liked with "6" and calls do-like.
                    if (isLike) {

                        num -= 1;
                        // The post object is updated before the request is sent, so the row shows
                        // the new state at once.
                        postList.get(position).setIsLike(false);
                        postList.get(position).setLikeNum(String.valueOf(num));

                        postDoLikeOrCancelLike("https://api.example/appapi/community/cancel-like", map);

                    } else {

                        num += 1;
                        postList.get(position).setIsLike(true);
                        postList.get(position).setLikeNum(String.valueOf(num));

                        postDoLikeOrCancelLike("https://api.example/appapi/community/do-like", map);
                    }

                    // Passing the post as a non-null payload routes the refresh through the
                    // three-argument onBindViewHolder.
                    notifyItemChanged(position,postList.get(position));

                }

            }
        });


    }

    /// 校验是否添加了黑名单
    private void getRequestCheckUserBlackInfo(DataHomeIndex.DataDTO.RecommendPostDTO listDTO,ViewHolder holder){

        // Asks the server whether the post's author has blocked the current user before any follow
        // change.
        Map<String,String> map = new HashMap<>();
        map.put("opposite_user_id",listDTO.getUserId());

        OkHttpUtils.get().get(context, "https://api.example/appapi/user/check-user-black-info",
                context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""),
                map, new JsonResponseHandler(){
                    @Override
                    public void onFailure(int code, String resMsg) {
                        // Failures only reach the base handler, so the button stays unchanged and
                        // no request follows.
                        super.onFailure(code, resMsg);
                    }

                    @Override
                    public void onSuccess(int code, JSONObject response) {
                        super.onSuccess(code, response);

                        try {
                            // Re-parses the response from its string form to read the top-level
                            // "code" and "msg".
                            JSONObject jsonObject = new JSONObject(String.valueOf(response));

                            // 10000 is the success code checked throughout this adapter; any other
                            // code shows the server's "msg" as a toast.
                            if (jsonObject.getInt("code") == 10000) {
                                Gson gson = new Gson();

                                DataCheckUserBlackInfo dataCheckUserBlackInfo = gson.fromJson(String.valueOf(response), DataCheckUserBlackInfo.class);
                                String ifOppositeUserBlockYou = dataCheckUserBlackInfo.getData().getIfOppositeUserBlockYou();

                                // 1 表示对方已拉黑本人
                                if (ifOppositeUserBlockYou.equals("1")){
                                    ToastUtils.showToast("对方已将你加入黑名单，无法互动",2000);
                                } else {

                                    // The current label decides the action: "关注" sends a follow at
                                    // once, while "已关注" opens the unfollow confirmation first.
                                    if (holder.follow.getText().equals("关注")){

                                        postRequestFollowUser("https://api.example/appapi/user/follow-user", listDTO.getUserId(), holder, true);

                                    }else{
                                        showCancelFollowDialog(listDTO.getUserId(),holder);
                                    }
                                }
                            } else {
                                ToastUtils.showToast(jsonObject.getString("msg"), 2000);
                            }

                        } catch (JSONException e) {
                            // A malformed response is rethrown unchecked from the callback rather
                            // than reported to the user.
                            throw new RuntimeException(e);
                        }

                    }
                });
    }

    /**
     * Builds a confirmation dialog from dialog_cancel_follow; cancel only closes it, and sure
     * closes it and sends the unfollow.
     */
    private void showCancelFollowDialog(String userId,ViewHolder holder){

        // Inflated without a parent because the AlertDialog provides the container through
        // setView.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_cancel_follow, null, false);
        TextView cancel = dialogView.findViewById(R.id.cancel);
        TextView sure = dialogView.findViewById(R.id.sure);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();

            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();

                // isFollow is false, so after a success code the label turns back to "关注".
                postRequestFollowUser("https://api.example/appapi/user/cancel-follow-user", userId, holder, false);
            }
        });
    }

    /**
     * Posts follow_user_id to either the follow or the unfollow endpoint; the caller picks the URL
     * and the matching isFollow flag.
     */
    private void postRequestFollowUser(String url, String userId, ViewHolder holder, boolean isFollow){
        HashMap<String, Object> map = new HashMap<>();
        map.put("follow_user_id",userId);

        OkHttpUtils.get().post(context, context.getSharedPreferences("UserInformation",Context.MODE_PRIVATE).getString("access_token",""),
                url, map, new JsonResponseHandler(){
                    @Override
                    public void onFailure(int code, String resMsg) {
                        // On failure neither the label nor hasConcern changes, so the button still
                        // matches the last confirmed state.
                        super.onFailure(code, resMsg);
                    }

                    @Override
                    public void onSuccess(int code, JSONObject response) {
                        super.onSuccess(code, response);

                        try {
                            JSONObject jsonObject = new JSONObject(String.valueOf(response));

                            if (jsonObject.getInt("code") == 10000) {

                                // isFollow is true for the follow request and false for the cancel
                                // request. The label only flips after a success code, so the next
                                // click chooses the opposite action.
                                for (DataHomeIndex.DataDTO.RecommendPostDTO post : postList) {
                                    // Every post by the same author is updated, but only the
                                    // tapped holder's label changes now; other visible rows by
                                    // that author show the new label when next bound.
                                    if (userId.equals(post.getUserId())) {
                                        post.setHasConcern(isFollow);
                                    }
                                }
                                if (isFollow){
                                    holder.follow.setText("已关注");
                                }else {
                                    holder.follow.setText("关注");
                                }
                            } else {
                                // A non-success code leaves the label as it was and only shows the
                                // server message.
                                ToastUtils.showToast(jsonObject.getString("msg"), 2000);
                            }

                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }

                    }
                });
    }

    @Override
    public int getItemCount() {
        // Reads the shared list each time, so the count reflects the caller's list object.
        return postList.size();
    }


    /**
     * Sends a like or unlike with the token and post id; both handlers are empty, so the change
     * already made to the list stays whatever the server answers.
     */
    private void postDoLikeOrCancelLike(String url, HashMap<String,Object> map){
        OkHttpUtils.get().post(context, context.getSharedPreferences("UserInformation",Context.MODE_PRIVATE).getString("access_token",""), url, map, new JsonResponseHandler(){
            @Override
            public void onFailure(int code, String resMsg) {
            }

            @Override
            public void onSuccess(int code, JSONObject response) {
            }
        });
    }
}
