/*
 * Renders a topic page as exactly three rows built from one DataTopicPage: a header image, the
 * topic's name, text and counts, and a nested list of posts. getItemViewType maps each position to
 * a type, onCreateViewHolder inflates the layout for that type, and onBindViewHolder picks what to
 * fill by the holder's class. Every row reads the stored response, so setResponse must be called
 * before the rows are bound.
 */
package com.Valmetor.LMTram.topicdetail.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.data.DataTopicPage;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class TopicDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context = null;
    private LayoutInflater inflater = null;

    /**
     * Shared by all onCreateViewHolder calls; a viewType other than 1 to 3 returns whatever holder
     * was created last, or null.
     */
    private RecyclerView.ViewHolder viewHolder = null;
    private TopicPagePostAdapter topicPagePostAdapter;
    private DataTopicPage response;
    /**
     * Replaced with the server's post list each time the third row is bound.
     */
    private List<DataTopicPage.DataDTO.PostDTO> postList = new ArrayList<>();

    public void setResponse(DataTopicPage response) {
        this.response = response;
    }


    public TopicDetailAdapter(Context context) {

        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    /**
     * The case values must match the types returned by getItemViewType.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {
            case 1:
                View view1 = inflater.inflate(R.layout.item_topic_detail_head, parent, false);
                viewHolder = new OneItemHolder(view1);
                break;
            case 2:
                View view2 = inflater.inflate(R.layout.item_topic_detail_topic, parent, false);
                viewHolder = new TwoItemHolder(view2);
                break;
            case 3:
                View view3 = inflater.inflate(R.layout.item_circle, parent, false);
                viewHolder = new ThreeItemHolder(view3);
                break;

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OneItemHolder) {
            OneItemHolder oneHolder = (OneItemHolder) holder;
            // The header layout is shared with other screens; hiding its user parts leaves only
            // the topic's background image.
            oneHolder.userView.setVisibility(View.GONE);
            oneHolder.userLayout.setVisibility(View.GONE);
            String imageUrl = response.getData().getTopic().getBackImg();
            Glide.with(context).load(imageUrl).into(oneHolder.userSpaceImg);

        } else if (holder instanceof TwoItemHolder) {
            TwoItemHolder twoHolder = (TwoItemHolder) holder;
            twoHolder.topicName.setText(response.getData().getTopic().getName());
            String content = response.getData().getTopic().getContent();
            // Html.fromHtml followed by toString drops the markup and keeps plain text.
            twoHolder.topicContent.setText(Html.fromHtml(content).toString());

            String viewNum = response.getData().getTopic().getViewNum();

            Integer joinNum = response.getData().getTopic().getJoinNum();
            // For example, joinNum 12 and viewNum "340" give "12人参与·340次浏览", meaning participants
            // and views.
            twoHolder.topicJoinNum.setText(joinNum+"人参与·"+viewNum +"次浏览");
        } else {
            postList = response.getData().getPost();
            // A null list and an empty list both show the no-posts image instead of the nested
            // list.
            if (postList != null && postList.size() > 0) {
                ((ThreeItemHolder) holder).allPost.setText(context.getResources().getText(R.string.all_post));
                // A new nested adapter and layout manager are created each time this row is bound.
                topicPagePostAdapter = new TopicPagePostAdapter(context, postList);
                ThreeItemHolder postHolder = (ThreeItemHolder) holder;
                postHolder.topicDetailPostView.setLayoutManager(new LinearLayoutManager(context, LinearLayout.VERTICAL, false));
                postHolder.topicDetailPostView.setAdapter(topicPagePostAdapter);
            } else {
                ((ThreeItemHolder) holder).noPosts.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed at three whatever the number of posts, because the posts are shown in
        // the nested list inside the third row.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {

        // Position 0 gives type 1 (header), position 1 gives type 2 (topic text), and every later
        // position gives type 3 (posts).
        if (position == 0) {
            return 1;
        } else if (position == 1) {
            return 2;
        } else {
            return 3;
        }
    }


    /**
     * Holder for the header row; userView and userLayout are kept only so that they can be hidden.
     */
    class OneItemHolder extends RecyclerView.ViewHolder {
        ImageView userSpaceImg;
        View userView;
        LinearLayout userLayout;

        public OneItemHolder(@NonNull View itemView) {
            super(itemView);
            userSpaceImg = itemView.findViewById(R.id.user_space_img);
            userView = itemView.findViewById(R.id.user_view);
            userLayout = itemView.findViewById(R.id.user_layout);
        }
    }

    class TwoItemHolder extends RecyclerView.ViewHolder {
        TextView topicName, topicContent, topicJoinNum;

        public TwoItemHolder(@NonNull View itemView) {
            super(itemView);
            topicName = itemView.findViewById(R.id.topic_name);
            topicContent = itemView.findViewById(R.id.topic_content);
            topicJoinNum = itemView.findViewById(R.id.topic_join_num);
        }
    }

    /**
     * Holder for the posts row, holding the title, the nested post list and the no-posts image.
     */
    class ThreeItemHolder extends RecyclerView.ViewHolder {
        TextView allPost;
        RecyclerView topicDetailPostView;
        ImageView noPosts;

        public ThreeItemHolder(@NonNull View itemView) {
            super(itemView);
            allPost = itemView.findViewById(R.id.m_circle_title);
            topicDetailPostView = itemView.findViewById(R.id.m_circle_recycle_view);
            noPosts = itemView.findViewById(R.id.no_posts);
        }
    }
}
