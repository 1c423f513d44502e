/*
 * Shows completed orders as cards in a RecyclerView, using the same row layout as the other order
 * lists. The adapter holds the caller's list by reference, and addData appends to it and announces
 * only the new range. Each bind sets a fixed completed label and a paid-amount caption, then turns
 * the second button into a rating button. The view button and a tap on the card open the
 * completed-order detail screen with the order id, while the rating button opens the service
 * evaluation screen with the order code.
 */
package com.Valmetor.LMTram.myorder.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.myorder.CompletedActivity;
import com.Valmetor.LMTram.myorder.ServiceEvaluationActivity;
import com.Valmetor.LMTram.myorder.data.DataPaid;
import com.Valmetor.LMTram.myorder.data.DataWaitPay;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 已完成
 */
public class CompletedAdapter extends RecyclerView.Adapter<CompletedAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater = null;
    /**
     * Shared with the caller, since the constructor stores the passed reference rather than
     * building a new list.
     */
    private List<DataPaid.DataDTO.OrderListDTO> orderList;
    private OnClickRequestRefundListener requestRefundListener;

    public CompletedAdapter(Context context, List<DataPaid.DataDTO.OrderListDTO> orderList) {
        this.context = context;
        this.orderList = orderList;
        // Built once from the context and reused for every inflated row.
        inflater = LayoutInflater.from(context);
    }

    public void setRequestRefundListener(OnClickRequestRefundListener requestRefundListener) {
        this.requestRefundListener = requestRefundListener;
    }

    /**
     * Appends a page and announces only the added rows. Example: 8 orders, then 4 added, gives
     * size 12 and a range starting at 12 - 4 = 8 with count 4. The subtraction relies on addAll
     * running first.
     */
    public void addData(List<DataPaid.DataDTO.OrderListDTO> datas) {
        orderList.addAll(datas);
        notifyItemRangeInserted(orderList.size() - datas.size(), datas.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The shared order row; attachToRoot is false because RecyclerView attaches the row
        // itself.
        View view = inflater.inflate(R.layout.item_wait_pay, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The default car icon stands in while the picture loads and if loading fails.
        Glide.with(context)
                .load(orderList.get(position).getCarImg())
                .placeholder(R.mipmap.ic_bu_car)
                .error(R.mipmap.ic_bu_car)
                .into(holder.orderImg);
        // Every row in this list is completed, so the caption and status label are fixed rather
        // than read from the order.
        holder.disbursements.setText("实付款");
        holder.paid.setText("已完成");
        holder.orderRemainingTime.setVisibility(View.INVISIBLE);
        holder.orderCode.setText("订单号：" + orderList.get(position).getOrderCode());
        holder.orderBrandName.setText(orderList.get(position).getBrandName()+" "+orderList.get(position).getSystemName());
        holder.serviceName.setText("所选服务：" + orderList.get(position).getServiceName());
        holder.orderNeedPay.setText("¥" + orderList.get(position).getTotalAmount());
        // The button is made visible on each bind, since the shared layout's other uses may hide
        // it and rows are recycled.
        holder.orderCancel.setVisibility(View.VISIBLE);
        // The main button links to the order instead of continuing payment, and the second button
        // is relabelled for rating.
        holder.continuePayment.setText("查看订单");
        holder.orderCancel.setText("评价");
        // Opens the completed-order detail screen with the order id under "order_id"; the handler
        // uses the position captured when the row was bound.
        holder.continuePayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看订单详情
                Intent intent = new Intent(context, CompletedActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("order_id", orderList.get(position).getId());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        // The evaluation screen gets the order code under "orderCode", not the id that the detail
        // screen receives.
        holder.orderCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //评价
                Intent intent = new Intent(context, ServiceEvaluationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("orderCode", orderList.get(position).getOrderCode());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        // A tap anywhere on the card opens the same detail screen as the view button.
        holder.waitPayRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看订单详情
                Intent intent = new Intent(context, CompletedActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("order_id", orderList.get(position).getId());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's size, so changes made outside addData need their own notify
        // call.
        return orderList.size();
    }

    /**
     * Looks up each view once per inflated row, so binding avoids repeated findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout waitPayRoot;
        ImageView orderImg;
        TextView orderNeedPay;
        TextView orderCode;
        TextView orderBrandName;
        TextView serviceName;
        TextView orderRemainingTime;
        TextView continuePayment;
        TextView sureLeave;
        TextView orderCancel;
        TextView paid;
        TextView disbursements;

        public ViewHolder(View itemView) {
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
            // wait_pay backs the status label and need_pay the amount caption.
            paid = itemView.findViewById(R.id.wait_pay);
            disbursements = itemView.findViewById(R.id.need_pay);
        }
    }

    public interface OnClickRequestRefundListener {
        void requestRefundListener(DataWaitPay.DataDTO.OrderListDTO order);

        void seeOrderListener(DataWaitPay.DataDTO.OrderListDTO order);
    }
}
