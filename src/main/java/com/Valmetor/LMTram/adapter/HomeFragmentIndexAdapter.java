/*
 * Builds the home page as nine fixed rows, each bound from one section of the single DataIndexData
 * response given at construction. The sections are top modules, activities, brand center with an
 * optional community link, recommended topic, car services, news, feedback, recommended cars and
 * bottom modules. Every row except feedback shows its items in the shared horizontal nested
 * RecyclerView, with a fresh child adapter created on each bind. Feedback uses its own nested list
 * inside contentLayout. Taps on top-module customer service and on feedback entries go up through
 * the FeedbackInfoListener set by setFeedbackInfoListener, while title and community taps start
 * activities directly.
 */
package com.Valmetor.LMTram.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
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
import com.Valmetor.LMTram.brand.BrandCommunityActivity;
import com.Valmetor.LMTram.consult.ConsultServiceActivity;
import com.Valmetor.LMTram.data.DataIndexData;
import com.Valmetor.LMTram.service.ServiceActivity;
import com.Valmetor.LMTram.topicdetail.TopicDetailActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Outer home feed adapter with a fixed set of rows, where the position chooses the section of the
 * response. A section is filled only when its getIsShow() equals "1". Otherwise its row stays
 * empty: every bind first hides the section views and clears the title's arrow and tap.
 */
