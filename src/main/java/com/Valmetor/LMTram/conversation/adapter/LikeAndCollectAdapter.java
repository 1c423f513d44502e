/*
 * Shows like and collect notifications in a RecyclerView: each row has the sender's avatar,
 * nickname and time, whether the post was liked or collected, and the post's title or text. Rows
 * use the same layout as the comment notifications, with the follow, reply and comment-text views
 * hidden. Only the last row shows a footer, and hasNoRead decides it: 1 shows an end marker that
 * ignores clicks, while any other value shows a see-more link that calls the listener given to
 * setLoadMoreDataListener. New pages come in through addData, which appends them and rebinds every
 * row.
 */
package com.Valmetor.LMTram.conversation.adapter;

import android.annotation.SuppressLint;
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
import com.Valmetor.LMTram.conversation.chat.activity.data.DataLikeAndCollect;
import com.Valmetor.LMTram.conversation.utils.ToastUtils;
import com.Valmetor.LMTram.personalhomepage.PersonalHomePageActivity;
import com.Valmetor.LMTram.postdetail.PostDetailActivity;
import com.bumptech.glide.Glide;

import java.util.List;

public class LikeAndCollectAdapter extends RecyclerView.Adapter<LikeAndCollectAdapter.ViewHolder> {
    /**
     * This holds the caller's own list, not a copy, so addData also grows the list the caller
     * passed in.
     */
    private List<DataLikeAndCollect.DataDTO> list;

    private Context mContext;
    private LayoutInflater inflater;

    /**
     * Paging flag: 1 means there is no more history to fetch, and any other value means more can
     * be loaded. addData replaces it.
     */
    private int hasNoRead;

    /**
     * The interface is the one declared on AddedFansAdapter. This adapter calls it only from the
     * footer click, and only when hasNoRead is not 1.
     */
    private AddedFansAdapter.LoadMoreDataListener loadMoreDataListener;

    public LikeAndCollectAdapter(Context context, List<DataLikeAndCollect.DataDTO> dataList, int hasNoRead) {
        this.mContext = context;
        this.list = dataList;

        this.hasNoRead = hasNoRead;
        inflater = LayoutInflater.from(mContext);
    }

    public void setLoadMoreDataListener(AddedFansAdapter.LoadMoreDataListener loadMoreDataListener) {
        this.loadMoreDataListener = loadMoreDataListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is shared with NewAddedCommentAdapter, so onBindViewHolder hides the views
        // this list does not use.
        View view = inflater.inflate(R.layout.item_news_added_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Recycled holders may have shown the footer before, so every row sets its visibility. For
        // example, with 10 items only position 9 shows it.
        if (position == list.size() - 1) {
            holder.seeMoreHistory.setVisibility(View.VISIBLE);
        } else {
            holder.seeMoreHistory.setVisibility(View.GONE);
        }
        // Both branches set the drawable and the text, so a recycled footer never keeps the icon
        // or text from an earlier state.
        if (hasNoRead == 1) {
            holder.seeMoreHistory.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                    null, null, null);
            holder.seeMoreHistory.setText("-已经到底了-");
        } else {
            holder.seeMoreHistory.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                    null, mContext.getResources().getDrawable(R.drawable.see_more_history_icon), null);
            holder.seeMoreHistory.setText("查看更多历史信息");
        }
        holder.returnFollow.setVisibility(View.GONE);
        holder.replyComment.setVisibility(View.GONE);
        holder.commentContent.setVisibility(View.GONE);
        Glide.with(mContext).load(list.get(position).getAvatar()).error(R.mipmap.default_user_head).
                placeholder(R.mipmap.default_user_head).into(holder.userImg);
        holder.userNickName.setText(list.get(position).getNickname());

        holder.commentDate.setText(list.get(position).getCreateTime());
        // A zanType of "1" labels the row as a like. Any other value labels it as a collect.
        if (list.get(position).getZanType().equals("1")) {
            holder.commentType.setText("赞了我的发布");
        } else {
            holder.commentType.setText("收藏我的发布");
        }

        // An isDel of "0" means the post still exists: a postType of "1" shows its title, and
        // other types show its body. Any other isDel shows the deleted-post text.
        if (list.get(position).getIsDel().equals("0")) {
            if (list.get(position).getPostType().equals("1")) {
                holder.postTitle.setText(list.get(position).getTitle());
            } else{
                holder.postTitle.setText(list.get(position).getContent());
            }
        } else {
            holder.postTitle.setText("该发布已删除");
        }

        // Opens the sender's home page, passing fromUserId under the key "userId" in a Bundle.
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

        holder.postTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The deletion flag is checked again at click time, so a deleted post shows a 2000
                // ms toast instead of opening the detail screen.
                if (list.get(position).getIsDel().equals("1")) {
                    ToastUtils.showToast("帖子已删除", 2000);
                    return;
                }

                Intent intent = new Intent(mContext, PostDetailActivity.class);
                intent.putExtra("homePagePostId", list.get(position).getPostId());
                mContext.startActivity(intent);
            }
        });

        holder.seeMoreHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When hasNoRead is 1, the footer shows the end text and a click does nothing.
                if (hasNoRead != 1) {
                    loadMoreDataListener.loadMoreListener();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Appends the new page and takes its flag. notifyDataSetChanged then rebinds every row, so the
     * footer moves to the new last row with text for the new flag. For example, 10 rows plus 10
     * more moves the footer from position 9 to position 19.
     */
    public void addData(List<DataLikeAndCollect.DataDTO> dataList, int hasNoRead) {
        list.addAll(dataList);
        this.hasNoRead = hasNoRead;
        notifyDataSetChanged();
    }

    /**
     * Each field is looked up once when the row is created and reused every time the row is
     * rebound.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout userImgLayout;
        ImageView userImg;
        TextView userNickName;
        TextView commentType;
        TextView commentDate;
        TextView returnFollow;
        TextView commentContent;
        TextView postTitle;
        TextView replyComment;
        TextView seeMoreHistory;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userImgLayout = itemView.findViewById(R.id.user_img_layout);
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
}
