/*
 * Renders a flat list of replies under one comment, each row showing the avatar, a heading built
 * from the replier's and the parent's nicknames, and the reply text. A delete icon appears only
 * for the viewer's own replies, and at most one of two badges is shown. Taps on the reply text
 * reach the registered listener when a stored access token exists and open LoginActivity
 * otherwise. Taps on the delete icon go straight to the listener. The list is kept by reference,
 * so a caller that changes it must notify this adapter.
 */
package com.Valmetor.LMTram.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.data.DataVideoChildCommentList;
import com.Valmetor.LMTram.login.LoginActivity;
import com.bumptech.glide.Glide;

import java.util.List;

public class RecommendVideoChildCommentAdapter extends RecyclerView.Adapter<RecommendVideoChildCommentAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater = null;
    /**
     * Must be set through setCommendItemListener before any row is tapped, because both click
     * handlers call it directly.
     */
    private OnClickCommendItemListener commendItemListener;


    /**
     * The inflater is built once from the context and reused for every row created in
     * onCreateViewHolder.
     */
    public RecommendVideoChildCommentAdapter(Context context, List<DataVideoChildCommentList.DataDTO.ReplyListDTO> childCommentList) {
        this.context = context;
        this.childCommentList = childCommentList;
        inflater = LayoutInflater.from(context);
    }

    public interface OnClickCommendItemListener {
        void replyCommendListener(DataVideoChildCommentList.DataDTO.ReplyListDTO replyCommendData);
        void delReplyCommendListener(DataVideoChildCommentList.DataDTO.ReplyListDTO delReplyCommendData);
    }

    public void setCommendItemListener(OnClickCommendItemListener commendItemListener){
        this.commendItemListener = commendItemListener;
    }

    /**
     * Backing data, read by both binding and the click handlers; its size is the item count.
     */
    private List<DataVideoChildCommentList.DataDTO.ReplyListDTO> childCommentList;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //实例化布局
        View view = inflater.inflate(R.layout.item_video_child_reply_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide shows the default head image while the avatar loads and also when loading fails.
        Glide.with(context)
                .load(childCommentList.get(position).getAvatar())
                .placeholder(R.mipmap.default_user_head)
                .error(R.mipmap.default_user_head)
                .into(holder.userImage);
        // The heading joins the replier's nickname, the fixed separator text and the nickname of
        // the user being replied to.
        holder.userName.setText(childCommentList.get(position).getNickname() + " 回复 " +
                childCommentList.get(position).getParentNickname());
        holder.childCommentContent.setText(childCommentList.get(position).getComment());

        // Only an isSelf value of "1" shows the delete icon; any other value hides it, which also
        // resets a recycled row.
        if (childCommentList.get(position).getIsSelf().equals("1")){
            holder.commentDel.setVisibility(View.VISIBLE);
        }else {
            holder.commentDel.setVisibility(View.GONE);
        }

        // commentIcon "0" shows neither badge, "1" shows only user_ifself, and "2" shows only
        // user_author.
        String userIcon = childCommentList.get(position).getCommentIcon();
        if (userIcon.equals("0")) {
            holder.userIfself.setVisibility(View.GONE);
            holder.userAuthor.setVisibility(View.GONE);
        } else if (userIcon.equals("1")) {
            holder.userIfself.setVisibility(View.VISIBLE);
            holder.userAuthor.setVisibility(View.GONE);
        } else if (userIcon.equals("2")) {
            holder.userIfself.setVisibility(View.GONE);
            holder.userAuthor.setVisibility(View.VISIBLE);
        }

        //回复评论内容
        holder.childCommentContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time rather than captured at bind time, so the tap
                // targets whatever item the row holds now; NO_POSITION means the row is not
                // currently mapped to data, and the tap is dropped.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // An absent token yields the empty default, which counts as logged out and sends
                // the user to LoginActivity instead of the listener.
                SharedPreferences preferences1 = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                String token1 = preferences1.getString("access_token", "");
                if (token1 != null && !token1.isEmpty()) {
                    commendItemListener.replyCommendListener(childCommentList.get(currentPosition));
                } else {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }
            }
        });

        holder.commentDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // Unlike replying, deleting is not gated on a stored token here; the listener
                // receives the reply at the current position.
                commendItemListener.delReplyCommendListener(childCommentList.get(currentPosition));
            }
        });

    }

    @Override
    public int getItemCount() {
        return childCommentList.size();
    }

    /**
     * Caches each row's views once per inflation so binding does not search the view tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        CardView userIcon;
        ImageView userImage;
        TextView childCommentContent, userName;
        ImageView userIfself, userAuthor;
        ImageView commentDel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.user_icon);
            userImage = itemView.findViewById(R.id.user_image);
            childCommentContent = itemView.findViewById(R.id.group_comment_content);
            userName = itemView.findViewById(R.id.user_name);
            userIfself = itemView.findViewById(R.id.user_ifself);
            userAuthor = itemView.findViewById(R.id.user_author);
            commentDel = itemView.findViewById(R.id.comment_del);
        }
    }
}