public class HomeFragmentIndexAdapter extends RecyclerView.Adapter<HomeFragmentIndexAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater=null;
    /**
     * Every bind reads its section from this object again, so changes made to the same response
     * object appear once the rows are rebound.
     */
    private final DataIndexData response;
    /**
     * This field and topModuleInfoAdapter are overwritten on each bind of row 0, so they hold only
     * the latest top-row list and adapter.
     */
    private List<DataIndexData.DataDTO.TopModuleInfoDTO.ListDTO> moduleList;
    private HomeTopModuleInfoAdapter topModuleInfoAdapter;
    /**
     * Receives customer-service taps from row 0 and feedback-entry taps from row 6. Both callbacks
     * call it directly, so it must be set before those rows can be tapped.
     */
    private FeedbackInfoListener feedbackInfoListener;
    /**
     * The text searched for inside the brand community name at row 2; only its first match is
     * coloured.
     */
    private String Tesla="特斯拉";

    public void setFeedbackInfoListener(FeedbackInfoListener feedbackInfoListener) {
        this.feedbackInfoListener = feedbackInfoListener;
    }
    /**
     * Caches a LayoutInflater from the context so that onCreateViewHolder reuses it for every row.
     */
    public HomeFragmentIndexAdapter(Context context, DataIndexData response){
        this.context=context;
        this.response=response;
        inflater=LayoutInflater.from(context);
    }

    @Override
    public HomeFragmentIndexAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // All nine rows share one layout that holds the views of every section, and the bind
        // decides which of them are visible.
        View view=inflater.inflate(R.layout.item_index,parent,false);
        ViewHolder holder=new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final HomeFragmentIndexAdapter.ViewHolder holder, int position) {
        // This reset is needed because RecyclerView reuses holders. Without it, a holder last
        // bound to another position would keep that section's visible views, title arrow and click
        // listener.
        holder.tvTitle.setVisibility(View.GONE);
        holder.recyclerView.setVisibility(View.GONE);
        holder.viewLineLayout.setVisibility(View.GONE);
        holder.contentLayout.setVisibility(View.GONE);
        holder.communityImg.setVisibility(View.GONE);
        holder.communityTitle.setVisibility(View.GONE);
        holder.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        holder.tvTitle.setOnClickListener(null);
        holder.tvTitle.setClickable(false);
        // Row 0 is the only row that sets a background, and every other position clears it so a
        // recycled top-row holder loses it. When row 0's own section is hidden, its background is
        // left as it was.
        if(position==0){
            if(response.getData().getTopModuleInfo().getIsShow().equals("1")){
                holder.rootLayout.setBackground(context.getResources().getDrawable(R.drawable.home_page_top_nemu_bg));
                holder.tvTitle.setVisibility(View.GONE);
                holder.recyclerView.setVisibility(View.VISIBLE);
                holder.viewLineLayout.setVisibility(View.VISIBLE);
                holder.contentLayout.setVisibility(View.GONE);
                holder.communityImg.setVisibility(View.GONE);
                holder.communityTitle.setVisibility(View.GONE);
                moduleList=response.getData().getTopModuleInfo().getList();
                topModuleInfoAdapter=new HomeTopModuleInfoAdapter(context,moduleList);
                // The horizontal manager set for every position just below replaces this one, so
                // the top row ends up using that later manager.
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false));
                holder.recyclerView.setAdapter(topModuleInfoAdapter);
                // Moves the viewLine indicator along its track in proportion to how far the module
                // list has scrolled horizontally.
                holder.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    float x1=0;
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        int scrollMax = holder.recyclerView.computeHorizontalScrollRange();
                        int scrollCurrent = holder.recyclerView.computeHorizontalScrollOffset();
                        // The scrollable distance is the total content width minus the visible
                        // width, and the offset runs from 0 up to this value.
                        int scrollLength = scrollMax - holder.recyclerView.computeHorizontalScrollExtent();
                        // The distance is zero when all modules fit on screen. Returning here
                        // avoids dividing by zero and leaves the indicator where it is.
                        if (scrollLength == 0) {
                            return;
                        }
                        int length = holder.viewLine.getWidth();
                        float percent = (float) (1.0 * scrollCurrent / scrollLength);
                        holder.viewLine.setTranslationX(percent * length);
                    }
                });
                // Customer-service taps inside the top module list are not handled here; they are
                // forwarded to the outer feedbackInfoListener.
                topModuleInfoAdapter.setCustomerServiceListener(new HomeTopModuleInfoAdapter.CustomerServiceListener() {
                    @Override
                    public void onClickListener() {
                        feedbackInfoListener.customerServiceListener();
                    }
                });
            }
        }else{
            holder.rootLayout.setBackground(null);
        }

        // Runs for every position, giving each nested list a new horizontal manager before its
        // adapter is set. Rows whose section is hidden also get one, even though their list stays
        // gone.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false));
        if(position==1){
            if(response.getData().getActivityInfo().getIsShow().equals("1")){
                holder.tvTitle.setVisibility(View.VISIBLE);
                holder.recyclerView.setVisibility(View.VISIBLE);
                holder.viewLineLayout.setVisibility(View.GONE);
                holder.contentLayout.setVisibility(View.GONE);
                holder.communityImg.setVisibility(View.GONE);
                holder.communityTitle.setVisibility(View.GONE);
                // This title is a fixed string, as are those of rows 4 and 5; rows 2, 3 and 7 take
                // their titles from the response.
                holder.tvTitle.setText("活动专区");
                List<DataIndexData.DataDTO.ActivityInfoDTO.ListDTOX> list = response.getData().getActivityInfo().getList();
                HomeActivityAdapter adapter = new HomeActivityAdapter(context,list);
                holder.recyclerView.setAdapter(adapter);
            }
        }
        if(position==2){
            if(response.getData().getBrandInfo().getIsShow().equals("1")){
                holder.tvTitle.setVisibility(View.VISIBLE);
                holder.recyclerView.setVisibility(View.VISIBLE);
                holder.viewLineLayout.setVisibility(View.GONE);
                holder.contentLayout.setVisibility(View.GONE);
                holder.tvTitle.setText(response.getData().getBrandInfo().getName());
                // The community image and title appear only when both the brand section and the
                // brand community section are marked as shown.
                if(response.getData().getBrandCommunityInfo().getIsShow().equals("1")){
                    holder.communityImg.setVisibility(View.VISIBLE);
                    holder.communityTitle.setVisibility(View.VISIBLE);
                    //加载图片
                    RequestOptions options = new RequestOptions()
                            .error(R.mipmap.ic_bu_car)//设置错误占位图
                            .placeholder(R.mipmap.ic_bu_car);
                    // The car icon is shown while the community icon loads and again if its URL
                    // fails to load.
                    Glide.with(context).load(response.getData().getBrandCommunityInfo().getIcon())
                            .apply(options).into(holder.communityImg);
                    //设置文字颜色
                    String name=response.getData().getBrandCommunityInfo().getName();
                    // indexOf returns only the first occurrence, or -1 when the name lacks the
                    // Tesla text. endIndex is computed either way but is used only after the check
                    // below. Example: if the match starts at 4, the span covers 4 up to 4 plus the
                    // length of the Tesla text.
                    int startIndex = name.indexOf(Tesla); // 找到要设置颜色的字符的起始索引
                    int endIndex = startIndex + Tesla.length(); // 结束索引

                    SpannableString spannable = new SpannableString(name);
                    if (startIndex >= 0) {
                        // The span flags matter only for text inserted at the span's edges, which
                        // a SpannableString's fixed text never receives, so here they just mark
                        // the matched range.
                        spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_1BC1C3)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    holder.communityTitle.setText(spannable);
                    holder.communityTitle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, BrandCommunityActivity.class);
                            // The community id is read from the response when the tap happens and
                            // sent as the car_brand_community_id extra.
                            intent.putExtra("car_brand_community_id", response.getData().getBrandCommunityInfo().getId());
                            context.startActivity(intent);
                        }
                    });
                }else{
                    holder.communityImg.setVisibility(View.GONE);
                    holder.communityTitle.setVisibility(View.GONE);
                }

                List<DataIndexData.DataDTO.BrandInfoDTO.ListDTOXX> list = response.getData().getBrandInfo().getList();
                HomeBrandCenterAdapter adapter = new HomeBrandCenterAdapter(context,list);
                holder.recyclerView.setAdapter(adapter);
            }
        }
        if(position==3){
            if(response.getData().getRecommendTopic().getIsShow().equals("1")){
                holder.tvTitle.setVisibility(View.VISIBLE);
                holder.recyclerView.setVisibility(View.VISIBLE);
                holder.viewLineLayout.setVisibility(View.GONE);
                holder.contentLayout.setVisibility(View.GONE);
                holder.communityImg.setVisibility(View.GONE);
                holder.communityTitle.setVisibility(View.GONE);
                holder.tvTitle.setText(response.getData().getRecommendTopic().getTopicName());
                // Rows 3, 4 and 5 add an end-side arrow and a title tap that opens a full listing.
                // The reset at the top of the bind removes both for the other rows.
                holder.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.buy_car_limited_time_icon), null);
                holder.tvTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent(context, TopicDetailActivity.class);
                        Bundle bundle=new Bundle();
                        // String.valueOf turns the topic id into a string extra under topicId, the
                        // same key and type the banner adapter uses for its topic jump.
                        bundle.putString("topicId",String.valueOf(response.getData().getRecommendTopic().getTopicId()));
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                });
                List<DataIndexData.DataDTO.RecommendTopicDTO.ListDTOXXX> list = response.getData().getRecommendTopic().getList();
                HomeTopicCenterAdapter adapter = new HomeTopicCenterAdapter(context,list);
                holder.recyclerView.setAdapter(adapter);
            }
        }
        if(position==4){
            if(response.getData().getCarServiceInfo().getIsShow().equals("1")){
                holder.tvTitle.setVisibility(View.VISIBLE);
                holder.recyclerView.setVisibility(View.VISIBLE);
                holder.viewLineLayout.setVisibility(View.GONE);
                holder.contentLayout.setVisibility(View.GONE);
                holder.communityImg.setVisibility(View.GONE);
                holder.communityTitle.setVisibility(View.GONE);
                holder.tvTitle.setText("增值服务");
                holder.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,  context.getResources().getDrawable(R.drawable.buy_car_limited_time_icon), null);
                holder.tvTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent(context, ServiceActivity.class);
                        context.startActivity(intent);
                    }
                });
                List<DataIndexData.DataDTO.CarServiceInfoDTO.ListDTOXXXX> list = response.getData().getCarServiceInfo().getList();
                HomeCarServiceAdapter adapter = new HomeCarServiceAdapter(context,list);
                holder.recyclerView.setAdapter(adapter);
            }
        }
        if(position==5){
            if(response.getData().getNewsInfo().getIsShow().equals("1")){
                holder.tvTitle.setVisibility(View.VISIBLE);
                holder.recyclerView.setVisibility(View.VISIBLE);
                holder.viewLineLayout.setVisibility(View.GONE);
                holder.contentLayout.setVisibility(View.GONE);
                holder.communityImg.setVisibility(View.GONE);
                holder.communityTitle.setVisibility(View.GONE);
                holder.tvTitle.setText("最新资讯");
                holder.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.buy_car_limited_time_icon), null);
                holder.tvTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent(context, ConsultServiceActivity.class);
                        context.startActivity(intent);
                    }
                });
                List<DataIndexData.DataDTO.NewsInfoDTO.ListDTOXXXXX> list = response.getData().getNewsInfo().getList();
                HomeNewsInfoAdapter adapter = new HomeNewsInfoAdapter(context,list);
                holder.recyclerView.setAdapter(adapter);
            }
        }
        if(position==6){
            if(response.getData().getFeedbackInfo().getIsShow().equals("1")){
                // The feedback row hides the shared title and list and shows contentLayout
                // instead, whose own feedbackInfoView holds the entries.
                holder.tvTitle.setVisibility(View.GONE);
                holder.recyclerView.setVisibility(View.GONE);
                holder.viewLineLayout.setVisibility(View.GONE);
                holder.contentLayout.setVisibility(View.VISIBLE);
                holder.communityImg.setVisibility(View.GONE);
                holder.communityTitle.setVisibility(View.GONE);
                List<DataIndexData.DataDTO.FeedbackInfoDTO.ListDTOXXXXXX> list = response.getData().getFeedbackInfo().getList();
                HomeFeedbackInfoAdapter adapter = new HomeFeedbackInfoAdapter(context,list);
                // Entries scroll horizontally. HomeFeedbackInfoAdapter checks for a stored token
                // on each tap, so the callback below runs only while a token is present.
                holder.feedbackInfoView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false));
                holder.feedbackInfoView.setAdapter(adapter);
                adapter.setItemListener(new HomeFeedbackInfoAdapter.OnClickItemListener() {
                    @Override
                    public void itemListener(View view, DataIndexData.DataDTO.FeedbackInfoDTO.ListDTOXXXXXX content) {
                        feedbackInfoListener.onClickListener(content);
                    }
                });
            }
        }
        if(position==7){
            if(response.getData().getRecommendCar().getIsShow().equals("1")){
                holder.tvTitle.setVisibility(View.VISIBLE);
                holder.recyclerView.setVisibility(View.VISIBLE);
                holder.viewLineLayout.setVisibility(View.GONE);
                holder.contentLayout.setVisibility(View.GONE);
                holder.communityImg.setVisibility(View.GONE);
                holder.communityTitle.setVisibility(View.GONE);
                holder.tvTitle.setText(response.getData().getRecommendCar().getName());
                List<DataIndexData.DataDTO.RecommendCarDTO.ListDTOXXXXXXX> list = response.getData().getRecommendCar().getList();
                HomeRecommendCarAdapter adapter = new HomeRecommendCarAdapter(context,list);
                holder.recyclerView.setAdapter(adapter);
            }
        }
        if(position==8){
            // Bottom modules show a list with no title, like the top row but without its
            // background or scroll indicator.
            if(response.getData().getBottomModuleInfo().getIsShow().equals("1")){
                holder.tvTitle.setVisibility(View.GONE);
                holder.recyclerView.setVisibility(View.VISIBLE);
                holder.viewLineLayout.setVisibility(View.GONE);
                holder.contentLayout.setVisibility(View.GONE);
                holder.communityImg.setVisibility(View.GONE);
                holder.communityTitle.setVisibility(View.GONE);
                List<DataIndexData.DataDTO.BottomModuleInfoDTO.ListDTOXXXXXXXX> list = response.getData().getBottomModuleInfo().getList();
                HomeBottomModuleInfoAdapter adapter = new HomeBottomModuleInfoAdapter(context,list);
                holder.recyclerView.setAdapter(adapter);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at nine because positions 0 to 8 each map to one section. A hidden section still
        // takes up its row, only with its views gone.
        return 9;
    }

    /**
     * Holds every view any section might use; onBindViewHolder toggles their visibility for each
     * position.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        RecyclerView recyclerView;
        View viewLine;
        LinearLayout viewLineLayout;
        LinearLayout contentLayout;
        RecyclerView feedbackInfoView;
        LinearLayout rootLayout;
        ImageView communityImg;
        TextView communityTitle;
        public ViewHolder(View view){
            super(view);
            rootLayout=view.findViewById(R.id.root_layout);
            recyclerView=view.findViewById(R.id.home_page_app_module_view);
            viewLine=view.findViewById(R.id.view_line);
            tvTitle=view.findViewById(R.id.tv_title);
            viewLineLayout=view.findViewById(R.id.view_line_layout);
            contentLayout=view.findViewById(R.id.content_layout);
            communityImg=view.findViewById(R.id.community_img);
            communityTitle=view.findViewById(R.id.community_title);
            feedbackInfoView=view.findViewById(R.id.feedback_info_view);
        }
    }

    /**
     * Callbacks for the events the rows pass up: a tapped feedback entry, and a tap on customer
     * service in the top modules.
     */
    public interface FeedbackInfoListener {
        void onClickListener(DataIndexData.DataDTO.FeedbackInfoDTO.ListDTOXXXXXX content);
        void customerServiceListener();
    }
}
