/*
 * Shows one post as a two-row list: row 0 holds the post itself and row 1 holds its comments.
 * Binding row 0 fetches the post detail, and binding row 1 fetches page 1 of the comments. The row
 * holders fill shared view fields when they are created, and the network callbacks write into
 * those fields, so the fields stay null until the holders exist. The follow button's text doubles
 * as the follow state: a tap first checks whether the author has blocked the viewer, then follows
 * or asks before unfollowing. Comment taps are passed on to an outside listener, and
 * notyPostComment lets the host reload or page the comments.
 */
package com.Valmetor.LMTram.postdetail.adapter;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.adapter.PostImageAdapter;
import com.Valmetor.LMTram.brand.BrandCommunityActivity;
import com.Valmetor.LMTram.conversation.utils.ToastUtils;
import com.Valmetor.LMTram.data.DataCheckUserBlackInfo;
import com.Valmetor.LMTram.data.DataPostCommentList;
import com.Valmetor.LMTram.data.DataPostDetail;
import com.Valmetor.LMTram.login.LoginActivity;
import com.Valmetor.LMTram.personalhomepage.PersonalHomePageActivity;
import com.Valmetor.LMTram.topicdetail.TopicDetailActivity;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.Valmetor.LMTram.video.VideoActivity;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 帖子详情适配器
 */
