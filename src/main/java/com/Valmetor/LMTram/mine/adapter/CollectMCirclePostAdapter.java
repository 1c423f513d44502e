/*
 * Shows a list of collected community posts in a RecyclerView, one item_m_circle row per entry.
 * From a row the user can open the post or its author's profile, follow or unfollow the author,
 * and like or unlike the post. Every action except opening a post first reads the access token
 * from the "UserInformation" preferences; a user without one is sent to the login screen. Likes
 * and follows change collectList in place and then notify the adapter, so rebinding reads the new
 * state back from the list. Like changes pass a payload to notifyItemChanged, which reaches the
 * three-argument onBindViewHolder.
 */
package com.Valmetor.LMTram.mine.adapter;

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
import com.Valmetor.LMTram.login.LoginActivity;
import com.Valmetor.LMTram.mine.bean.DataCollectMCirclePost;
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

public class CollectMCirclePostAdapter extends RecyclerView.Adapter<CollectMCirclePostAdapter.ViewHolder> {
    /**
     * The caller's list is stored by reference, so addData, like clicks and follow results all
     * change that same list.
     */
    private List<DataCollectMCirclePost.DataDTO.CollectListDTO> collectList;
    private LayoutInflater inflater = null;
    private Context context;
    /**
     * Scratch counter used only by the like click to compute the new like count.
     */
    private int num=0;
    public CollectMCirclePostAdapter(Context context, List<DataCollectMCirclePost.DataDTO.CollectListDTO> collectList) {
        this.context = context;
        this.collectList = collectList;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, because RecyclerView adds
        // the row view itself.
        View view = inflater.inflate(R.layout.item_m_circle, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Binds every part of the row from collectList at position and attaches new click listeners on
     * each bind, so a recycled holder never keeps listeners for its previous post.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Like state and count are read once here and captured by the like click listener below;
        // they stay current because every like click causes the row to be bound again.
        Boolean isLike = collectList.get(position).isIsLike();
        if (isLike) {
            holder.likeTag.setImageResource(R.drawable.liked_num);
            holder.postLikeNum.setTextColor(context.getResources().getColor(R.color.color_1BC1C3));
        } else {
            holder.likeTag.setImageResource(R.drawable.like_num);
            holder.postLikeNum.setTextColor(context.getResources().getColor(R.color.color_999DAE));
        }

        String likeNum = collectList.get(position).getLikeNum();
        holder.postLikeNum.setText(likeNum);
        // The avatar URL gets a fixed query suffix before loading; the default head image shows
        // while loading and on failure.
        Glide.with(context).load(collectList.get(position).getAvatar()+"?v=1.0.1").
                placeholder(R.mipmap.default_user_head).
                error(R.mipmap.default_user_head).
                into(holder.userImage);
        holder.userName.setText(collectList.get(position).getNickname());
        String topicName = collectList.get(position).getTopicName();
        if (topicName == null || topicName.isEmpty()) {
            holder.topicTypeLayout.setVisibility(View.GONE);
        } else {
            holder.topicType.setText(topicName);
            holder.topicTypeLayout.setVisibility(View.VISIBLE);
        }
        holder.postTime.setText(collectList.get(position).getCreateTime());
        holder.postCommentNum.setText(collectList.get(position).getCommentNum());
        String title = collectList.get(position).getTitle();
        String content = collectList.get(position).getContent();
        if (title == null || title.isEmpty()) {
            holder.postTitle.setVisibility(View.GONE);
        } else {
            holder.postTitle.setVisibility(View.VISIBLE);
            holder.postTitle.setText(title);
        }
        if (content == null || content.isEmpty()) {
            holder.postContents.setVisibility(View.GONE);
        } else {
            holder.postContents.setVisibility(View.VISIBLE);
            holder.postContents.setText(content);
        }
        // A non-empty videoUrl takes precedence over images. Otherwise no images hides the whole
        // media area, one to three images show only the first in postImg, and four or more fill
        // the four-cell grid.
        String videoUrl = collectList.get(position).getVideoUrl();
        List<String> image = collectList.get(position).getImage();
        if (videoUrl == null || videoUrl.isEmpty()) {
            if (image == null || image.size() <= 0) {
                holder.postImgLayout.setVisibility(View.GONE);
            } else {
                // Each branch sets the visibility of postImg, the grid and the badge, so a
                // recycled row does not keep views from a post with a different layout.
                holder.postImgLayout.setVisibility(View.VISIBLE);
                holder.videoImg.setVisibility(View.GONE);
                if (image.size() < 4) {
                    holder.postImg.setVisibility(View.VISIBLE);
                    holder.oneImgLayout.setVisibility(View.GONE);
                    Glide.with(context).load(image.get(0)).
                            placeholder(R.mipmap.ic_bu_car).
                            error(R.mipmap.ic_bu_car).
                            into(holder.postImg);
                    // The badge counts images not shown: with 3 images it reads "+2", and with a
                    // single image it is hidden.
                    if (image.size()>1){
                        holder.noShowImgNum.setText("+"+(image.size()-1));
                        holder.noShowImgNum.setVisibility(View.VISIBLE);
                    }else {
                        holder.noShowImgNum.setVisibility(View.GONE);
                    }

                } else {
                    holder.videoImg.setVisibility(View.GONE);
                    holder.postImg.setVisibility(View.GONE);
                    holder.oneImgLayout.setVisibility(View.VISIBLE);
                    Glide.with(context).load(image.get(0)).
                            placeholder(R.mipmap.ic_bu_car).
                            error(R.mipmap.ic_bu_car).
                            into(holder.oneImg);
                    Glide.with(context).load(image.get(1)).
                            placeholder(R.mipmap.ic_bu_car).
                            error(R.mipmap.ic_bu_car).
                            into(holder.twoImg);
                    Glide.with(context).load(image.get(2)).
                            placeholder(R.mipmap.ic_bu_car).
                            error(R.mipmap.ic_bu_car).
                            into(holder.threeImg);
                    Glide.with(context).load(image.get(3)).
                            placeholder(R.mipmap.ic_bu_car).
                            error(R.mipmap.ic_bu_car).
                            into(holder.fourImg);
                    // Only the first four images load into the grid; with 6 images the badge reads
                    // "+2", and with exactly 4 it is hidden.
                    if (image.size()>4){
                        holder.noShowImgNum.setText("+"+(image.size()-4));
                        holder.noShowImgNum.setVisibility(View.VISIBLE);
                    }else {
                        if (image.size()==4){
                            holder.noShowImgNum.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } else {
            // The grid and badge are hidden, and the video URL itself is loaded into postImg with
            // videoImg made visible.
            holder.postImgLayout.setVisibility(View.VISIBLE);
            holder.oneImgLayout.setVisibility(View.GONE);
            holder.noShowImgNum.setVisibility(View.GONE);
            holder.videoImg.setVisibility(View.VISIBLE);
            holder.postImg.setVisibility(View.VISIBLE);
            Glide.with(context).load(videoUrl).
                    placeholder(R.mipmap.ic_bu_car).
                    error(R.mipmap.ic_bu_car).
                    into(holder.postImg);
        }

        // The follow label mirrors hasConcern. The follow click later chooses between following
        // and unfollowing by reading this label, not the flag.
        if (collectList.get(position).isHasConcern()) {
            holder.follow.setText("已关注");
        } else {
            holder.follow.setText("关注");
        }

        DataCollectMCirclePost.DataDTO.CollectListDTO.UserOwnerCarInfoDTO userOwnerCarInfo = collectList.get(position).getUserOwnerCarInfo();
        // The certified badge shows only when isCertified equals "2"; an author with no car info
        // shows none and an empty signature.
        if (userOwnerCarInfo != null && "2".equals(userOwnerCarInfo.getIsCertified())) {
            holder.userIsCertify.setVisibility(View.VISIBLE);
        } else {
            holder.userIsCertify.setVisibility(View.GONE);
        }
        holder.userSignature.setText(userOwnerCarInfo == null ? "" : userOwnerCarInfo.getOwnerCarName());
        // Both the title area and the comment icon open PostDetailActivity with the post id under
        // "homePagePostId".
        holder.postTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PostDetailActivity.class);
                intent.putExtra("homePagePostId", collectList.get(position).getId());
                context.startActivity(intent);
            }
        });

        holder.postCommentTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PostDetailActivity.class);
                intent.putExtra("homePagePostId", collectList.get(position).getId());
                context.startActivity(intent);
            }
        });
        //跳转到个人主页
        holder.userLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The token is read at click time, so a login or logout after binding is honored.
                // An empty token opens LoginActivity; otherwise the profile opens with the
                // author's userId in a Bundle.
                String access_token = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE)
                        .getString("access_token", "");
                Intent intent;
                if (access_token == null || access_token.isEmpty()) {
                    intent = new Intent(context, LoginActivity.class);
                } else {
                    intent = new Intent(context, PersonalHomePageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("userId",collectList.get(position).getUserId());
                    intent.putExtras(bundle);
                }
                context.startActivity(intent);
            }
        });

        holder.follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a token the user is sent to login. With one, the block check runs first
                // and then decides whether to follow or unfollow.
                String access_token = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE)
                        .getString("access_token", "");
                Intent intent;
                if (access_token == null || access_token.isEmpty()) {
                    intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                } else {
                    getRequestCheckUserBlackInfo(collectList.get(position), holder);
                }
            }
        });

        // The click uses isLike and likeNum as captured when this row was bound, not values read
        // from the list at click time.
        holder.likeTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String access_token = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE)
                        .getString("access_token", "");
                Intent intent;
                if (access_token == null || access_token.isEmpty()) {
                    intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                } else {
                    // The like change is applied to the list before the request is sent. With
                    // likeNum "12" and isLike false, num becomes 13, the item is marked liked with
                    // "13", and do-like is posted; unliking goes the other way through
                    // cancel-like.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("post_id", collectList.get(position).getId());
                    // A non-numeric likeNum makes parseInt throw NumberFormatException.
                    num=Integer.parseInt(likeNum);
                    if (isLike) {
                        num--;
                        collectList.get(position).setIsLike(false);
                        collectList.get(position).setLikeNum(String.valueOf(num));
                        postDoLikeOrCancelLike("https://api.sample.example/appapi/community/cancel-like", map);
                    } else {
                        num++;
                        collectList.get(position).setIsLike(true);
                        collectList.get(position).setLikeNum(String.valueOf(num));
                        postDoLikeOrCancelLike("https://api.sample.example/appapi/community/do-like", map);
                    }
                    // Passing the item as payload routes the rebind through the three-argument
                    // onBindViewHolder.
                    notifyItemChanged(position,collectList.get(position));
                }
            }
        });
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The base implementation delegates to the two-argument onBindViewHolder. The whole row,
        // including its click listeners, is therefore bound again before the like views are set
        // below.
        super.onBindViewHolder(holder, position, payloads);
        // A call without a payload has already been fully handled by super; only payload calls
        // reapply the like count, icon and color.
        if (payloads!=null&&!payloads.isEmpty()){
            holder.postLikeNum.setText(collectList.get(position).getLikeNum());
            if (collectList.get(position).isIsLike()) {
                holder.likeTag.setImageResource(R.drawable.liked_num);
                holder.postLikeNum.setTextColor(context.getResources().getColor(R.color.color_1BC1C3));
            } else {
                holder.likeTag.setImageResource(R.drawable.like_num);
                holder.postLikeNum.setTextColor(context.getResources().getColor(R.color.color_999DAE));
            }
        }
    }

    /**
     * Asks the server whether the post's author has blocked the current user, and only if not
     * continues into following or the unfollow dialog.
     */
    private void getRequestCheckUserBlackInfo(DataCollectMCirclePost.DataDTO.CollectListDTO myCirclePost,
                                              ViewHolder holder) {
        Map<String, String> map = new HashMap<>();
        map.put("opposite_user_id", myCirclePost.getUserId());

        OkHttpUtils.get()
                .get(context, "https://api.sample.example/appapi/user/check-user-black-info",
                        context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE)
                                .getString("access_token", ""), map,
                        new JsonResponseHandler() {
                            @Override
                            public void onFailure(int statusCode, String response) {
                                // Failures only run the base handler; the label and the list stay
                                // as they were.
                                super.onFailure(statusCode, response);
                            }

                            @Override
                            public void onSuccess(int statusCode, JSONObject response) {
                                super.onSuccess(statusCode, response);

                                try {
                                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                                    // Only code 10000 continues; any other code shows the server's
                                    // msg. The body is then parsed again with Gson into
                                    // DataCheckUserBlackInfo to read ifOppositeUserBlockYou.
                                    if (jsonObject.getInt("code") == 10000) {
                                        DataCheckUserBlackInfo dataCheckUserBlackInfo =
                                                new Gson().fromJson(String.valueOf(response),
                                                        DataCheckUserBlackInfo.class);
                                        String ifOppositeUserBlockYou =
                                                dataCheckUserBlackInfo.getData().getIfOppositeUserBlockYou();
                                        // A value of "1" shows a toast and stops. Otherwise the
                                        // current label decides: "关注" follows directly, and any
                                        // other label asks for confirmation before unfollowing.
                                        if (ifOppositeUserBlockYou.equals("1")) {
                                            ToastUtils.showToast("对方已将你加入黑名单，无法互动", 2000);
                                        } else {
                                            if (holder.follow.getText().equals("关注")) {
                                                postRequestFollowUser("https://api.sample.example/appapi/user/follow-user",
                                                        myCirclePost.getUserId(), holder, true);
                                            } else {
                                                showCancelFollowDialog(myCirclePost.getUserId(), holder);
                                            }
                                        }

                                    } else {
                                        ToastUtils.showToast(jsonObject.getString("msg"), 2000);
                                    }
                                } catch (JSONException e) {
                                    // A malformed body or a missing "code" or "msg" field raises
                                    // JSONException, which is rethrown unchecked.
                                    throw new RuntimeException(e);
                                }
                            }
                        });
    }

    /**
     * 取消关注弹出窗
     */
    private void showCancelFollowDialog(String userId, ViewHolder holder) {
        // The dialog layout is inflated without a parent and handed to the builder as the dialog's
        // content.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cancel_follow
                , null, false);
        TextView cancelView = view.findViewById(R.id.cancel);
        TextView sureView = view.findViewById(R.id.sure);
        //构建一个对话框
        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        builder.setView(view);
        //显示对话框
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // Cancel only dismisses. Sure dismisses and posts cancel-follow-user with isFollow false,
        // which on success sets the label back to "关注".
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                postRequestFollowUser("https://api.sample.example/appapi/user/cancel-follow-user",
                        userId, holder, false);
            }
        });
    }

    /**
     * Sends a follow or unfollow request for userId. On code 10000, isFollow becomes the hasConcern
     * flag of every post by userId, whose rows are rebound, and picks the label: true sets "已关注",
     * false sets "关注". Any other code leaves the label unchanged and shows the server's msg.
     */
    private void postRequestFollowUser(String url, String userId, ViewHolder holder,
                                       boolean isFollow) {
        // The target user's id goes under "follow_user_id"; the url alone decides whether this
        // follows or unfollows.
        HashMap<String, Object> map = new HashMap<>();
        map.put("follow_user_id", userId);
        OkHttpUtils.get()
                .post(context,
                        context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE)
                                .getString("access_token", ""), url, map, new JsonResponseHandler() {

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
                                // One author can have several collected posts, so every row with
                                // the same userId gets the new flag. notifyItemChanged(i) carries
                                // no payload, so each such row is fully rebound and its label is
                                // reset from hasConcern.
                                for (int i = 0; i < collectList.size(); i++) {
                                    if (userId.equals(collectList.get(i).getUserId())) {
                                        collectList.get(i).setHasConcern(isFollow);
                                        notifyItemChanged(i);
                                    }
                                }
                                if (isFollow) {
                                    holder.follow.setText("已关注");
                                } else {
                                    holder.follow.setText("关注");
                                }
                            } else {
                                ToastUtils.showToast(jsonObject.getString("msg"), 2000);
                            }
                        } catch (JSONException e) {
                            // As in the block check, a JSONException here is rethrown unchecked.
                            throw new RuntimeException(e);
                        }

                    }
                });
    }

    //点赞或者取消点赞
    private void postDoLikeOrCancelLike(String url, HashMap<String, Object> hashMap) {
        // Both callbacks are empty: the like click has already changed the list and the row, and
        // nothing here reads the reply.
        OkHttpUtils.get()
                .post(context, context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE)
                        .getString("access_token", ""), url, hashMap, new JsonResponseHandler() {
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
        // The count follows the shared list, so it includes items appended by addData.
        return collectList.size();
    }


    /**
     * Holds the row's views, looked up once when the holder is created so that each bind does not
     * search the view tree again.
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
        //帖子图片显示部分
        LinearLayout oneImgLayout;
        ImageView oneImg;
        ImageView twoImg;
        ImageView threeImg;
        ImageView fourImg;
        /**
         * The "+n" badge is shared by the single-image and four-image layouts.
         */
        TextView noShowImgNum;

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
            likeTag=itemView.findViewById(R.id.post_like_tag);
            postImgLayout=itemView.findViewById(R.id.post_img_layout);

            oneImgLayout=itemView.findViewById(R.id.one_img_layout);
            oneImg=itemView.findViewById(R.id.one_img);
            twoImg=itemView.findViewById(R.id.two_img);
            threeImg=itemView.findViewById(R.id.three_img);
            fourImg=itemView.findViewById(R.id.four_img);
            noShowImgNum=itemView.findViewById(R.id.no_show_img);
        }
    }

    /**
     * Appends the items to the existing list and reports them inserted from the index of the first
     * appended item; for example, 10 existing plus 5 new gives 10 to 14.
     */
    public void addData(List<DataCollectMCirclePost.DataDTO.CollectListDTO> collectList) {
        // The argument shadows the field. The start index is computed after addAll, so the new
        // size minus the appended count equals the old size.
        this.collectList.addAll(collectList);
        notifyItemRangeInserted(this.collectList.size() - collectList.size(), collectList.size()); // 通知适配器新数据插入的位置
    }

}
