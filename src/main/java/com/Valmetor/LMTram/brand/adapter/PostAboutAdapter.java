/*
 * Binds a list of community posts to RecyclerView rows showing author, topic, title, text, media,
 * like count and follow state, and handles each row's taps. onBindViewHolder fills a ViewHolder
 * from the post at that position and attaches listeners that open the post detail, the author's
 * home page or the login screen, depending on whether an access token is saved in the
 * "UserInformation" preferences. A like tap changes the post model, sends a like or cancel-like
 * request and rebinds the row. A follow tap first runs a blacklist check, then either follows at
 * once or asks for confirmation before unfollowing; a successful follow change is copied to every
 * loaded post by the same author.
 */
package com.Valmetor.LMTram.brand.adapter;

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

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.brand.data.DataBrandCommunityInfo;
import com.Valmetor.LMTram.conversation.utils.ToastUtils;
import com.Valmetor.LMTram.data.DataCheckUserBlackInfo;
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
 * 帖子适配器
 */
public class PostAboutAdapter extends RecyclerView.Adapter<PostAboutAdapter.ViewHolder> {
    /**
     * Context used for inflation, Glide loads, preferences, dialogs and starting activities, so it
     * must be able to start activities and show an AlertDialog.
     */
    private Context context = null;
    /**
     * Replaced in the constructor by the caller's own list reference, so addData and the like and
     * follow handlers change that caller's list too.
     */
    private List<DataBrandCommunityInfo.DataDTO.ListDTO> postList = new ArrayList<>();
    private LayoutInflater inflater = null;
    /**
     * Scratch value for the new like count, written only by the like listener just before it is
     * stored into the post model.
     */
    private int num = 0;

