/*
 * Binds car-rental orders into cards built from the item_wait_pay row layout, showing cover image,
 * order number, brand and series, mileage, range, seats and total amount. Each bind rewrites the
 * row's labels and visibilities and maps the status codes "4" to "7" to a status label. It also
 * wires both the view-order button and the whole card to open CarRentalCancelOrRefundActivity with
 * the order's id. The adapter keeps the caller's list by reference; addData appends a further page
 * to it and announces only the inserted range.
 */
package com.Valmetor.LMTram.carrental.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.carrental.CarRentalCancelOrRefundActivity;
import com.Valmetor.LMTram.carrental.data.DataCarRentCancelOrRefund;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class CarRentCancelOrRefundAdapter extends RecyclerView.Adapter<CarRentCancelOrRefundAdapter.ViewHolder> {


    private LayoutInflater inflater = null;
    private Context context;
    /**
     * Held by reference, not copied: addData appends to this same list, so the caller's list grows
     * too. getItemCount reads its size directly, so it must not be null.
     */
    private List<DataCarRentCancelOrRefund.DataDTO.OrderListDTO> orderList;


    public CarRentCancelOrRefundAdapter(Context context, List<DataCarRentCancelOrRefund.DataDTO.OrderListDTO> orderList) {
        this.context = context;
        this.orderList = orderList;
        this.inflater = LayoutInflater.from(context);
    }


    /**
     * Appends a page and notifies only the new range, so existing rows are not rebound. Example:
     * with 10 rows and 5 new items the list reaches 15, and the insert starts at 15 - 5 = 10 with
     * a count of 5.
     */
    public void addData(List<DataCarRentCancelOrRefund.DataDTO.OrderListDTO> hasMoreList) {
        orderList.addAll(hasMoreList);
        notifyItemRangeInserted(orderList.size() - hasMoreList.size(), hasMoreList.size());
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflate = inflater.inflate(R.layout.item_wait_pay, parent, false);
        ViewHolder holder = new ViewHolder(inflate);


        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The car icon is shown while the cover loads and also when the load fails, so a failed
        // load still leaves an image in place.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_bu_car)
                .error(R.mipmap.ic_bu_car);
        // Loading into the holder's ImageView through Glide replaces any request still pending on
        // a recycled row, so an old cover does not land on a new order.
        Glide.with(context).load(orderList.get(position).getCover()).apply(options).into(holder.orderImg);


        holder.disbursements.setText("应付款");
        // Rows are recycled, so each visibility is set on every bind. INVISIBLE keeps the
        // countdown's space in the layout, while GONE removes the cancel button entirely.
        holder.orderCancel.setVisibility(View.GONE);
        holder.orderRemainingTime.setVisibility(View.INVISIBLE);
        holder.orderCode.setText("订单号：" + orderList.get(position).getOrderCode());
        holder.orderBrandName.setText(orderList.get(position).getBrandName() + " " + orderList.get(position).getSystemName());

        holder.serviceName.setVisibility(View.GONE);
        holder.carMileageLayout.setVisibility(View.VISIBLE);
        holder.carSaddleLayout.setVisibility(View.VISIBLE);
        // Values are joined to unit text as the getters return them, e.g. a mileage of 300 shows
        // as 300公里 and 5 seats as 5座.
        holder.carMileage.setText(orderList.get(position).getCarMileage() + "公里");
        holder.carEnduranceMileage.setText("续航" + orderList.get(position).getCarEnduranceMileage() + "公里");
        holder.carSaddle.setText(orderList.get(position).getSeatNum() + "座");
        holder.orderNeedPay.setText(orderList.get(position).getTotalAmount());
        holder.continuePayment.setText("查看订单");

        // The code is compared as a string by calling equals on it, so it must not be null. Codes
        // other than 4 to 7 leave the paid label as the layout or an earlier bind left it.
        String orderStatus = orderList.get(position).getOrderStatus();

        // Map the order status code to its label
        if (orderStatus.equals("4")) {
            holder.paid.setText("已取消");
        }else if (orderStatus.equals("5")){
            holder.paid.setText("退款中");
        }else if (orderStatus.equals("6")){
            holder.paid.setText("已退款");
        }else if (orderStatus.equals("7")){
            holder.paid.setText("退款失败");
        }


        // The handler reads orderList at the position captured during bind, so it opens the order
        // the row showed when it was last bound.
        holder.continuePayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent =new Intent(context, CarRentalCancelOrRefundActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("order_id", orderList.get(position).getId());
                intent.putExtras(bundle);
                context.startActivity(intent);


            }
        });


        // The whole card opens the same screen with the same order_id extra as the button, so
        // tapping either one leads to the same order details.
        holder.waitPayRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                Intent intent =new Intent(context, CarRentalCancelOrRefundActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("order_id", orderList.get(position).getId());
                intent.putExtras(bundle);
                context.startActivity(intent);

            }
        });


    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }

    /**
     * Looks up each view of item_wait_pay once when the row is inflated, so each bind reuses the
     * references instead of searching the view tree.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView orderCode;
        TextView sureLeave;
        TextView continuePayment;
        TextView orderBrandName;
        TextView serviceName;
        TextView orderRemainingTime;
        TextView orderNeedPay;
        ImageView orderImg;
        TextView orderCancel;
        TextView paid;
        TextView disbursements;
        LinearLayout carMileageLayout;
        LinearLayout carSaddleLayout;
        TextView carMileage;
        TextView carEnduranceMileage;
        TextView carSaddle;
        TextView carSkylight;

        RelativeLayout waitPayRoot;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            waitPayRoot = itemView.findViewById(R.id.wait_pay_root);
            orderCode = itemView.findViewById(R.id.order_code);
            sureLeave = itemView.findViewById(R.id.sure_leave);
            continuePayment = itemView.findViewById(R.id.continue_payment);
            orderBrandName = itemView.findViewById(R.id.order_brand_name);
            serviceName = itemView.findViewById(R.id.service_name);
            orderRemainingTime = itemView.findViewById(R.id.order_remaining_time);
            orderNeedPay = itemView.findViewById(R.id.order_need_pay);
            orderImg = itemView.findViewById(R.id.order_img);
            orderCancel = itemView.findViewById(R.id.order_cancel);
            paid = itemView.findViewById(R.id.wait_pay);
            disbursements = itemView.findViewById(R.id.need_pay);
            carMileageLayout = itemView.findViewById(R.id.car_mileage_layout);
            carSaddleLayout = itemView.findViewById(R.id.car_saddle_layout);
            carMileage = itemView.findViewById(R.id.car_mileage);
            carEnduranceMileage = itemView.findViewById(R.id.car_endurance_mileage);
            carSaddle = itemView.findViewById(R.id.car_saddle);
            carSkylight = itemView.findViewById(R.id.car_skylight);

        }
    }


}
