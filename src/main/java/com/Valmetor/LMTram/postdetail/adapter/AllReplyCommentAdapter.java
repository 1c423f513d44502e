/*
 * Shows a list of replies in a RecyclerView as compact rows, one per entry of the list given to
 * the constructor, with the follow button hidden and the avatar shrunk to dp_28. Each bind fills
 * in the avatar, nickname and time, and shows either a gray "deleted" placeholder or the reply
 * text with the parent nickname in color. String flags on the entry switch the delete icon and the
 * role badges on or off. Taps on the avatar, reply text or time first look for a stored access
 * token and open login when it is empty. Otherwise the avatar opens the author's profile, and text
 * or time taps go to the OnClickItemListener set through setItemListener, which must be set before
 * rows are tapped.
 */
package com.Valmetor.LMTram.postdetail.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.data.DataReplyComment;
import com.Valmetor.LMTram.login.LoginActivity;
import com.Valmetor.LMTram.personalhomepage.PersonalHomePageActivity;
import com.bumptech.glide.Glide;

import java.util.List;

public class AllReplyCommentAdapter extends RecyclerView.Adapter<AllReplyCommentAdapter.ViewHolder> {

    private Context context;
    /**
     * The constructor stores the caller's list reference, so entries the caller adds or removes
     * show up after a notify call.
     */
    private List<DataReplyComment.DataDTO.ReplyListDTO> commentList;
    private LayoutInflater inflater = null;
    /**
     * Receives text, time and delete taps, and stays null until setItemListener runs.
     */
    private OnClickItemListener itemListener;

    public AllReplyCommentAdapter(Context context, List<DataReplyComment.DataDTO.ReplyListDTO> commentList) {
        this.context = context;
        this.commentList = commentList;
        // Built once from the constructor's context and reused by every onCreateViewHolder call.
        inflater = LayoutInflater.from(context);
    }

    public void setItemListener(OnClickItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_all_reply_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        //回复列表中不显示关注按钮
        holder.follow.setVisibility(View.GONE);

        //评论种类评论部分用户信息略小
        ViewGroup.LayoutParams layoutParams = holder.userIcon.getLayoutParams();
        // The icon is resized on every bind, not only when the row is created, so every bound row
        // ends up with the dp_28 square icon.
        layoutParams.width = (int) context.getResources().getDimension(R.dimen.dp_28);
        layoutParams.height = (int) context.getResources().getDimension(R.dimen.dp_28);
        holder.userIcon.setLayoutParams(layoutParams);
        // With a single argument, setTextSize takes the value in sp.
        holder.userName.setTextSize(12);

        // The fixed query suffix becomes part of the URL string that Glide loads and caches by;
        // the default head image shows while loading and if the load fails.
        Glide.with(context).load(commentList.get(position).getAvatar() + "?v=1.0.1")
                .placeholder(R.mipmap.default_user_head)
                .error(R.mipmap.default_user_head)
                .into(holder.userImg);

        holder.userName.setText(commentList.get(position).getNickname());

        // An isDel of "1" marks a deleted reply, so the text turns gray and the placeholder
        // replaces the content.
        if (commentList.get(position).getIsDel().equals("1")) {
            holder.replyCommentContent.setTextColor(context.getResources().getColor(R.color.color_A5A6A9));
            holder.replyCommentContent.setText("“该评论已删除”");
        } else {
            // Example: parent nickname "Ann" and comment "hi" give "回复 Ann: hi", indexOf finds
            // "Ann: " at 3 after the three-character prefix, end is 3 + 5 = 8, and only "Ann: " is
            // colored.
            String parentNickname = commentList.get(position).getParentNickname() + ": ";
            String comment = commentList.get(position).getComment();
            String temp = "回复 " + parentNickname + comment;
            int start = temp.indexOf(parentNickname);
            int end = start + parentNickname.length();
            SpannableString spannableString = new SpannableString(temp);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
                    context.getResources().getColor(R.color.color_1BC1C3));
            spannableString.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Restores the colors captured when the holder was built, because a recycled holder
            // may still carry the gray set for a deleted reply.
            holder.replyCommentContent.setTextColor(holder.defaultContentColors);
            holder.replyCommentContent.setText(spannableString);
        }

        holder.postTime.setText(commentList.get(position).getCreateTime());

