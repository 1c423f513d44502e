/*
 * Lists a user's draft car listings in a RecyclerView, one row per item of the held list, using
 * the shared item_selling row layout with its delete and edit buttons switched on. The ViewHolder
 * looks up each row view once; onBindViewHolder fills cover, name, date, mileage and price from
 * the item and wires both buttons to the SellingAdapter.OnclickItemListener passed in through
 * setItemListener, reporting the car id. setItemListener must be called before any button is
 * tapped, since the click handlers call the listener without a check. addData grows the same list
 * in place.
 */
package com.Valmetor.LMTram.sellcars.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.data.DataSellCars;
import com.bumptech.glide.Glide;

import java.util.List;

public class DraftAdapter extends RecyclerView.Adapter<DraftAdapter.ViewHolder> {
    private Context context = null;
    private LayoutInflater inflater = null;
    private List<DataSellCars.DataDTO.ListDTO> carList = null;
    /**
     * Reuses SellingAdapter's callback type, so one handler can serve several car-list adapters;
     * only deleteListener and editListener are called here.
     */
    private SellingAdapter.OnclickItemListener itemListener;

    /**
     * Keeps the caller's list by reference, so addData must be given a mutable list and its
     * appends show up in the caller's list too.
     */
    public DraftAdapter(Context context, List<DataSellCars.DataDTO.ListDTO> list) {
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
    public void onBindViewHolder(DraftAdapter.ViewHolder holder, int position) {
        // Both buttons are set visible on every bind, because the row layout is shared with
        // NotGroundingAdapter, which shows a different pair of buttons.
        holder.delete.setVisibility(View.VISIBLE);
        holder.editCar.setVisibility(View.VISIBLE);
        Glide.with(this.context).load(carList.get(position).getCarCover()).into(holder.carCoverImg);//车辆封面
        holder.carName.setText(carList.get(position).getCarName());//名字
        holder.carCreateTime.setText(carList.get(position).getInitSignDate());//创建时间
        holder.carMileage.setText(carList.get(position).getCarMileage()+"万公里");//里程
        holder.carPrice.setText(carList.get(position).getPrice()+"万");//价格
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.deleteListener(v,carList.get(position).getCarId());
            }
        });
        holder.editCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.editListener(carList.get(position).getCarId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.carList.size();
    }

    public void addData(List<DataSellCars.DataDTO.ListDTO> list){
        carList.addAll(list);
        // Announces every appended row: with 10 held and 5 added, 5 rows from index 10.
        notifyItemRangeInserted(carList.size() - list.size(), list.size());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView delete, editCar,carPrice,carName,carCreateTime,carMileage;
        ImageView carCoverImg;
        public ViewHolder(View itemView) {
            super(itemView);
            delete = itemView.findViewById(R.id.delete);
            editCar = itemView.findViewById(R.id.edit_car);
            carPrice = itemView.findViewById(R.id.car_price);
            carCoverImg = itemView.findViewById(R.id.car_cover_img);
            carName = itemView.findViewById(R.id.car_name);
            carCreateTime = itemView.findViewById(R.id.car_create_time);
            carMileage = itemView.findViewById(R.id.car_mileage);
        }
    }
}
