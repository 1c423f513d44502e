/*
 * Lists cars in the shared item_selling row with the delete and grounding buttons shown. Each bind
 * fills cover, name, date, mileage and price, and when the item's activity relation reports an
 * active price it switches to the favourable price and shows the activity rows. Delete and
 * grounding taps go to the SellingAdapter.OnclickItemListener set through setItemListener, which
 * must be set before any tap; a tap elsewhere on the row opens CarDetailActivity for that car.
 * addData appends to the held list.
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

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.data.DataSellCars;
import com.Valmetor.LMTram.sellcars.CarDetailActivity;
import com.bumptech.glide.Glide;

import java.util.List;

public class NotGroundingAdapter extends RecyclerView.Adapter<NotGroundingAdapter.ViewHolder> {
    private Context context = null;
    private LayoutInflater inflater = null;
    private List<DataSellCars.DataDTO.ListDTO> carList = null;
    /**
     * Null until setItemListener is called; both button handlers call it directly.
     */
    private SellingAdapter.OnclickItemListener itemListener;

    public NotGroundingAdapter(Context context, List<DataSellCars.DataDTO.ListDTO> list) {
        this.context = context;
        this.carList = list;
        this.inflater = LayoutInflater.from(this.context);
    }

    public void setItemListener(SellingAdapter.OnclickItemListener listener) {
        this.itemListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_selling, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(NotGroundingAdapter.ViewHolder holder, int position) {
        holder.delete.setVisibility(View.VISIBLE);
        holder.grounding.setVisibility(View.VISIBLE);
        Glide.with(this.context).load(carList.get(position).getCarCover()).into(holder.carCoverImg);//车辆封面
        holder.carName.setText(carList.get(position).getCarName());//名字
        holder.carCreateTime.setText(carList.get(position).getInitSignDate());//创建时间
        holder.carMileage.setText(carList.get(position).getCarMileage()+"万公里");//里程
        holder.carPrice.setText(carList.get(position).getPrice()+"万");//价格
        // Only the string "1" counts as an active activity price; getCarActivityPriceRelate() must
        // return an object for every item for this check to run.
        if (carList.get(position).getCarActivityPriceRelate().getIfActivityPrice().equals("1")){
            holder.limitedTimeLayout.setVisibility(View.VISIBLE);
            holder.limitedLayout.setVisibility(View.VISIBLE);
            // Replaces the regular price set above with the favourable price, e.g. a price of 12
            // and a favourable price of 10 shows "10万".
            holder.carPrice.setText(carList.get(position).getCarActivityPriceRelate().getFavorablePrice()+"万");
            holder.activityName.setText("正在参与的活动："+carList.get(position).getCarActivityPriceRelate().getActivityName());
        }else {
            holder.limitedTimeLayout.setVisibility(View.GONE);
            holder.limitedLayout.setVisibility(View.GONE);
            holder.carPrice.setText(carList.get(position).getPrice()+"万");
        }
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.deleteListener(v,carList.get(position).getCarId());
            }
        });
        holder.grounding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the regular price, not the favourable one, along with the car id.
                itemListener.groundingListener(v,carList.get(position).getCarId(),carList.get(position).getPrice());
            }
        });
        holder.itemSellingCarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen with the car id under "id" and the fixed tab value
                // "no_status", packed in a Bundle.
                Intent intent = new Intent(context,CarDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id",carList.get(position).getCarId());
                bundle.putString("tab","no_status");
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.carList.size();
    }

    /**
     * Relies on the list given to the constructor being mutable, since rows are appended to it in
     * place.
     */
    public void addData(List<DataSellCars.DataDTO.ListDTO> list){
        carList.addAll(list);
        // Announces every appended row: with 8 held and 4 added, 4 rows from index 8.
        notifyItemRangeInserted(carList.size() - list.size(), list.size());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView delete, grounding,carPrice,carName,carCreateTime,carMileage,activityName;
        ImageView carCoverImg;
        /**
         * itemSellingCarLayout is the tap target for opening details; limitedTimeLayout and
         * limitedLayout are shown only for items with an active activity price.
         */
        LinearLayout itemSellingCarLayout,limitedTimeLayout,limitedLayout;
        public ViewHolder(View itemView) {
            super(itemView);
            delete = itemView.findViewById(R.id.delete);
            grounding = itemView.findViewById(R.id.grounding);
            carPrice = itemView.findViewById(R.id.car_price);
            carCoverImg = itemView.findViewById(R.id.car_cover_img);
            carName = itemView.findViewById(R.id.car_name);
            carCreateTime = itemView.findViewById(R.id.car_create_time);
            carMileage = itemView.findViewById(R.id.car_mileage);
            itemSellingCarLayout = itemView.findViewById(R.id.item_selling_car_layout);
            activityName = itemView.findViewById(R.id.activity_name);
            limitedTimeLayout = itemView.findViewById(R.id.limited_time_layout);
            limitedLayout = itemView.findViewById(R.id.limited_layout);
        }
    }

}