        // A null isSelf is treated like any value other than "1" and hides the delete icon.
        String isSelf = commentList.get(position).getIsSelf();
        if (isSelf != null && isSelf.equals("1")) {
            holder.commentDel.setVisibility(View.VISIBLE);
        } else {
            holder.commentDel.setVisibility(View.GONE);
        }

        // "0" hides both badges, "1" shows userIfself and "2" shows userAuthor; any other value
        // leaves both as the previously bound row set them.
        String commentIcon = commentList.get(position).getCommentIcon();
        if (commentIcon.equals("0")) {
            holder.userIfself.setVisibility(View.GONE);
            holder.userAuthor.setVisibility(View.GONE);
        } else if (commentIcon.equals("1")) {
            holder.userIfself.setVisibility(View.VISIBLE);
            holder.userAuthor.setVisibility(View.GONE);
        } else if (commentIcon.equals("2")) {
            holder.userIfself.setVisibility(View.GONE);
            holder.userAuthor.setVisibility(View.VISIBLE);
        }

        //点击头像跳转至个人主页
        holder.userImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The token is read at tap time, not bind time, so a login or logout after binding
                // is taken into account.
                SharedPreferences getToken = context.getSharedPreferences("UserInformation",
                        Context.MODE_PRIVATE);
                String token = getToken.getString("access_token", "");
                Intent intent;
                // An absent key gives the empty default, which counts as logged out and leads to
                // LoginActivity.
                if (token == null || token.isEmpty()) {
                    intent = new Intent(context, LoginActivity.class);
                } else {
                    intent = new Intent(context, PersonalHomePageActivity.class);
                    Bundle bundle = new Bundle();
                    String userId = commentList.get(position).getUserId();
                    // The profile page is given the tapped reply's author under the "userId"
                    // extra.
                    bundle.putString("userId", userId);
                    intent.putExtras(bundle);
                }
                context.startActivity(intent);
            }
        });

        holder.replyCommentContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences getToken = context.getSharedPreferences("UserInformation",
                        Context.MODE_PRIVATE);
                String token = getToken.getString("access_token", "");
                if (token == null || token.isEmpty()) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                } else {
                    // Logged-in taps on the reply text pass the whole entry to the listener.
                    itemListener.itemListener(commentList.get(position));
                }
            }
        });

        // Tapping the time behaves exactly like tapping the reply text.
        holder.postTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences getToken = context.getSharedPreferences("UserInformation",
                        Context.MODE_PRIVATE);
                String token = getToken.getString("access_token", "");
                if (token == null || token.isEmpty()) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                } else {
                    itemListener.itemListener(commentList.get(position));
                }

            }
        });

        holder.commentDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion skips the token check; the icon is visible only for entries whose
                // isSelf is "1".
                itemListener.delItemListener(commentList.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return commentList.size();
    }

    /**
     * Finds every child view once per inflated row, so each bind reuses the references.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        CardView userIcon;
        ImageView userImg;
        TextView userName;
        ImageView userIsCertify;
        TextView userSignature;
        TextView follow;
        TextView replyCommentContent;
        TextView parentName;
        TextView postTime;
        ImageView userIfself;
        ImageView userAuthor;
        ImageView commentDel;
        ColorStateList defaultContentColors;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            userIcon = itemView.findViewById(R.id.user_icon);
            userImg = itemView.findViewById(R.id.user_image);
            userName = itemView.findViewById(R.id.user_name);
            userIsCertify = itemView.findViewById(R.id.user_is_certify);
            userSignature = itemView.findViewById(R.id.user_signature);
            follow = itemView.findViewById(R.id.click_follow);
            replyCommentContent = itemView.findViewById(R.id.reply_comment_content);
            // Captured right after lookup, before any bind can apply the gray deleted color, so it
            // holds the layout's own colors.
            defaultContentColors = replyCommentContent.getTextColors();
            parentName = itemView.findViewById(R.id.parent_nickname);
            postTime = itemView.findViewById(R.id.post_time);
            userIfself = itemView.findViewById(R.id.user_ifself);
            userAuthor = itemView.findViewById(R.id.user_author);
            commentDel = itemView.findViewById(R.id.comment_del);
        }
    }

    //定义一个点击Item的监听器
    public interface OnClickItemListener {
        /**
         * Called for logged-in taps on a reply's text or time.
         */
        void itemListener(DataReplyComment.DataDTO.ReplyListDTO listDTO);

        /**
         * Called for taps on a reply's delete icon, with no login check.
         */
        void delItemListener(DataReplyComment.DataDTO.ReplyListDTO listDTO);
    }


}