public class PostDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater = null;
    /**
     * Scratch slot that onCreateViewHolder assigns and returns. It keeps no meaning after the
     * method returns.
     */
    private RecyclerView.ViewHolder holder = null;
    /**
     * Most recently created comments-row holder. The comment-list callback reaches the comment
     * views through it and returns early while it is null.
     */
    private TwoItemHolder twoItemHolder = null;
    /**
     * These view references are assigned by the OneItemHolder constructor rather than kept on the
     * holder. They are null until row 0 has been created, and the detail callback writes into
     * them.
     */
    private TextView postDetailTitle,commentTime, userName, userSignature, follow, topicType,communityTitle;
    private ImageView userImg, userIsCertify, postImg, videoImg;
    /**
     * Holds only the comment page from the latest successful response. Each response replaces it
     * instead of adding to it.
     */
    private List<DataPostCommentList.DataDTO.ListDTO> listDTOS;
    private RelativeLayout postImgLayout, userHeadImgRoot;
    private PostImageAdapter postImageAdapter;
    private RecyclerView postImgView;
    private TextView postContent;
    /**
     * 1-based page number of the most recent comment request. A refresh resets it to 1, and a
     * non-refresh load increments it before sending.
     */
    private int page = 1;
    /**
     * Sent as post_id in both the detail request and the comment request.
     */
    private String postId;
    private PostCommentAdapter commentAdapter;

    /**
     * The inflater is created once from the given context and reused for both row types.
     */
    public PostDetailAdapter(Context context, String postId) {
        this.context = context;
        this.postId = postId;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Receives the five comment actions forwarded from PostCommentAdapter. It must be set before a
     * shown comment is tapped, because the forwarding calls it directly.
     */
    private OnClickPostCommentListener postCommentListener;

    public void setPostCommentListener(OnClickPostCommentListener postCommentListener) {
        this.postCommentListener = postCommentListener;
    }

    /**
     * True reloads page 1 and false requests the next page. Each response builds a new comment
     * adapter from that page alone, so a later page replaces the shown comments rather than
     * extending them.
     */
    public void notyPostComment(boolean isRefresh) {
        getPostCommentList(isRefresh);
    }

    /**
     * Position 0 is type 1, the post, and every other position is type 2. With getItemCount fixed
     * at 2, there is exactly one row of each type.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {
            case 1:
                View view1 = inflater.inflate(R.layout.item_post_detail_one, parent, false);
                holder = new OneItemHolder(view1);
                break;
            case 2:
                View view2 = inflater.inflate(R.layout.item_post_detail_two, parent, false);
                // The new holder is also stored in twoItemHolder so the comment callback can reach
                // its views. A newer holder replaces the older one.
                holder = twoItemHolder = new TwoItemHolder(view2);
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Every bind starts a network request. A rebind, such as after recycling or a data-set
        // change, refetches the detail or resets the comments to page 1.
        if (holder instanceof OneItemHolder) {
            getRequestPostDetail();
        } else {
            getPostCommentList(true);
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    /**
     * Sends post_id with the stored access token, or an empty token when none is saved, and fills
     * the row-0 views from the response.
     */
    private void getRequestPostDetail() {
        SharedPreferences userInfo = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String accessToken = userInfo.getString("access_token", "");

        Map<String, String> map = new HashMap<>();
        map.put("post_id", postId);
        OkHttpUtils.get().get(context, "https://api.app.example/appapi/community/post-detail", accessToken, map, new GsonResponseHandler<DataPostDetail>() {
            @Override
            public void onSuccess(int statusCode, DataPostDetail response) {

                // Views are updated only when the response code equals 10000. Any other code, and
                // any failure, leaves the row as it was inflated.
                if (response.getCode() == 10000) {

                    // Appends a fixed query suffix to the avatar URL. The default head image is
                    // shown while it loads and if it fails.
                    Glide.with(context)
                            .load(response.getData().getAvatar() + "?v=1.0.1")
                            .placeholder(R.mipmap.default_user_head)
                            .error(R.mipmap.default_user_head)
                            .into(userImg);

                    userName.setText(response.getData().getNickname());
                    commentTime.setText(response.getData().getCreateTime());

                    String topicNames = response.getData().getTopicName();
                    // The topic label is only ever made visible here. When the topic name is
                    // empty, it keeps whatever visibility the layout gave it.
                    if (topicNames != null && !topicNames.isEmpty()) {
                        topicType.setText("# " + topicNames);
                        topicType.setVisibility(View.VISIBLE);
                    }

                    if (response.getData().getHasCommunity().equals("1")) {
                        communityTitle.setVisibility(View.VISIBLE);
                        communityTitle.setText(response.getData().getBrandCommunity());
                    } else {
                        communityTitle.setVisibility(View.GONE);
                    }

                    // The click listener is attached whether or not the label is shown, and it
                    // passes car_brand_community_id to the community screen.
                    communityTitle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent=new Intent(context,BrandCommunityActivity.class);
                            intent.putExtra("car_brand_community_id",response.getData().getCarBrandCommunityId());
                            context.startActivity(intent);
                        }
                    });


                    // Video takes priority over images. With a video URL and 3 images, only the
                    // video layout shows. With no video and 3 images, a vertical list of 3 shows.
                    // With neither, both are hidden.
                    String videoUrl = response.getData().getVideoUrl();
                    List<String> imgList = response.getData().getImageList();
                    if (videoUrl != null && !videoUrl.isEmpty()) {
                        // The video URL itself is handed to Glide as the cover source for postImg.
                        Glide.with(context)
                                .load(videoUrl)
                                .placeholder(R.mipmap.ic_bu_car)
                                .error(R.mipmap.ic_bu_car)
                                .into(postImg);

                        postImgLayout.setVisibility(View.VISIBLE);
                        postImgView.setVisibility(View.GONE);
                    } else if (imgList != null && imgList.size() > 0) {
                        postImgLayout.setVisibility(View.GONE);
                        postImgView.setVisibility(View.VISIBLE);

                        // A new image adapter and layout manager are installed on every successful
                        // response.
                        postImageAdapter = new PostImageAdapter(context, imgList);
                        postImgView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                        postImgView.setAdapter(postImageAdapter);

                    } else {
                        postImgLayout.setVisibility(View.GONE);
                        postImgView.setVisibility(View.GONE);
                    }

                    // The follow button is hidden on the viewer's own post, but its text is still
                    // set just below.
                    if (response.getData().getIfSelf() == 1) {
                        follow.setVisibility(View.GONE);
                    }

                    // The follow check later compares this text with "关注" to choose between
                    // following and unfollowing, so it must match the strings used there.
                    if (response.getData().isHasConcern()) {
                        follow.setText("已关注");
                    } else {
                        follow.setText("关注");
                    }

                    String postTitle = response.getData().getTitle();

                    // An empty title or empty content hides its view. Nothing here makes these
                    // views visible again.
                    if (postTitle != null && !postTitle.isEmpty()) {
                        postDetailTitle.setText(postTitle);
                    } else {
                        postDetailTitle.setVisibility(View.GONE);
                    }

                    String postContents = response.getData().getContent();

                    if (postContents != null && !postContents.isEmpty()) {
                        postContent.setText(postContents);
                    } else {
                        postContent.setVisibility(View.GONE);
                    }

                    // Shows the owner's car name, or an empty string when the author has no car
                    // info.
                    userSignature.setText(response.getData().getUserOwnerCarInfo() == null ? "" : response.getData().getUserOwnerCarInfo().getOwnerCarName());

                    // The certified badge appears only for the value "2", not for an author with no
                    // car info. It is never hidden here.
                    if (response.getData().getUserOwnerCarInfo() != null && "2".equals(response.getData().getUserOwnerCarInfo().getIsCertified())) {
                        userIsCertify.setVisibility(View.VISIBLE);
                    }

                    // The access token is read again at tap time, so a login that happens after
                    // the page loads is respected. With no token the login screen opens; otherwise
                    // the author's home page opens with their userId.
                    userImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SharedPreferences sharedPreferences = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                            String accessToken = sharedPreferences.getString("access_token", "");
                            Intent intent = null;
                            if (accessToken == null || accessToken.isEmpty()) {
                                intent = new Intent(context, LoginActivity.class);
                            } else {
                                intent = new Intent(context, PersonalHomePageActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("userId", response.getData().getUserId());
                                intent.putExtras(bundle);
                            }
                            context.startActivity(intent);
                        }
                    });

                    // Gives the avatar's enclosing layout the same login-or-profile behavior as
                    // the avatar image.
                    userHeadImgRoot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SharedPreferences sharedPreferences = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                            String accessToken = sharedPreferences.getString("access_token", "");
                            Intent intent = null;
                            if (accessToken == null || accessToken.isEmpty()) {
                                intent = new Intent(context, LoginActivity.class);
                            } else {
                                intent = new Intent(context, PersonalHomePageActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("userId", response.getData().getUserId());
                                intent.putExtras(bundle);
                            }
                            context.startActivity(intent);
                        }
                    });

                    // Opens the player with the videoUrl captured from this response together with
                    // its cover image.
                    videoImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, VideoActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("videoUrl", videoUrl);
                            bundle.putString("coverImg", response.getData().getCoverImg());
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                    });

                    // A tap does not follow at once; it first asks the server whether the author
                    // has blocked the viewer.
                    follow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getRequestCheckUserBlackInfo(response);
                        }
                    });

                    // Passes topicId to the topic screen. The listener is attached even when the
                    // topic label stays hidden.
                    topicType.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, TopicDetailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("topicId", response.getData().getTopicId());
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                    });
                }
            }

            // Failures are ignored, and the row keeps its previous content.
            @Override
            public void onFailure(int statusCode, String errorMsg) {

            }
        });

    }

    /**
     * 获取帖子评论列表
     */
    private void getPostCommentList(boolean isRefresh) {
        // Example: a refresh sets page to 1, and two later non-refresh calls send 2 and then 3.
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }

        Map<String, String> map = new HashMap<>();
        map.put("post_id", postId);
        map.put("page", String.valueOf(page));
        map.put("pageSize", "");

        SharedPreferences sharedPreferences = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String accessToken = sharedPreferences.getString("access_token", "");

        // The body is parsed into DataPostCommentList. Only the code-10000 branch touches the
        // views.
        OkHttpUtils.get().get(context, "https://api.app.example/appapi/community/comment-list", accessToken, map, new GsonResponseHandler<DataPostCommentList>() {
            @Override
            public void onSuccess(int statusCode, DataPostCommentList response) {

                if (response.getCode() == 10000) {
                    TwoItemHolder holder = twoItemHolder;
                    // The comments row is not created yet; its first bind loads page 1.
                    if (holder == null) {
                        return;
                    }
                    listDTOS = response.getData().getList();

                    // A non-empty page gets a fresh PostCommentAdapter and layout manager. A null
                    // or empty page, including an empty later page, hides the list and shows the
                    // no-comments view instead.
                    if (listDTOS!=null&&listDTOS.size() > 0) {
                        holder.commentView.setVisibility(View.VISIBLE);
                        commentAdapter = new PostCommentAdapter(context, listDTOS);
                        holder.commentView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                        holder.commentView.setAdapter(commentAdapter);

                        // Each of the five comment callbacks is passed unchanged to
                        // postCommentListener.
                        commentAdapter.setSeeCommentListener(new PostCommentAdapter.OnclickCommentListener() {
                            @Override
                            public void seeCommentListener(View view, DataPostCommentList.DataDTO.ListDTO dataList) {
                                postCommentListener.seeCommentListener(view, dataList);
                            }

                            @Override
                            public void groupCommentListener(View view, DataPostCommentList.DataDTO.ListDTO dataList) {
                                postCommentListener.groupCommentListener(view, dataList);
                            }

                            @Override
                            public void delGroupCommentListener(DataPostCommentList.DataDTO.ListDTO dataList) {
                                postCommentListener.delGroupCommentListener(dataList);
                            }

                            @Override
                            public void childCommentListener(View view, DataPostCommentList.DataDTO.ListDTO.ReplyListDTO replyList) {
                                postCommentListener.childCommentListener(view, replyList);
                            }


                            @Override
                            public void delChildCommentListener(DataPostCommentList.DataDTO.ListDTO.ReplyListDTO replyList) {
                                postCommentListener.delChildCommentListener(replyList);
                            }
                        });

                        holder.noCommentsRoot.setVisibility(View.GONE);
                    } else {
                        holder.commentView.setVisibility(View.GONE);
                        holder.noCommentsRoot.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Failures are ignored. A page number already incremented for this request stays
            // incremented.
            @Override
            public void onFailure(int statusCode, String errorMsg) {

            }
        });
    }

    /**
     * 校验对方是否已将当前用户拉黑，再关注或取消关注
     */
    private void getRequestCheckUserBlackInfo(DataPostDetail response) {

        // The author's user id is sent as opposite_user_id.
        Map<String, String> params = new HashMap<>();
        params.put("opposite_user_id", response.getData().getUserId());

        SharedPreferences sharedPreferences = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String accessToken = sharedPreferences.getString("access_token", "");

        OkHttpUtils.get().get(context, "https://api.app.example/appapi/user/check-user-black-info", accessToken, params, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String errorMsg) {
                super.onFailure(statusCode, errorMsg);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject result) {
                super.onSuccess(statusCode, result);

                try {
                    // The code is read before any Gson mapping, so a code other than 10000 can
                    // show the server's msg without mapping the whole body.
                    JSONObject jsonObject = new JSONObject(String.valueOf(result));
                    int code = jsonObject.getInt("code");
                    if (code == 10000) {

                        Gson gson = new Gson();
                        DataCheckUserBlackInfo userBlackInfo = gson.fromJson(String.valueOf(result), DataCheckUserBlackInfo.class);

                        // When this flag equals "1", a toast is shown and no follow or unfollow
                        // request is sent.
                        if (userBlackInfo.getData().getIfOppositeUserBlockYou().equals("1")) {

                            ToastUtils.showToast("对方已将你加入黑名单，无法互动", 2000);
                            return;
                        } else {
                            // Text equal to "关注" sends a follow request with ifFollow true. Any
                            // other text, such as "已关注", opens the unfollow confirmation.
                            if (follow.getText().equals("关注")) {
                                postRequestFollowUser("https://api.app.example/appapi/user/follow-user", response.getData().getUserId(), true);
                            } else {
                                showCancelFollowDialog(response.getData().getUserId());
                            }
                        }
                    } else {
                        ToastUtils.showToast(jsonObject.getString("msg"), 2000);
                    }
                } catch (JSONException jsonException) {
                    // A malformed body is rethrown as an unchecked exception instead of being
                    // shown to the user.
                    throw new RuntimeException(jsonException);
                }
            }
        });
    }

    /**
     * 展示取消关注提示框
     */
    private void showCancelFollowDialog(String userId) {
        // Inflates the custom dialog layout with no parent. Cancel only dismisses; confirm
        // dismisses and then sends the unfollow request.
        View wView = LayoutInflater.from(context).inflate(R.layout.dialog_cancel_follow, null, false);
        TextView cancel = wView.findViewById(R.id.cancel);
        TextView sure = wView.findViewById(R.id.sure);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(wView);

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
                postRequestFollowUser("https://api.app.example/appapi/user/cancel-follow-user", userId, false);
            }
        });
    }

    /**
     * 关注(取消关注)
     */
    private void postRequestFollowUser(String url, String userId, boolean ifFollow) {
        // Both endpoints take the same follow_user_id body. The url picks the action, and ifFollow
        // picks the text to set on success.
        HashMap<String, Object> params = new HashMap<>();
        params.put("follow_user_id", userId);

        SharedPreferences sharedPreferences = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String accessToken = sharedPreferences.getString("access_token", "");

        OkHttpUtils.get().post(context, accessToken, url, params, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String errorMsg) {
                super.onFailure(statusCode, errorMsg);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    int code = jsonObject.getInt("code");
                    // On code 10000 the button text flips, which also flips what the next tap will
                    // do. Otherwise the server's msg is shown as a toast.
                    if (code == 10000) {
                        if (ifFollow) {
                            follow.setText("已关注");
                        } else {
                            follow.setText("关注");
                        }
                    } else {
                        ToastUtils.showToast(jsonObject.getString("msg"), 2000);
                    }
                } catch (JSONException jsonException) {
                    // A malformed body is rethrown as an unchecked exception.
                    throw new RuntimeException(jsonException);
                }
            }
        });
    }

    /**
     * Writes its views into the adapter's shared fields rather than its own. The detail callback
     * therefore updates whichever row-0 view was created most recently.
     */
    class OneItemHolder extends RecyclerView.ViewHolder {

        public OneItemHolder(@NonNull View itemView) {
            super(itemView);

            postDetailTitle = itemView.findViewById(R.id.post_detail_title);
            userImg = itemView.findViewById(R.id.user_image);
            userName = itemView.findViewById(R.id.user_name);
            userIsCertify = itemView.findViewById(R.id.user_is_certify);
            userSignature = itemView.findViewById(R.id.user_signature);
            follow = itemView.findViewById(R.id.click_follow);
            commentTime = itemView.findViewById(R.id.post_time);
            topicType = itemView.findViewById(R.id.topic_type);
            communityTitle = itemView.findViewById(R.id.community_title);
            postImgLayout = itemView.findViewById(R.id.post_img_layout);
            postImg = itemView.findViewById(R.id.post_img);
            videoImg = itemView.findViewById(R.id.video_img);
            postContent = itemView.findViewById(R.id.post_content);
            postImgView = itemView.findViewById(R.id.post_img_view);
            userHeadImgRoot = itemView.findViewById(R.id.user_head_img_root);
        }
    }

    /**
     * Keeps its views on the holder itself. The comment callback reaches them through
     * twoItemHolder.
     */
    class TwoItemHolder extends RecyclerView.ViewHolder {
        RecyclerView commentView;
        LinearLayout noCommentsRoot;

        public TwoItemHolder(@NonNull View itemView) {
            super(itemView);
            commentView = itemView.findViewById(R.id.comment_view);
            noCommentsRoot = itemView.findViewById(R.id.no_comments_root);

        }
    }

    /**
     * Implemented by the host. Every call arrives through the forwarding listener installed on
     * each new comment adapter.
     */
    public interface OnClickPostCommentListener {

        /**
         * 展开回复评论列表
         */
        void seeCommentListener(View view, DataPostCommentList.DataDTO.ListDTO dataList);

        /**
         * 评论帖子/回复评论
         */
        void groupCommentListener(View view, DataPostCommentList.DataDTO.ListDTO dataList);

        /**
         * 删除帖子详情评论
         */
        void delGroupCommentListener(DataPostCommentList.DataDTO.ListDTO dataList);

        /**
         * 回复评论
         */
        void childCommentListener(View view, DataPostCommentList.DataDTO.ListDTO.ReplyListDTO replyList);

        /**
         * 删除评论回复
         */
        void delChildCommentListener(DataPostCommentList.DataDTO.ListDTO.ReplyListDTO replyList);

    }
}
