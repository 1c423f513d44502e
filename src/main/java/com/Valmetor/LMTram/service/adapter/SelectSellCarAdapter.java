/*
 * Adapter that shows each car with its cover image, name and price, and reports the tapped car
 * through OnClickItemListener. It keeps the list it was given and leaves the meaning of a tap to
 * its owner.
 */
package com.Valmetor.LMTram.service.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.service.data.DataSellingCar;
import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class SelectSellCarAdapter extends RecyclerView.Adapter<SelectSellCarAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater = null;
    private List<DataSellingCar.DataDTO> carList;
    private OnClickItemListener itemListener;

    public SelectSellCarAdapter(Context context, List<DataSellingCar.DataDTO> carList) {
        this.context = context;
        this.carList = carList;
        inflater = LayoutInflater.from(context);
    }

    public void setItemListener(OnClickItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_select_sell_car, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        // Glide loads the cover asynchronously into the holder's image, replacing whatever a
        // recycled holder showed.
        Glide.with(context).load(carList.get(position).getCarCover()).into(holder.carCoverImg);
        holder.carName.setText(carList.get(position).getCarName());

        // An ifActivityPrice of "1" shows the activity's favorable price as given; otherwise the
        // base price gets the 万 suffix, so 12.5 reads "12.5万". Each car needs a non-null
        // price-relate object and flag, since both are read without checks.
        if (carList.get(position).getCarActivityPriceRelate().getIfActivityPrice().equals("1")) {
            holder.carPrice.setText(carList.get(position).getCarActivityPriceRelate().getFavorablePrice());
        }else {
            holder.carPrice.setText(carList.get(position).getPrice() + "万");
        }

        holder.itemSellingCarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The car is looked up by the position bound here and passed to the listener,
                // which must already be set.
                itemListener.itemListener(carList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return carList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView carPrice, carName;
        ImageView carCoverImg;
        LinearLayout itemSellingCarLayout;
        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            carPrice = itemView.findViewById(R.id.car_price);
            carCoverImg = itemView.findViewById(R.id.car_cover_img);
            carName = itemView.findViewById(R.id.car_name);
            itemSellingCarLayout = itemView.findViewById(R.id.item_selling_car_layout);
        }
    }

    /**
     * Callback for a tapped car, implemented by the screen that owns the adapter.
     */
    public interface OnClickItemListener {
        public void itemListener(DataSellingCar.DataDTO dto);
    }
}
