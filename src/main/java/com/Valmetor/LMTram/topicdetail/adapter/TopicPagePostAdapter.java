/*
 * Renders a list of community posts in a RecyclerView and handles the actions a reader can take on
 * each row. The full bind fills each row from one post entry: author, topic, time, counts, text, a
 * video cover or up to four images, the like icon and the follow button. The bind also installs
 * click listeners that open the post detail, open the author's profile or the login screen, like
 * or unlike, and follow or unfollow. Like changes are written into the shared post list first,
 * then sent to the server. Follow changes go through a block check and, for unfollow, a
 * confirmation dialog, and update every row by that author once the server answers.
 */
package com.Valmetor.LMTram.topicdetail.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.conversation.utils.ToastUtils;
import com.Valmetor.LMTram.data.DataCheckUserBlackInfo;
import com.Valmetor.LMTram.data.DataTopicPage;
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

/**
 * Keeps the caller's list reference as given, so the like and follow handlers below write their
 * changes straight into the caller's post objects.
 */
public class TopicPagePostAdapter extends RecyclerView.Adapter<TopicPagePostAdapter.ViewHolder>{
    private Context context = null;
    private List<DataTopicPage.DataDTO.PostDTO> postList = null;
    /**
     * Scratch value shared by all rows; only the like handler uses it, to hold the new like count
     * just before it is written back as a string.
     */
    private int num = 0;

    public TopicPagePostAdapter(Context context, List<DataTopicPage.DataDTO.PostDTO> list_dt) {
        this.context = context;
        this.postList = list_dt;
    }


