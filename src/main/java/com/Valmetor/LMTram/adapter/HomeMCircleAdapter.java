/*
 * Binds community feed posts to list rows and handles each row's like, follow and navigation taps.
 * onBindViewHolder fills a row from its post in postList and picks a video cover, a single image
 * with a "+N" badge, or a four-image grid. It also attaches click listeners that read the login
 * token from the "UserInformation" preferences. Like taps change the post in postList first, send
 * the request, then trigger a payload rebind. Follow taps first ask the server whether the author
 * has blocked the user, then follow at once or confirm an unfollow in a dialog. postList is the
 * shared state: addData appends pages to it and setLike lets other screens mirror a like change
 * into it.
 */
package com.Valmetor.LMTram.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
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
import com.Valmetor.LMTram.conversation.utils.ToastUtils;
import com.Valmetor.LMTram.data.DataCheckUserBlackInfo;
import com.Valmetor.LMTram.data.DataMCirclePagePost;
import com.Valmetor.LMTram.login.LoginActivity;
import com.Valmetor.LMTram.personalhomepage.PersonalHomePageActivity;
import com.Valmetor.LMTram.postdetail.PostDetailActivity;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rows are inflated from item_m_circle, and the row count is always the current size of postList.
 */
public class HomeMCircleAdapter extends RecyclerView.Adapter<HomeMCircleAdapter.ViewHolder> {

    /**
     * Used for inflation, Glide loads, starting activities, reading preferences and building the
     * unfollow dialog.
     */
    private Context context = null;

    /**
     * The constructor replaces this empty list with the caller's list, so the adapter and the
     * caller share one list and the rows show whatever either of them puts in it.
     */
    private List<DataMCirclePagePost.DataDTO.ListDTO> postList = new ArrayList<>();

    /**
     * Scratch value written by the like click handler while it computes the new count; setLike
     * uses its own local of the same name instead.
     */
    private int num = 0;

    public HomeMCircleAdapter(Context context, List<DataMCirclePagePost.DataDTO.ListDTO> postList) {
        this.context = context;
        this.postList = postList;
    }

    /**
     * The list must be non-null. The start index is computed after addAll: with 10 rows and a page
     * of 5, the size becomes 15, so the inserted range starts at 10 and holds 5 items.
     */
    public void addData(List<DataMCirclePagePost.DataDTO.ListDTO> list) {
        postList.addAll(list);
        notifyItemRangeInserted(postList.size() - list.size(), list.size());
    }

