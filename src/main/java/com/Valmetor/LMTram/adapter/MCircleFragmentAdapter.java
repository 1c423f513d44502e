/*
 * Builds a community page as a RecyclerView with exactly three fixed rows: a horizontal hot topic
 * strip, a brand community card and a paged post list. getItemViewType maps position 0, 1, and 2
 * or above to view types 1, 2 and 3. The hot topic row shows the list last given to
 * setHotTopicList, the brand card fills itself from a network request on each bind, and the post
 * row wires the host's SmartRefreshLayout so pull-to-refresh and load-more both go through
 * requestPostListData. Paging state lives in page, and the post row's inner RecyclerView is
 * captured when its holder is created and later receives a HomeMCircleAdapter.
 */
package com.Valmetor.LMTram.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.Valmetor.LMTram.brand.BrandCommunityActivity;
import com.Valmetor.LMTram.brand.data.DataCommunityBrandCommunity;
import com.Valmetor.LMTram.data.DataMCircleImg;
import com.Valmetor.LMTram.data.DataMCirclePageHotTopic;
import com.Valmetor.LMTram.data.DataMCirclePagePost;
import com.Valmetor.LMTram.topicsquare.TopicSquareActivity;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.to.aboomy.pager2banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MCircleFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context = null;
    private LayoutInflater inflater = null;
    private Banner circleBanner;
    private MCircleHotTopicAdapter hotTopicAdapter;
    /**
     * Assigned in the ThreeItemHolder constructor, so it points at the inner list of the most
     * recently created post row.
     */
    private RecyclerView postRecyclerView;
    /**
     * Null until the first non-empty post page arrives; setLike forwards to it and load-more
     * appends to it.
     */
    private HomeMCircleAdapter mCircleAdapter;
    private SmartRefreshLayout refreshLayout;
    private RelativeLayout loadingRoot;

    private List<DataMCirclePageHotTopic.DataDTO.ListDTO> hotTopicList = new ArrayList<>();
    private List<DataMCirclePagePost.DataDTO.ListDTO> postList = new ArrayList<>();

    /**
     * One-based number of the last page requested: a refresh resets it to 1, load-more raises it
     * before sending, and a failure or empty page rolls it back.
     */
    private int page = 1;

    public MCircleFragmentAdapter(Context context, SmartRefreshLayout refreshLayout, RelativeLayout loadingRoot) {
        this.context = context;
        this.refreshLayout = refreshLayout;
        this.loadingRoot = loadingRoot;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only swaps the reference; the hot topic row shows it the next time position 0 is bound, so
     * the host has to notify that row after calling this.
     */
    public void setHotTopicList(List<DataMCirclePageHotTopic.DataDTO.ListDTO> hotTopicList) {
        this.hotTopicList = hotTopicList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        RecyclerView.ViewHolder holder = null;
        // viewType comes from getItemViewType, which returns only 1, 2 or 3, so one of these cases
        // always sets holder.
        switch (viewType) {
            case 1:
                view = inflater.inflate(R.layout.item_m_circle_topic, parent, false);
                holder = new OneItemHolder(view);
                break;
            case 2:
                view = inflater.inflate(R.layout.item_m_circle_model, parent, false);
                holder = new TwoItemHolder(view);
                break;
            case 3:
                view = inflater.inflate(R.layout.item_circle, parent,false);
                holder = new ThreeItemHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OneItemHolder) {
            // 获取热门话题组件
            RecyclerView topicView = ((OneItemHolder) holder).hotTopicView;
            // 实例化热门话题
            hotTopicAdapter = new MCircleHotTopicAdapter(context, hotTopicList);
            topicView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            topicView.setAdapter(hotTopicAdapter);
            ((OneItemHolder) holder).topicSeeMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, TopicSquareActivity.class);
                    context.startActivity(intent);
                }
            });
        } else if (holder instanceof TwoItemHolder) {
            // 品牌社区的视图
            RelativeLayout rootLayout = ((TwoItemHolder) holder).rootLayout;
            ImageView communityImg = ((TwoItemHolder) holder).communityImg;
            TextView communityTitle = ((TwoItemHolder) holder).communityTitle;
            TextView communityDesc = ((TwoItemHolder) holder).communityDesc;

            // 获取后台数据
            getRequestBrandCommunity(rootLayout, communityImg, communityTitle, communityDesc);
        } else if (holder instanceof ThreeItemHolder) {
            ((ThreeItemHolder) holder).mCircleTitle.setVisibility(View.GONE);
            // Each bind of the post row re-registers the footer and both listeners on the shared
            // refresh layout, replacing earlier ones, then starts a first-page load.
            refreshLayout.setRefreshFooter(new ClassicsFooter(context));
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    requestPostListData(true);
                }
            });
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    requestPostListData(false);
                }
            });

            requestPostListData(true);
        }
    }

    /**
     * Sends the request with an empty token and no parameters and fills the passed views only when
     * the response code is 10000; on any other code or on failure this method does not touch them.
     */
    private void getRequestBrandCommunity(RelativeLayout rootLayout, ImageView communityImg, TextView communityTitle, TextView communityDesc) {
        OkHttpUtils.get().get(context, "https://api.vendor.example/appapi/community/brand-community", "", null, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                try {
                    // 判断是否成功返回数据
                    if (response.getInt("code") == 10000) {
                        // 成功返回数据
                        Gson gson = new Gson();
                        // The JSONObject is turned back into text so Gson can map the same body
                        // onto the typed model.
                        DataCommunityBrandCommunity data = gson.fromJson(String.valueOf(response), DataCommunityBrandCommunity.class);

                        // 填充数据
                        Glide.with(context).load(data.getData().getBackImageUrl())
                                .error(R.mipmap.ic_bu_car).placeholder(R.mipmap.ic_bu_car).into(communityImg);
                        communityTitle.setText(data.getData().getTitle());
                        communityDesc.setText(data.getData().getDesc());

                        // 点击进入品牌社区
                        rootLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, BrandCommunityActivity.class);
                                // The listener captures this response's data, so the id sent is
                                // the community loaded for this bind.
                                intent.putExtra("car_brand_community_id", data.getData().getId());
                                context.startActivity(intent);
                            }
                        });
                    }
                } catch (JSONException e) {
                    // A body without an integer code makes getInt throw, and that surfaces here as
                    // an unchecked exception from the callback.
                    throw new RuntimeException(e);
                }
            }
        });
    }

    private void getRequestImg() {
        OkHttpUtils.get().get(context, "https://api.vendor.example/appapi/community/banner", "", null, new GsonResponseHandler<DataMCircleImg>() {
            @Override
            public void onSuccess(int statusCode, DataMCircleImg response) {
                List<DataMCircleImg.DataDTO> data = response.getData();
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
    }

    /**
     * Forwards a like state change for one post to the post list adapter; before the first
     * non-empty page there is nothing to update and the call is dropped.
     */
    public void setLike(boolean b, String postId) {
        if (mCircleAdapter != null) {
            mCircleAdapter.setLike(b, postId);
        }
    }

    /**
     * With isUpData true it loads page 1 and replaces the list; with false it loads the next page
     * and appends.
     */
    private void requestPostListData(boolean isUpData) {
        //获取访问凭证
        SharedPreferences sp = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        // Unlike the brand card request, the post list goes out with the stored token, which is
        // empty when no login is stored.
        String accessToken = sp.getString("access_token", "");

        if (isUpData) {
            // For example, after pages 1 and 2 have loaded, page is 2; load-more sets it to 3, and
            // if that request fails or returns no posts it drops back to 2, so the next attempt
            // asks for 3 again.
            page = 1;
        } else {
            page++;
        }

        HashMap<String, String> params = new HashMap<>();
        // topic_id and is_hot are sent empty on every call; only page differs between requests.
        params.put("topic_id", "");
        params.put("page", String.valueOf(page));
        params.put("is_hot", "");

        OkHttpUtils.get().get(context, "https://api.vendor.example/appapi/community/post-list", accessToken, params, new GsonResponseHandler<DataMCirclePagePost>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // The full-page loading cover is hidden on every outcome, failure included, so it
                // shows only until the first response.
                loadingRoot.setVisibility(View.GONE);
                if (isUpData) {
                    refreshLayout.finishRefresh(false);
                } else {
                    refreshLayout.finishLoadMore(false);
                    // Undoes the increment made before sending, so the next load-more retries the
                    // same page.
                    page--;
                }
            }

            @Override
            public void onSuccess(int statusCode, DataMCirclePagePost response) {
                // Any code other than 10000 is handled like a failed request.
                if (response.getCode() == 10000) {
                    // Holds only this page's items, not everything the inner list shows.
                    postList = response.getData().getList();
                    if (postList != null && postList.size() > 0) {
                        if (isUpData || mCircleAdapter == null) {
                            // A refresh, or a page arriving before any adapter exists, replaces
                            // the whole list with a new adapter.
                            // postRecyclerView is set when the row-2 holder is created, which
                            // happens before this request is made.
                            mCircleAdapter = new HomeMCircleAdapter(context, postList);
                            // A fresh layout manager and adapter are set each time, which drops
                            // the old items and scroll position.
                            postRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                            postRecyclerView.setAdapter(mCircleAdapter);
                        } else {
                            // Load-more appends to the adapter made by an earlier non-empty
                            // page.
                            mCircleAdapter.addData(postList);
                        }
                        if (isUpData) {
                            refreshLayout.finishRefresh(true);
                        } else {
                            refreshLayout.finishLoadMore(true);
                        }
                    } else {
                        // An empty first page still ends the refresh as successful and leaves the
                        // earlier adapter and its posts on screen; an empty later page rolls page
                        // back and tells the footer there is no more data.
                        if (isUpData) {
                            refreshLayout.finishRefresh(true);
                        } else {
                            page--;
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                    loadingRoot.setVisibility(View.GONE);
                } else {
                    // The message is passed as null; the failure path uses only isUpData and
                    // ignores both arguments.
                    onFailure(response.getCode(), null);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Fixed at three rows; posts are not rows of this adapter but items of the inner list in
        // the third row.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else if (position == 1) {
            return 2;
        } else {
            return 3;
        }
    }

    /**
     * Holds the horizontal hot topic list and the see-more control that opens the topic square.
     */
    class OneItemHolder extends RecyclerView.ViewHolder {

        RecyclerView hotTopicView;
        LinearLayout topicSeeMore;

        public OneItemHolder(@NonNull View itemView) {
            super(itemView);

            hotTopicView = itemView.findViewById(R.id.topic_view);
            topicSeeMore = itemView.findViewById(R.id.see_more);
        }
    }

    class TwoItemHolder extends RecyclerView.ViewHolder {

        RelativeLayout rootLayout;
        ImageView communityImg;
        TextView communityTitle, communityDesc;

        public TwoItemHolder(@NonNull View itemView) {
            super(itemView);

            rootLayout = itemView.findViewById(R.id.root_layout);
            communityImg = itemView.findViewById(R.id.community_img);
            communityTitle = itemView.findViewById(R.id.community_title);
            communityDesc = itemView.findViewById(R.id.community_desc);
        }
    }

    /**
     * Besides the title view, the constructor stores the inner post list in the outer
     * postRecyclerView field, which is why this holder is an inner class; requestPostListData
     * needs that field set before a non-empty page arrives.
     */
    class ThreeItemHolder extends RecyclerView.ViewHolder {

        TextView mCircleTitle;

        public ThreeItemHolder(@NonNull View itemView) {
            super(itemView);

            mCircleTitle = itemView.findViewById(R.id.m_circle_title);
            postRecyclerView = itemView.findViewById(R.id.m_circle_recycle_view);
        }
    }
}
