/*
 * Renders a list of cars, one row each, with a swipeable photo banner, a price block that switches
 * between activity and regular pricing, and a tag colored from server-supplied colors. Each row
 * also shows either the owner's remark or a block of registration details, plus a horizontal row
 * of labels. Each bind builds a fresh BrandDetailBanner over that car's photos and wires a page
 * callback that updates the current-page counter. The row list is the caller's list, held by
 * reference; addData appends to it for paging. Tapping a row opens VehicleDetailsActivity with the
 * car id.
 */
package com.Valmetor.LMTram.buycar.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.VehicleDetailsActivity;
import com.Valmetor.LMTram.buycar.bean.BrandCarListBean;
import com.Valmetor.LMTram.buycar.bean.VehicleListBean;
import com.Valmetor.LMTram.utils.CustomBrandBanner;
import com.Valmetor.LMTram.utils.CustomIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class BrandDetailCarListAdapter extends RecyclerView.Adapter<BrandDetailCarListAdapter.ViewHolder> {
    private Context context = null;
    /**
     * This is shared with the caller, so appends made by addData are visible to whoever created
     * the adapter.
     */
    private List<BrandCarListBean.DataDTO.CarListDTO> carList;
    private List<VehicleListBean.DataDTO.CarListDTO.CarLabelDTO> strList = new ArrayList<>();
    private LayoutInflater inflater = null;
    private BrandDetailBanner brandDetailBanner;

    public BrandDetailCarListAdapter(Context context, List<BrandCarListBean.DataDTO.CarListDTO> carList) {
        this.context = context;
        this.carList = carList;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_brand_detail_car_list, parent, false);
        return new ViewHolder(view);
    }


    // 追加新的数据并通知插入
    public void addData(List<BrandCarListBean.DataDTO.CarListDTO> newData) {
        carList.addAll(newData);
        notifyItemRangeInserted(carList.size() - newData.size(), newData.size());
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.brandName.setText(carList.get(position).getCarName());
        CustomIndicatorView customIndicatorView = new CustomIndicatorView(context);
        customIndicatorView.setIndicatorSelectorColor(context.getColor(R.color.color_1BC1C3));
        customIndicatorView.setIndicatorColor(Color.WHITE);

        List<BrandCarListBean.DataDTO.CarListDTO.CarPhotoDTO> carPhoto = carList.get(position).getCarPhoto();

        // Only the total is written here, as "/" plus the count. The current page number in
        // bannerTv is written by the page callback below, so with 3 photos the pair reads "2" and
        // "/3" after the second page is selected.
        holder.bannerTotalTv.setText("/" + carPhoto.size());


        // A new adapter is created on each bind, so a recycled row always shows the photos of the
        // car now at this position.
        brandDetailBanner = new BrandDetailBanner(context, carPhoto);
        holder.carBanner.setAdapter(brandDetailBanner);
        // Auto play is switched off and any running turn is stopped, so pages change only when the
        // user swipes.
        holder.carBanner.setAutoPlay(false);
        holder.carBanner.stopTurning(); // 禁止自动滚动
        holder.carBanner.setOffscreenPageLimit(carList.get(position).getCarPhoto().size());


        holder.carBanner.setOuterPageChangeListener(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            // 此方法是页面切换后的回调。 position是新页面的位置。
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The callback's position is zero-based, hence the +1: the first photo shows as
                // "1".
                holder.bannerTv.setText("" + (position + 1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }


        });


        // getIfActivityPrice must be non-null. Only the string "1" selects the activity price; any
        // other value falls back to the regular price.
        if (carList.get(position).getCarActivityPriceRelate().getIfActivityPrice().equals("1")) {
            // Every view changed in this branch is also set in the other one. Holders are
            // recycled, and a row must not keep the badge, discount text or red price of the car
            // it showed before.
            holder.activityImg.setVisibility(View.VISIBLE);
            holder.priceBalance.setVisibility(View.VISIBLE);
            holder.priceBalance.setText("立减" + carList.get(position).getCarActivityPriceRelate().getFavorablePriceBalance() + "元");
            holder.storeCarPrice.setText(carList.get(position).getCarActivityPriceRelate().getFavorablePrice());

            //替换颜色
            holder.storeCarPrice.setTextColor(context.getResources().getColor(R.color.color_FF3D00));
            holder.unit.setTextColor(context.getResources().getColor(R.color.color_FF3D00));

        } else {
            holder.activityImg.setVisibility(View.GONE);
            holder.priceBalance.setVisibility(View.GONE);
            holder.storeCarPrice.setText(carList.get(position).getPrice());
            //替换颜色
            holder.storeCarPrice.setTextColor(context.getResources().getColor(R.color.color_1B2123));
            holder.unit.setTextColor(context.getResources().getColor(R.color.color_1B2123));
        }


        holder.storeCarAddress.setText(carList.get(position).getLocalCityName());


        // belongFontColor and belongBackgroundColor must be strings that Color.parseColor accepts,
        // such as "#RRGGBB" or "#AARRGGBB". Otherwise it throws IllegalArgumentException and the
        // bind fails.
        holder.belongName.setText(carList.get(position).getBelongAttr().getBelongName());
        //设置文本颜色
        holder.belongName.setTextColor(Color.parseColor(carList.get(position).getBelongAttr().getBelongFontColor()));

        //设置背景颜色
        holder.belongName.setBackgroundColor(Color.parseColor(carList.get(position).getBelongAttr().getBelongBackgroundColor()));


        //车主备注
        String carOwnerRemark = carList.get(position).getCarOwnerRemark();
        //如果车主备注为空
        if (carOwnerRemark == null || carOwnerRemark.isEmpty()) {
            // A null or empty remark shows the registration details instead. A non-empty remark
            // hides that whole block, so exactly one of the two is visible per row.
            holder.carOwnerRemark.setVisibility(View.GONE);

            holder.carInfoLayout.setVisibility(View.VISIBLE);
            //上牌日期
            holder.firstSignDate.setText(carList.get(position).getCarSignDate());
            //车辆行驶公里
            holder.carMileage.setText(carList.get(position).getCarMileage());
            //车辆外观颜色
            holder.carPaintColor.setText(carList.get(position).getCarColorName());
            //车辆内饰颜色
            holder.carInteriorColor.setText(carList.get(position).getCarInteriorColorName());
        } else {
            //显示车主备注
            holder.carOwnerRemark.setVisibility(View.VISIBLE);

            //隐藏上牌日期、车辆行驶公里、车辆外观颜色、车辆内饰颜色
            holder.carInfoLayout.setVisibility(View.GONE);

            holder.carOwnerRemark.setText(carOwnerRemark);
        }

        List<VehicleListBean.DataDTO.CarListDTO.CarLabelDTO> carLabel = carList.get(position).getCarLabel();
        // A null or empty label list hides the label row. Otherwise a new horizontal layout
        // manager and label adapter are set on every bind.
        if (carLabel != null && carLabel.size() > 0) {
            holder.labelView.setVisibility(View.VISIBLE);
            LabelListItemAdapter labelListItemAdapter = new LabelListItemAdapter(context, carLabel);
            //横向排列标签
            holder.labelView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            holder.labelView.setAdapter(labelListItemAdapter);
        } else {
            holder.labelView.setVisibility(View.GONE);
        }


        holder.storeAllRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, VehicleDetailsActivity.class);
                Bundle bundle = new Bundle();
                // position is the value captured when the row was bound. The id goes under the
                // "id" key of the extras bundle passed to VehicleDetailsActivity.
                bundle.putString("id", carList.get(position).getCarId());
                intent.putExtras(bundle);
                context.startActivity(intent);

            }
        });

    }


    @Override
    public int getItemCount() {
        // carList must be non-null; the count is its current size, which addData grows.
        return carList.size();
    }


    /**
     * Looks up every view once per inflated row, so binds reuse the references instead of
     * searching the layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        CustomBrandBanner carBanner;
        TextView brandName, carOwnerRemark, storeCarPrice, storeCarAddress, belongName, firstSignDate, carMileage, carPaintColor,
                carInteriorColor;
        LinearLayout storeAllRoot, carInfoLayout;
        RecyclerView labelView;

        ImageView activityImg;

        TextView priceBalance, unit, bannerTv, bannerTotalTv;

        public ViewHolder(View itemView) {
            super(itemView);

            carBanner = itemView.findViewById(R.id.car_banner);
            brandName = itemView.findViewById(R.id.brand_name);
            carOwnerRemark = itemView.findViewById(R.id.car_owner_remark);
            storeCarPrice = itemView.findViewById(R.id.text_store_car_price);
            storeCarAddress = itemView.findViewById(R.id.text_store_car_location);
            belongName = itemView.findViewById(R.id.belong_name);
            storeAllRoot = itemView.findViewById(R.id.store_all_root);
            labelView = itemView.findViewById(R.id.label_view);
            carInfoLayout = itemView.findViewById(R.id.car_info_layout);
            firstSignDate = itemView.findViewById(R.id.first_sign_date);
            carMileage = itemView.findViewById(R.id.car_mileage);
            carPaintColor = itemView.findViewById(R.id.car_paint_color);
            carInteriorColor = itemView.findViewById(R.id.car_interior_color);

            activityImg = itemView.findViewById(R.id.activity_img);
            priceBalance = itemView.findViewById(R.id.price_balance);
            unit = itemView.findViewById(R.id.unit);


            bannerTv = itemView.findViewById(R.id.banner_tv);
            bannerTotalTv = itemView.findViewById(R.id.banner_total_tv);


        }
    }
}
