/*
 * Shows a list of users who followed the current user: each row has an avatar, nickname, date, an
 * optional car-owner tag and a follow-back button, and the last row also carries a footer for
 * paging. The hasNoRead flag decides whether that footer is an end marker or a link that asks the
 * LoadMoreDataListener for more. The host then appends the next page through addData, which also
 * sets a new flag. Tapping the follow button either posts a follow request at once or, when the
 * row shows the mutual label, asks for confirmation and then posts an unfollow. Both requests go
 * through postRequestFollowUser, which shows the shared loadingRoot overlay while it runs and
 * rewrites the button on success, so the button's text also serves as its state.
 */
package com.Valmetor.LMTram.conversation.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.conversation.chat.activity.data.DataAddedFans;
import com.Valmetor.LMTram.conversation.utils.ToastUtils;
import com.Valmetor.LMTram.personalhomepage.PersonalHomePageActivity;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddedFansAdapter extends RecyclerView.Adapter<AddedFansAdapter.ViewHolder> {


    /**
     * The same list object the caller passed in; addData appends to it in place, so the caller's
     * list grows with it.
     */
    private List<DataAddedFans.DataDTO> list;
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Set through setLoadMoreDataListener; it is called only from the footer click, and only while
     * hasNoRead is not 1.
     */
    private LoadMoreDataListener loadMoreDataListener;
    /**
     * Overlay owned by the host screen; it is shown when a follow request starts and hidden when
     * the request completes.
     */
    private RelativeLayout loadingRoot;
    /**
     * A value of 1 means no more pages: the footer shows the end text without an icon and ignores
     * clicks. Any other value shows the icon and the load-more text.
     */
    private int hasNoRead;

    public interface LoadMoreDataListener {
        void loadMoreListener();
    }

    public void setLoadMoreDataListener(LoadMoreDataListener loadMoreDataListener) {
        this.loadMoreDataListener = loadMoreDataListener;
    }

    public AddedFansAdapter(Context context, List<DataAddedFans.DataDTO> list,
                            RelativeLayout loadingRoot, int hasNoRead) {
        this.mContext=context;
        this.list = list;
        this.loadingRoot = loadingRoot;
        this.hasNoRead = hasNoRead;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_news_added_comment, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Only the last row shows the footer, so it appears once below the list; with three rows,
        // only position 2 shows it.
        if (position == list.size() - 1) {
            holder.seeMoreHistory.setVisibility(View.VISIBLE);
        } else {
            holder.seeMoreHistory.setVisibility(View.GONE);
        }

        if (hasNoRead == 1) {
            holder.seeMoreHistory.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            holder.seeMoreHistory.setText("-已经到底了-");
        } else {
            holder.seeMoreHistory.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.see_more_history_icon), null);
            holder.seeMoreHistory.setText("查看更多历史信息");
        }

        // The row layout also holds reply, comment and post-title views, which this list always
        // hides while always showing the follow button.
        holder.returnFollow.setVisibility(View.VISIBLE);
        holder.replyComment.setVisibility(View.GONE);
        holder.commentContent.setVisibility(View.GONE);
        holder.postTitle.setVisibility(View.GONE);

        // The default head is shown while loading and again if the avatar fails to load.
        Glide.with(mContext).load(list.get(position).getAvatar())
                .error(R.mipmap.default_user_head)
                .placeholder(R.mipmap.default_user_head)
                .into(holder.userImg);
        holder.userNickName.setText(list.get(position).getNickname());
        holder.commentDate.setText(list.get(position).getUpdateTime());
        // The car-owner flag is a boxed number; only the value 1 shows the tag with the owner's
        // car name.
        if (list.get(position).getUserOwnerCarInfo().getIsCarOwner().intValue() == 1) {
            holder.commentType.setVisibility(View.VISIBLE);
            holder.commentType.setText(list.get(position).getUserOwnerCarInfo().getOwnerCarName());
        } else {
            holder.commentType.setVisibility(View.GONE);
        }

        // The mutual-follow flag is compared as the string "1"; that case marks the button
        // selected with grey text, and any other value shows the white follow-back label.
        if (list.get(position).getFollowEachother().equals("1")) {
            holder.returnFollow.setSelected(true);
            holder.returnFollow.setText("已互关");
            holder.returnFollow.setTextColor(mContext.getResources().getColor(R.color.color_A5A6A9));
        } else {
            holder.returnFollow.setSelected(false);
            holder.returnFollow.setText("回关");
            holder.returnFollow.setTextColor(mContext.getResources().getColor(R.color.white));
        }

        // The avatar opens the profile screen of the follower, passing fromUserId under the
        // "userId" key.
        holder.userImgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PersonalHomePageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("userId", list.get(position).getFromUserId());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });

        holder.returnFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userId = list.get(position).getFromUserId();
                // The button's current text picks the action: the mutual label leads to the
                // unfollow confirmation, any other text follows at once. Because the success
                // handler rewrites the text, the next tap does the opposite.
                if (holder.returnFollow.getText().toString().equals("已互关"))
                    showCancelFollowDialog(userId, holder.returnFollow);
                else {
                    postRequestFollowUser("https://api.carapp.example/appapi/user/follow-user", userId,
                            true, holder.returnFollow);
                }
            }
        });

        holder.seeMoreHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasNoRead != 1)
                    loadMoreDataListener.loadMoreListener();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the row's views once per inflated row so binding does no lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout userImgLayout;
        ImageView userImg;
        TextView userNickName, commentType, commentDate, returnFollow, commentContent, postTitle,
                replyComment, seeMoreHistory;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userImgLayout=itemView.findViewById(R.id.user_img_layout);
            userImg = itemView.findViewById(R.id.user_img);
            userNickName = itemView.findViewById(R.id.user_nick_name);
            commentType = itemView.findViewById(R.id.comment_type);
            commentDate = itemView.findViewById(R.id.comment_date);
            returnFollow = itemView.findViewById(R.id.return_follow);
            commentContent = itemView.findViewById(R.id.comment_content);
            postTitle = itemView.findViewById(R.id.post_title);
            replyComment = itemView.findViewById(R.id.reply_comment);
            seeMoreHistory = itemView.findViewById(R.id.see_more_history);
        }
    }


    /**
     * The dialog is built from a custom layout with two buttons. Only the confirm button sends a
     * request: it dismisses the dialog first, then posts the unfollow with isFollow false. It
     * passes the same TextView, so the result updates this row's button.
     */
    @SuppressLint("SetTextI18n")
    private void showCancelFollowDialog(String toUserId, TextView returnFollow) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View viewDialog = inflater.inflate(R.layout.dialog_cancel_follow, null, false);
        TextView cancel = viewDialog.findViewById(R.id.cancel);
        TextView sure = viewDialog.findViewById(R.id.sure);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(viewDialog);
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
                postRequestFollowUser("https://api.carapp.example/appapi/user/cancel-follow-user", toUserId,
                        false, returnFollow);
            }
        });
    }


    //关注/取关用户
    private void postRequestFollowUser(String requestUrl, String toUserId,
                                       boolean isFollow, TextView returnFollow) {
        // The target id is sent as follow_user_id. The access token comes from the
        // "UserInformation" preferences and is an empty string if none is stored.
        loadingRoot.setVisibility(View.VISIBLE);
        HashMap<String, Object> params = new HashMap<>();
        params.put("follow_user_id", toUserId);

        OkHttpUtils.get().post(mContext, mContext.getSharedPreferences("UserInformation",
                        Context.MODE_PRIVATE).getString("access_token", ""),
                requestUrl, params, new JsonResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        try {
                            int code = response.getInt("code");
                            // Only a response code of 10000 counts as success, and isFollow then
                            // picks the toast and the new button state. Any other code shows the
                            // server's msg text and leaves the button unchanged.
                            if (code==10000) {
                                if (isFollow) {
                                    ToastUtils.showToast("关注成功", 2000);
                                    returnFollow.setSelected(true);
                                    returnFollow.setText("已互关");
                                    returnFollow.setTextColor(mContext.getResources().getColor(R.color.color_A5A6A9));
                                } else {
                                    ToastUtils.showToast("取消关注成功", 2000);
                                    returnFollow.setSelected(false);
                                    returnFollow.setText("回关");
                                    returnFollow.setTextColor(mContext.getResources().getColor(R.color.white));
                                }
                            } else {
                                ToastUtils.showToast(response.getString("msg"), 2000);
                            }

                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                        // The overlay is hidden after the response has been handled, on both the
                        // success and the server-error path.
                        loadingRoot.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(int statusCode, String responseString) {
                        super.onFailure(statusCode, responseString);
                        // A transport failure only hides the overlay; the button keeps its
                        // previous state and no message is shown here.
                        loadingRoot.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Appends the next page and replaces hasNoRead. The full rebind is needed because the old last
     * row must lose its footer and the new last row must gain it with the new flag's text.
     */
    public void addData(List<DataAddedFans.DataDTO> dataAddedFans, int hasNoRead) {
        list.addAll(dataAddedFans);
        this.hasNoRead = hasNoRead;
        notifyDataSetChanged();
    }
}
