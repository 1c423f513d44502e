/*
 * Lists cars that are under review or were rejected, using the item_selling layout that
 * SoldAdapter also inflates. Each bind first makes delete, edit and the review label visible and
 * hides the reject reason, then changes them by status. Status "1" hides delete and edit and shows
 * a review text. Status "3" hides the review label and shows the reject reason. Any other status
 * keeps the reset state. Taps on delete, the reject reason and edit pass the car id, and for the
 * reject reason also the reason text, to a SellingAdapter.OnclickItemListener. addData appends
 * another page.
 */
package com.Valmetor.LMTram.sellcars.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.data.DataReviewCars;
import com.bumptech.glide.Glide;

import java.util.List;

public class UnderReviewAdapter extends RecyclerView.Adapter<UnderReviewAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater = null;
    private List<DataReviewCars.DataDTO.ListDTO> carList;
    /**
     * Null until setItemListener is called, and none of the three click handlers check it.
     */
    private SellingAdapter.OnclickItemListener itemListener;
    public UnderReviewAdapter(Context context, List<DataReviewCars.DataDTO.ListDTO> carList){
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
        // These four resets are needed because holders are recycled. Without them, a row that
        // showed a status "3" car and is reused for a status "1" car would keep the reject text
        // and the buttons.
        holder.delete.setVisibility(View.VISIBLE);
        holder.editCar.setVisibility(View.VISIBLE);
        holder.underReview.setVisibility(View.VISIBLE);
        holder.rejectReason.setVisibility(View.GONE);
        Glide.with(context).load(carList.get(position).getCarCover()).into(holder.carCoverImg);
        holder.carName.setText(carList.get(position).getCarName());
        holder.carCreateTime.setText(carList.get(position).getInitSignDate());
        holder.carMileage.setText(carList.get(position).getCarMileage()+"万公里");
        holder.carPrice.setText(carList.get(position).getPrice()+"万");
        // The status must not be null, because equals is called on it.
        String status = carList.get(position).getStatus();
        if (status.equals("1")) {
            holder.underReview.setText("审核中");
            holder.delete.setVisibility(View.GONE);
            holder.editCar.setVisibility(View.GONE);
        } else if (status.equals("3")) {
            holder.underReview.setVisibility(View.GONE);
            // Example: a reason of "X" shows as "驳回原因：X", and a null reason shows as "驳回原因：null".
            holder.rejectReason.setText("驳回原因："+carList.get(position).getNoPassReason());
            holder.rejectReason.setVisibility(View.VISIBLE);
        }
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemListener.deleteListener(view, carList.get(position).getCarId());
            }
        });
        // This listener is attached on every row, but a view set to GONE receives no taps, so it
        // fires only for status "3" rows.
        holder.rejectReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemListener.rejectReasonListener(view,carList.get(position).getNoPassReason(),carList.get(position).getCarId());
            }
        });
        holder.editCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemListener.editListener( carList.get(position).getCarId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return carList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView delete,editCar,underReview,carPrice,carName,carCreateTime,carMileage,rejectReason;
        ImageView carCoverImg;
        public ViewHolder (View view) {
            super(view);
            delete = view.findViewById(R.id.delete);
            editCar = view.findViewById(R.id.edit_car);
            underReview = view.findViewById(R.id.under_review);
            rejectReason = view.findViewById(R.id.reject_reason);
            carPrice =  view.findViewById(R.id.car_price);
            carCoverImg =  view.findViewById(R.id.car_cover_img);
            carName = view.findViewById(R.id.car_name);
            carCreateTime = view.findViewById(R.id.car_create_time);
            carMileage = view.findViewById(R.id.car_mileage);
        }
    }
    /**
     * Works like SoldAdapter.addData: with 8 cars held and a page of 4 added, the insert starts at
     * 12 − 4 = 8 with a count of 4.
     */
    public void addData(List<DataReviewCars.DataDTO.ListDTO> list) {
        carList.addAll(list);
        notifyItemRangeInserted(carList.size()-list.size(), list.size());
    }
}
