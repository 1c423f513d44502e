/*
 * Binds a list of cars to cards that show cover image, name, price, sign date, mileage, city,
 * seller tag and labels, in one of two image layouts picked by layoutType. Each card has a compare
 * toggle. It shows only while compare mode is set through setIsPk. Its state comes from pkList,
 * which the host keeps in step through the pkList setters. Each tap on the toggle is reported
 * through pkOnClickListener. Tapping a card opens VehicleDetailsActivity with the car's id, and
 * addData appends a page and notifies only the inserted range.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.VehicleDetailsActivity;
import com.Valmetor.LMTram.buycar.bean.VehicleListBean;
import com.Valmetor.LMTram.conversation.utils.ToastUtils;
import com.Valmetor.LMTram.uri.LogUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class BuyCarPagerAdapter extends RecyclerView.Adapter<BuyCarPagerAdapter.ViewHolder> {

    private Context context = null;

    /**
     * Holds the constructor's list itself rather than a copy, so addData also appends to the
     * caller's list.
     */
    private List<VehicleListBean.DataDTO.CarListDTO> carList = new ArrayList<>();

    private LayoutInflater inflater = null;

    /**
     * A value of 1 selects the linear image layout and any other value selects the grid image
     * layout. Change it through setLayoutType so that every row is rebound.
     */
    private int layoutType = 1;

    private int startCarMarketIndex;
    private int endCarMarketIndex;
    private int startCarOwnerSellIndex;
    private int endCarOwnerSellIndex;
    private int startOfficialSellIndex;
    private int endOfficialSellIndex;

    private String carMarket = "车商商城";
    private String carOwnerSell = "车主直售";
    private String carOfficialSell = "官方直售";

    /**
     * Compare mode of this list only: a shop's list, which has no compare tray, never shows the
     * toggles.
     */
    private boolean isPK;

    /**
     * The adapter's own copy of the compare selection: setPkList copies the items it is given
     * rather than keeping the list. Cars are matched to rows by carId.
     */
    private ArrayList<VehicleListBean.DataDTO.CarListDTO> pkList = new ArrayList<>();

    /**
     * The inflater comes from the same context that is later used for Glide, for resources and for
     * starting the details activity.
     */
    public BuyCarPagerAdapter(Context context, List<VehicleListBean.DataDTO.CarListDTO> carList) {

        this.context = context;
        this.carList = carList;
        this.inflater = LayoutInflater.from(context);

    }

    /**
     * Receives the tapped car and its toggle state after the tap: isSelect is true when the car
     * was just marked as added.
     */
    public interface pkOnClickListener {
        void onClickListener(VehicleListBean.DataDTO.CarListDTO data,boolean isSelect);
    }

    /**
     * Must be set before any compare toggle is tapped, because the click handler calls it without
     * a null check.
     */
    private pkOnClickListener pkOnClickListener;

    public void setPkOnClickListener(BuyCarPagerAdapter.pkOnClickListener pkOnClickListener) {
        this.pkOnClickListener = pkOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_buy_car_page,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * One layout file serves both styles and onBindViewHolder switches between them by visibility,
     * so the whole data set is notified here.
     */
    public void setLayoutType(int type) {
        this.layoutType = type;

        notifyDataSetChanged();
    }

    /**
     * Rows are not rebound here, so the toggles show the new selection only when their rows are
     * next bound.
     */
    public void setPkList(ArrayList<VehicleListBean.DataDTO.CarListDTO> pkList) {
        this.pkList.clear();
        this.pkList.addAll(pkList);

    }

    /**
     * Appends without checking for the same carId already present. The 10-car cap is checked
     * against this list's size in the toggle's click handler.
     */
    public void setPkListAdd(VehicleListBean.DataDTO.CarListDTO pkData) {
        this.pkList.add(pkData);
        LogUtils.d("dev  add  size: " + this.pkList.size());
    }

    /**
     * Drops entries whose carId equals the given car's carId, then logs the remaining size.
     */
    public void setPkListRemove(VehicleListBean.DataDTO.CarListDTO pkData) {
        for (int i = 0; i < this.pkList.size(); i++) {
            if (this.pkList.get(i).getCarId().equals(pkData.getCarId())) {
                this.pkList.remove(i);
            }
        }
        LogUtils.d("dev  remove  size: " + this.pkList.size());
    }

    public void setPkListClear() {
        this.pkList.clear();
    }

    /**
     * The inserted range starts at the first new index and covers every added car: with 20 cars
     * already listed and 5 added, rows 20 to 24.
     */
    public void addData(List<VehicleListBean.DataDTO.CarListDTO> data) {
        this.carList.addAll(data);
        notifyItemRangeInserted(carList.size() - data.size(), data.size());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        // Resets the toggle to its unselected look first, because a recycled holder may still show
        // the state of the row it held before.
        if (!isPK) {
            holder.tvPK.setVisibility(View.GONE);
        } else {
            holder.tvPK.setVisibility(View.VISIBLE);
            holder.tvPK.setSelected(false);
            holder.tvPK.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.buy_car_contrast_icon),null,null,null);
            holder.tvPK.setTextColor(context.getResources().getColor(R.color.white));
            holder.tvPK.setText("对比");
        }

        // Marks the toggle as added when this row's carId appears in pkList. For example, with
        // cars A and B selected, only the rows for A and B show "已添加" in teal with no icon.
        if (pkList != null && !pkList.isEmpty()) {
            for (int i = 0; i < pkList.size(); i++) {
                LogUtils.d("dev  pkList: " + pkList.get(i).getCarId() + ";  i: " + i + ";  carList: " + carList.get(position).getCarId());
                if (pkList.get(i).getCarId().equals(carList.get(position).getCarId())) {
                    holder.tvPK.setSelected(true);
                    holder.tvPK.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null);
                    holder.tvPK.setTextColor(context.getResources().getColor(R.color.color_1BC1C3));
                    holder.tvPK.setText("已添加");
                }
            }
        }

        //列表的样式 存放的是一样的信息
        Glide.with(context)
                .load(carList.get(position).getCarCover())
                .placeholder(R.mipmap.ic_bu_car)
                .error(R.mipmap.ic_bu_car)
                .into(holder.storeCarImgLinear);
        holder.storeCarColorNameLinear.setText(carList.get(position).getCarColorName());
        holder.storeCarHubNameLinear.setText(carList.get(position).getCarHubName());

                    /*
                    * 梯形带图片的模式
                    * */
        Glide.with(context)
                .load(carList.get(position).getCarCover())
                .placeholder(R.mipmap.ic_bu_car)
                .error(R.mipmap.ic_bu_car)
                .into(holder.storeCarImgGrid);
        holder.storeCarColorNameGrid.setText(carList.get(position).getCarColorName());
        holder.storeCarHubNameGrid.setText(carList.get(position).getCarHubName());

        // ifBook is compared with equals on the returned value, so it must be non-null. Only "1"
        // shows the booking badge of the active layout; any other value hides both badges.
        String ifBook = carList.get(position).getIfBook();

        // Layout 1 shows only the linear image and its badge. Both text blocks stay hidden in
        // either layout.
        if (layoutType == 1) {
            holder.storeCarImgGrid.setVisibility(View.GONE);
            holder.storeCarImgLinear.setVisibility(View.VISIBLE);
            holder.textLinearLayout.setVisibility(View.GONE);
            holder.textGridLayout.setVisibility(View.GONE);
            //判断是否车型图标显示不
            if (ifBook.equals("1")) {
                holder.bookImgLinear.setVisibility(View.VISIBLE);
                holder.bookImgGrid.setVisibility(View.GONE);
            } else {
                holder.bookImgGrid.setVisibility(View.GONE);
                holder.bookImgLinear.setVisibility(View.GONE);
            }

        } else {
            // Any layoutType other than 1 shows the grid image and the grid badge and hides the
            // linear ones.
            holder.storeCarImgGrid.setVisibility(View.VISIBLE);
            holder.storeCarImgLinear.setVisibility(View.GONE);
            holder.textLinearLayout.setVisibility(View.GONE);
            holder.textGridLayout.setVisibility(View.GONE);
            //列表的样式 存放的是一样的信息
            Glide.with(context)
                    .load(carList.get(position).getCarCover())
                    .placeholder(R.mipmap.ic_bu_car)
                    .error(R.mipmap.ic_bu_car)
                    .into(holder.storeCarImgGrid);
            holder.storeCarColorNameGrid.setText(carList.get(position).getCarColorName());
            holder.storeCarHubNameGrid.setText(carList.get(position).getCarHubName());

            if (ifBook.equals("1")) {
                holder.bookImgGrid.setVisibility(View.VISIBLE);
                holder.bookImgLinear.setVisibility(View.GONE);
            } else {
                holder.bookImgGrid.setVisibility(View.GONE);
                holder.bookImgLinear.setVisibility(View.GONE);
            }

        }
        //车系名称            车型名称
        String carName = carList.get(position).getBelongAttr().getBelongName();
        // The card title is the car name; the belong name read just above goes only to the store
        // tag further down.
        holder.storeCarInfo.setText(carList.get(position).getCarName());
        //判断是否是活动。
        String ifActivityPrice = carList.get(position).getCarActivityPriceRelate().getIfActivityPrice();

        // When the activity flag is "1", the activity icon shows and the favorable price replaces
        // the listed price. Otherwise the plain price is shown.
        if (ifActivityPrice.equals("1")) {
            holder.activityImg.setVisibility(View.VISIBLE);
            holder.storeCarPrice.setText(carList.get(position).getCarActivityPriceRelate().getFavorablePrice());
        } else {
            holder.activityImg.setVisibility(View.GONE);
            holder.storeCarPrice.setText(carList.get(position).getPrice());
        }


        String dateTime = carList.get(position).getCarSignDate();
        holder.storeCarSignDate.setText(dateTime);

        String carMileage = carList.get(position).getCarMileage();
        // Mileage text is shown with the ten-thousand-kilometre unit appended, so "3.5" becomes
        // "3.5万公里".
        holder.storeCarMileage.setText(carMileage + "万公里");

        String localCityName = carList.get(position).getLocalCityName();
        holder.storeCarAddress.setText(localCityName);
        //店名称，标签 背景色，标签字体颜色
        String belongName = carList.get(position).getBelongAttr().getBelongName();
        String belongFontColor = carList.get(position).getBelongAttr().getBelongFontColor();
        String belongBackgroundColor = carList.get(position).getBelongAttr().getBelongBackgroundColor();
        // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a known color name and throws
        // IllegalArgumentException otherwise, so both belong colors must come in one of those
        // forms.
        holder.storeName.setBackgroundColor(Color.parseColor(belongBackgroundColor));
        holder.storeName.setTextColor(Color.parseColor(belongFontColor));
        holder.storeName.setText(belongName);

        // The tap flips the toggle's look locally and then reports it. pkList is not changed here,
        // so the cap below counts only entries added through the setters.
        holder.tvPK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!holder.tvPK.isSelected()) {
                    // Adding is refused once pkList holds 10 cars. With 10 already selected, the
                    // eleventh tap only shows a toast and returns before the listener is called.
                    if (pkList.size() >= 10) {
                        ToastUtils.showToast("最多添加10辆车", 2000);
                        return;
                    }
                    holder.tvPK.setSelected(true);
                    holder.tvPK.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null);
                    holder.tvPK.setTextColor(context.getResources().getColor(R.color.color_1BC1C3));
                    holder.tvPK.setText("已添加");
                } else {
                    holder.tvPK.setSelected(false);
                    holder.tvPK.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.buy_car_contrast_icon),null,null,null);
                    holder.tvPK.setTextColor(context.getResources().getColor(R.color.white));
                    holder.tvPK.setText("对比");
                }

                // position is captured when the row is bound, so the car reported is the one bound
                // at that time.
                pkOnClickListener.onClickListener(carList.get(position),holder.tvPK.isSelected());
            }
        });
        List<VehicleListBean.DataDTO.CarListDTO.CarLabelDTO> labels = carList.get(position).getCarLabel();
        // Each bind builds a new horizontal LabelListItemAdapter for this card's labels. A null or
        // empty label list hides the label row.
        if (labels != null && labels.size() > 0) {
            holder.labelView.setVisibility(View.VISIBLE);
            LabelListItemAdapter labelItemAdapter = new LabelListItemAdapter(context, labels);
            holder.labelView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            holder.labelView.setAdapter(labelItemAdapter);
        } else {
            holder.labelView.setVisibility(View.GONE);
        }
                /*
                * 车的信息跳转到车的详情页面
                * */
        holder.storeAllRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The details screen receives only the car id, under the key "id". Because no
                // FLAG_ACTIVITY_NEW_TASK is set, context must be an Activity for this start to
                // succeed.
                Intent intent = new Intent(context, VehicleDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", carList.get(position).getCarId());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return carList.size();
    }

    /**
     * 定义内部类ViewHolder
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        //缩略图
        ImageView storeCarImgLinear,storeCarImgGrid;
        //预订标识
        ImageView bookImgLinear, bookImgGrid;
        //车名称
        TextView storeCarInfo;
        //上牌日期
        TextView storeCarSignDate;
        //上牌里程
        TextView storeCarMileage;
        //店名
        TextView storeName;
        //车价格
        TextView storeCarPrice;
        //车位置
        TextView storeCarAddress;
        //标签
        RecyclerView labelView;
        //外层CardView
        CardView storeAllRoot;
        //是否是促销
        ImageView activityImg;

        /**
         * onBindViewHolder hides both text blocks in every layout, even though their texts are
         * still filled in.
         */
        LinearLayout textLinearLayout;
        //hub
        TextView storeCarHubNameLinear;
        //颜色
        TextView storeCarColorNameLinear;
        LinearLayout textGridLayout;
        //hub
        TextView storeCarHubNameGrid;
        //颜色
        TextView storeCarColorNameGrid;

        /**
         * Compare toggle. The click handler reads its selected state to decide whether a tap adds
         * or removes the car.
         */
        TextView tvPK;

        public ViewHolder(View itemView) {
            super(itemView);
            storeCarImgLinear = itemView.findViewById(R.id.store_car_img_linear);
            storeCarImgGrid = itemView.findViewById(R.id.store_car_img_grid);
            bookImgLinear = itemView.findViewById(R.id.book_img_linear);
            bookImgGrid = itemView.findViewById(R.id.book_img_grid);

            activityImg = itemView.findViewById(R.id.activity_img);
            storeName = itemView.findViewById(R.id.text_store_name);
            storeCarInfo = itemView.findViewById(R.id.text_store_car_info);
            storeCarSignDate = itemView.findViewById(R.id.text_store_car_sign_date);
            storeCarMileage = itemView.findViewById(R.id.text_store_car_mileage);
            textLinearLayout = itemView.findViewById(R.id.text_linear_layout);
            storeCarHubNameLinear = itemView.findViewById(R.id.text_store_car_hub_name_linear);
            storeCarColorNameLinear = itemView.findViewById(R.id.text_store_car_color_name_linear);
            textGridLayout = itemView.findViewById(R.id.text_grid_layout);
            storeCarHubNameGrid = itemView.findViewById(R.id.text_store_car_hub_name_grid);
            storeCarColorNameGrid = itemView.findViewById(R.id.text_store_car_color_name_grid);
            storeCarPrice = itemView.findViewById(R.id.text_store_car_price);
            storeCarAddress = itemView.findViewById(R.id.text_store_car_location);
            storeAllRoot = itemView.findViewById(R.id.store_all_root);
            labelView = itemView.findViewById(R.id.label_view);
            tvPK = itemView.findViewById(R.id.tv_pk);
        }
    }

    /**
     * Rebinds every row so the toggles appear or disappear at once. Leaving compare mode does not
     * clear pkList.
     */
    public void setIsPk(boolean isPk) {
        isPK = isPk;
        notifyDataSetChanged();
    }
}
