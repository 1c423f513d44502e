/*
 * Lists cars from a DataAuditing list in item_audit rows and changes each row's controls by its
 * status string. Every bind first resets delete and edit to visible and the review and reject
 * labels to gone. Status "0" then shows the under-review label and hides delete and edit, while
 * "2" shows the reject label with the no-pass reason. Taps go to a
 * ListedAdapter.OnclickItemListener set through setItemListener: delete and edit send the row id,
 * and the reject label sends the reason and the id.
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
import com.Valmetor.LMTram.carrental.data.DataAuditing;
import com.bumptech.glide.Glide;

import java.util.List;

public class AuditingAdapter extends RecyclerView.Adapter<AuditingAdapter.ViewHolder>{
    private LayoutInflater inflater=null;
    private Context context;
    private List<DataAuditing.DataDTO.ListDTO> carList;
    /**
     * Has to be set through setItemListener before any tap, since the click handlers call it
     * directly.
     */
    private ListedAdapter.OnclickItemListener itemListener;

    public void setItemListener(ListedAdapter.OnclickItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public AuditingAdapter(Context context, List<DataAuditing.DataDTO.ListDTO> carList) {
        this.context = context;
        this.carList = carList;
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
        // The reset matters because holders are recycled. Without it, a holder that showed a
        // status "0" row would keep delete and edit hidden on a later row with another status.
        holder.delete.setVisibility(View.VISIBLE);
        holder.editCar.setVisibility(View.VISIBLE);
        holder.underReview.setVisibility(View.GONE);
        holder.rejectReason.setVisibility(View.GONE);
        Glide.with(context)
                .load(carList.get(position).getCover())
                .placeholder(R.mipmap.ic_bu_car).error(R.mipmap.ic_bu_car)
                .into(holder.carCoverImg);
        holder.carName.setText(carList.get(position).getCarName());

        holder.carLicenseNum.setText(carList.get(position).getLicensePlate());

        // status must be non-null, since equals is called on it. Any value other than "0" and "2"
        // keeps the reset state: delete and edit visible and both labels gone.
        String operation = carList.get(position).getStatus();
        if (operation.equals("0")) {
            holder.underReview.setText("审核中");
            holder.underReview.setVisibility(View.VISIBLE);
            holder.delete.setVisibility(View.GONE);
            holder.editCar.setVisibility(View.GONE);
        } else if (operation.equals("2")) {
            // For status "2" the label is the prefix followed by getNoPassReason(), so a reason
            // "blurry photo" reads 驳回原因：blurry photo. Delete and edit stay visible.
            holder.rejectReason.setText("驳回原因：" + carList.get(position).getNoPassReason());
            holder.rejectReason.setVisibility(View.VISIBLE);
        }


        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.deleteListener(v,carList.get(position).getId());
            }
        });
        holder.editCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit passes only the id, unlike delete, which also passes the tapped view.
                itemListener.editListener(carList.get(position).getId());
            }
        });
        // This listener is set on every row, but the label can only be tapped while it is visible,
        // which happens only for status "2".
        holder.rejectReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.rejectReasonListener(v,carList.get(position).getNoPassReason(),carList.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows carList's current size.
        return carList.size();
    }

    /**
     * Finds the controls of item_audit once per inflated row. Binding here uses delete, editCar,
     * underReview, rejectReason, the cover, the name and the plate.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        LinearLayout itemSellingCarLayout;
        ImageView carCoverImg;
        TextView offShelf,adjustPrice,carName,
                delete,carLicenseNum,carPrice,
                editCar,underReview,rejectReason;

        public ViewHolder(View itemView) {
            super(itemView);
            delete =  itemView.findViewById(R.id.delete);
            adjustPrice =  itemView.findViewById(R.id.adjust_price);
            offShelf = itemView.findViewById(R.id.off_shelf);
            editCar = itemView.findViewById(R.id.edit_car);
            underReview = itemView.findViewById(R.id.under_review);
            rejectReason = itemView.findViewById(R.id.reject_reason);

            carPrice = itemView.findViewById(R.id.car_price);
            carCoverImg = itemView.findViewById(R.id.car_cover_img);
            carName = itemView.findViewById(R.id.car_name);
            carLicenseNum =  itemView.findViewById(R.id.car_license_num);
            itemSellingCarLayout = itemView.findViewById(R.id.item_selling_car_layout);
        }
    }


}