    /**
     * Every row uses the same layout; viewType is ignored, so all posts share one holder shape.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_m_circle, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Partial-update entry point, reached through notifyItemChanged(position, payload) from the
     * like handler.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The base implementation delegates to the two-argument bind, so even a payload update
        // rebinds the whole row and re-creates its click listeners before the like fields below
        // are set again.
        super.onBindViewHolder(holder, position, payloads);
        // Only the like count and like icon are refreshed here; without a payload this branch is
        // skipped and the full bind alone applies.
        if (payloads != null && !payloads.isEmpty()) {
            String likeNum = postList.get(position).getLikeNum();
            // Counts of 10000 or more show the server's preformatted text, so "12345" shows
            // getLikeNumFormat() while "9999" is shown as is; a non-numeric or null count makes
            // parseInt throw.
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
     * Full bind; each view is set in both branches of every condition because holders are recycled
     * and would otherwise keep the previous post's state.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
//        用户头像
        Glide
                .with(context)
                .load(postList.get(position).getAvatar() + "?v=1.0.1")
                .placeholder(R.mipmap.default_user_head)
                .error(R.mipmap.default_user_head)
                .into(holder.userImage);
//        用户名
        holder.userName.setText(postList.get(position).getNickname());
        // The whole topic layout is hidden when the post has no topic name, not just its text.
        String topicType = postList.get(position).getTopicName();
        if (topicType != null && !topicType.isEmpty()) {
            holder.topicType.setText(topicType);
            holder.topicTypeLayout.setVisibility(View.VISIBLE);
        } else {
            holder.topicTypeLayout.setVisibility(View.GONE);
        }
        holder.postTime.setText(postList.get(position).getCreateTime());
        holder.postCommentNum.setText(postList.get(position).getCommentNum());
        String likeNum = postList.get(position).getLikeNum();
        // Same 10000 threshold as the payload bind, so both paths show the same count text.
        if (Integer.parseInt(likeNum) >= 10000) {
            holder.postLikeNum.setText(postList.get(position).getLikeNumFormat());
        } else {
            holder.postLikeNum.setText(likeNum);
        }
        String postTitle = postList.get(position).getTitle();
        if (postTitle != null && !postTitle.isEmpty()) {
            holder.postTitle.setVisibility(View.VISIBLE);
            holder.postTitle.setText(postTitle);
        } else {
            holder.postTitle.setVisibility(View.GONE);
        }
        String postContent = postList.get(position).getContent();
        if (postContent != null && !postContent.isEmpty()) {
            holder.postContents.setVisibility(View.VISIBLE);
            holder.postContents.setText(postContent);
        } else {
            holder.postContents.setVisibility(View.GONE);
        }
        // A video URL takes priority: if one is present, the image list is ignored for this row.
        String videoUrl = postList.get(position).getVideoUrl();
        List<String> postimgs = postList.get(position).getImage();
        if (videoUrl != null && !videoUrl.isEmpty()) {
            holder.postImgLayout.setVisibility(View.VISIBLE);
            holder.videoImg.setVisibility(View.VISIBLE);
            holder.postImg.setVisibility(View.VISIBLE);
            // The "+N" badge and the four-image grid are hidden so a recycled row cannot keep them
            // from an image post.
            holder.noShowImg.setVisibility(View.GONE);
            holder.oneImgLayout.setVisibility(View.GONE);
            // The video URL itself is handed to Glide for the cover view; the car placeholder is
            // shown while loading and on error.
            Glide
                    .with(context)
                    .load(videoUrl)
                    .placeholder(R.mipmap.ic_bu_car)
                    .error(R.mipmap.ic_bu_car)
                    .into(holder.postImg);
        } else if (postimgs != null && postimgs.size() > 0) {
            // The image branch hides the video marker first; the sub-branches then choose between
            // the single cover and the four-image grid.
            holder.postImgLayout.setVisibility(View.VISIBLE);
            holder.videoImg.setVisibility(View.GONE);
            holder.noShowImg.setVisibility(View.GONE);
            holder.oneImgLayout.setVisibility(View.GONE);
            // With 1 to 3 images only the first is shown, in the single cover view.
            if (postimgs.size() < 4) {
                holder.postImg.setVisibility(View.VISIBLE);
                holder.noShowImg.setVisibility(View.GONE);
                Glide
                        .with(context)
                        .load(postimgs.get(0))
                        .placeholder(R.mipmap.ic_bu_car)
                        .error(R.mipmap.ic_bu_car)
                        .into(holder.postImg);
                // The badge counts the images not shown: 3 images give "+2", 1 image gives no
                // badge.
                if (postimgs.size() > 1) {
                    holder.noShowImg.setText("+" +(postimgs.size() - 1));
                    holder.noShowImg.setVisibility(View.VISIBLE);
                }
            } else {
                // With 4 or more images the four grid views are filled from indices 0 to 3, which
                // always exist because size is at least 4 here.
                holder.videoImg.setVisibility(View.GONE);
                holder.postImg.setVisibility(View.GONE);
                holder.noShowImg.setVisibility(View.GONE);
                holder.oneImgLayout.setVisibility(View.VISIBLE);
                Glide
                        .with(context)
                        .load(postimgs.get(0))
                        .placeholder(R.mipmap.ic_bu_car)
                        .error(R.mipmap.ic_bu_car)
                        .into(holder.oneImg);
                Glide
                        .with(context)
                        .load(postimgs.get(1))
                        .placeholder(R.mipmap.ic_bu_car)
                        .error(R.mipmap.ic_bu_car)
                        .into(holder.twoImg);
                Glide
                        .with(context)
                        .load(postimgs.get(2))
                        .placeholder(R.mipmap.ic_bu_car)
                        .error(R.mipmap.ic_bu_car)
                        .into(holder.threeImg);
                Glide
                        .with(context)
                        .load(postimgs.get(3))
                        .placeholder(R.mipmap.ic_bu_car)
                        .error(R.mipmap.ic_bu_car)
                        .into(holder.fourImg);
                // The badge counts images past the fourth: 6 images give "+2", exactly 4 give no
                // badge.
                if (postimgs.size() > 4) {
                    holder.noShowImg.setText("+" +(postimgs.size() - 4));
                    holder.noShowImg.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Neither video nor images: the whole media area is hidden.
            holder.postImgLayout.setVisibility(View.GONE);
        }
        // The like state and the likeNum string read above are captured by the like listener
        // below, so the toggle is computed from the values seen at this bind.
        Boolean isLike = postList.get(position).isIsLike();
        if (isLike) {
            holder.likeTag.setImageResource(R.drawable.liked_num);
            holder.postLikeNum.setTextColor(context.getResources().getColor(R.color.color_1BC1C3));
        } else {
            holder.likeTag.setImageResource(R.drawable.like_num);
            holder.postLikeNum.setTextColor(context.getResources().getColor(R.color.color_999DAE));
        }
        // The label text also drives the follow listener: getRequestCheckUserBlackInfo treats the
        // exact text "关注" as not followed.
        if (postList.get(position).isHasConcern()) {
            holder.follow.setText("已关注");
        } else {
            holder.follow.setText("关注");
        }
        // An ifSelf value of 1 marks the viewer's own post, so there is nothing to follow and the
        // button is hidden.
        if (postList.get(position).getIfSelf() == 1) {
            holder.follow.setVisibility(View.GONE);
        } else {
            holder.follow.setVisibility(View.VISIBLE);
        }
//        隐藏个性签名
        holder.userSignature.setVisibility(View.GONE);

//        跳转至帖子详情页
        holder.postTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title area and comment icon both open the detail screen with the post id under
                // the key homePagePostId.
                Intent intent = new Intent(context, PostDetailActivity.class);
                intent.putExtra("homePagePostId", postList.get(position).getId());
                context.startActivity(intent);
            }
        });
//        跳转至帖子详情页
        holder.postCommentTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PostDetailActivity.class);
                intent.putExtra("homePagePostId", postList.get(position).getId());
                context.startActivity(intent);
            }
        });

        //        跳转至个人主页
        holder.userLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or missing access_token in the UserInformation preferences is treated
                // as logged out.
                SharedPreferences sp = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                String access_token = sp.getString("access_token", "");
                Intent intent = null;
                // 已登录，跳转至个人主页，未登录跳转至登录Activity
                if (access_token != null && !access_token.isEmpty()) {
                    intent = new Intent(context, PersonalHomePageActivity.class);
                    Bundle bundle = new Bundle();
                    // The author's user id is passed to the profile screen under the key userId.
                    String userID = postList.get(position).getUserId();
                    bundle.putString("userId", userID);
                    intent.putExtras(bundle);
                } else {
                    intent = new Intent(context, LoginActivity.class);
                }
                context.startActivity(intent);
            }
        });

//        关注按钮
        holder.follow.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View v) {
                // Logged-out users are sent to login; logged-in users go through the block check
                // before any follow or unfollow request.
                SharedPreferences sp = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                String access_token = sp.getString("access_token", "");
                // 判断当前登录的用户是否被关注用户加入黑名单
                // 关注用户
                if (access_token != null && !access_token.isEmpty()) {
                    getRequestCheckUserBlackInfo(postList.get(position), holder);
                } else {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }
            }
        });
//        帖子点赞
        holder.likeTag.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View v) {
                // The like toggle updates local state first and sends the request afterwards,
                // without waiting for the server.
                SharedPreferences sp = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                String access_token = sp.getString("access_token", "");
                // 若token为空，跳转至登录页
                if (access_token != null && !access_token.isEmpty()) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("post_id", postList.get(position).getId());
                    // Example: likeNum "41" with isLike true gives num 40, isLike false and a
                    // cancel-like request; with isLike false it gives 42 and a do-like request.
                    num = Integer.parseInt(likeNum);
                    if (isLike) {
                        num--;
                        postList.get(position).setIsLike(false);
                        postList.get(position).setLikeNum(String.valueOf(num));
                        postDoLikeOrCancelLike("https://api.community.example/appapi/community/cancel-like", map);
                    } else {
                        num++;
                        postList.get(position).setIsLike(true);
                        postList.get(position).setLikeNum(String.valueOf(num));
                        postDoLikeOrCancelLike("https://api.community.example/appapi/community/do-like", map);
                    }
                    // Passing the post as payload routes through the payload bind, which rebinds
                    // the row so the listeners capture the new count and like state for the next
                    // tap.
                    notifyItemChanged(position, postList.get(position));
                } else {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Row count follows the shared list directly, so the list must be non-null.
     */
    @Override
    public int getItemCount() {
        return postList.size();
    }

