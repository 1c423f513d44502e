/*
 * Shows one parent comment and all of its replies as a fixed two-row list. Row 0 draws the parent
 * comment from the ListDTO given to the constructor. Row 1 hosts a nested RecyclerView run by
 * AllReplyCommentAdapter over replyCommentList. The reply list and the OnClickItemListener are
 * supplied through setters, and both are read again whenever a tap arrives. Taps on the parent's
 * text or time, and on child rows, go to that listener. Tapping the avatar opens a profile screen
 * or a login screen, depending on whether an access token is stored.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.data.DataPostCommentList;
import com.Valmetor.LMTram.data.DataReplyComment;
import com.Valmetor.LMTram.login.LoginActivity;
import com.Valmetor.LMTram.personalhomepage.PersonalHomePageActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class SeeAllCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context=null;
    private LayoutInflater inflater=null;
    /**
     * The parent comment drawn in row 0, fixed for the adapter's whole life because no setter
     * replaces it.
     */
    private DataPostCommentList.DataDTO.ListDTO listDTO;
    private AllReplyCommentAdapter allReplyCommentAdapter;
    /**
     * Starts as an empty list, so the isEmpty checks in the tap handlers work even before
     * setReplyCommentList is called.
     */
    private List<DataReplyComment.DataDTO.ReplyListDTO> replyCommentList= new ArrayList<>();
    private OnClickItemListener itemListener;

    public SeeAllCommentAdapter(Context context,DataPostCommentList.DataDTO.ListDTO listDTO){
        this.context=context;
        this.listDTO=listDTO;
        inflater=LayoutInflater.from(context);
    }

    /**
     * Only swaps the reference and does not notify. Row 1's nested adapter captures the list
     * current at its last bind, so a new list shows only after that row is rebound.
     */
    public void setReplyCommentList(List<DataReplyComment.DataDTO.ReplyListDTO> replyCommentList) {
        this.replyCommentList = replyCommentList;
    }

    public void setItemListener(OnClickItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 1: {
                View view = inflater.inflate(R.layout.item_comment_reply, parent, false);
                holder = new OneItemHolder(view);
                break;
            }
            case 2: {
                View view = inflater.inflate(R.layout.item_all_reply, parent, false);
                holder = new TwoItemHolder(view);
                break;
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen by holder class rather than by position, which matches the fixed
        // two-row mapping in getItemViewType.
        if (holder instanceof OneItemHolder) {
            OneItemHolder holder1 = (OneItemHolder) holder;
            // The shared comment-reply layout carries follow and delete controls, and this screen
            // hides both for the parent comment.
            holder1.follow.setVisibility(View.GONE);
            holder1.commentDel.setVisibility(View.GONE);
            // getDimension returns pixels as a float, and the int cast truncates it. Width and
            // height are both set from the same dp_28 resource, so the avatar card stays square.
            ViewGroup.LayoutParams layoutParams = holder1.userIcon.getLayoutParams();
            layoutParams.width= (int) context.getResources().getDimension(R.dimen.dp_28);
            layoutParams.height=(int) context.getResources().getDimension(R.dimen.dp_28);
            holder1.userIcon.setLayoutParams(layoutParams);
            // A fixed query suffix is appended to the avatar URL, and the default head image is
            // used both while loading and on error.
            Glide.with(context).load(listDTO.getAvatar()+"?v=1.0.1")
                    .placeholder(R.mipmap.default_user_head)
                    .error(R.mipmap.default_user_head)
                    .into(holder1.userImg);
            holder1.userName.setText(listDTO.getNickname());
            holder1.userSignature.setText(listDTO.getAddress());
            holder1.commentTime.setText(listDTO.getCreateTime());
            holder1.groupCommentContent.setText(listDTO.getComment());
            // "0" hides both badges, "1" shows only userIfself and "2" shows only userAuthor. For
            // example, a comment coded "2" shows just the author badge. Any other code leaves both
            // views as they were inflated.
            String commentIcon=listDTO.getCommentIcon();
            if(commentIcon.equals("0")){
                holder1.userIfself.setVisibility(View.GONE);
                holder1.userAuthor.setVisibility(View.GONE);
            }else if(commentIcon.equals("1")){
                holder1.userIfself.setVisibility(View.VISIBLE);
                holder1.userAuthor.setVisibility(View.GONE);
            }else if(commentIcon.equals("2")){
                holder1.userIfself.setVisibility(View.GONE);
                holder1.userAuthor.setVisibility(View.VISIBLE);
            }

            holder1.userImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The token is read at tap time rather than at bind time, so a login or logout
                    // after binding is respected. A missing token defaults to an empty string and
                    // leads to the login screen.
                    SharedPreferences sharedPreferences=context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                    String token=sharedPreferences.getString("access_token","");
                    Intent intent;
                    if (token!=null&&!token.isEmpty()){
                        intent=new Intent(context, PersonalHomePageActivity.class);
                        Bundle bundle=new Bundle();
                        // The profile screen gets the parent comment author's id under the Bundle
                        // key "userId".
                        bundle.putString("userId",listDTO.getUserId());
                        intent.putExtras(bundle);
                    }else {
                        intent=new Intent(context, LoginActivity.class);
                    }
                    context.startActivity(intent);
                }
            });
            // Tapping the comment text or its time hands the first reply to the listener.
            // When replyCommentList is empty the tap does nothing.
            holder1.groupCommentContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferences sharedPreferences=context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                    String token=sharedPreferences.getString("access_token","");
                    if (token!=null&&!token.isEmpty()){
                        if (!replyCommentList.isEmpty()) itemListener.allCommentParentComment(replyCommentList.get(0));
                    }else {
                        Intent intent=new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }
                }
            });
            // This handler repeats the comment-text handler, so tapping the time acts exactly like
            // tapping the text, and the two must be changed together.
            holder1.commentTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferences sharedPreferences=context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                    String token=sharedPreferences.getString("access_token","");
                    if (token!=null&&!token.isEmpty()){
                        if (!replyCommentList.isEmpty()) itemListener.allCommentParentComment(replyCommentList.get(0));
                    }else {
                        Intent intent=new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }
                }
            });
        }else {
            // A new nested adapter is built on every bind of row 1, always over the reply list
            // held at that moment.
            allReplyCommentAdapter =new AllReplyCommentAdapter(context,replyCommentList);

            TwoItemHolder holder1 = (TwoItemHolder) holder;
            holder1.commentView.setLayoutManager(new LinearLayoutManager(context,RecyclerView.VERTICAL,false));
            holder1.commentView.setAdapter(allReplyCommentAdapter);
            // Forwards the child adapter's tap to allCommentChildComment and its delete to
            // delCommentChildComment. The outer listener is looked up at event time.
            allReplyCommentAdapter.setItemListener(new AllReplyCommentAdapter.OnClickItemListener() {
                @Override
                public void itemListener(DataReplyComment.DataDTO.ReplyListDTO dataDTO) {
                    itemListener.allCommentChildComment(dataDTO);
                }

                @Override
                public void delItemListener(DataReplyComment.DataDTO.ReplyListDTO dataDTO) {
                    itemListener.delCommentChildComment(dataDTO);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count is always 2, with row 0 as the parent and row 1 as the whole reply list,
        // whatever the number of replies. Even an empty reply list still gets row 1.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to type 1 (OneItemHolder), and every other position maps to type 2
        // (TwoItemHolder).
        if (position==0){
            return 1;
        }
        return 2;
    }

    /**
     * Looks up the parent comment's views once per inflated row so that binding can reuse them.
     */
    class OneItemHolder extends RecyclerView.ViewHolder {
        CardView userIcon;
        ImageView userImg;
        TextView  userName;
        ImageView userIsCertify;
        TextView userSignature;
        TextView  follow;
        TextView  groupCommentContent;
        TextView  commentTime;
         ImageView userIfself;
         ImageView commentDel;
        ImageView userAuthor;

        public OneItemHolder(View itemView) {
            super(itemView);
            userIcon=itemView.findViewById(R.id.user_icon);
            userImg=itemView.findViewById(R.id.user_image);
            userName=itemView.findViewById(R.id.user_name);
            userIsCertify=itemView.findViewById(R.id.user_is_certify);
            userSignature=itemView.findViewById(R.id.user_signature);
            follow=itemView.findViewById(R.id.click_follow);
            groupCommentContent=itemView.findViewById(R.id.group_comment_content);
            commentTime=itemView.findViewById(R.id.post_time);
            userIfself=itemView.findViewById(R.id.user_ifself);
            userAuthor=itemView.findViewById(R.id.user_author);
            commentDel=itemView.findViewById(R.id.comment_del);
        }
    }

    /**
     * Holds only the nested RecyclerView, which is given a vertical LinearLayoutManager and a
     * reply adapter at bind time.
     */
    class TwoItemHolder extends RecyclerView.ViewHolder {
        RecyclerView commentView;
        public TwoItemHolder(View itemView) {
            super(itemView);
            commentView=itemView.findViewById(R.id.all_reply_view);
        }
    }
    /**
     * The host receives reply DTOs here, split into parent and child taps and parent and child
     * deletes.
     */
    public interface OnClickItemListener {
        void allCommentParentComment(DataReplyComment.DataDTO.ReplyListDTO dataDTO);
        void allCommentChildComment(DataReplyComment.DataDTO.ReplyListDTO dataDTO);
        void delCommentParentComment(DataReplyComment.DataDTO.ReplyListDTO dataDTO);
        void delCommentChildComment(DataReplyComment.DataDTO.ReplyListDTO dataDTO);
    }
}