    @NonNull
    @Override
    public HomeMCircleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_m_circle, parent, false);
        return new HomeMCircleAdapter.ViewHolder(view);
    }

    /**
     * The payload path is reached through notifyItemChanged(position, post) from the like handler
     * and from setLike. The super call runs the full two-argument bind first, which refreshes the
     * views and click listeners from the updated post; the block below then sets the like count
     * and icon again. When there is no payload, only the full bind happens.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads != null && !payloads.isEmpty()) {
            String likeNum = postList.get(position).getLikeNum();
            // Counts of 10000 or more show the server's preformatted text, so "12345" shows
            // getLikeNumFormat() while "9999" is shown as it stands. A count that is not a decimal
            // integer makes parseInt throw NumberFormatException.
            if (Integer.parseInt(likeNum) >= 10000) {
                holder.postLikeNum.setText(postList.get(position).getLikeNumFormat());
            } else {
                holder.postLikeNum.setText(likeNum);
            }

            if (postList.get(position).isIsLike()) {
                holder.likeTag.setImageResource(R.drawable.liked_num);
                holder.postLikeNum.setTextColor(context.getResources().getColor(R.color.color_1BC1C3));
            } else {
                holder.likeTag.setImageResource(R.drawable.like_num);
                holder.postLikeNum.setTextColor(context.getResources().getColor(R.color.color_999DAE));
            }

        }
    }

    /**
     * Full bind. Most branches below set visibility both ways because rows are recycled and would
     * otherwise keep the previous post's state. The click listeners capture position, isLike and
     * likeNum as they were at this bind; later changes reach them through the rebind that
     * notifyItemChanged triggers.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        //点赞相关
        Boolean isLike = postList.get(position).isIsLike();
        // A liked post gets the filled icon and the accent color; the count's text color follows
        // the icon so both change together.
        if (isLike) {
            holder.likeTag.setImageResource(R.drawable.liked_num);
            holder.postLikeNum.setTextColor(context.getResources().getColor(R.color.color_1BC1C3));
        } else {
            holder.likeTag.setImageResource(R.drawable.like_num);
            holder.postLikeNum.setTextColor(context.getResources().getColor(R.color.color_999DAE));
        }
        String likeNum = postList.get(position).getLikeNum();
        if (Integer.parseInt(likeNum) >= 10000) {
            holder.postLikeNum.setText(postList.get(position).getLikeNumFormat());
        } else {
            holder.postLikeNum.setText(likeNum);
        }

        //发帖人头像
        Glide.with(context)
                .load(postList.get(position).getAvatar() + "?v=1.0.1")
                .placeholder(R.mipmap.default_user_head)
                .error(R.mipmap.default_user_head)
                .into(holder.userImage);

        //发帖人昵称
        holder.userName.setText(postList.get(position).getNickname());

        //帖子所属的topic（有可能没贴标签）
        String topicName = postList.get(position).getTopicName();
        // A null or empty topic hides the whole tag container rather than leaving an empty label.
        if (topicName != null && !topicName.isEmpty()) {
            //贴了标签
            holder.topicType.setText(topicName);
            holder.topicTypeLayout.setVisibility(View.VISIBLE);
        } else {
            //没贴标签
            holder.topicTypeLayout.setVisibility(View.GONE);
        }

        //帖子发布的时间
        holder.postTime.setText(postList.get(position).getCreateTime());
        //帖子评论数
        holder.postCommentNum.setText(postList.get(position).getCommentNum());

        //帖子内容（帖子标题、文字、图片或者视频）
        String title = postList.get(position).getTitle();//帖子标题
        // A null or empty title hides the title view.
        if (title != null && !title.isEmpty()) {//帖子有标题，显示标题
            holder.postTitle.setVisibility(View.VISIBLE);
            holder.postTitle.setText(title);
        } else {
            holder.postTitle.setVisibility(View.GONE);
        }
        String content = postList.get(position).getContent();//帖子文字
        if (content != null && !content.isEmpty()) {//帖子文字不为空，显示文字
            // The body text drops to size 13 when a title sits above it and uses 15 when it is the
            // only text.
            if (title != null && !title.isEmpty()) {
                //贴子有标题
                holder.postContents.setTextSize(13);
            } else {
                holder.postContents.setTextSize(15);
            }
            holder.postContents.setText(content);
            holder.postContents.setVisibility(View.VISIBLE);
        } else {
            holder.postContents.setVisibility(View.GONE);
        }

        //帖子图片或视频
        String videoUrl = postList.get(position).getVideoUrl();//帖子视频
        List<String> image = postList.get(position).getImage();
        // A video takes precedence: when videoUrl is non-empty the images are ignored, and postImg
        // loads videoUrl through Glide with videoImg shown and the grid and badge hidden.
        if (videoUrl != null && !videoUrl.isEmpty()) {//帖子视频不为空，显示视频
            holder.postImgLayout.setVisibility(View.VISIBLE);
            holder.oneImgLayout.setVisibility(View.GONE);
            holder.noShowImgNum.setVisibility(View.GONE);
            holder.videoImg.setVisibility(View.VISIBLE);
            holder.postImg.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(videoUrl)
                    .placeholder(R.mipmap.ic_bu_car)
                    .error(R.mipmap.ic_bu_car)
                    .into(holder.postImg);
        } else if (image != null && image.size() > 0) {//帖子图片不为空，显示图片
            holder.postImgLayout.setVisibility(View.VISIBLE);
            holder.videoImg.setVisibility(View.GONE);
            //少于4张图片，只显示第一张
            if (image.size() < 4) {
                // One to three images show only the first one, in postImg, and the badge counts
                // the rest: three images show "+2", and a single image hides the badge.
                holder.postImg.setVisibility(View.VISIBLE);
                holder.oneImgLayout.setVisibility(View.GONE);
                Glide.with(context)
                        .load(image.get(0))
                        .placeholder(R.mipmap.ic_bu_car)
                        .error(R.mipmap.ic_bu_car)
                        .into(holder.postImg);
                if (image.size() > 1) {
                    holder.noShowImgNum.setText("+" + (image.size() - 1));
                    holder.noShowImgNum.setVisibility(View.VISIBLE);
                } else {
                    holder.noShowImgNum.setVisibility(View.GONE);
                }
            } else {
                // Four or more images fill the grid slots from indices 0 to 3 and hide the
                // single-image view. Six images show "+2"; exactly four hide the badge.
                holder.videoImg.setVisibility(View.GONE);
                holder.postImg.setVisibility(View.GONE);
                holder.oneImgLayout.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(image.get(0))
                        .placeholder(R.mipmap.ic_bu_car)
                        .error(R.mipmap.ic_bu_car)
                        .into(holder.oneImg);
                Glide.with(context)
                        .load(image.get(1))
                        .placeholder(R.mipmap.ic_bu_car)
                        .error(R.mipmap.ic_bu_car)
                        .into(holder.twoImg);
                Glide.with(context)
                        .load(image.get(2))
                        .placeholder(R.mipmap.ic_bu_car)
                        .error(R.mipmap.ic_bu_car)
                        .into(holder.threeImg);
                Glide.with(context)
                        .load(image.get(3))
                        .placeholder(R.mipmap.ic_bu_car)
                        .error(R.mipmap.ic_bu_car)
                        .into(holder.fourImg);
                if (image.size() > 4) {
                    holder.noShowImgNum.setText("+" + (image.size() - 4));
                    holder.noShowImgNum.setVisibility(View.VISIBLE);
                } else if (image.size() == 4) {
                    holder.noShowImgNum.setVisibility(View.GONE);
                }
            }
        } else {//什么都没有，直接隐藏图片位置
            // With neither video nor images, only the outer media container is hidden. Its
            // children keep their visibility from the last bind until a later post with media
            // shows the container and sets them again.
            holder.postImgLayout.setVisibility(View.GONE);
        }

        //发帖人是否己关注
        if (postList.get(position).isHasConcern()) {//已关注
            // This label doubles as the follow state that getRequestCheckUserBlackInfo reads back:
            // "关注" means not followed, and any other text leads to the unfollow dialog.
            holder.follow.setText("已关注");
        } else {//未关注
            holder.follow.setText("关注");
        }

        //是否是自己
        if (postList.get(position).getIfSelf() == 1) {
            // An ifSelf of 1 marks the current user's own post, which gets no follow button.
            holder.follow.setVisibility(View.GONE);
        } else {
            //显示关注按钮
            holder.follow.setVisibility(View.VISIBLE);
        }

        //发帖人签名
        DataMCirclePagePost.DataDTO.ListDTO.UserOwnerCarInfoDTO userOwnerCarInfo = postList.get(position).getUserOwnerCarInfo();
        // Only "2" shows the certified badge; a post whose author has no owner-car info shows none.
        if (userOwnerCarInfo != null && "2".equals(userOwnerCarInfo.getIsCertified())) { //已认证
            //显示真实标签
            holder.userIsCertify.setVisibility(View.VISIBLE);
        } else {
            holder.userIsCertify.setVisibility(View.GONE);
        }
        // The owner-car name fills the signature line. Without it, or without any owner-car info,
        // the line reads "发布于" followed by the post's address.
        String ownerCarName = userOwnerCarInfo == null ? null : userOwnerCarInfo.getOwnerCarName();
        if (ownerCarName != null && !ownerCarName.isEmpty()) {//个人签名
            holder.userSignature.setText(ownerCarName);
        } else {
            holder.userSignature.setText("发布于" + postList.get(position).getAddress());
        }

        //标题栏的作用
        holder.postTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title area and the comment icon both open the post detail screen with the
                // same "homePagePostId" extra.
                Intent intent = new Intent(context, PostDetailActivity.class);
                intent.putExtra("homePagePostId", postList.get(position).getId());
                context.startActivity(intent);
            }
        });
        //评论小图标的作用
        holder.postCommentTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PostDetailActivity.class);
                intent.putExtra("homePagePostId", postList.get(position).getId());
                context.startActivity(intent);
            }
        });

        //用户栏的作用
        holder.userLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty access_token in "UserInformation" counts as logged in. Logged-in
                // users go to the author's profile with userId in the bundle; everyone else goes
                // to the login screen.
                SharedPreferences sp = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                String access_token = sp.getString("access_token", "");
                Intent intent;
                if (access_token != null && !access_token.isEmpty()) {
                    intent = new Intent(context, PersonalHomePageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", postList.get(position).getUserId());
                    intent.putExtras(bundle);
                } else {
                    intent = new Intent(context, LoginActivity.class);
                }
                context.startActivity(intent);
            }
        });

        //关注点击事件
        holder.follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到登陆
                SharedPreferences sp = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                // Following requires login. With a token, the block check runs first and then
                // decides between following and unfollowing.
                String access_token = sp.getString("access_token", "");
                if (access_token == null || access_token.isEmpty()) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                } else {
                    getRequestCheckUserBlackInfo(postList.get(position), holder);
                }
            }
        });

        //点赞点击事件
        holder.likeTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到登陆
                SharedPreferences sp = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                // A missing token sends the user to login without touching the post.
                String access_token = sp.getString("access_token", "");
                if (access_token == null || access_token.isEmpty()) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                } else {
                    // The post is updated before the request returns. With likeNum "7" and isLike
                    // false, num becomes 8, the post is marked liked with count "8", and do-like
                    // is sent. With isLike true, num becomes 6 and cancel-like is sent.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("post_id", postList.get(position).getId());
                    num = Integer.parseInt(likeNum);
                    if (isLike) {
                        //进行取消点赞操作
                        num--;
                        postList.get(position).setIsLike(false);
                        postList.get(position).setLikeNum(String.valueOf(num));
                        postDoLikeOrCancelLike("https://api.example/appapi/community/cancel-like", map);
                    } else {
                        num++;
                        postList.get(position).setIsLike(true);
                        postList.get(position).setLikeNum(String.valueOf(num));
                        //进行点赞操作
                        postDoLikeOrCancelLike("https://api.example/appapi/community/do-like", map);
                    }
                    // The post itself is passed as the payload so the payload overload runs and
                    // the row shows the new icon and count.
                    notifyItemChanged(position, postList.get(position));
                }
            }
        });
    }

    /**
     * 点赞
     * 取消点赞
     *
     * @param url
     * @param map
     */
    private void postDoLikeOrCancelLike(String url, HashMap<String, Object> map) {
        // Posts the post_id map with the stored access_token; the url alone selects liking or
        // cancelling.
        OkHttpUtils.get().post(context, context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""), url, map, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String response) {

            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return postList.size();
    }

    /**
     * 检查对方是否已将你加入黑名单
     *
     * @param dto
     * @param holder
     */
    private void getRequestCheckUserBlackInfo(DataMCirclePagePost.DataDTO.ListDTO dto, HomeMCircleAdapter.ViewHolder holder) {
        // opposite_user_id is the post author's id, the user whose block list is checked.
        Map<String, String> map = new HashMap<>();
        map.put("opposite_user_id", dto.getUserId());
        OkHttpUtils.get().get(context, "https://api.example/appapi/user/check-user-black-info", context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""), map, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String response) {
                super.onFailure(statusCode, response);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                try {
                    // The response is turned back into text and parsed twice: once as a JSONObject
                    // for code and msg, and once through Gson into DataCheckUserBlackInfo.
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // A code of 10000 means the call succeeded; any other code shows the server's
                    // msg as a toast for 2000 ms.
                    if (jsonObject.getInt("code") == 10000) {
                        DataCheckUserBlackInfo checkUserBlackInfo = new Gson().fromJson(String.valueOf(response), DataCheckUserBlackInfo.class);
                        // "1" means the author has blocked the current user: a toast is shown and
                        // neither a follow nor an unfollow is sent.
                        if (checkUserBlackInfo.getData().getIfOppositeUserBlockYou().equals("1")) {
                            //对方把你拉黑了
                            ToastUtils.showToast("对方已将你加入黑名单，无法互动", 2000);
                        } else {
                            // The button label decides the action: "关注" follows at once, while any
                            // other label asks for confirmation before unfollowing.
                            if (holder.follow.getText().equals("关注")) {
                                //跳转关注用户接口
                                postRequestFollowUser("https://api.example/appapi/user/follow-user", dto.getUserId(), holder, true);
                            } else {
                                //取消关注
                                showCancelFollowDialog(dto.getUserId(), holder);
                            }
                        }

                    } else { //code不为10000
                        ToastUtils.showToast(jsonObject.getString("msg"), 2000);
                    }
                } catch (JSONException e) {
                    // A body without "code", or without "msg" on the failure path, makes the JSON
                    // getter throw, and the exception is rethrown unchecked inside the callback.
                    throw new RuntimeException(e);
                }
            }
        });
    }

    /**
     * 关注 或者 取消关注这个人
     *
     * @param url
     * @param userId
     * @param holder
     * @param isFollow
     */
    private void postRequestFollowUser(String url, String userId, ViewHolder holder, boolean isFollow) {
        // isFollow must match the url, true with follow-user and false with cancel-follow-user,
        // because it is the value written into hasConcern after success.
        HashMap<String, Object> map = new HashMap<>();
        map.put("follow_user_id", userId);
        OkHttpUtils.get().post(context, context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""), url, map, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String response) {
                super.onFailure(statusCode, response);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    if (jsonObject.getInt("code") == 10000) {
                        //操作成功
                        // Every post by this user takes the new hasConcern flag and is rebound.
                        for (int i = 0; i < postList.size(); i++) {
                            // With three posts by the same author in the list, all three rows
                            // switch label, since the full rebind rewrites the follow text from
                            // hasConcern.
                            if (userId.equals(postList.get(i).getUserId())) {
                                postList.get(i).setHasConcern(isFollow);
                                notifyItemChanged(i);
                            }
                        }
                        // The tapped row's label is also set directly, so it changes before the
                        // scheduled rebind runs.
                        if (isFollow) {
                            holder.follow.setText("已关注");
                        } else {
                            holder.follow.setText("关注");
                        }
                    } else { //操作不成功
                        ToastUtils.showToast(jsonObject.getString("msg"), 2000);
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    /**
     * 显示取消关注的弹窗
     *
     * @param userId
     * @param holder
     */
    private void showCancelFollowDialog(String userId, ViewHolder holder) {
        // The dialog uses a custom layout inflated without a parent; its cancel and sure views act
        // as the buttons.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_cancel_follow, null, false);
        TextView cancel = dialogView.findViewById(R.id.cancel);
        TextView sure = dialogView.findViewById(R.id.sure);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // Cancel only closes the dialog. Sure closes it and then sends cancel-follow-user with
        // isFollow false, which clears hasConcern on that author's posts.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                //跳转到取消关注的接口
                postRequestFollowUser("https://api.example/appapi/user/cancel-follow-user", userId, holder, false);
            }
        });
    }

    /**
     * 外部设置点赞和取消点赞
     *
     * @param isLike
     * @param postId
     */
    public void setLike(boolean isLike, String postId) {
        //需要更新的帖子id  postId
        for (int i = 0; i < postList.size(); i++) {
            // Mirrors a like change made on another screen, matched by post id, so getId() must be
            // non-null. Only the first matching post changes because the loop breaks after it, and
            // an unknown id changes nothing.
            if (postList.get(i).getId().equals(postId)) {
                // The count moves by one on every call whatever the current flag is, so callers
                // pass only real changes: "7" with isLike true becomes "8", and with isLike false
                // it becomes "6".
                int num = Integer.parseInt(postList.get(i).getLikeNum());
                if (isLike) {
                    //是否是点的赞
                    num++;
                    postList.get(i).setIsLike(isLike);
                    postList.get(i).setLikeNum(String.valueOf(num));
                } else {
                    //是否是点的取消赞
                    num--;
                    postList.get(i).setIsLike(isLike);
                    postList.get(i).setLikeNum(String.valueOf(num));
                }
                // A payload rebind, as in the like click handler, refreshes the icon and count of
                // that row.
                notifyItemChanged(i, postList.get(i));
                break;
            }
        }
    }

    /**
     * Looks up the row's views once when the holder is created, so each bind reuses these
     * references instead of searching the layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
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

        //显示多张图片的布局
        LinearLayout oneImgLayout;
        /**
         * The four slots of the grid used when a post has four or more images, filled from image
         * indices 0 to 3.
         */
        ImageView oneImg;
        ImageView twoImg;
        ImageView threeImg;
        ImageView fourImg;
        TextView noShowImgNum;//没有显示的图片的个数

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
            noShowImgNum = itemView.findViewById(R.id.no_show_img);
        }
    }
}
