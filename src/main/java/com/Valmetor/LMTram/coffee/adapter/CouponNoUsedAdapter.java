/*
 * Binds coupon rows from DataCouponList items: title, description, address, expiry time and use
 * time. The text colours and label background depend on the adapter's tab string, and the status
 * label depends on each item's coupon status. Tapping a row routes by status. Status "404" opens
 * CoffeeActivity with the activity id, status "0" opens VerificationCodeActivity with the coupon
 * id, and any other status starts nothing. The constructor keeps the caller's list by reference
 * and addData grows it in place, so the caller and the adapter share one list.
 */
package com.Valmetor.LMTram.coffee.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.coffee.CoffeeActivity;
import com.Valmetor.LMTram.coffee.VerificationCodeActivity;
import com.Valmetor.LMTram.coffee.data.DataCouponList;

import java.util.ArrayList;
import java.util.List;

public class CouponNoUsedAdapter extends RecyclerView.Adapter<CouponNoUsedAdapter.ViewHolder> {

    private Context context = null;
    /**
     * The constructor replaces this initial empty list with its argument, so callers must pass a
     * non-null list for getItemCount and addData to work.
     */
    private List<DataCouponList.DataDTO.ListDTO> couponList = new ArrayList<>();
    private LayoutInflater inflater = null;
    /**
     * "1" selects color_1BC1C3 and the coupon_no_used_bg background. Any other string selects
     * color_A5A6A9 and coupon_used_already_bg. A null tab throws when the first row is bound.
     */
    private String tab;


    public CouponNoUsedAdapter(Context context, List<DataCouponList.DataDTO.ListDTO> couponList, String tab) {
        this.context = context;
        this.couponList = couponList;
        this.tab = tab;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Appends a page and announces only the new rows, which start at the old size.
     */
    public void addData(List<DataCouponList.DataDTO.ListDTO> datas) {
        // Example: with 10 rows and a page of 5, the list grows to 15 and
        // notifyItemRangeInserted(10, 5) covers rows 10 to 14. An empty page announces a
        // zero-length range.
        couponList.addAll(datas);
        notifyItemRangeInserted(couponList.size() - datas.size(), datas.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_no_used_coupon, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.monthCoffee.setText(couponList.get(position).getCouponTitle());
        if (tab.equals("1")) {
            holder.monthCoffee.setTextColor(context.getResources().getColor(R.color.color_1BC1C3));
            holder.usedWait.setTextColor(context.getResources().getColor(R.color.color_1BC1C3));
            holder.usedWait.setBackground(context.getResources().getDrawable(R.drawable.coupon_no_used_bg));
        } else {
            holder.monthCoffee.setTextColor(context.getResources().getColor(R.color.color_A5A6A9));
            holder.usedWait.setTextColor(context.getResources().getColor(R.color.color_A5A6A9));
            holder.usedWait.setBackground(context.getResources().getDrawable(R.drawable.coupon_used_already_bg));
        }

        // A status other than the four checked below sets no label text. A null status throws at
        // the first equals call.
        String couponStatus = couponList.get(position).getCouponStatus();
        if (couponStatus.equals("404")) {    //待领取
            holder.usedWait.setText("待领取");
        } else if (couponStatus.equals("0")) {    //待使用
            holder.usedWait.setText("待使用");
        } else if (couponStatus.equals("1")) {    //已使用
            holder.usedWait.setText("已使用");
        } else if (couponStatus.equals("2")) {    //已过期
            holder.usedWait.setText("已过期");
        }

        holder.usedDesc.setText(couponList.get(position).getCouponDesc());
        holder.usedAddress.setText(couponList.get(position).getCouponAddress());
        holder.usedDate.setText(couponList.get(position).getCouponExpireTime());
        holder.usedTime.setText(couponList.get(position).getCouponUseTime());

        holder.couponRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is read again from the list at tap time. Only "404" and "0" start an
                // activity; "1", "2" and any other value do nothing.
                String couponStatus = couponList.get(position).getCouponStatus();
                if (couponStatus.equals("404")) {
                    Intent intent = new Intent(context, CoffeeActivity.class);
                    // toString is called on the activity id, so an item with a null activity id
                    // throws here when tapped.
                    intent.putExtra("activity_id", couponList.get(position).getActivityId().toString());
                    context.startActivity(intent);
                } else if (couponStatus.equals("0")) {
                    Intent intent = new Intent(context, VerificationCodeActivity.class);
                    intent.putExtra("coupon_id", couponList.get(position).getCouponId());
                    context.startActivity(intent);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return couponList.size();
    }

    /**
     * Looks up the row's seven views once when the layout is inflated, so each bind reuses these
     * references instead of searching the view tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout couponRoot;
        TextView monthCoffee;
        TextView usedWait;
        TextView usedDesc;
        TextView usedAddress;
        TextView usedDate;
        TextView usedTime;

        public ViewHolder(View itemView) {
            super(itemView);
            couponRoot = itemView.findViewById(R.id.coupon_root);
            monthCoffee = itemView.findViewById(R.id.month_coffee);
            usedWait = itemView.findViewById(R.id.used_wait);
            usedDesc = itemView.findViewById(R.id.used_desc);
            usedAddress = itemView.findViewById(R.id.used_address);
            usedDate = itemView.findViewById(R.id.used_date);
            usedTime = itemView.findViewById(R.id.used_time);
        }
    }
}
