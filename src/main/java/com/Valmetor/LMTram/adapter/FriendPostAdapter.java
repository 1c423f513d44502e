/*
 * Fills a RecyclerView with feed posts and handles the actions on each row. onBindViewHolder
 * writes each post's author, text, media and counters into a cached ViewHolder. It also wires
 * clicks that open the post detail, the author's page, or the login screen when no access token is
 * stored. Tapping follow starts a chain: a GET checks whether the author blocks the viewer, then
 * either a follow POST is sent or a confirmation dialog leads to an unfollow POST. A successful
 * follow change updates hasConcern on every loaded post by that author and rebinds those rows,
 * while addData appends further pages to the same list.
 */
package com.Valmetor.LMTram.adapter;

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
import com.Valmetor.LMTram.data.DataFraiendPost;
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

public class FriendPostAdapter extends RecyclerView.Adapter<FriendPostAdapter.ViewHolder>{
    /**
     * The constructor replaces this with the caller's list by reference, so addData and follow
     * updates also change the list the caller holds.
     */
    private List<DataFraiendPost.DataDTO> postList = new ArrayList<>();
    private Context context = null;
    /**
     * Built once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater inflater = null;

    public FriendPostAdapter(Context context, List<DataFraiendPost.DataDTO> postList) {
        this.context = context;
        this.postList = postList;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Inflates one feed row with the parent supplied but attachToRoot false, so the row gets the
     * RecyclerView's layout params while the RecyclerView does the attaching itself.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //创建view
        View inflate = inflater.inflate(R.layout.item_m_circle, parent, false);
        return new ViewHolder(inflate);
    }

    /**
     * Rows are recycled, so every view whose text or visibility depends on the post is set on both
     * branches of each check; dropping an else would leave the previous post's state on screen.
     * The avatar URL always gets "?v=1.0.1" appended before loading, with the default head image
     * as placeholder and on error.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //将数据与创建好的view进行绑定
        Glide.with(context).load(postList.get(position).getAvatar() + "?v=1.0.1").placeholder(R.mipmap.default_user_head).error(R.mipmap.default_user_head).into(holder.userImage);
        holder.userName.setText(postList.get(position).getNickname());

        String topic_name = postList.get(position).getTopicName();
        // The topic row is shown only for a non-null, non-empty topic name.
        if (topic_name != null && !topic_name.isEmpty()) {
            holder.topicType.setText(topic_name);
            holder.topicTypeLayout.setVisibility(View.VISIBLE);
        } else {
            holder.topicTypeLayout.setVisibility(View.GONE);
        }

        String title = postList.get(position).getTitle();
        if (title != null && !title.isEmpty()) {
            holder.postTitle.setText(title);
            holder.postTitle.setVisibility(View.VISIBLE);
        } else {
            holder.postTitle.setVisibility(View.GONE);
        }

        String content = postList.get(position).getContent();
        if (content != null && !content.isEmpty()) {
            // Body text is 13sp under a title and 15sp when there is no title.
            if (title != null && !title.isEmpty()) {
                holder.postContents.setTextSize(13);
            } else {
                holder.postContents.setTextSize(15);
            }
            holder.postContents.setText(content);
            holder.postContents.setVisibility(View.VISIBLE);
        } else {
            holder.postContents.setVisibility(View.GONE);
        }
        holder.postTime.setText(postList.get(position).getCreateTime());
        holder.postCommentNum.setText(postList.get(position).getCommentNum());
        holder.postLikeNum.setText(postList.get(position).getLikeNum());
        String videoUrl = postList.get(position).getVideoUrl();
        List<String> image = postList.get(position).getImage();
        // The media block starts visible and is hidden only when there is neither a video URL nor
        // any image.
        holder.postImgLayout.setVisibility(View.VISIBLE);
        // A non-empty video URL wins over images: the images are ignored, the URL goes into the
        // single large view, and the video marker is shown.
        if (videoUrl != null && !videoUrl.isEmpty()) {
            holder.oneImgLayout.setVisibility(View.GONE);
            holder.noShowImg.setVisibility(View.GONE);
            holder.videoImg.setVisibility(View.VISIBLE);
            holder.postImg.setVisibility(View.VISIBLE);
            Glide.with(context).load(videoUrl).placeholder(R.mipmap.ic_bu_car).error(R.mipmap.ic_bu_car).into(holder.postImg);
        } else if (image != null && image.size() > 0) {
            holder.videoImg.setVisibility(View.GONE);
            // One to three images: only the first is shown large, with a "+N" badge for the rest,
            // e.g. 3 images give "+2"; a single image leaves the badge hidden.
            if (image.size() < 4) {
                holder.oneImgLayout.setVisibility(View.GONE);
                holder.postImg.setVisibility(View.VISIBLE);
                holder.noShowImg.setVisibility(View.GONE);
                Glide.with(context).load(image.get(0)).placeholder(R.mipmap.ic_bu_car).error(R.mipmap.ic_bu_car).into(holder.postImg);
                if (image.size() > 1) {
                    holder.noShowImg.setText("+" + (image.size() - 1));
                    holder.noShowImg.setVisibility(View.VISIBLE);
                }
            } else {
                // Four or more images use the four-image layout with the first four URLs, and the
                // badge counts the images beyond four, e.g. 6 images give "+2"; exactly 4 keeps
                // the badge hidden from the reset above.
                holder.videoImg.setVisibility(View.GONE);
                holder.postImg.setVisibility(View.GONE);
                holder.noShowImg.setVisibility(View.GONE);
                holder.oneImgLayout.setVisibility(View.VISIBLE);
                Glide.with(context).load(image.get(0)).placeholder(R.mipmap.ic_bu_car).error(R.mipmap.ic_bu_car).into(holder.oneImg);
                Glide.with(context).load(image.get(1)).placeholder(R.mipmap.ic_bu_car).error(R.mipmap.ic_bu_car).into(holder.twoImg);
                Glide.with(context).load(image.get(2)).placeholder(R.mipmap.ic_bu_car).error(R.mipmap.ic_bu_car).into(holder.threeImg);
                Glide.with(context).load(image.get(3)).placeholder(R.mipmap.ic_bu_car).error(R.mipmap.ic_bu_car).into(holder.fourImg);
                if (image.size() > 4) {
                    holder.noShowImg.setText("+" + (image.size() - 4));
                    holder.noShowImg.setVisibility(View.VISIBLE);
                }
            }
        } else {
            holder.postImgLayout.setVisibility(View.GONE);
        }

        if (postList.get(position).isIsLike()) {
            holder.likeTag.setImageResource(R.drawable.liked_num);
        } else {
            holder.likeTag.setImageResource(R.drawable.like_num);
        }

        // The label text doubles as the follow state: getRequestCheckUserBlackInfo compares it
        // with "关注" to choose between following and unfollowing, so these strings must match the
        // ones used there and in postRequestFollowUser.
        if (postList.get(position).isHasConcern()) {
            holder.follow.setText("已关注");
        } else {
            holder.follow.setText("关注");
        }

        // Posts whose ifSelf is 1 hide the follow button; any other value shows it.
        if (postList.get(position).getIfSelf() == 1) {
            holder.follow.setVisibility(View.GONE);
        } else {
            holder.follow.setVisibility(View.VISIBLE);
        }

        DataFraiendPost.DataDTO.UserOwnerCarInfoDTO userOwnerCarInfo = postList.get(position).getUserOwnerCarInfo();
        // Only the value "2" shows the certified badge; an author with no car info shows none.
        String isCertified = userOwnerCarInfo == null ? null : userOwnerCarInfo.getIsCertified();
        if ("2".equals(isCertified)) {
            holder.userIsCertify.setVisibility(View.VISIBLE);
        } else {
            holder.userIsCertify.setVisibility(View.GONE);
        }

        // With no car name, the signature line falls back to "发布于" followed by the post's address.
        String ownerCarName = userOwnerCarInfo == null ? null : userOwnerCarInfo.getOwnerCarName();
        if (ownerCarName != null && !ownerCarName.isEmpty()) {
            holder.userSignature.setText(ownerCarName);
        } else {
            holder.userSignature.setText("发布于"+postList.get(position).getAddress());
        }

        //帖子主体跳转
        holder.postTitleLayout.setOnClickListener(new View.OnClickListener() {
            // Opens PostDetailActivity with the post id under "homePagePostId"; the comment icon
            // below opens the same screen.
            @Override
            public void onClick(View view) {
                //跳转
                Intent intent = new Intent(context, PostDetailActivity.class);
                intent.putExtra("homePagePostId", postList.get(position).getId());
                context.startActivity(intent);
            }
        });

        holder.postCommentTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转
                Intent intent = new Intent(context, PostDetailActivity.class);
                intent.putExtra("homePagePostId", postList.get(position).getId());
                context.startActivity(intent);
            }
        });

        holder.userLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login is judged only by a non-empty "access_token" in the "UserInformation"
                // preferences; the default "" counts as logged out and sends the viewer to
                // LoginActivity.
                String token = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", "");
                Intent intent = null;
                if (token != null && !token.isEmpty()) {
                    //跳转
                    intent = new Intent(context, PersonalHomePageActivity.class);
                    Bundle bundle = new Bundle();
                    // PersonalHomePageActivity receives the author's id under "userId" in a
                    // Bundle.
                    bundle.putString("userId", postList.get(position).getUserId());
                    intent.putExtras(bundle);
                } else {
                    //跳转
                    intent = new Intent(context, LoginActivity.class);
                }
                context.startActivity(intent);
            }
        });

        //关注按钮
        holder.follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same login check as the author tap; a logged-in tap starts the block check
                // rather than following directly, so a blocked viewer never sends a follow
                // request.
                String token = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", "");
                if (token != null && !token.isEmpty()) {
                    getRequestCheckUserBlackInfo(postList.get(position), holder);
                } else {
                    //跳转
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count reads postList directly, so any change to the list must be announced through
        // addData or a notify call to keep RecyclerView in step.
        return postList.size();
    }

    /**
     * Looks up every child view once per inflated row, so binding a recycled row needs no further
     * findViewById calls.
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
        /**
         * Badge that holds the "+N" count of images not shown.
         */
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

