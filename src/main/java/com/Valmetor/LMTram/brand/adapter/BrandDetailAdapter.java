/*
 * Builds a brand detail page as exactly three rows. The first is a header with the brand image,
 * name, an introduction ending in an inline icon and an auto-scrolling news list. The second is a
 * filter row hosting a nested CarVehicleAdapter for series and source choices, and the third is a
 * result row filled by a car list request. The filter callbacks store the chosen series id and
 * source in fields and rerun postRequestCarList, whose response draws into noData and brandView,
 * the views the third row's holder hands to the adapter. The series and source lists must be set
 * before the filter row binds to appear in it.
 */
package com.Valmetor.LMTram.brand.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.adapter.BrandDetailNewsAdapter;
import com.Valmetor.LMTram.brand.data.DataBelongList;
import com.Valmetor.LMTram.brand.data.DataBrandDetail;
import com.Valmetor.LMTram.buycar.adapter.BrandDetailCarListAdapter;
import com.Valmetor.LMTram.buycar.adapter.CarVehicleAdapter;
import com.Valmetor.LMTram.buycar.bean.BrandCarListBean;
import com.Valmetor.LMTram.buycar.bean.CheckTheCarSeriesBaseOnTheBrandBean;
import com.Valmetor.LMTram.conversation.utils.ToastUtils;
import com.Valmetor.LMTram.tool.CustomLayoutManager;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class BrandDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context = null;
    private LayoutInflater inflater = null;
    private DataBrandDetail.DataDTO brandData;
    private List<BrandCarListBean.DataDTO.CarListDTO> carList = new ArrayList<>();
    /**
     * Stays null until setCarSeriesList runs; both the filter row and getCarServiceName read it.
     */
    private List<CheckTheCarSeriesBaseOnTheBrandBean.DataDTO> carSeriesList;
    private List<DataBelongList.DataDTO> carBelongList;
    /**
     * Assigned by ThreeItemHolder's constructor; the car list response toggles this and brandView.
     */
    private LinearLayout noData;
    private RecyclerView brandView;
    private String carBrandId;
    /**
     * Sent with every car list request together with belongType; both start empty and keep their
     * last choice, so the series and source filters combine.
     */
    private String carSystemId = "";
    private String belongType = "";
    /**
     * Index the news auto-scroll targets next, read and moved on the main thread.
     */
    private int count;
    /**
     * The news auto-scroll; a rebind of row 0 replaces it, and the list letting the adapter go ends it.
     */
    private Timer timer;
    /**
     * Overlay supplied by the hosting screen and shown while a car list request runs.
     */
    private RelativeLayout loadingRoot;

    public BrandDetailAdapter(Context context, DataBrandDetail.DataDTO brandData, String id, RelativeLayout loadingRoot) {
        this.context = context;
        this.brandData = brandData;
        this.carBrandId = id;
        this.loadingRoot = loadingRoot;

        inflater = LayoutInflater.from(context);
    }

    /**
     * Only stores the list; nothing is notified, so it reaches the filter row on that row's next
     * bind.
     */
    public void setCarSeriesList(List<CheckTheCarSeriesBaseOnTheBrandBean.DataDTO> carSeriesList) {
        this.carSeriesList = carSeriesList;
    }

    /**
     * Likewise stored only, and passed to the nested filter adapter when the filter row next
     * binds.
     */
    public void setCarBelongList(List<DataBelongList.DataDTO> carBelongList) {
        this.carBelongList = carBelongList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;

        // Each of the three types inflates its own layout and wraps it in its matching holder.
        switch (viewType) {
            case 1:
                View layout = inflater.inflate(R.layout.item_brand_detail_one, parent, false);
                holder = new OneItemHolder(layout);
                break;
            case 2:
                View layout2 = inflater.inflate(R.layout.item_brand_detail_two, parent, false);
                holder = new TwoItemHolder(layout2);
                break;
            case 3:
                View layout3 = inflater.inflate(R.layout.item_brand_detail_three, parent, false);
                holder = new ThreeItemHolder(layout3);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Rows are told apart by holder class rather than by position.
        if (holder instanceof OneItemHolder) {
            // 第一项
            Glide.with(context).load(brandData.getImgUrl())
                    .placeholder(R.mipmap.ic_bu_car).error(R.mipmap.ic_bu_car)
                    .into(((OneItemHolder) holder).brandImg);
            ((OneItemHolder) holder).brandName.setText(brandData.getBrandName());

            // 车型品牌介绍
            String brandIntroduce = brandData.getBrandIntroduce();
            ((OneItemHolder) holder).brandIntroduce.setText(brandIntroduce);

            // 获取图片资源
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.brand_detail_more_icon);
            // 确保图片大小适合显示
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

            // 创建ImageSpan，图片与文本基线对齐
            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);

            // 将图片插入到文本末尾
            SpannableString spannableString = new SpannableString(brandIntroduce + " ");
            // The introduction gets one trailing space and the icon span covers exactly that
            // character: for "abc" the span runs from index 3 to 4, so the icon follows the text
            // on the same baseline.
            spannableString.setSpan(imageSpan, brandIntroduce.length(), brandIntroduce.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 将SpannableString设置到TextView中
            ((OneItemHolder) holder).brandIntroduce.setText(spannableString);

            List<DataBrandDetail.DataDTO.BrandNewsDTO> brandNews = brandData.getBrandNews();
            // Without news, no news adapter or timer is set up on this bind.
            if (brandNews != null && brandNews.size() > 0) {
                // 品牌资讯
                BrandDetailNewsAdapter newsAdapter = new BrandDetailNewsAdapter(context, brandNews);
                // The news list uses the project's CustomLayoutManager in vertical orientation,
                // not the plain LinearLayoutManager used by the other rows.
                CustomLayoutManager manager = new CustomLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                ((OneItemHolder) holder).brandNewsView.setLayoutManager(manager);
                ((OneItemHolder) holder).brandNewsView.setAdapter(newsAdapter);

                // 自动循环
                if (timer != null) timer.cancel();
                // Cancelling the old timer first leaves only one scroll loop running.
                timer = new Timer();
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        // The timer's thread hands each step to the main thread, which owns the views.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            ((OneItemHolder) holder).brandNewsView.smoothScrollToPosition(count);
                            // count climbs by one per tick until it equals the news count, then
                            // the next tick resets it: with 3 news items the targets run 0, 1, 2,
                            // 3, then 0 again.
                            if (count < brandNews.size()) count++;
                            else count = 0;
                        });
                    }
                };
                // 延迟2s后开始，每2s循环一次
                timer.schedule(task, 2000, 2000);
            }
        } else if (holder instanceof TwoItemHolder) {
            // 第二项
            /**
             * 车系
             */
            ((TwoItemHolder) holder).seriesView.setVisibility(View.GONE);
            // A new nested adapter is built on every bind of this row, and it receives each list
            // only when that list is non-empty.
            CarVehicleAdapter adapter = new CarVehicleAdapter(context);
            ((TwoItemHolder) holder).seriesView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            ((TwoItemHolder) holder).seriesView.setAdapter(adapter);
            if (carSeriesList != null && carSeriesList.size() > 0) {
                adapter.setCarSystemList(carSeriesList, "");
            }
            if (carBelongList != null && carBelongList.size() > 0) {
                adapter.setCarBelongList(carBelongList);
            }
            adapter.setItemListener(new CarVehicleAdapter.OnClickItemListener() {
                @Override
                public void carBelongListener(String num) {
                    // A deselect reports 0, sent as "" (no source filter).
                    belongType = "0".equals(num) ? "" : num;
                    // Reruns the request with the current series id still applied.
                    postRequestCarList();
                }

                @Override
                public void carSystemIdListener(String systemId, String name) {
                    // The source choice stays as it was, so the new request filters by both.
                    carSystemId = systemId;
                    postRequestCarList();
                }
            });

        } else {
            // 第三项
            postRequestCarList();
        }
    }

    /**
     * Looks up a series name by index in the stored series list; returns null while no list has
     * been set.
     */
    public String getCarServiceName(int position) {
        if (carSeriesList != null) {
            return carSeriesList.get(position).getSystemName();
        }
        return null;
    }

    // 请求车型列表
    private void postRequestCarList() {
        // The overlay is hidden again in onFailure and in onSuccess.
        loadingRoot.setVisibility(View.VISIBLE);
        // Always asks for page 1, with the brand id from the constructor and the current series
        // and source filters as query values.
        OkHttpUtils.get().get(context, "https://api.carshop.example/appapi/car/brand-car-list",
                "", new HashMap<String, String>() {
                    {
                        put("page", "1");
                        put("car_brand_id", carBrandId);
                        put("car_system_id", carSystemId);
                        put("belong", belongType);
                    }
                }, new JsonResponseHandler() {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        loadingRoot.setVisibility(View.GONE);

                    }

                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onSuccess(int code, JSONObject response) {
                        // 解析JSON字符串
                        BrandCarListBean bean = new Gson().fromJson(String.valueOf(response), BrandCarListBean.class);
                        // Only code 10000 draws results; any other code shows the response's msg
                        // through ToastUtils.
                        if (bean.getCode() == 10000) {

                            // Each success replaces carList and puts a fresh
                            // BrandDetailCarListAdapter and layout manager on brandView.
                            carList = bean.getData().getCarList();
                            // A missing or empty car list swaps the result list for the no-data
                            // view.
                            if (carList != null && carList.size() > 0) {
                                noData.setVisibility(View.GONE);
                                brandView.setVisibility(View.VISIBLE);
                                BrandDetailCarListAdapter adapter = new BrandDetailCarListAdapter(context, carList);
                                brandView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                                brandView.setAdapter(adapter);
                            } else {
                                noData.setVisibility(View.VISIBLE);
                                brandView.setVisibility(View.GONE);
                            }
                            loadingRoot.setVisibility(View.GONE);
                        } else {
                            ToastUtils.showToast(bean.getMsg(), 2000);
                            loadingRoot.setVisibility(View.GONE);
                        }
                    }
                });

    }


    @Override
    public int getItemCount() {
        // Fixed at three rows, whatever the data holds.
        return 3;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Stops the news scroll so its timer thread no longer posts steps once the list has let
        // the adapter go.
        if (timer != null) timer.cancel();
    }

    @Override
    public int getItemViewType(int position) {

        // Position 0 is the header, 1 the filters, and anything from 2 on the results; given
        // getItemCount, only position 2 reaches the last case.
        if (position == 0) {
            // 第一项
            return 1;
        } else if (position == 1) {
            // 第二项
            return 2;
        } else {
            // 第三项
            return 3;
        }
    }

    class OneItemHolder extends RecyclerView.ViewHolder {
        TextView brandName, brandIntroduce;
        ImageView brandImg;
        RecyclerView brandNewsView;
        LinearLayout informationLayout;

        public OneItemHolder(@NonNull View itemView) {
            super(itemView);
            brandName = itemView.findViewById(R.id.brand_name);
            brandImg = itemView.findViewById(R.id.brand_image);
            brandIntroduce = itemView.findViewById(R.id.brand_introduce);
            informationLayout = itemView.findViewById(R.id.information_layout);
            brandNewsView = itemView.findViewById(R.id.brand_news_view);
        }
    }

    class TwoItemHolder extends RecyclerView.ViewHolder {
        RecyclerView seriesView; // 车型品牌列表

        public TwoItemHolder(@NonNull View itemView) {
            super(itemView);
            seriesView = itemView.findViewById(R.id.series_view);
        }
    }

    class ThreeItemHolder extends RecyclerView.ViewHolder {

        public ThreeItemHolder(@NonNull View itemView) {
            super(itemView);
            // Writes the outer adapter's fields rather than its own, handing the result views to
            // postRequestCarList; the result row's bind issues its request only after this
            // constructor has run.
            noData = itemView.findViewById(R.id.no_data);
            brandView = itemView.findViewById(R.id.brand_view);
        }
    }
}
