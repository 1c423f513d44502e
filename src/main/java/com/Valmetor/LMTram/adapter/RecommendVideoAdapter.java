/*
 * Binds a list of recommended videos to RecyclerView rows, one DataDTO per row, and wires up each
 * row's like, double-tap, collect, follow, avatar, comment and share controls. Like, double-tap,
 * collect, follow and avatar taps first read the access token from the UserInformation preferences
 * and open LoginActivity when it is missing or empty. Like and collect change the row's icon and
 * the DTO at once, then send the request, and the response never changes the row. Follow takes two
 * requests in order: a block check, then the follow call, whose success marks every item by that
 * user as followed. Comment, like and share events go to the host through
 * OnClickCommendItemListener.
 */
package com.Valmetor.LMTram.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.conversation.utils.ToastUtils;
import com.Valmetor.LMTram.data.DataCheckUserBlackInfo;
import com.Valmetor.LMTram.data.DataRecommendVideoList;
import com.Valmetor.LMTram.login.LoginActivity;
import com.Valmetor.LMTram.personalhomepage.PersonalHomePageActivity;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.Valmetor.LMTram.video.view.SampleCoverVideo;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RecommendVideoAdapter extends RecyclerView.Adapter<RecommendVideoAdapter.ViewHolder> {
    /**
     * Items behind the rows, kept as the same reference passed to the constructor, so addData and
     * the like, collect and follow handlers also change the caller's list.
     */
    private List<DataRecommendVideoList.DataDTO> recommendVideoList;
    private LayoutInflater inflater = null;
    private Context context;

    /**
     * Host callbacks. The comment, like, double-tap and share handlers call this without a null
     * check, so setCommendItemListener must run before those controls can be tapped.
     */
    private OnClickCommendItemListener commendItemListener;

    public RecommendVideoAdapter(Context context, List<DataRecommendVideoList.DataDTO> recommendVideoList) {
        this.context = context;
        this.recommendVideoList = recommendVideoList;
        this.inflater = LayoutInflater.from(context);
    }

    public void setCommendItemListener(OnClickCommendItemListener commendItemListener) {
        this.commendItemListener = commendItemListener;
    }

    private ViewHolder viewHolder = null;

    @Override
    public RecommendVideoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself. Passing parent
        // still lets the item layout's layout params resolve against it.
        View view = inflater.inflate(R.layout.item_recommend_video, parent, false);
        viewHolder = new RecommendVideoAdapter.ViewHolder(view);
        return viewHolder;
    }

    /**
     * Scratch like count shared by the like and double-tap handlers of all rows. Each handler
     * reloads it from the item's likeNum before changing it, so no value carries over from one tap
     * to the next.
     */
    private int videoNum;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Every bind reads from the item at position, and most views are set in both branches of
        // their checks because holders are recycled and would otherwise keep the previous row's
        // state.
        holder.recommendVideo.setUp(recommendVideoList.get(position).getVideoUrl(), false, null, "");
        Glide.with(context).load(recommendVideoList.get(position).getAvatar()).placeholder(R.mipmap.default_user_head).error(R.mipmap.default_user_head).into(holder.userImg);
        Glide.with(context).load(recommendVideoList.get(position).getCoverImg()).placeholder(R.mipmap.ic_bu_car).error(R.mipmap.ic_bu_car).into(holder.videoCoverImg);
        // The same cover URL feeds both the separate cover ImageView above and the player's own
        // cover, with the same fallback image.
        holder.recommendVideo.loadCoverImage(recommendVideoList.get(position).getCoverImg(), R.mipmap.ic_bu_car);
        if (recommendVideoList.get(position).getIfSelf() == 1) {
            holder.videoFollowTag.setVisibility(View.GONE);
        } else {
            holder.videoFollowTag.setVisibility(View.VISIBLE);
        }
        if (recommendVideoList.get(position).isIsLike()) {
            holder.videoLike.setImageResource(R.drawable.video_like);
        } else {
            holder.videoLike.setImageResource(R.drawable.video_cancel_like);
        }
        if (recommendVideoList.get(position).isIsCollect()) {
            holder.videoCollect.setImageResource(R.drawable.video_collect);
        } else {
            holder.videoCollect.setImageResource(R.drawable.video_cancel_collect);
        }
        String likeNums = recommendVideoList.get(position).getLikeNum();
        // likeNum arrives as a numeric string, and Integer.parseInt throws NumberFormatException
        // for anything else. From 10000 up, the server's likeNumFormat string is shown instead, so
        // "12345" shows that text while "9999" is shown unchanged.
        if (Integer.parseInt(likeNums) >= 10000) {
            holder.videoLikeNum.setText(recommendVideoList.get(position).getLikeNumFormat());
        } else {
            holder.videoLikeNum.setText(likeNums);
        }
        // This check runs after the ifSelf check and sets the same view, so the tag stays hidden
        // for the user's own videos and otherwise follows hasConcern.
        boolean hasConcern = recommendVideoList.get(position).isHasConcern();
        if (hasConcern || recommendVideoList.get(position).getIfSelf() == 1) {
            holder.videoFollowTag.setVisibility(View.GONE);
        } else {
            holder.videoFollowTag.setVisibility(View.VISIBLE);
        }
        // commentNum is passed as a String, so setText shows it as text rather than treating it as
        // a resource id.
        holder.videoCommentNum.setText(recommendVideoList.get(position).getCommentNum());
        holder.videoNickName.setText("@" + recommendVideoList.get(position).getNickname());
        String content = recommendVideoList.get(position).getContent();
        String title = recommendVideoList.get(position).getTitle();

        // The body text prefers content and falls back to title. When both are null or empty,
        // neither branch runs and the TextView keeps whatever text it had before.
        if (content != null && !content.isEmpty()) {
            holder.videoContent.setText(content);
        } else if (title != null && !title.isEmpty()) {
            holder.videoContent.setText(title);
        }

        String collectNums = recommendVideoList.get(position).getCollectNum();
        // A count of "0" shows the fixed label instead of a number, and any other string is shown
        // as is. The collect handler below applies the same rule to its updated count. collectNums
        // must not be null because equals is called on it.
        if (!collectNums.equals("0")) {
            holder.videoCollectNum.setText(collectNums);
        } else {
            holder.videoCollectNum.setText("收藏");
        }

        holder.videoContent.getLineCount();

        holder.videoComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the item and its bound position to the host. The adapter does nothing else
                // for comments.
                commendItemListener.commendListener(recommendVideoList.get(position), position);
            }
        });


        holder.videoLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String accessToken = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", "");
                if (accessToken == null || accessToken.isEmpty()) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                } else {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("post_id", recommendVideoList.get(position).getId());
                    boolean isLike = recommendVideoList.get(position).isIsLike();
                    String likeNum = recommendVideoList.get(position).getLikeNum();
                    // The toggle is optimistic. With likeNum "5" and isLike true, videoNum becomes
                    // 4, the icon switches to the unliked drawable and the cancel-like request is
                    // sent, and the DTO is then stored as not liked with likeNum "4". The
                    // like-count TextView is not touched here; the host gets the whole list and
                    // position through videoLikeListener.
                    videoNum = Integer.parseInt(likeNum);
                    if (isLike) {
                        videoNum = videoNum - 1;
                        holder.videoLike.setImageResource(R.drawable.video_cancel_like);
                        postDoLikeOrCancelLike("https://api.videoapp.example/appapi/community/cancel-like", map);
                    } else {
                        videoNum = videoNum + 1;
                        holder.videoLike.setImageResource(R.drawable.video_like);
                        postDoLikeOrCancelLike("https://api.videoapp.example/appapi/community/do-like", map);
                    }
                    // The DTO is written right after the request is started, not from its
                    // response, so the stored flag and count reflect the tap whatever the server
                    // replies.
                    recommendVideoList.get(position).setIsLike(!isLike);
                    recommendVideoList.get(position).setLikeNum(String.valueOf(videoNum));


                    commendItemListener.videoLikeListener(recommendVideoList, position);
                }
            }
        });
        // Like the tap on the like icon, this path opens the login screen without a token, and it
        // still reports to videoLikeListener when the item was already liked and nothing changed.
        holder.recommendVideo.setDoubleClickListener(new SampleCoverVideo.OnClickDoubleClickListener() {
            @Override
            public void doubleClickListener() {
                String accessToken = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", "");
                if (accessToken == null || accessToken.isEmpty()) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    return;
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("post_id", recommendVideoList.get(position).getId());
                boolean isLike = recommendVideoList.get(position).isIsLike();
                String likeNum = recommendVideoList.get(position).getLikeNum();
                videoNum = Integer.parseInt(likeNum);
                //双击只点赞，不取消点赞
                if (!isLike) {
                    // Only the not-liked case changes anything: likeNum "7" becomes 8, the icon
                    // turns liked and the like request is sent.
                    videoNum = videoNum + 1;
                    holder.videoLike.setImageResource(R.drawable.video_like);
                    postDoLikeOrCancelLike("https://api.videoapp.example/appapi/community/do-like", map);
                    isLike = true;
                }
                // When the item was already liked, isLike and videoNum still hold the stored
                // values, so these setters write back what was there, for example "7" stays "7".
                recommendVideoList.get(position).setIsLike(isLike);
                recommendVideoList.get(position).setLikeNum(String.valueOf(videoNum));


                commendItemListener.videoLikeListener(recommendVideoList, position);

            }
        });
        holder.videoCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String accessToken = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", "");
                if (accessToken == null || accessToken.isEmpty()) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                } else {
                    // Collect is sent as a GET with string parameters, data_id and a fixed type of
                    // "2", while the like calls use POST.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("data_id", recommendVideoList.get(position).getId());
                    map.put("type", "2");
                    boolean isCollect = recommendVideoList.get(position).isIsCollect();
                    // With collectNum "1" and isCollect true, the result is 0, the cancel icon,
                    // the cancel-collect request and the fixed label. With "0" and isCollect
                    // false, the result is 1 and the text "1". Unlike the like handler, this one
                    // updates the count view itself and does not notify the host.
                    int collectNum = Integer.parseInt(recommendVideoList.get(position).getCollectNum());
                    if (isCollect) {
                        isCollect = false;
                        collectNum = collectNum - 1;
                        holder.videoCollect.setImageResource(R.drawable.video_cancel_collect);
                        getRequestCollectOrCancelCollect("https://api.videoapp.example/appapi/user/cancel-collect", map);
                    } else {
                        isCollect = true;
                        collectNum = collectNum + 1;
                        holder.videoCollect.setImageResource(R.drawable.video_collect);
                        getRequestCollectOrCancelCollect("https://api.videoapp.example/appapi/user/collect", map);
                    }
                    recommendVideoList.get(position).setCollectNum("" + collectNum);
                    if (collectNum == 0) {
                        holder.videoCollectNum.setText("收藏");
                    } else {
                        holder.videoCollectNum.setText("" + collectNum);
                    }
                    recommendVideoList.get(position).setIsCollect(isCollect);
                }
            }
        });
        holder.videoFollowTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String accessToken = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", "");
                if (accessToken == null || accessToken.isEmpty()) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                } else {
                    // Following does not happen here directly. The block check runs first and
                    // calls the follow request only when the other user has not blocked this one.
                    getRequestCheckUserBlackInfo(recommendVideoList.get(position), holder);
                }
            }
        });
        holder.userImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a token the login screen opens. Otherwise the personal home page opens
                // with the poster's userId in the "userId" extra.
                Intent intent;
                String accessToken = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", "");
                if (accessToken == null || accessToken.isEmpty()) {
                    intent = new Intent(context, LoginActivity.class);
                } else {
                    intent = new Intent(context, PersonalHomePageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", recommendVideoList.get(position).getUserId());
                    intent.putExtras(bundle);
                }
                context.startActivity(intent);
            }
        });


        holder.videoShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing is left entirely to the host, which receives only the item.
                commendItemListener.shareVideoListener(recommendVideoList.get(position));
            }
        });


    }

    @Override
    public int getItemCount() {
        return recommendVideoList.size();
    }

    /**
     * New items are appended, so the inserted range starts at the old size. With 10 items and 5
     * new ones, size becomes 15 and the notified range starts at 10 with a count of 5. An empty
     * list notifies a range of zero items.
     */
    public void addData(List<DataRecommendVideoList.DataDTO> data) {
        //将新增的数据加入到当前数据集中
        recommendVideoList.addAll(data);
        //通知UI，将新增和当前数据集绑定
        notifyItemRangeInserted(recommendVideoList.size() - data.size(), data.size());
    }

    /**
     * First half of the follow flow: asks the server whether the poster has blocked the current
     * user, passing opposite_user_id. With code 10000 and ifOppositeUserBlockYou "1", it shows a
     * toast and stops. Any other value goes on to postRequestFollowUser with this row's holder.
     * Other codes show the server's msg. A JSONException is rethrown unchecked, and transport
     * failures reach only the base handler.
     */
    private void getRequestCheckUserBlackInfo(DataRecommendVideoList.DataDTO dataDTO, ViewHolder holder) {

        Map<String, String> map = new HashMap<>();
        map.put("opposite_user_id", dataDTO.getUserId());

        OkHttpUtils.get().get(context, "https://api.videoapp.example/appapi/user/check-user-black-info",
                context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""), map, new JsonResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        try {
                            // The response is turned back into text and parsed twice, once here
                            // for code and msg and once by Gson into DataCheckUserBlackInfo.
                            JSONObject jsonObject = new JSONObject(String.valueOf(response));
                            int code = jsonObject.getInt("code");
                            if (code == 10000) {
                                Gson gson = new Gson();
                                DataCheckUserBlackInfo userBlackInfo = gson.fromJson(String.valueOf(response), DataCheckUserBlackInfo.class);
                                DataCheckUserBlackInfo.DataDTO data = userBlackInfo.getData();
                                String ifOppositeUserBlockYou = data.getIfOppositeUserBlockYou();
                                if (ifOppositeUserBlockYou.equals("1")) {
                                    ToastUtils.showToast("对方已将你加入黑名单，无法互动", 2000);
                                } else {
                                    postRequestFollowUser("https://api.videoapp.example/appapi/user/follow-user", dataDTO.getUserId(), holder, true);
                                }

                            } else {
                                String msg = jsonObject.getString("msg");
                                ToastUtils.showToast(msg, 2000);
                            }
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        super.onFailure(statusCode, error_msg);
                    }
                });
    }

    /**
     * Sends a like or unlike as a POST with post_id and the stored token. The reply is parsed only
     * to read msg and failures are ignored, so the icon and DTO set by the caller stay as they are
     * whatever the outcome.
     */
    private void postDoLikeOrCancelLike(String url, HashMap<String, Object> map) {
        OkHttpUtils.get().post(context, context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""), url, map,
                new JsonResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        try {
                            JSONObject jsonObject = new JSONObject(String.valueOf(response));
                            String msg = jsonObject.getString("msg");
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {

                    }
                });
    }

    /**
     * GET counterpart for collect and cancel-collect. As with likes, the response's msg is read
     * and dropped and failures do nothing, so the row keeps the state the click set.
     */
    private void getRequestCollectOrCancelCollect(String url, HashMap<String, String> map) {
        OkHttpUtils.get().get(context, url,
                context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""), map, new JsonResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        try {
                            JSONObject jsonObject = new JSONObject(String.valueOf(response));
                            String msg = jsonObject.getString("msg");
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {

                    }
                });
    }

    /**
     * Second half of the follow flow. On code 10000 it hides the follow tag in the given holder
     * and sets hasConcern on every item whose userId equals useId, so other videos from the same
     * poster hide their tag the next time they bind. Any other code shows the server's msg and
     * leaves the list unchanged.
     */
    private void postRequestFollowUser(String url, String useId, ViewHolder holder, boolean isFollow) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("follow_user_id", useId);
        OkHttpUtils.get().post(context, context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""), url, map,
                new JsonResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        try {
                            JSONObject jsonObject = new JSONObject(String.valueOf(response));
                            int code = jsonObject.getInt("code");
                            if (code == 10000) {
                                holder.videoFollowTag.setVisibility(View.GONE);
                                for (int i = 0; i < recommendVideoList.size(); i++) {
                                    // getUserId is called on each list item, so every item needs a
                                    // non-null userId here.
                                    if (recommendVideoList.get(i).getUserId().equals(useId)) {
                                        recommendVideoList.get(i).setHasConcern(true);
                                    }
                                }
                            } else {
                                String msg = jsonObject.getString("msg");
                                ToastUtils.showToast(msg, 2000);
                            }
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        super.onFailure(statusCode, error_msg);
                    }
                });
    }


    /**
     * Looks up the row's views once per inflated layout, so later binds reuse these references
     * instead of calling findViewById again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout recommendRoot;
        SampleCoverVideo recommendVideo;
        ImageView videoCoverImg;
        ImageView userImg;//用户头像
        ImageView videoFollowTag;//关注标签
        ImageView videoLike;//喜欢
        TextView videoLikeNum;//喜欢人数
        ImageView videoComment;//评论
        TextView videoCommentNum;//评论人数
        ImageView videoCollect;//收藏
        TextView videoCollectNum;//收藏人数
        ImageView videoShare;//分享
        TextView videoShareNum;//分享人数
        TextView videoNickName;//发布者名字
        TextView videoContent;//内容
        TextView textExpand;//展开

        public ViewHolder(View itemView) {
            super(itemView);
            recommendRoot = itemView.findViewById(R.id.recommend_root);
            recommendVideo = itemView.findViewById(R.id.recommend_video);
            videoCoverImg = itemView.findViewById(R.id.video_cover_img);
            userImg = itemView.findViewById(R.id.user_image);
            videoFollowTag = itemView.findViewById(R.id.video_follow_tag);
            videoLike = itemView.findViewById(R.id.video_like);
            videoLikeNum = itemView.findViewById(R.id.video_like_num);
            videoComment = itemView.findViewById(R.id.video_comment);
            videoCommentNum = itemView.findViewById(R.id.video_comment_num);
            videoCollect = itemView.findViewById(R.id.video_collect);
            videoCollectNum = itemView.findViewById(R.id.video_collect_num);
            videoShare = itemView.findViewById(R.id.video_share);
            videoShareNum = itemView.findViewById(R.id.video_share_num);
            videoNickName = itemView.findViewById(R.id.video_nick_name);
            videoContent = itemView.findViewById(R.id.video_content);
            textExpand = itemView.findViewById(R.id.text_expand);
        }
    }


    /**
     * Implemented by the hosting screen. Comment and share pass a single item, while
     * videoLikeListener receives the full backing list and the position after the like state and
     * count have been updated in it.
     */
    public interface OnClickCommendItemListener {
        void commendListener(DataRecommendVideoList.DataDTO dataDTO, int position);

        void videoLikeListener(List<DataRecommendVideoList.DataDTO> dataDTOList, int position);

        void videoFollowListener(DataRecommendVideoList.DataDTO dataDTO, int position);

        void shareVideoListener(DataRecommendVideoList.DataDTO dataDTO);
    }
}
