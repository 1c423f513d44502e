/*
 * Binds completed car-rental orders into cards from the item_wait_pay layout, fixing the status
 * label to completed and the amount caption to paid amount. The view-order button and the card
 * root both open CarRentalCompletedActivity with the order id under order_id. The evaluation
 * button, hidden on every bind, carries a listener that opens ServiceEvaluationActivity with the
 * order number under orderCode. The order list is shared with the caller by reference and grown
 * page by page through addData.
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
import com.Valmetor.LMTram.carrental.CarRentalCompletedActivity;
import com.Valmetor.LMTram.carrental.data.DataCarRentCompleted;
import com.Valmetor.LMTram.myorder.ServiceEvaluationActivity;
import com.Valmetor.LMTram.myorder.data.DataWaitPay;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class CarRentCompletedAdapter extends RecyclerView.Adapter<CarRentCompletedAdapter.ViewHolder> {


    private LayoutInflater inflater = null;
    private Context context;
    private OnClickRequestRefundListener requestRefundListener;
    /**
     * This is the same list object the caller passed in. addData appends to it and getItemCount
     * reads its size, so it has to be non-null.
     */
    private List<DataCarRentCompleted.DataDTO.OrderListDTO> orderList;


    public CarRentCompletedAdapter(Context context, List<DataCarRentCompleted.DataDTO.OrderListDTO> orderList) {
        this.context = context;
        this.orderList = orderList;
        this.inflater = LayoutInflater.from(context);
    }

    public interface OnClickRequestRefundListener {
        void requestRefundListener(DataWaitPay.DataDTO.OrderListDTO dto);
        void seeOrderListener(DataWaitPay.DataDTO.OrderListDTO dto);
    }

    public void setRequestRefundListener(OnClickRequestRefundListener requestRefundListener) {
        this.requestRefundListener = requestRefundListener;
    }



    /**
     * Adds the next page at the end and announces just that range. Example: 20 rows plus 10 more
     * gives a size of 30, so the range starts at 30 - 10 = 20 with 10 items.
     */
    public void addData(List<DataCarRentCompleted.DataDTO.OrderListDTO> hasMoreList) {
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

        // The car icon stands in both while the cover loads and when it fails to load.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_bu_car)
                .error(R.mipmap.ic_bu_car);
        // Binding into the recycled ImageView through Glide drops the request a previous bind left
        // on it, so covers do not mix between orders.
        Glide.with(context).load(orderList.get(position).getCover()).apply(options).into(holder.orderImg);

        // Both captions are fixed strings, so every row shows the same status and amount caption
        // whatever its order data holds.
        holder.disbursements.setText("实付款");
        holder.paid.setText("已完成");
        holder.orderRemainingTime.setVisibility(View.INVISIBLE);
        holder.orderCode.setText("订单号：" + orderList.get(position).getOrderCode());
        holder.orderBrandName.setText(orderList.get(position).getBrandName() + " " + orderList.get(position).getSystemName());

        holder.serviceName.setVisibility(View.GONE);
        holder.carMileageLayout.setVisibility(View.VISIBLE);
        holder.carSaddleLayout.setVisibility(View.VISIBLE);
        // Numbers are appended to unit text as returned, e.g. a mileage of 120 gives 120公里 and a
        // range of 400 gives 续航400公里.
        holder.carMileage.setText(orderList.get(position).getCarMileage() + "公里");
        holder.carEnduranceMileage.setText("续航" + orderList.get(position).getCarEnduranceMileage() + "公里");
        holder.carSaddle.setText(orderList.get(position).getSeatNum() + "座");
        // The total amount is shown as returned, with no currency sign or formatting added here.
        holder.orderNeedPay.setText(orderList.get(position).getTotalAmount());
        holder.continuePayment.setText("查看订单");
        // A GONE view takes no space and receives no taps, so the listener set below acts only
        // once this view is made visible.
        holder.orderCancel.setText("评价");
        holder.orderCancel.setVisibility(View.GONE);
        // Reads the order at the position captured at bind time and passes its id as order_id.
        holder.continuePayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent =new Intent(context, CarRentalCompletedActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("order_id", orderList.get(position).getId());
                intent.putExtras(bundle);
                context.startActivity(intent);


            }
        });




        // This path passes the order number under orderCode, not the id under order_id, so the
        // evaluation screen receives a different key and value from the detail screen.
        holder.orderCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ServiceEvaluationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("orderCode", orderList.get(position).getOrderCode());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });


        // The whole card leads to the same completed-order screen, with the same extra, as the
        // view-order button.
        holder.waitPayRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(context, CarRentalCompletedActivity.class);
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
     * Caches the row's views once per inflated item_wait_pay, so each bind reuses them.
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
