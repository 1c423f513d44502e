/*
 * Shows the seller's listed cars as RecyclerView rows, each with cover image, name, first
 * registration date, mileage and price. On each bind the activity flag is checked: a value of "1"
 * shows the activity price and activity name and greys out price adjustment, and any other value
 * shows the normal price. The delete, adjust-price and off-shelf buttons pass the row's car id to
 * the host's OnclickItemListener, and tapping the row opens CarDetailActivity. The adapter works
 * on the caller's list object directly, and addData appends later pages to it. setItemListener
 * must be called before any button is tapped.
 */
package com.Valmetor.LMTram.sellcars.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.data.DataSellCars;
import com.Valmetor.LMTram.sellcars.CarDetailActivity;
import com.bumptech.glide.Glide;

import java.util.List;

public class SellingAdapter extends RecyclerView.Adapter<SellingAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater = null;
    /**
     * Held by reference, so addData appends to the same list object the caller passed in.
     */
    private List<DataSellCars.DataDTO.ListDTO> carList;
    /**
     * Stays null until setItemListener is called, and the button handlers call it without a check.
     */
    private OnclickItemListener itemListener;

    public SellingAdapter(Context context, List<DataSellCars.DataDTO.ListDTO> carList) {
        this.context = context;
        this.carList = carList;
        this.inflater = LayoutInflater.from(context);
    }

    public void setItemListener(OnclickItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the layout's params, and RecyclerView
        // attaches the view itself.
        View view = inflater.inflate(R.layout.item_selling, parent, false);
        ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Holders are recycled, so each bind sets the visibility of all three buttons again rather
        // than relying on the inflated state.
        holder.delete.setVisibility(View.VISIBLE);
        holder.adjustPrice.setVisibility(View.VISIBLE);
        holder.offShelf.setVisibility(View.VISIBLE);

        Glide.with(context).load(carList.get(position).getCarCover()).into(holder.carCoverImg);
        holder.carName.setText(carList.get(position).getCarName());
        holder.carCreateTime.setText(carList.get(position).getInitSignDate());
        holder.carMileage.setText(carList.get(position).getCarMileage() + "万公里");

        // The activity relation object and its flag must be non-null for this equals call. The
        // value is kept in a final local so the click handler below uses the flag from this bind.
        final String ifActivityPrice = carList.get(position).getCarActivityPriceRelate().getIfActivityPrice();
        //参与限时活动时显示活动价，且不可调价
        if (ifActivityPrice.equals("1")) {
            // Each branch sets both layouts and the button colour. A row first bound with "1" and
            // then rebound with "0" therefore hides the activity layouts and gets the dark colour
            // back.
            holder.limitedTimeLayout.setVisibility(View.VISIBLE);
            holder.limitedLayout.setVisibility(View.VISIBLE);
            holder.adjustPrice.setTextColor(context.getResources().getColor(R.color.color_BFBFBF));
            // The favorable price replaces the listed price and gets the same unit suffix.
            holder.carPrice.setText(carList.get(position).getCarActivityPriceRelate().getFavorablePrice() + "万");
            holder.activityName.setText("正在参与的活动：" + carList.get(position).getCarActivityPriceRelate().getActivityName());
        } else {
            holder.limitedTimeLayout.setVisibility(View.GONE);
            holder.limitedLayout.setVisibility(View.GONE);
            holder.adjustPrice.setTextColor(context.getResources().getColor(R.color.color_1B2123));
            holder.carPrice.setText(carList.get(position).getPrice() + "万");

        }

        holder.adjustPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With the flag at "1" the tap is ignored, which matches the greyed text.
                // Otherwise the host gets the car id.
                if (ifActivityPrice.equals("1")) {
                } else {
                    itemListener.adjustPriceListener(view, carList.get(position).getCarId());
                }
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                itemListener.deleteListener(view, carList.get(position).getCarId());
            }
        });
        holder.offShelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Off-shelf receives the listed price from getPrice, even for a row that shows the
                // activity price.
                itemListener.offShelfListener(view, carList.get(position).getCarId(), carList.get(position).getPrice());
            }
        });

        holder.itemSellingCarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail screen gets the car id under "id" and the fixed value "no_sell" under
                // "tab".
                Intent intent = new Intent(context, CarDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", carList.get(position).getCarId());
                bundle.putString("tab", "no_sell");
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows the shared list, so an empty list shows no rows.
        return carList.size();
    }

    /**
     * Looks up each row's views once when the row is inflated, so binds only set values and
     * listeners.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView delete, adjustPrice, offShelf, carPrice, carName, carCreateTime, carMileage, activityName;
        ImageView carCoverImg;
        LinearLayout limitedTimeLayout, limitedLayout, itemSellingCarLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            delete = itemView.findViewById(R.id.delete);
            adjustPrice = itemView.findViewById(R.id.adjust_price);
            offShelf = itemView.findViewById(R.id.off_shelf);

            carPrice = itemView.findViewById(R.id.car_price);

            carCoverImg = itemView.findViewById(R.id.car_cover_img);

            carName = itemView.findViewById(R.id.car_name);
            carCreateTime = itemView.findViewById(R.id.car_create_time);
            carMileage = itemView.findViewById(R.id.car_mileage);

            activityName = itemView.findViewById(R.id.activity_name);

            itemSellingCarLayout = itemView.findViewById(R.id.item_selling_car_layout);
            limitedTimeLayout = itemView.findViewById(R.id.limited_time_layout);
            limitedLayout = itemView.findViewById(R.id.limited_layout);
        }
    }

    /**
     * Host callbacks keyed by car id. This adapter's binds call the delete, adjust-price and
     * off-shelf methods, and the remaining methods are part of the same contract that hosts
     * implement.
     */
    public interface OnclickItemListener {

        //删除
        void deleteListener(View view, String carId);

        //调整价格
        void adjustPriceListener(View view, String carId);

        //下架
        void offShelfListener(View view, String carId, String carPrice);

        //编辑
        void editListener(String carId);

        //上架
        void groundingListener(View view, String carId, String carPrice);

        //审核不通过
        void rejectReasonListener(View view, String remarks, String carId);
    }

    //追加下一页数据
    public void addData(List<DataSellCars.DataDTO.ListDTO> list) {

        // The items must be added before the start index is computed. For example, 10 existing
        // items plus 5 new ones gives size 15, so the start is 15 - 5 = 10 and the count is 5.
        carList.addAll(list);
        notifyItemRangeInserted(carList.size() - list.size(), list.size());
    }

}
