/*
 * Binds collected rental cars to RecyclerView rows showing a cover, name, licence plate and daily
 * rent. Rows whose car is unlisted (status "0") or already rented (ifRental "1") are greyed.
 * Tapping an available row opens the rental details screen with the car id, and tapping an
 * unavailable one does nothing. The cancel button reports the car id to the host through the
 * registered listener, and addData appends later pages to the caller's list.
 */
package com.Valmetor.LMTram.mine.adapter;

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

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.carrental.CarRentalDetailsActivity;
import com.Valmetor.LMTram.mine.bean.DataCollectCarRental;
import com.Valmetor.LMTram.tool.SwipeRevealLayout;
import com.bumptech.glide.Glide;

import java.util.List;

public class CollectionCarRentalAdapter extends RecyclerView.Adapter<CollectionCarRentalAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater = null;

    /**
     * The caller's own list object, read by getItemCount and appended to in place by addData.
     */
    private List<DataCollectCarRental.DataDTO.CollectListDTO> dataDTOS;

    public CollectionCarRentalAdapter(Context context, List<DataCollectCarRental.DataDTO.CollectListDTO> dataDTOS) {
        this.context = context;
        this.dataDTOS = dataDTOS;
        inflater = LayoutInflater.from(context);
    }

    private OnClickCancelCollectListener cancelCollectListener;

    public interface OnClickCancelCollectListener {
        void cancelCollectListener(String id);

    }

    /**
     * Must be set before any cancel tap, as the click handler calls it with no null check.
     */
    public void setCancelCollectListener(OnClickCancelCollectListener cancelCollectListener) {
        this.cancelCollectListener = cancelCollectListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.item_collection_car_rental, viewGroup, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The same local image is shown while loading and when loading fails, so a recycled row
        // does not keep showing an earlier cover.
        Glide.with(context)
                .load(dataDTOS.get(position).getCover())
                .placeholder(R.mipmap.ic_bu_car)
                .error(R.mipmap.ic_bu_car)
                .into(holder.carCover);

        holder.carName.setText(dataDTOS.get(position).getCarName());
        holder.carLicenseNum.setText(dataDTOS.get(position).getLicensePlate());
        // Joins a fixed label, the raw price string and a per-day unit; a null price would appear
        // as the text null.
        holder.price.setText("租金：" + dataDTOS.get(position).getPrice() + "元/天");


        // Locals captured by the row click listener below, so the tap tests the values seen at
        // bind time.
        String status = dataDTOS.get(position).getStatus();
        String ifRental = dataDTOS.get(position).getIfRental();
        // Status "0" and ifRental "1" can both hold, and then both badges show. Both getters must
        // be non-null. A badge not called for is hidden and an available car gets the layout's text
        // colours back, as a reused row may still show those of an unavailable car.
        if (status.equals("0") || ifRental.equals("1")) {
            if (status.equals("0")) {
                holder.status.setVisibility(View.VISIBLE);
            } else {
                holder.status.setVisibility(View.GONE);
            }
            if (ifRental.equals("1")) {
                holder.isRent.setVisibility(View.VISIBLE);
            } else {
                holder.isRent.setVisibility(View.GONE);
            }
            holder.carName.setTextColor(context.getResources().getColor(R.color.color_BFBFBF));
            holder.carLicenseNum.setTextColor(context.getResources().getColor(R.color.color_BFBFBF));
            holder.price.setTextColor(context.getResources().getColor(R.color.color_BFBFBF));
        } else {
            holder.status.setVisibility(View.GONE);
            holder.isRent.setVisibility(View.GONE);
            holder.carName.setTextColor(context.getResources().getColor(R.color.color_1B2123));
            holder.carLicenseNum.setTextColor(context.getResources().getColor(R.color.color_1B2123));
            // The price uses a fixed colour literal rather than a resource, unlike the other two
            // text views.
            holder.price.setTextColor(Color.parseColor("#E53935"));
        }


        holder.allCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Applies the same test as at bind time, so an unavailable row ignores the tap
                // without any message.
                if (status.equals("0") || ifRental.equals("1")) {
                    return;
                }


                // The car id is passed as a Bundle extra under the key "id".
                Intent intent = new Intent(context, CarRentalDetailsActivity.class);
                //携带数据
                Bundle bundle = new Bundle();
                bundle.putString("id", dataDTOS.get(position).getCarId());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        holder.tvCancelCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelCollectListener.cancelCollectListener(dataDTOS.get(position).getCarId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataDTOS.size();
    }

    /**
     * Finds each child view once, when the row is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView carCover;
        TextView isRent;
        TextView carName;
        TextView status;
        TextView carLicenseNum;
        TextView price;
        SwipeRevealLayout swipeLayout;
        TextView tvCancelCollect;
        LinearLayout allCollection;


        public ViewHolder(View itemView) {
            super(itemView);

            carCover = itemView.findViewById(R.id.img_car_cover);
            isRent = itemView.findViewById(R.id.text_is_rent);
            status = itemView.findViewById(R.id.text_status);
            carName = itemView.findViewById(R.id.text_car_name);
            carLicenseNum = itemView.findViewById(R.id.car_license_num);
            price = itemView.findViewById(R.id.car_rental_price);
            allCollection = itemView.findViewById(R.id.all_collection);
            tvCancelCollect = itemView.findViewById(R.id.tv_cancel_collect);
            swipeLayout = itemView.findViewById(R.id.item_swipe_layout);
        }
    }

    /**
     * Appends to the caller's list and reports the new rows inserted from the first new index, e.g.
     * 5 rows plus 3 new gives 5 to 7.
     */
    public void addData(List<DataCollectCarRental.DataDTO.CollectListDTO> collectList) {
        dataDTOS.addAll(collectList);
        notifyItemRangeInserted(dataDTOS.size() - collectList.size(), collectList.size());

    }

}
