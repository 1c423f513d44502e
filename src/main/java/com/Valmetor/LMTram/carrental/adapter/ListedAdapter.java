/*
 * Binds listed-car records into item_audit rows for a RecyclerView, showing cover, name, plate and
 * a daily-rent label, and revealing the adjust-price and off-shelf buttons. It also declares
 * OnclickItemListener, the callback set shared with the other car-list code: LeasedAdapter uses
 * its contact callback, and AuditedFragment implements all seven methods. In this adapter only the
 * adjust-price and off-shelf buttons call back. Each passes the tapped view and the item's id, and
 * off-shelf also passes the item's raw price.
 */
package com.Valmetor.LMTram.carrental.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.carrental.data.DataListed;
import com.bumptech.glide.Glide;

import java.util.List;

public class ListedAdapter extends RecyclerView.Adapter<ListedAdapter.ViewHolder>{
    private List<DataListed.DataDTO.ListDTO> carList;
    private LayoutInflater inflater = null;
    private Context context;
    private OnclickItemListener itemListener;


    /**
     * Seven row actions that a hosting screen implements, where each adapter calls only the ones
     * its buttons need, so a host may leave the rest empty.
     */
    public interface OnclickItemListener{
        void adjustPriceListener(View view, String carId);
        void offShelfListener(View view, String carId, String price);

        void deleteListener(View view, String carId);
        void groundingListener(View view, String carId,String price);

        void contactRentUser(String belong, String phone);

        void editListener(String carId);
        void rejectReasonListener(View view, String rejectReason,String carId);
    }

    public void setItemListener(OnclickItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public ListedAdapter(Context context, List<DataListed.DataDTO.ListDTO> carList) {
        this.context = context;
        // Stored by reference, not copied, so binds and getItemCount read the caller's list
        // directly.
        this.carList = carList;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so that RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_audit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Both action buttons are made visible on each bind because item_audit is shared with an
        // adapter that shows a different button.
        holder.adjustPrice.setVisibility(View.VISIBLE);
        holder.offShelf.setVisibility(View.VISIBLE);

        Glide.with(context)
                .load(carList.get(position).getCover())
                .placeholder(R.mipmap.ic_bu_car) //占位图
                .error(R.mipmap.ic_bu_car)       //加载错误图
                .into(holder.carCoverImg);

        holder.carName.setText(carList.get(position).getCarName());
        holder.carLicenseNum.setText(carList.get(position).getLicensePlate());
        String price = carList.get(position).getPrice();
        // The price label shows only a non-null, non-empty price, and is cleared otherwise. For
        // example, "80" becomes "租金：80元/天".
        if(null != price&& !price.isEmpty()){
            holder.carPrice.setText("租金："+carList.get(position).getPrice()+"元/天");
        } else {
            holder.carPrice.setText("");
        }

        // The click handlers keep the bind-time position and look up the item when tapped, so
        // itemListener must already be set by then.
        holder.adjustPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.adjustPriceListener(v,carList.get(position).getId());
            }
        });
        holder.offShelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The price passed here is the raw field, so it may be null or empty even when the
                // label shows nothing.
                itemListener.offShelfListener(v,carList.get(position).getId(),carList.get(position).getPrice());
            }
        });

    }

    @Override
    public int getItemCount() {
        return carList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView adjustPrice,offShelf;
        TextView carPrice;
        ImageView carCoverImg;
        TextView carName;
        TextView carLicenseNum;
        LinearLayout itemSellingCarLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            adjustPrice = itemView.findViewById(R.id.adjust_price);
            offShelf = itemView.findViewById(R.id.off_shelf);
            carPrice = itemView.findViewById(R.id.car_price);
            carCoverImg = itemView.findViewById(R.id.car_cover_img);
            carName = itemView.findViewById(R.id.car_name);
            carLicenseNum = itemView.findViewById(R.id.car_license_num);
            itemSellingCarLayout = itemView.findViewById(R.id.item_selling_car_layout);
        }
    }
}