    //新增数据
    public void addData(List<DataFraiendPost.DataDTO> list) {
        // Appends after the current last row and announces only the new range, e.g. 10 rows plus 5
        // new ones give notifyItemRangeInserted(10, 5), so existing rows are not rebound; an empty
        // list inserts nothing.
        int start = postList.size();
        postList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /**
     * Sends the post author's id as opposite_user_id, with the stored token, to ask whether that
     * user blocks the viewer, and only then goes on to follow or unfollow.
     */
    private void getRequestCheckUserBlackInfo(DataFraiendPost.DataDTO dataDTO, ViewHolder holder) {
        Map<String, String> params = new HashMap<>();
        params.put("opposite_user_id", dataDTO.getUserId());
        OkHttpUtils.get().get(context, "https://api.service.example/appapi/user/check-user-black-info", context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""), params, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Failures only reach the base handler, so the button keeps its current label.
                super.onFailure(statusCode, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(String.valueOf(response));
                    // Code 10000 marks success; any other code shows the server's msg as a toast.
                    if (jsonObject.getInt("code") == 10000) {
                        DataCheckUserBlackInfo dataCheckUserBlackInfo = new Gson().fromJson(String.valueOf(response), DataCheckUserBlackInfo.class);
                        DataCheckUserBlackInfo.DataBean data = dataCheckUserBlackInfo.getData();
                        String ifOppositeUserBlockYou = data.getIfOppositeUserBlockYou();
                        // "1" means the author blocks the viewer, so a toast says no interaction
                        // is possible and no follow request is sent.
                        if (ifOppositeUserBlockYou.equals("1")) {
                            ToastUtils.showToast("对方已将你加入黑名单，无法互动", 2000);
                        } else {
                            // The current label decides the direction: "关注" means not yet
                            // followed, so the follow request goes out at once; any other text
                            // asks for confirmation before unfollowing.
                            if (holder.follow.getText().equals("关注")) {
                                postRequestFollowUser("https://api.service.example/appapi/user/follow-user", dataDTO.getUserId(), holder, true);
                            } else {
                                showCancelFollowDialog(dataDTO.getUserId(), holder);
                            }
                        }
                    } else {
                        ToastUtils.showToast(jsonObject.getString("msg"), 2000);
                    }
                } catch (JSONException e) {
                    // A response that cannot be read as the expected JSON is rethrown unchecked.
                    throw new RuntimeException(e);
                }
            }
        });
    }

    /**
     * Builds the unfollow confirmation from dialog_cancel_follow: cancel only closes it, while
     * sure closes it and sends the cancel-follow request with isFollow false.
     */
    private void showCancelFollowDialog(String userId, ViewHolder holder) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_cancel_follow, null, false);
        TextView cancel = dialogView.findViewById(R.id.cancel);
        TextView sure = dialogView.findViewById(R.id.sure);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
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
                postRequestFollowUser("https://api.service.example/appapi/user/cancel-follow-user", userId, holder, false);
            }
        });
    }

    /**
     * Serves both follow and unfollow. The URL chooses the server action and isFollow chooses
     * which label a success writes, and the hasConcern flag of every post by followUserId, whose
     * rows are rebound.
     */
    private void postRequestFollowUser(String url, String followUserId, ViewHolder holder, boolean isFollow) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("follow_user_id", followUserId);
        // POSTs follow_user_id to the given URL with the token stored under "access_token".
        OkHttpUtils.get().post(context, context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""), url, params, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(String.valueOf(response));
                    if (jsonObject.getInt("code") == 10000) {
                        // Every loaded post by the same author gets the new flag and is rebound,
                        // so all rows for one author stay consistent, e.g. three posts by that
                        // user cause three notifyItemChanged calls.
                        for (int i = 0; i < postList.size(); i++) {
                            if (followUserId.equals(postList.get(i).getUserId())) {
                                postList.get(i).setHasConcern(isFollow);
                                notifyItemChanged(i);
                            }
                        }
                        // The tapped row's label is also set directly; the rebind triggered by
                        // notifyItemChanged writes the same text from hasConcern.
                        if (isFollow) {
                            //关注按钮切换
                            holder.follow.setText("已关注");
                        } else {
                            holder.follow.setText("关注");
                        }
                    } else {
                        // Any code other than 10000 leaves every flag unchanged and shows the
                        // server's msg.
                        ToastUtils.showToast(jsonObject.getString("msg"), 2000);
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

}