    public PostAboutAdapter(Context context, List<DataBrandCommunityInfo.DataDTO.ListDTO> list) {
        this.context = context;
        postList = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but attachToRoot false, because RecyclerView
        // attaches the row itself.
        View view = inflater.inflate(R.layout.item_m_circle, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A version query string is appended to the avatar URL before loading; the default head
        // image shows while loading and when the load fails.
        Glide.with(context).load(postList.get(position).getAvatar() + "?v=1.0.1").placeholder(R.mipmap.default_user_head)
                .error(R.mipmap.default_user_head).into(holder.userImage);
        holder.userName.setText(postList.get(position).getNickname());
        String topicType = postList.get(position).getTopicName();
        // Rows are recycled, so each branch sets visibility explicitly; otherwise a row reused
        // from a post with a topic would keep showing the old label.
        if (topicType == null || topicType.isEmpty()) {
            holder.topicTypeLayout.setVisibility(View.GONE);
        } else {
            holder.topicType.setText(topicType);
            holder.topicTypeLayout.setVisibility(View.VISIBLE);
        }
        String title = postList.get(position).getTitle();
        if (title == null || title.isEmpty()){
            holder.postTitle.setVisibility(View.GONE);
        }else {
            holder.postTitle.setText(title);
            holder.postTitle.setVisibility(View.VISIBLE);
        }

        String content = postList.get(position).getContent();
        if (content == null || content.isEmpty()){
            holder.postContents.setVisibility(View.GONE);
        }else {
            // Body text is larger when it stands alone: 15 (sp, the default unit of
            // setTextSize(float)) with no title, 13 under a title.
            if (title == null || title.isEmpty()) {
                holder.postContents.setTextSize(15);
            } else {
                holder.postContents.setTextSize(13);
            }
            holder.postContents.setText(content);
            holder.postContents.setVisibility(View.VISIBLE);
        }

        holder.postTime.setText(postList.get(position).getCreateTime());
        holder.postCommentNum.setText(postList.get(position).getCommentNum());
        final String likeNum = postList.get(position).getLikeNum();
        // The count string is parsed as an int, so a null or non-numeric value throws
        // NumberFormatException here. For example "12345" shows the server's formatted text, while
        // "9999" is shown as is.
        if (Integer.parseInt(likeNum) >= 10000) {
            holder.postLikeNum.setText(postList.get(position).getLikeNumFormat());
        } else {
            holder.postLikeNum.setText(likeNum);
        }
        String videoUrl = postList.get(position).getVideoUrl();
        List<String> img = postList.get(position).getImage();
        // A video wins over images: the single large image view shows a frame loaded from the
        // video URL, with the play icon on top, and the grid and the "+n" badge are hidden.
        if (videoUrl != null && !videoUrl.isEmpty()) {
            holder.postImgLayout.setVisibility(View.VISIBLE);
            holder.oneImgLayout.setVisibility(View.GONE);
            holder.noShowImg.setVisibility(View.GONE);
            holder.videoImg.setVisibility(View.VISIBLE);
            holder.postImg.setVisibility(View.VISIBLE);
            Glide.with(context).load(videoUrl).placeholder(R.mipmap.ic_bu_car)
                    .error(R.mipmap.ic_bu_car).into(holder.postImg);
        }else {
            if (img != null && img.size() > 0) {
                holder.videoImg.setVisibility(View.GONE);
                holder.postImgLayout.setVisibility(View.VISIBLE);
                // Picks a layout by image count. With 1 image only the large view shows. With 3
                // images it shows the first image plus a "+2" badge. With 4 images the 2x2 grid
                // shows with no badge, and with 6 the grid shows plus "+2".
                if (img.size() < 4) {
                    holder.oneImgLayout.setVisibility(View.GONE);
                    holder.postImg.setVisibility(View.VISIBLE);
                    // Hidden first and shown again only when there is more than one image, so a
                    // recycled row cannot keep a stale badge.
                    holder.noShowImg.setVisibility(View.GONE);
                    Glide.with(context).load(img.get(0)).placeholder(R.mipmap.ic_bu_car)
                            .error(R.mipmap.ic_bu_car).into(holder.postImg);
                    if (img.size() > 1) {
                        holder.noShowImg.setText("+" + (img.size() - 1));
                        holder.noShowImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.postImg.setVisibility(View.GONE);
                    holder.noShowImg.setVisibility(View.GONE);
                    holder.oneImgLayout.setVisibility(View.VISIBLE);
                    // Reached only with four or more images, so indexes 0 to 3 are always present.
                    Glide.with(context).load(img.get(0)).placeholder(R.mipmap.ic_bu_car)
                            .error(R.mipmap.ic_bu_car).into(holder.oneImg);
                    Glide.with(context).load(img.get(1)).placeholder(R.mipmap.ic_bu_car)
                            .error(R.mipmap.ic_bu_car).into(holder.twoImg);
                    Glide.with(context).load(img.get(2)).placeholder(R.mipmap.ic_bu_car)
                            .error(R.mipmap.ic_bu_car).into(holder.threeImg);
                    Glide.with(context).load(img.get(3)).placeholder(R.mipmap.ic_bu_car)
                            .error(R.mipmap.ic_bu_car).into(holder.fourImg);
                    if (img.size() > 4) {
                        holder.noShowImg.setText("+" + (img.size() - 4));
                        holder.noShowImg.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // With neither a video nor any image, the whole media area is collapsed.
                holder.postImgLayout.setVisibility(View.GONE);
            }
        }

        // Captured at bind time and read by the like listener below; the listener depends on a
        // rebind after each toggle to see the new value.
        final Boolean isLike = postList.get(position).isIsLike();
        if (isLike) {
            holder.likeTag.setImageResource(R.drawable.liked_num);
        } else {
            holder.likeTag.setImageResource(R.drawable.like_num);
        }
        if (postList.get(position).isHasConcern()) {
            // The button text doubles as state: getRequestCheckUserBlackInfo compares it with "关注"
            // to decide between follow and unfollow, so these two strings must match that check.
            holder.follow.setText("已关注");
        } else {
            holder.follow.setText("关注");
        }
        // An ifSelf value of 1 hides the follow button, since a post by the current user offers no
        // follow action.
        if (postList.get(position).getIfSelf() == 1) {
            holder.follow.setVisibility(View.GONE);
        } else {
            holder.follow.setVisibility(View.VISIBLE);
        }

        // A flag of "2" shows the certified badge; an author with no car info shows none.
        DataBrandCommunityInfo.DataDTO.ListDTO.UserOwnerCarInfoDTO rightCar = postList.get(position).getUserOwnerCarInfo();
        if (rightCar != null && "2".equals(rightCar.getIsCertified())) {
            holder.userIsCertify.setVisibility(View.VISIBLE);
        } else {
            holder.userIsCertify.setVisibility(View.GONE);
        }
        // The signature line shows the author's car name, or "发布于" plus the post address when
        // there is no car info or the name is empty.
        String car = rightCar == null ? null : rightCar.getOwnerCarName();
        if (car == null || car.isEmpty()) {
            holder.userSignature.setText("发布于" + postList.get(position).getAddress());
        } else {
            holder.userSignature.setText(car);
        }
        // The title area and the comment icon both open PostDetailActivity with the post id under
        // "homePagePostId".
        holder.postTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PostDetailActivity.class);
                intent.putExtra("homePagePostId", postList.get(position).getId());
                context.startActivity(intent);
            }
        });

        holder.postCommentTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PostDetailActivity.class);
                intent.putExtra("homePagePostId", postList.get(position).getId());
                context.startActivity(intent);
            }
        });

        holder.userLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty default means a missing token counts as logged out, which sends the tap
                // to LoginActivity instead of the author's home page.
                SharedPreferences sharedPreferences = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                String accessToken = sharedPreferences.getString("access_token", "");
                Intent intent;
                if (accessToken != null && !accessToken.isEmpty()) {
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
        holder.follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Following needs a login; with a token the blacklist check runs first and picks
                // the actual action.
                SharedPreferences sharedPreferences = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                String token = sharedPreferences.getString("access_token", "");
                if (token == null || token.isEmpty()) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                } else {
                    getRequestCheckUserBlackInfo(postList.get(position), holder);
                }
            }
        });
        holder.likeTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                String token = sharedPreferences.getString("access_token", "");
                if (token == null || token.isEmpty()) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                } else {
                    // The like change is made locally before the request is sent, and the
                    // callbacks in postDoLikeOrCancelLike do not revisit it.
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("post_id", postList.get(position).getId());
                    // Counts from the bound count string, not the model. For example, with "7" and
                    // not liked, num becomes 8, isLike becomes true and do-like is called; with
                    // "7" and liked, num becomes 6 and cancel-like is called.
                    num = Integer.parseInt(likeNum);
                    if (isLike) {
                        num--;
                        postList.get(position).setIsLike(false);
                        postList.get(position).setLikeNum(String.valueOf(num));
                        postDoLikeOrCancelLike("https://api.app.example/appapi/community/cancel-like", params);
                    } else {
                        num++;
                        postList.get(position).setIsLike(true);
                        postList.get(position).setLikeNum(String.valueOf(num));
                        postDoLikeOrCancelLike("https://api.app.example/appapi/community/do-like", params);
                    }
                    // This adapter does not override the payload overload of onBindViewHolder, so
                    // passing the post as payload still leads to a full rebind, which reloads the
                    // icon, the count and the captured isLike from the updated model.
                    notifyItemChanged(position, postList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return postList.size();
    }

    public void addData(List<DataBrandCommunityInfo.DataDTO.ListDTO> list) {
        // New items go after the current ones. For example, 10 rows plus 5 new posts notifies
        // positions 10 to 14; an empty list notifies a range of zero.
        int start = postList.size();
        postList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /**
     * 帖子点赞
     * */
    private void postDoLikeOrCancelLike(String url, HashMap<String, Object> params) {
        // Reads the token again at send time and posts the given params to the like or cancel-like
        // URL. Both callbacks are empty, so the server's answer never changes the model or the
        // row.
        SharedPreferences sharedPreferences = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String token = sharedPreferences.getString("access_token", "");
        OkHttpUtils.get().post(context, token, url, params, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
            }
        });
    }

    /**
     * 关注用户的时候，检查是否被拉黑
     * */
    private void getRequestCheckUserBlackInfo(DataBrandCommunityInfo.DataDTO.ListDTO userInformation, ViewHolder holder) {
        // Asks the server whether the post's author has blocked the current user, using a GET with
        // opposite_user_id. It then routes to a direct follow, to the unfollow confirmation dialog
        // or to a toast.
        String url = "https://api.app.example/appapi/user/check-user-black-info";
        Map<String, String> params = new HashMap<String, String>();
        params.put("opposite_user_id", userInformation.getUserId());
        SharedPreferences sharedPreferences = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String accessToken = sharedPreferences.getString("access_token", "");
        OkHttpUtils.get().get(context, url, accessToken, params, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                try {
                    // The response is turned back into a string and parsed again; a code of 10000
                    // takes the result branch, and any other code shows the server's "msg" as a
                    // toast.
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    int code = jsonObject.getInt("code");
                    if (code == 10000) {
                        DataCheckUserBlackInfo dataCheckUserBlackInfo;
                        Gson gson = new Gson();
                        // Parses the same response a second time with Gson to reach the typed
                        // blacklist flag.
                        dataCheckUserBlackInfo = gson.fromJson(String.valueOf(response), DataCheckUserBlackInfo.class);
                        // A flag of "1" means the author has blocked the user, and only a toast is
                        // shown, with no follow change. Any other value goes on to follow or
                        // unfollow based on the button's current text.
                        if (dataCheckUserBlackInfo.getData().getIfOppositeUserBlockYou().equals("1")) {
                            ToastUtils.showToast("对方已将你加入黑名单，无法互动", 2000);
                        } else {
                            if (holder.follow.getText().equals("关注")) {
                                String followUrl = "https://api.app.example/appapi/user/follow-user";
                                postRequestFollowUser(followUrl, userInformation.getUserId(), holder, true);
                            } else {
                                showCancelFollowDialog(userInformation.getUserId(), holder);
                            }
                        }
                    } else {
                        String msg = jsonObject.getString("msg");
                        ToastUtils.showToast(msg, 2000);
                    }
                } catch (JSONException e) {
                    // A malformed body, or one missing "code" or "msg", is rethrown unchecked from
                    // inside the response callback.
                    throw new RuntimeException(e);
                }
            }
        });
    }

    /**
     * 展示取消关注的弹框
     * */
    private void showCancelFollowDialog(String userId, ViewHolder holder) {
        // Inflated with no parent, because the dialog supplies its own window; the dialog is shown
        // before the listeners are set, which works because they only act on later taps.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cancel_follow, null, false);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView sure = view.findViewById(R.id.sure);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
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
                // Dismisses before sending, so the dialog is gone whether or not the unfollow
                // request succeeds.
                alertDialog.dismiss();
                String followUrl = "https://api.app.example/appapi/user/cancel-follow-user";
                postRequestFollowUser(followUrl, userId, holder, false);

            }
        });
    }

    /**
     * 关注和取消关注
     * */
    private void postRequestFollowUser(String url, String userId, ViewHolder holder, boolean follow) {
        // Sends follow_user_id to the follow or cancel-follow URL. The follow flag is the value
        // written to hasConcern on success: true after a follow, false after an unfollow.
        HashMap<String, Object> params = new HashMap<>();
        params.put("follow_user_id", userId);
        SharedPreferences sharedPreferences = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String accessToken = sharedPreferences.getString("access_token", "");
        OkHttpUtils.get().post(context, accessToken, url, params, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    int code = jsonObject.getInt("code");
                    if (code == 10000) {
                        // On success isHasConcern is updated on every post by this user, and
                        // those rows are rebound so the button text follows the model.
                        for (int i = 0; i < postList.size(); i++) {
                            if (userId.equals(postList.get(i).getUserId())) {
                                postList.get(i).setHasConcern(follow);
                                // Each matching row is notified on its own, so several loaded
                                // posts by the same author all switch between "关注" and "已关注"
                                // together.
                                notifyItemChanged(i);
                            }
                        }
                    } else {
                        // Non-success codes leave every post's follow state unchanged and only
                        // show the server's message.
                        String msg = jsonObject.getString("msg");
                        ToastUtils.showToast(msg, 2000);
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    /**
     * Looks up every child view once when the row is inflated, so onBindViewHolder can set text,
     * images and visibility without searching the view tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView userImage, userIsCertify, postImg, postCommentTag, videoImg, likeTag;
        TextView userName,  topicType, postTitle, userSignature, postContents,
                postTime, postCommentNum, postLikeNum, follow, noShowImg;
        /**
         * oneImgLayout holds the four-image grid used when a post has four or more images;
         * postImgLayout wraps the whole media area, including the single image, the play icon and
         * the badge.
         */
        LinearLayout postTitleLayout, topicTypeLayout, oneImgLayout;
        RelativeLayout userLayout, postImgLayout;
        ImageView oneImg, twoImg, threeImg, fourImg;


        public ViewHolder(View itemView) {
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
            // The "+n" badge view counts the images not shown: all but the first in single-image
            // mode, or all past the fourth in grid mode.
            noShowImg = itemView.findViewById(R.id.no_show_img);
        }
    }
}
