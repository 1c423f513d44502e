/*
 * Turns a list of top-level post comments into RecyclerView rows, each showing the author's
 * avatar, nickname, car name, certification and role badges, the comment text and time, and a
 * nested RecyclerView of replies. Delete, "see all replies", content and time clicks go to an
 * OnclickCommentListener that the host supplies. Avatar clicks open a personal home page or the
 * login screen, depending on whether an access token is stored. Each bind builds a new
 * PostChildCommentAdapter for the row's replies and passes its callbacks on to the same listener,
 * so setSeeCommentListener must be called before any row can be clicked.
 */
package com.Valmetor.LMTram.postdetail.adapter;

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
import com.Valmetor.LMTram.data.DataPostCommentList;
import com.Valmetor.LMTram.login.LoginActivity;
import com.Valmetor.LMTram.personalhomepage.PersonalHomePageActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class PostCommentAdapter extends RecyclerView.Adapter<PostCommentAdapter.ViewHolder> {

    /*
    * 本类是每个评论的父布局
    * */

    private Context context = null;

    private LayoutInflater inflater = null;

    /**
     * Holds the caller's own list object, not a copy, so the host can change it and then call the
     * adapter's notify methods to refresh the rows.
     */
    private List<DataPostCommentList.DataDTO.ListDTO> commentList = null;//父级评论数据

    /**
     * Set again on every bind to the bound row's reply list, so it only ever holds the replies of
     * the row bound most recently, not those of any particular row.
     */
    private List<DataPostCommentList.DataDTO.ListDTO.ReplyListDTO> childAllCommentList = new ArrayList<>();//单条父评论下的所有子评论数据

    private List<DataPostCommentList.DataDTO.ListDTO.ReplyListDTO> childList = new ArrayList<>(); //子评论数据

    /**
     * Callbacks the host implements: tap and delete for parent comments, tap and delete for
     * replies, and a request to open all replies of a parent comment.
     */
    public interface OnclickCommentListener{
        void groupCommentListener(View v, DataPostCommentList.DataDTO.ListDTO grouCommentItem);

        void seeCommentListener(View v, DataPostCommentList.DataDTO.ListDTO grouCommentItem);

        void childCommentListener(View v, DataPostCommentList.DataDTO.ListDTO.ReplyListDTO childCommentItem); //子评论点击回调

        void delGroupCommentListener(DataPostCommentList.DataDTO.ListDTO groupCommentItem);

        void delChildCommentListener(DataPostCommentList.DataDTO.ListDTO.ReplyListDTO childCommentItem);
    }

    /**
     * The one listener that receives all five callbacks, despite the setter's name. Every
     * forwarding click handler calls it directly.
     */
    private OnclickCommentListener commentListener;

    /**
     * Replaced on every bind, so it points only to the child adapter created most recently.
     */
    private PostChildCommentAdapter childCommentAdapter;

    public void setSeeCommentListener(OnclickCommentListener listener){
        this.commentListener = listener;
    }

    public PostCommentAdapter(Context context, List<DataPostCommentList.DataDTO.ListDTO> commentList){
        this.context = context;
        this.commentList = commentList;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_group_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Comment rows reuse a layout that has a follow button, and it is always hidden here.
        holder.follow.setVisibility(View.GONE);

        // The same suffix is added to every avatar URL before loading. The default head image
        // shows both while loading and on failure.
        Glide.with(context).load(commentList.get(position).getAvatar() + "?v=1.0.1").placeholder(R.mipmap.default_user_head).error(R.mipmap.default_user_head).into(holder.userImg);
        holder.userName.setText(commentList.get(position).getNickname());
        // Both the car info object and its owner car name are read for every row, so the server
        // data must always include the car info.
        holder.userSignature.setText(commentList.get(position).getUserOwnerCarInfo().getOwnerCarName());

        // Only the value "2" shows the certified badge, and any other value hides it. The value
        // must not be null, because equals is called on it.
        if (commentList.get(position).getUserOwnerCarInfo().getIsCertified().equals("2")){
            holder.userIsCertify.setVisibility(View.VISIBLE);
        }else {
            holder.userIsCertify.setVisibility(View.GONE);
        }

        holder.groupCommentContent.setText(commentList.get(position).getComment());
        holder.commentTime.setText(commentList.get(position).getCreateTime());

        // A value of "1" marks the comment as the viewer's own, which is the only case where the
        // delete icon appears.
        if (commentList.get(position).getIsSelf().equals("1")){
            holder.commentDel.setVisibility(View.VISIBLE);
        }else {
            holder.commentDel.setVisibility(View.GONE);
        }

        // "0" hides both badges, "1" shows the self badge, and "2" shows the author badge. Any
        // other value leaves both badges as they were.
        String commentIcon = commentList.get(position).getCommentIcon();
        if (commentIcon.equals("0")){
            holder.userIfself.setVisibility(View.GONE);
            holder.userAuthor.setVisibility(View.GONE);
        }else if (commentIcon.equals("1")){
            holder.userIfself.setVisibility(View.VISIBLE);
            holder.userAuthor.setVisibility(View.GONE);
        }else if (commentIcon.equals("2")){
            holder.userIfself.setVisibility(View.GONE);
            holder.userAuthor.setVisibility(View.VISIBLE);
        }

        holder.commentDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when the row was bound, so it acts on the item at
                // that index in commentList. The host does the actual deletion.
                commentListener.delGroupCommentListener(commentList.get(position));
            }
        });

        holder.userImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // Login is judged by a non-empty "access_token" in the "UserInformation"
                // preferences. A missing key returns "" and counts as logged out.
                SharedPreferences sp = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                String accessToken = sp.getString("access_token", "");
                if (accessToken != null && !accessToken.isEmpty()) {
                    //有登录，将用户的id传过去
                    intent = new Intent(context, PersonalHomePageActivity.class);
                    Bundle bundle = new Bundle();
                    // The tapped comment's author id goes to the profile screen under the "userId"
                    // key.
                    bundle.putString("userId", commentList.get(position).getUserId());
                    intent.putExtras(bundle);
                } else {
                    intent = new Intent(context, LoginActivity.class);
                }
                context.startActivity(intent);
            }
        });

        // The container around the avatar repeats the avatar's logic, so a tap anywhere on it
        // behaves the same way.
        holder.userHeadImgRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                SharedPreferences sp = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                String accessToken = sp.getString("access_token", "");
                if (accessToken != null && !accessToken.isEmpty()) {
                    //有登录，将用户的id传过去
                    intent = new Intent(context, PersonalHomePageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", commentList.get(position).getUserId());
                    intent.putExtras(bundle);
                } else {
                    intent = new Intent(context, LoginActivity.class);
                }
                context.startActivity(intent);
            }
        });

        // Unlike tapping the content, opening all replies has no login check here.
        holder.seeAllReplyComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataPostCommentList.DataDTO.ListDTO grouCommentItem = commentList.get(position);
                commentListener.seeCommentListener(v, grouCommentItem);
            }
        });
        holder.groupCommentContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sp = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                String accessToken = sp.getString("access_token", "");
                // Tapping a parent comment needs a login; without one, the login screen opens and
                // the listener is not called.
                if (accessToken != null && !accessToken.isEmpty()){//有登录
                    commentListener.groupCommentListener(v, commentList.get(position));
                }else {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }
            }
        });
        // The time label is a second tap target for replying, with the same login check as the
        // content.
        holder.commentTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sp = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                String accessToken = sp.getString("access_token", "");
                if (accessToken != null && !accessToken.isEmpty()){
                    commentListener.groupCommentListener(v, commentList.get(position));
                }else {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }
            }
        });

        //子评论
        childAllCommentList = commentList.get(position).getReplyList();
        // With one reply the "see all" link is hidden, and with two or more it shows. For example,
        // three replies make it visible and pass all three to the child adapter.
        if (childAllCommentList != null && childAllCommentList.size() > 0){
            if (childAllCommentList.size() == 1){
                holder.seeAllReplyComment.setVisibility(View.GONE);
            }else {
                holder.seeAllReplyComment.setVisibility(View.VISIBLE);
            }
            childCommentAdapter = new PostChildCommentAdapter(context, childAllCommentList);
            // Each bind sets a new vertical layout manager and adapter on the nested list, so a
            // recycled row never keeps the previous item's replies.
            holder.childView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            holder.childView.setAdapter(childCommentAdapter);
            // Inside this anonymous class, commentListener still refers to the outer field,
            // because Java keeps method names and field names separate.
            childCommentAdapter.setChildCommentListener(new PostChildCommentAdapter.OnClickChildCommentListener() {
                @Override
                public void commentListener(View v, DataPostCommentList.DataDTO.ListDTO.ReplyListDTO childCommentItem) {
                    commentListener.childCommentListener(v, childCommentItem);
                }

                @Override
                public void delCommentList(DataPostCommentList.DataDTO.ListDTO.ReplyListDTO childCommentItem) {
                    commentListener.delChildCommentListener(childCommentItem);
                }
            });
        }else {
            // With no replies, the link is hidden and the nested adapter is cleared, so a recycled
            // row does not show another comment's replies.
            holder.seeAllReplyComment.setVisibility(View.GONE);
            holder.childView.setAdapter(null);
        }

    }
    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception.
        return commentList != null ? commentList.size() : 0;
    }

    /**
     * Looks up each child view once per inflated row, so binding does not search the view tree
     * again.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView userImg;
        TextView userName;
        ImageView userIsCertify;//用车人是否认证
        TextView userSignature;
        TextView follow;
        TextView groupCommentContent;
        TextView commentTime;
        RecyclerView childView;
        LinearLayout seeAllReplyComment;
        ImageView userIfself;//是否自己
        ImageView userAuthor;//是否作者
        ImageView commentDel;
        RelativeLayout userHeadImgRoot;

        public ViewHolder(@NonNull View view) {
            super(view);
            userImg = view.findViewById(R.id.user_image);
            userName = view.findViewById(R.id.user_name);
            userIsCertify = view.findViewById(R.id.user_is_certify);
            userSignature = view.findViewById(R.id.user_signature);
            // Bound only so onBindViewHolder can hide it.
            follow = view.findViewById(R.id.click_follow);
            groupCommentContent = view.findViewById(R.id.group_comment_content);
            commentTime = view.findViewById(R.id.post_time);
            childView = view.findViewById(R.id.child_view);
            seeAllReplyComment = view.findViewById(R.id.see_all_reply_comment);
            userIfself = view.findViewById(R.id.user_ifself);
            userAuthor = view.findViewById(R.id.user_author);
            commentDel = view.findViewById(R.id.comment_del);
            userHeadImgRoot = view.findViewById(R.id.user_head_img_root);
        }
    }
}
