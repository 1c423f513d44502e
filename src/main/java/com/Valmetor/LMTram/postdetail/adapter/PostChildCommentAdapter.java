/*
 * Binds a comment's nested replies into compact rows of item_child_comment, hiding the signature,
 * follow button and certification mark and shrinking the avatar to dp_22 on every bind. Each row
 * shows the avatar, nickname, delete icon and role badges, driven by string flags on the entry.
 * The content is either a gray "deleted" placeholder or the reply text with the parent nickname in
 * color. Taps on the avatar or text check for a stored access token and open login when it is
 * empty. Otherwise the avatar opens the author's profile, and text taps go with the tapped view to
 * the OnClickChildCommentListener, which must be set through setChildCommentListener before rows
 * are tapped.
 */
package com.Valmetor.LMTram.postdetail.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.Valmetor.LMTram.data.DataPostCommentList;
import com.Valmetor.LMTram.login.LoginActivity;
import com.Valmetor.LMTram.personalhomepage.PersonalHomePageActivity;
import com.bumptech.glide.Glide;

import java.util.List;

public class PostChildCommentAdapter extends RecyclerView.Adapter<PostChildCommentAdapter.ViewHolder> {

    private Context context;
    private List<DataPostCommentList.DataDTO.ListDTO.ReplyListDTO> commentList;

    private LayoutInflater inflater = null;

    /**
     * Receives text and delete taps, and is null until setChildCommentListener runs.
     */
    private OnClickChildCommentListener childCommentListener;

    public PostChildCommentAdapter(Context context, List<DataPostCommentList.DataDTO.ListDTO.ReplyListDTO> commentList) {
        this.context = context;
        this.commentList = commentList;
        // Built once and reused for every row this adapter inflates.
        inflater = LayoutInflater.from(context);
    }

    public void setChildCommentListener(OnClickChildCommentListener childCommentListener) {
        this.childCommentListener = childCommentListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_child_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        //评论种类评论部分的用户签名不显示
        holder.userSignature.setVisibility(View.GONE);
        holder.follow.setVisibility(View.GONE);
        holder.userIsCertify.setVisibility(View.GONE);

        //评论种类评论部分用户信息略小
        ViewGroup.LayoutParams layoutParams = holder.userIcon.getLayoutParams();
        // Resized on each bind, so every recycled row keeps the smaller dp_22 icon.
        layoutParams.width = (int) context.getResources().getDimension(R.dimen.dp_22);
        layoutParams.height = (int) context.getResources().getDimension(R.dimen.dp_22);
        holder.userIcon.setLayoutParams(layoutParams);
        holder.userName.setTextSize(12);

        String isSelf = commentList.get(position).getIsSelf();
        // A null isSelf, or any value but "1", hides the delete icon.
        if (isSelf != null && isSelf.equals("1")) {
            holder.commentDel.setVisibility(View.VISIBLE);
        } else {
            holder.commentDel.setVisibility(View.GONE);
        }

        String commentIcon = commentList.get(position).getCommentIcon();
        // "0" shows no badge, "1" shows userIfself and "2" shows userAuthor; other values keep
        // whatever the recycled row last showed.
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
                SharedPreferences getToken = context.getSharedPreferences("UserInformation",
                        Context.MODE_PRIVATE);
                // Read at tap time; an absent key yields the empty default, which counts as logged
                // out.
                String token = getToken.getString("access_token", "");
                Intent intent;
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


        // The query suffix is part of the URL string Glide loads and caches by; the default head
        // image covers loading and failure.
        Glide.with(context).load(commentList.get(position).getAvatar() + "?v=1.0.1")
                .placeholder(R.mipmap.default_user_head)
                .error(R.mipmap.default_user_head)
                .into(holder.userImg);

        holder.userName.setText(commentList.get(position).getNickname());

        // An isDel of "1" means the reply was deleted, so the view shows gray text and the
        // placeholder instead of the reply.
        if (commentList.get(position).getIsDel().equals("1")) {
            holder.childCommentContent.setTextColor(context.getResources().getColor(R.color.color_A5A6A9));
            holder.childCommentContent.setText("“该评论已删除”");
        } else {
            String parentNickname = commentList.get(position).getParentNickname() + ": ";
            String comment = commentList.get(position).getComment();
            // Example: nickname "Bo" and comment "ok" give "回复 Bo: ok"; "Bo: " starts at index 3
            // and ends at 3 + 4 = 7, and only that range is colored.
            String temp = "回复 " + parentNickname + comment;
            int start = temp.indexOf(parentNickname);
            int end = start + parentNickname.length();
            SpannableString spannableString = new SpannableString(temp);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
                    context.getResources().getColor(R.color.color_1BC1C3));
            spannableString.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.childCommentContent.setText(spannableString);
        }

        holder.childCommentContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences getToken = context.getSharedPreferences("UserInformation",
                        Context.MODE_PRIVATE);
                String token = getToken.getString("access_token", "");
                if (token == null || token.isEmpty()) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                } else {
                    // Unlike the delete callback, this passes the tapped view as well as the
                    // entry.
                    childCommentListener.commentListener(v, commentList.get(position));

                }
            }
        });

        holder.commentDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No token check here; the icon is visible only when isSelf is "1".
                childCommentListener.delCommentList(commentList.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per entry, so an empty list yields no rows.
        return commentList.size();
    }

    /**
     * Holds the row's child views, found once when the row is inflated.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        CardView userIcon;
        ImageView userImg;
        TextView userName;
        ImageView userIsCertify;
        TextView userSignature;
        TextView follow;
        TextView childCommentContent;
        TextView parentNickname;
        ImageView userIfself;
        ImageView userAuthor;
        ImageView commentDel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            userIcon = itemView.findViewById(R.id.user_icon);
            userImg = itemView.findViewById(R.id.user_image);
            userName = itemView.findViewById(R.id.user_name);
            userIsCertify = itemView.findViewById(R.id.user_is_certify);
            userSignature = itemView.findViewById(R.id.user_signature);
            follow = itemView.findViewById(R.id.click_follow);
            childCommentContent = itemView.findViewById(R.id.child_comment_content);
            parentNickname = itemView.findViewById(R.id.parent_nickname);
            userIfself = itemView.findViewById(R.id.user_ifself);
            userAuthor = itemView.findViewById(R.id.user_author);
            commentDel = itemView.findViewById(R.id.comment_del);
        }
    }

    //定义一个点击Item的监听器
    public interface OnClickChildCommentListener {
        /**
         * Called for logged-in taps on a reply's text, with the tapped view.
         */
        void commentListener(View view, DataPostCommentList.DataDTO.ListDTO.ReplyListDTO listDTO);

        /**
         * Called for taps on a reply's delete icon, without a login check.
         */
        void delCommentList(DataPostCommentList.DataDTO.ListDTO.ReplyListDTO listDTO);
    }


}
