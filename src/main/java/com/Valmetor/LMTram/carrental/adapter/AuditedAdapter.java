/*
 * Lists cars from a DataAudited list in item_audit rows. Each bind loads the cover through Glide,
 * fills in the name, the plate and a daily price, and wires the delete, adjust-price and grounding
 * taps. The taps go to a ListedAdapter.OnclickItemListener set through setItemListener, carrying
 * the row's id and, for grounding, its price. The list passed to the constructor is read on every
 * bind and count, so it has to match what the RecyclerView was last notified about.
 */
package com.Valmetor.LMTram.carrental.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.carrental.data.DataAudited;
import com.bumptech.glide.Glide;

import java.util.List;

public class AuditedAdapter extends RecyclerView.Adapter<AuditedAdapter.ViewHolder>{
    private LayoutInflater inflater=null;
    private Context context;
    private List<DataAudited.DataDTO.ListDTO> carList;
    /**
     * Receives the button taps. It has to be set through setItemListener before any tap, as each
     * click handler calls it directly.
     */
    private ListedAdapter.OnclickItemListener itemListener;

    public void setItemListener(ListedAdapter.OnclickItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public AuditedAdapter(Context context, List<DataAudited.DataDTO.ListDTO> carList) {
        this.context = context;
        this.carList = carList;
        // The inflater is created once here and reused by onCreateViewHolder for every row.
        inflater=LayoutInflater.from(context);
    }
    
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_audit, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // item_audit is also inflated by AuditingAdapter, which uses a different mix of controls.
        // This adapter therefore shows its three buttons on every bind instead of relying on
        // whatever a recycled holder last held.
        holder.delete.setVisibility(View.VISIBLE);
        holder.adjustPrice.setVisibility(View.VISIBLE);
        holder.grounding.setVisibility(View.VISIBLE);

        // Glide shows ic_bu_car while the cover loads and again if loading fails, so a missing or
        // broken cover still leaves an image in the row.
        Glide.with(context)
                .load(carList.get(position).getCover())
                .placeholder(R.mipmap.ic_bu_car).error(R.mipmap.ic_bu_car)
                .into(holder.carCoverImg);
        holder.carName.setText(carList.get(position).getCarName());

        holder.carLicenseNum.setText(carList.get(position).getLicensePlate());

        String price = carList.get(position).getPrice();
        // The price line is filled only for a non-null, non-empty value other than "0.00", so
        // "128.00" shows 租金：128.00元/天. In every other case carPrice is cleared.
        if (price != null && !price.isEmpty()&& !price.equals("0.00")) {
            holder.carPrice.setText("租金：" + carList.get(position).getPrice()+"元/天");
            holder.carPrice.getPaint().setFakeBoldText(true); //加粗
        } else {
            holder.carPrice.setText("");
        }


        // Each bind replaces the three click listeners, so a recycled holder forwards the id of
        // the row it currently shows.
        holder.adjustPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.adjustPriceListener(v,carList.get(position).getId());
            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.deleteListener(v,carList.get(position).getId());
            }
        });

        holder.grounding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Grounding also passes the raw price string, which may be null, empty or "0.00"
                // even when the price line above was cleared.
                itemListener.groundingListener(v,carList.get(position).getId(),carList.get(position).getPrice());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows carList's current size.
        return carList.size();
    }

    /**
     * Looks each view up once when a row is inflated, so binding only sets values.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        LinearLayout itemSellingCarLayout;
        ImageView carCoverImg;
        TextView grounding,adjustPrice,carName,delete,carLicenseNum,carPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            delete =  itemView.findViewById(R.id.delete);
            adjustPrice =  itemView.findViewById(R.id.adjust_price);
            grounding = itemView.findViewById(R.id.grounding);

            carPrice = itemView.findViewById(R.id.car_price);
            carCoverImg = itemView.findViewById(R.id.car_cover_img);
            carName = itemView.findViewById(R.id.car_name);
            carLicenseNum =  itemView.findViewById(R.id.car_license_num);
            itemSellingCarLayout = itemView.findViewById(R.id.item_selling_car_layout);
        }
    }


}
