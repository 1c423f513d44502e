/*
 * Lists cars as cards from the item_selling layout, which UnderReviewAdapter also inflates. Each
 * card shows a cover image loaded with Glide, the name, the initial sign date, the mileage with a
 * "万公里" suffix and the price with a "万" suffix. The delete button is made visible on every bind
 * and passes the car id to a SellingAdapter.OnclickItemListener. Tapping the card opens
 * CarDetailActivity with the car id and a "tab" value of "sell". addData appends a further page to
 * the same list.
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

public class SoldAdapter extends RecyclerView.Adapter<SoldAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater = null;
    private List<DataSellCars.DataDTO.ListDTO> carList;
    /**
     * Listener type declared in SellingAdapter, of which only deleteListener is called here. It
     * stays null until setItemListener is called, and the delete handler does not check it.
     */
    private SellingAdapter.OnclickItemListener itemListener;
    public SoldAdapter(Context context, List<DataSellCars.DataDTO.ListDTO> carList){
        this.context = context;
        this.carList = carList;
        inflater = LayoutInflater.from(context);
    }

    public void setItemListener(SellingAdapter.OnclickItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_selling, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Set on every bind so the row shows delete whatever state the view was inflated or
        // recycled with.
        holder.delete.setVisibility(View.VISIBLE);
        Glide.with(context).load(carList.get(position).getCarCover()).into(holder.carCoverImg);
        holder.carName.setText(carList.get(position).getCarName());
        holder.carCreateTime.setText(carList.get(position).getInitSignDate());
        // Built by string concatenation: a mileage of 3.5 shows as "3.5万公里", and a null value from
        // the getter prints as "null万公里".
        holder.carMileage.setText(carList.get(position).getCarMileage()+"万公里");
        holder.carPrice.setText(carList.get(position).getPrice()+"万");

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemListener.deleteListener(view, carList.get(position).getCarId());
            }
        });
        holder.itemSellingCarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, CarDetailActivity.class);
                // The detail screen gets two string extras, the car id under "id" and the fixed
                // tab value under "tab".
                Bundle bundle=new Bundle();
                bundle.putString("id",carList.get(position).getCarId());
                bundle.putString("tab","sell");
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return carList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView delete,adjustPrice,offShelf,carPrice,carName,carCreateTime,carMileage;
        ImageView carCoverImg;
        LinearLayout itemSellingCarLayout;
        public ViewHolder (View view) {
            super(view);
            delete = view.findViewById(R.id.delete);
            adjustPrice = view.findViewById(R.id.adjust_price);
            offShelf = view.findViewById(R.id.off_shelf);
            carPrice =  view.findViewById(R.id.car_price);
            carCoverImg =  view.findViewById(R.id.car_cover_img);
            carName = view.findViewById(R.id.car_name);
            carCreateTime = view.findViewById(R.id.car_create_time);
            carMileage = view.findViewById(R.id.car_mileage);
            itemSellingCarLayout = view.findViewById(R.id.item_selling_car_layout);
        }
    }
    /**
     * Appends in place and reports only the new range. For example, with 10 cars held and a page
     * of 5 added, the list grows to 15 and the insert starts at 15 − 5 = 10 with a count of 5, so
     * rows 0 to 9 are not rebound. The list argument must not be null.
     */
    public void addData(List<DataSellCars.DataDTO.ListDTO> list) {
        carList.addAll(list);
        notifyItemRangeInserted(carList.size()-list.size(), list.size());
    }
}