    /**
     * Looks up each child view once per inflated row so binds reuse the references instead of
     * searching the view tree again.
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
        LinearLayout oneImgLayout;
        ImageView oneImg;
        ImageView twoImg;
        ImageView threeImg;
        ImageView fourImg;
        TextView noShowImg;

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
            noShowImg = itemView.findViewById(R.id.no_show_img);
        }
    }

    /**
     * Asks the server whether the post's author has blocked the current user, then follows,
     * unfollows or shows a message based on the answer.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void getRequestCheckUserBlackInfo(DataTopicPage.DataDTO.PostDTO postDTO, ViewHolder holder) {
        Map<String, String> params = new HashMap<>();
        // The author is sent as opposite_user_id and the stored token goes with the request.
        params.put("opposite_user_id", postDTO.getUserId());
        OkHttpUtils.get().get(context,
                "https://api.community.example/appapi/user/check-user-black-info",
                context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""),
                params, new JsonResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        try {
                            // The response is turned back into a string and parsed again, once to
                            // read the code and, on success, once more by Gson into the typed
                            // result.
                            JSONObject jsonObject = new JSONObject(String.valueOf(response));
                            int code = jsonObject.getInt("code");
                            // Only code 10000 moves on to the block check; any other code shows
                            // the server's msg field as a toast.
                            if (code == 10000) {
                                DataCheckUserBlackInfo dci_info = new Gson().fromJson(String.valueOf(response), DataCheckUserBlackInfo.class);
                                String ifOppositeUserBlockYou = dci_info.getData().getIfOppositeUserBlockYou();
                                // A value of "1" means the author has blocked the viewer, so no
                                // follow request is sent.
                                if (ifOppositeUserBlockYou.equals("1")) {
                                    ToastUtils.showToast("对方已将你加入黑名单，无法互动", 2000);
                                } else {
                                    // The current button label chooses the direction: "关注" sends a
                                    // follow request at once, any other label opens the unfollow
                                    // confirmation.
                                    if (holder.follow.getText().equals("关注")) {
                                        postRequestFollowUser("https://api.community.example/appapi/user/follow-user", postDTO.getUserId(),
                                                holder, true);
                                    } else {
                                        // 弹框二次确认
                                        showCancelFollowDialog(postDTO.getUserId(), holder);
                                    }
                                }
                            } else {
                                ToastUtils.showToast(jsonObject.getString("msg"), 2000);
                            }
                        } catch (JSONException e) {
                            // A response without a readable code or msg field surfaces as an
                            // unchecked exception thrown from the callback.
                            throw new RuntimeException(e);
                        }
                    }

                    // Failures are passed only to the base handler; the row is left unchanged.
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        super.onFailure(statusCode, error_msg);
                    }
                });
    }

    /**
     * Builds a confirmation dialog from a custom layout; only its confirm button sends the
     * unfollow request.
     */
    private void showCancelFollowDialog(String userId, ViewHolder holder) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cancel_follow, null, false);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView sure = view.findViewById(R.id.sure);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        // The dialog is shown before the listeners are attached; both buttons close it through the
        // same final reference.
        dialog.show();

        // 取消按钮点击事件
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关闭对话框
                dialog.dismiss();
            }
        });

        // 确认按钮点击事件
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关闭对话框
                dialog.dismiss();
                // Unfollow uses the same request helper with isFollow false, so the label flips
                // back to "关注" only after the server reports success.
                postRequestFollowUser("https://api.community.example/appapi/user/cancel-follow-user", userId, holder, false);
            }
        });
    }

    /**
     * Sends a like or unlike for one post; both callbacks are empty, so the local change made by
     * the like handler stays whatever the server answers.
     */
    private void postDoLikeOrCancelLike(String apiPath, HashMap<String, Object> map) {
        OkHttpUtils.get().post(context, context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE)
                        .getString("access_token", ""),
                apiPath, map, new JsonResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {

                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {

                    }
                });
    }

    /**
     * Sends a follow or unfollow for one user and, on success, brings every row by that user into
     * line with the new state.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void postRequestFollowUser(String apiPath, String userId, ViewHolder holder, boolean isFollow) {
        HashMap<String, Object> map = new HashMap<>();
        // The target user goes under follow_user_id for both the follow and the unfollow endpoint.
        map.put("follow_user_id", userId);
        OkHttpUtils.get().post(context,
                context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""),
                apiPath,
                map, new JsonResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        try {
                            JSONObject jsonObject = new JSONObject(String.valueOf(response));
                            int code = jsonObject.getInt("code");
                            if (code == 10000) {
                                // Every post by the same author is updated, not just the tapped
                                // one: if that author wrote rows 2 and 5, both get hasConcern set
                                // and are rebound.
                                for (int i = 0; i < postList.size(); i++) {
                                    if (userId.equals(postList.get(i).getUserId())) {
                                        postList.get(i).setHasConcern(isFollow);
                                        notifyItemChanged(i);
                                    }
                                }
                                // The tapped holder's label is also set directly, matching the
                                // state just written into the list.
                                if (isFollow) {
                                    holder.follow.setText("已关注");
                                } else {
                                    holder.follow.setText("关注");
                                }
                            } else {
                                ToastUtils.showToast(jsonObject.getString("msg"), 2000);
                            }
                        } catch (JSONException e) {
                            // As in the block check, a malformed response is rethrown as an
                            // unchecked exception.
                            throw new RuntimeException(e);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        super.onFailure(statusCode, error_msg);
                    }
                });
    }
}
