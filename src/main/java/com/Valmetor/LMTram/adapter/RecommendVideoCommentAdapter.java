/*
 * Shows top-level video comments, each of which can expand a nested list of its replies fetched
 * page by page from the server. Binding resets every row to collapsed. Tapping a row's reply count
 * stores that row's nested RecyclerView, "more" link and reply total in adapter-wide fields, then
 * requests page 1. Later "more" taps request the next page. Each response is parsed with Gson into
 * a fresh RecommendVideoChildCommentAdapter over the accumulated replies, whose reply and delete
 * events are forwarded to this adapter's listener. Because the page counter and target views are
 * shared, only the most recently expanded row receives paged results.
 */
package com.Valmetor.LMTram.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.data.DataVideoChildCommentList;
import com.Valmetor.LMTram.data.DataVideoCommentList;
import com.Valmetor.LMTram.login.LoginActivity;
import com.Valmetor.LMTram.personalhomepage.PersonalHomePageActivity;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class RecommendVideoCommentAdapter extends RecyclerView.Adapter<RecommendVideoCommentAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater = null;
    /**
     * Shared by every row: an expand resets it to 1 and each "more" tap adds one before the
     * request is sent.
     */
    private int page = 1;//一进页面默认是第一页的数据
    private OnClickCommendItemListener commendItemListener;
    /**
     * Nested list of the most recently expanded row; each non-empty response attaches its new
     * adapter here.
     */
    private RecyclerView childReplyView;
    /**
     * That row's "more" link, its reply count and the replies it shows. Only that row pages on.
     */
    private TextView childMoreView;
    /**
     * Reply total parsed from that row's reply-count string, compared with the number of replies
     * held to decide whether "more" stays visible.
     */
    private int childReplyNum;
    /**
     * Replies gathered so far across pages for the current row; each later page is appended after
     * them.
     */
    private List<DataVideoChildCommentList.DataDTO.ReplyListDTO> childReplies;
    /**
     * Replaced on every non-empty response and null until the first one arrives.
     */
    private RecommendVideoChildCommentAdapter videoChildCommentAdapter;

    public RecommendVideoCommentAdapter(Context context, List<DataVideoCommentList.DataDTO.ListDTO> commentList) {
        this.context = context;
        this.commentList = commentList;
        inflater = LayoutInflater.from(context);
    }

    public interface OnClickCommendItemListener {
        void groupReplyCommendListener(DataVideoCommentList.DataDTO.ListDTO groupReplyCommendData);

        void childReplyCommendListener(DataVideoChildCommentList.DataDTO.ReplyListDTO replyCommendData);

        void delGroupReplyCommendListener(DataVideoCommentList.DataDTO.ListDTO delGroupReplyCommendData);

        void delChildReplyCommendListener(DataVideoChildCommentList.DataDTO.ReplyListDTO delReplyCommendData);
    }

    public void setCommendItemListener(OnClickCommendItemListener commendItemListener) {
        this.commendItemListener = commendItemListener;
    }

    private List<DataVideoCommentList.DataDTO.ListDTO> commentList;

    //刷新子级评论列表
    public void notifyChildComment() {
        videoChildCommentAdapter.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //实例化布局
        View view = inflater.inflate(R.layout.item_video_group_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows are recycled, so each bind restores the collapsed state; detaching the nested
        // adapter keeps another comment's replies from appearing in this row.
        holder.expandReplyCommentNum.setVisibility(View.VISIBLE);
        holder.expandMoreComment.setVisibility(View.GONE);
        holder.retractComment.setVisibility(View.GONE);
        holder.childView.setVisibility(View.GONE);
        holder.childView.setAdapter(null);
        String replyNum = commentList.get(position).getReplyNum();
        // Any count other than "0" shows the expand area with the count in its label, for example
        // "3" gives a label naming 3 replies; "0" hides the whole area.
        if (!replyNum.equals("0")) {
            holder.expandReplyCommentNum.setText("展开" + replyNum + "条回复");
            holder.expandLayout.setVisibility(View.VISIBLE);
        } else {
            holder.expandLayout.setVisibility(View.GONE);
        }
        Glide.with(context)
                .load(commentList.get(position).getAvatar())
                .placeholder(R.mipmap.default_user_head)
                .error(R.mipmap.default_user_head)
                .into(holder.userImage);
        holder.userName.setText(commentList.get(position).getNickname());
        holder.groupCommentContent.setText(commentList.get(position).getComment());
        holder.postTime.setText(commentList.get(position).getCreateTime());

        // An isSelf value of "1" shows the delete icon; any other value hides it.
        if (commentList.get(position).getIsSelf().equals("1")){
            holder.commentDel.setVisibility(View.VISIBLE);
        }else {
            holder.commentDel.setVisibility(View.GONE);
        }

        // commentIcon "0" hides both badges, "1" shows only user_ifself, and "2" shows only
        // user_author.
        String userIcon = commentList.get(position).getCommentIcon();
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
        holder.groupCommentContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences preferences1 = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                String token1 = preferences1.getString("access_token", "");
                if (token1 != null && !token1.isEmpty()) {
                    commendItemListener.groupReplyCommendListener(commentList.get(position));
                } else {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }
            }
        });

        // Tapping the post time behaves exactly like tapping the comment text.
        holder.postTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences preferences1 = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                String token1 = preferences1.getString("access_token", "");
                if (token1 != null && !token1.isEmpty()) {
                    commendItemListener.groupReplyCommendListener(commentList.get(position));
                } else {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }
            }
        });

        //展开回复
        holder.expandReplyCommentNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count link is swapped for the nested list and the collapse link. "More" is
                // made INVISIBLE, so it keeps its space until the response shows it.
                holder.expandReplyCommentNum.setVisibility(View.GONE);
                holder.childView.setVisibility(View.VISIBLE);
                // A row expanded before hides its "more", as the page counter now is this row's.
                if (childMoreView != null && childMoreView.getVisibility() == View.VISIBLE) {
                    childMoreView.setVisibility(View.INVISIBLE);
                }
                childReplyView = holder.childView;
                childMoreView = holder.expandMoreComment;
                // parseInt throws on a count string that is not a plain integer.
                childReplyNum = Integer.parseInt(commentList.get(position).getReplyNum());
                holder.expandMoreComment.setVisibility(View.INVISIBLE);
                holder.retractComment.setVisibility(View.VISIBLE);

                // true makes the request reset the shared page counter to 1, so every expand
                // starts from the first page.
                getRequestVideoChildComment(commentList.get(position).getPostId(),
                        commentList.get(position).getId(), true);
            }
        });

        //点击展开更多评论
        holder.expandMoreComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // false moves the shared counter to the next page. The response goes to whichever
                // row was expanded last, the only row that shows this link.
                getRequestVideoChildComment(commentList.get(position).getPostId(),
                        commentList.get(position).getId(), false);
            }
        });

        //点击收起回复
        holder.retractComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collapsing only restores the link visibility; the nested adapter and shared
                // fields stay as they are, and expanding again reloads from page 1.
                holder.expandReplyCommentNum.setVisibility(View.VISIBLE);
                holder.expandMoreComment.setVisibility(View.GONE);
                holder.retractComment.setVisibility(View.GONE);
                holder.childView.setVisibility(View.GONE);
            }
        });

        // With a stored token, the avatar opens PersonalHomePageActivity with the commenter's id
        // under "userId"; without one, it opens LoginActivity.
        holder.userImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                SharedPreferences preferences1 = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                String token = preferences1.getString("access_token", "");
                if (token != null && !token.isEmpty()) {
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

        // Deleting a top-level comment is forwarded to the listener without any token check.
        holder.commentDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commendItemListener.delGroupReplyCommendListener(commentList.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return commentList.size();
    }

    /**
     * Caches each row's views, including the nested reply list and the expand, "more" and collapse
     * links, once per inflation.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        CardView userIcon;
        ImageView userImage;
        TextView groupCommentContent, postTime, userName, expandReplyCommentNum, expandMoreComment, retractComment;
        ImageView userIfself, userAuthor;
        RecyclerView childView;
        LinearLayout expandLayout;
        ImageView commentDel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.user_icon);
            userImage = itemView.findViewById(R.id.user_image);
            groupCommentContent = itemView.findViewById(R.id.group_comment_content);
            postTime = itemView.findViewById(R.id.post_time);
            childView = itemView.findViewById(R.id.child_view);
            userName = itemView.findViewById(R.id.user_name);
            expandReplyCommentNum = itemView.findViewById(R.id.expand_replay_comment_num);
            expandMoreComment = itemView.findViewById(R.id.expand_more_comment);
            retractComment = itemView.findViewById(R.id.retract_comment);
            expandLayout = itemView.findViewById(R.id.expand_layout);
            userIfself = itemView.findViewById(R.id.user_ifself);
            userAuthor = itemView.findViewById(R.id.user_author);
            commentDel = itemView.findViewById(R.id.comment_del);
        }
    }


    //子评论请求
    private void getRequestVideoChildComment(String postId, String belongId, boolean flag) {
        // true starts a fresh list at page 1; false asks for the next page, so an expand followed
        // by two "more" taps requests pages 1, 2 and 3.
        if (flag) {
            this.page = 1;
        } else {
            this.page++;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(this.page));
        // pageSize is sent as an empty string, and page, post_id and belong_id identify which
        // replies to fetch.
        params.put("pageSize", "");
        params.put("post_id", postId);
        params.put("belong_id", belongId);
        // The access token is read again for each request and is empty when none is stored.
        OkHttpUtils.get().get(context, "https://api.sample.example/appapi/community/video-comment-child-list",
                context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""),
                params, new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String response) {
                        super.onFailure(statusCode, response);
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        DataVideoChildCommentList videoCommentList;
                        Gson gson = new Gson();
                        // The JSON object is turned back into text and mapped onto
                        // DataVideoChildCommentList.
                        videoCommentList = gson.fromJson(String.valueOf(response), DataVideoChildCommentList.class);
                        // Replies are used only when the response code equals 10000; any other
                        // code shows the server's message in a toast.
                        if (videoCommentList.getCode() == 10000) {
                            List<DataVideoChildCommentList.DataDTO.ReplyListDTO> childReplyList =
                                    videoCommentList.getData().getReplyList();
                            // A null or empty list leaves the nested view as it was. A non-empty
                            // list gets a new adapter, which shows a later page after the rows
                            // shown before it.
                            if (childReplyList != null && childReplyList.size() > 0) {
                                if (!flag) {
                                    // This relies on an earlier non-empty page having set
                                    // childReplies; for example, 10 held plus 10 new gives 20,
                                    // with the earlier page first.
                                    childReplyList.addAll(0, childReplies);
                                }
                                childReplies = childReplyList;
                                videoChildCommentAdapter = new RecommendVideoChildCommentAdapter(context, childReplyList);
                                // A new vertical layout manager is installed together with each
                                // new adapter on the target row's nested list.
                                childReplyView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                                childReplyView.setAdapter(videoChildCommentAdapter);
                                // Reply and delete taps inside the nested list are forwarded as
                                // child events to this adapter's listener.
                                videoChildCommentAdapter.setCommendItemListener(new RecommendVideoChildCommentAdapter.OnClickCommendItemListener() {
                                    @Override
                                    public void replyCommendListener(DataVideoChildCommentList.DataDTO.ReplyListDTO replyCommendData) {
                                        commendItemListener.childReplyCommendListener(replyCommendData);
                                    }

                                    @Override
                                    public void delReplyCommendListener(DataVideoChildCommentList.DataDTO.ReplyListDTO delReplyCommendData) {
                                        commendItemListener.delChildReplyCommendListener(delReplyCommendData);
                                    }
                                });
                            }
                            // "More" shows while a page came and the row's count runs past the
                            // replies shown, e.g. 10 shown of "25".
                            childMoreView.setVisibility(childReplyList != null && childReplyList.size() > 0
                                    && childReplies.size() < childReplyNum ? View.VISIBLE : View.INVISIBLE);
                        } else {
                            Toast.makeText(context, videoCommentList.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
