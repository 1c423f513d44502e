/*
 * Shows comment notifications in a RecyclerView, where each row is either a comment on my post or
 * a reply to my comment. Rows use the shared notification layout with an author badge, the comment
 * text and a reply button. Binding first picks the label and the quoted text from comentType, then
 * overwrites them using the post's and the comment's deletion flags. Footer paging works as in
 * LikeAndCollectAdapter: a hasNoRead of 1 ends the list, and otherwise the footer calls the
 * load-more listener, after which addData appends the next page. The reply button passes the row's
 * data to the ReplyCommentListener set with setReplyCommentListener.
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
import com.Valmetor.LMTram.conversation.chat.activity.data.DataNewAddedComment;
import com.Valmetor.LMTram.conversation.utils.ToastUtils;
import com.Valmetor.LMTram.personalhomepage.PersonalHomePageActivity;
import com.Valmetor.LMTram.postdetail.PostDetailActivity;
import com.bumptech.glide.Glide;

import java.util.List;

public class NewAddedCommentAdapter extends RecyclerView.Adapter<NewAddedCommentAdapter.ViewHolder> {
    /**
     * This holds the caller's list itself, and addData appends into it.
     */
    private List<DataNewAddedComment.DataDTO> list;

    private Context mContext;
    private LayoutInflater inflater;

    /**
     * 1 means no older notifications remain. Any other value lets the footer ask for more.
     */
    private int hasNoRead;

    private AddedFansAdapter.LoadMoreDataListener loadMoreDataListener;
    /**
     * Gets the row's data when its reply button is tapped. The button is visible only on rows
     * whose post and relevant comment still exist.
     */
    private ReplyCommentListener replyCommentListener;

    public NewAddedCommentAdapter(Context context, List<DataNewAddedComment.DataDTO> dataList, int hasNoRead) {
        this.mContext = context;
        this.list = dataList;

        this.hasNoRead = hasNoRead;
        inflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Same layout as LikeAndCollectAdapter. This adapter uses the author badge, comment text
        // and reply views, and hides only the follow view.
        View view = inflater.inflate(R.layout.item_news_added_comment, parent, false);
        return new ViewHolder(view);
    }

    public void setReplyCommentListener(ReplyCommentListener replyCommentListener) {
        this.replyCommentListener = replyCommentListener;
    }

    public void setLoadMoreDataListener(AddedFansAdapter.LoadMoreDataListener loadMoreDataListener) {
        this.loadMoreDataListener = loadMoreDataListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Only the last row shows the footer. Every row sets it, because holders are recycled.
        if (position == list.size() - 1) {
            holder.seeMoreHistory.setVisibility(View.VISIBLE);
        } else {
            holder.seeMoreHistory.setVisibility(View.GONE);
        }
        // Both branches set the icon and text, so a recycled footer doesn't keep an earlier state.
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

        Glide.with(mContext).load(list.get(position).getAvatar()).error(R.mipmap.default_user_head).
                placeholder(R.mipmap.default_user_head).into(holder.userImg);
        holder.userNickName.setText(list.get(position).getNickname());

        holder.commentDate.setText(list.get(position).getCreateTime());

        // An isAuthor of "1" shows the author badge. The GONE branch clears a badge left over on a
        // recycled row.
        if (list.get(position).getIsAuthor().equals("1")) {
            holder.tvAuthor.setVisibility(View.VISIBLE);
        } else {
            holder.tvAuthor.setVisibility(View.GONE);
        }

        String comentType = list.get(position).getComentType();
        String postType = list.get(position).getPostType();

        // A comentType of "1" labels the row as a comment on my post and quotes the post's title
        // (postType "1") or its body. Any other value labels it as a reply to my comment and
        // quotes the parent comment.
        if (comentType.equals("1")) {
            holder.commentType.setText("评论了我的发布");
            if (postType.equals("1")) {
                holder.postTitle.setText(list.get(position).getTitle());
            } else {
                holder.postTitle.setText(list.get(position).getContent());
            }
        } else {
            holder.commentType.setText("回复了我的评论");
            holder.postTitle.setText(list.get(position).getParentContent());
        }

        // This block can overwrite the postTitle text set above. While the post exists (postDel
        // "0"), comentType "1" checks parentIsDel and other types check isDel. For example, a
        // reply row with isDel "1" shows the comment-deleted text and hides the comment text and
        // reply button. A row with comentType "1" and parentIsDel "0" keeps its quote and shows
        // the comment text and reply button.
        if (list.get(position).getPostDel().equals("0")) {
            if (list.get(position).getComentType().equals("1")) {
                if (list.get(position).getParentIsDel().equals("1")) {
                    holder.postTitle.setText("原评论已删除");
                    holder.commentContent.setVisibility(View.GONE);
                    holder.replyComment.setVisibility(View.GONE);
                } else {
                    holder.commentContent.setVisibility(View.VISIBLE);
                    holder.replyComment.setVisibility(View.VISIBLE);
                    holder.commentContent.setText(list.get(position).getComment());
                }
            } else {
                if (list.get(position).getIsDel().equals("1")) {
                    holder.postTitle.setText("该评论已删除");
                    holder.commentContent.setVisibility(View.GONE);
                    holder.replyComment.setVisibility(View.GONE);
                } else {
                    holder.commentContent.setVisibility(View.VISIBLE);
                    holder.replyComment.setVisibility(View.VISIBLE);
                    holder.commentContent.setText(list.get(position).getComment());
                }
            }
        } else {
            // A deleted post overrides both comment types: only the deleted-post text remains, and
            // the comment text and reply button are hidden.
            holder.commentContent.setVisibility(View.GONE);
            holder.postTitle.setText("该发布已删除");
            holder.replyComment.setVisibility(View.GONE);
        }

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
                // postDel is checked again at click time. A deleted post shows a 2000 ms toast,
                // and otherwise the detail screen opens by postId, even on reply rows.
                if (list.get(position).getPostDel().equals("1")) {
                    ToastUtils.showToast("帖子已删除", 2000);
                    return;
                }

                Intent intent = new Intent(mContext, PostDetailActivity.class);
                intent.putExtra("homePagePostId", list.get(position).getPostId());
                mContext.startActivity(intent);
            }
        });

        holder.replyComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the whole item, so the listener has the data it needs to reply to this
                // comment.
                replyCommentListener.itemOnclickListener(list.get(position));
            }
        });

        holder.seeMoreHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When hasNoRead is 1 the footer is only an end marker, and clicks do nothing.
                if (hasNoRead != 1) {
                    loadMoreDataListener.loadMoreListener();
                }
            }
        });
    }

    /**
     * Appends the page, stores its flag and rebinds all rows, so the previous last row hides its
     * footer and the new last row shows it.
     */
    public void addData(List<DataNewAddedComment.DataDTO> dataList, int hasNoRead) {
        list.addAll(dataList);
        this.hasNoRead = hasNoRead;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout userImgLayout;
        ImageView userImg;
        TextView userNickName;
        TextView tvAuthor;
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
            tvAuthor = itemView.findViewById(R.id.tv_author);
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
     * The host implements this to act on a reply tap. It receives the DataDTO of the tapped row.
     */
    public interface ReplyCommentListener {
        void itemOnclickListener(DataNewAddedComment.DataDTO data);
    }
}
