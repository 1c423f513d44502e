/*
 * Shows orders waiting for payment as cards in a RecyclerView, with the remaining time and the
 * amount due. The adapter holds the caller's list by reference, and addData appends to it and
 * announces only the new rows. Unlike the other order lists, it starts no screens itself. The
 * continue-payment button, the cancel button and a card tap each pass the row's order to a
 * different method of one listener that the caller must set.
 */
package com.Valmetor.LMTram.myorder.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.myorder.data.DataWaitPay;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 待支付
 */
public class WaitPayAdapter extends RecyclerView.Adapter<WaitPayAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater = null;
    private List<DataWaitPay.DataDTO.OrderListDTO> orderList;
    /**
     * Set through setCancelServiceOrderListener. It must be set before any row is tapped, because
     * all three click handlers call it directly.
     */
    private OnClickCancelServiceOrderListener cancelServiceOrderListener;

    public WaitPayAdapter(Context context, List<DataWaitPay.DataDTO.OrderListDTO> orderList) {
        this.context = context;
        // Holds the caller's list itself, so both share the same list.
        this.orderList = orderList;
        inflater = LayoutInflater.from(context);
    }

    public void setCancelServiceOrderListener(OnClickCancelServiceOrderListener cancelServiceOrderListener) {
        this.cancelServiceOrderListener = cancelServiceOrderListener;
    }

    /**
     * Appends a page and announces only the added rows. Example: 6 orders, then 3 added, gives
     * size 9 and a range starting at 9 - 3 = 6 with count 3.
     */
    public void addData(List<DataWaitPay.DataDTO.OrderListDTO> datas) {
        orderList.addAll(datas);
        notifyItemRangeInserted(orderList.size() - datas.size(), datas.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The same row layout the other order lists reuse; here its default labels and buttons are
        // left as inflated.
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
        holder.orderCode.setText("订单号：" + orderList.get(position).getOrderCode());
        // Uses the car name directly, where the other lists join brand and system names.
        holder.orderBrandName.setText(orderList.get(position).getCarName());
        holder.serviceName.setText("所选服务：" + orderList.get(position).getServiceName());
        // The remaining time is shown as getLeftTime returns it, with no formatting in this
        // adapter.
        holder.orderRemainingTime.setText("剩余时间：" + orderList.get(position).getLeftTime());
        holder.orderNeedPay.setText("¥" + orderList.get(position).getTotalAmount());
        // Each handler reads the list at the position captured when the row was bound and hands
        // that order to the listener.
        holder.continuePayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //继续支付
                cancelServiceOrderListener.continuePaymentListener(orderList.get(position));
            }
        });
        holder.orderCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消订单
                cancelServiceOrderListener.cancelServiceOrderListener(orderList.get(position));
            }
        });
        holder.waitPayRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelServiceOrderListener.itemListener(orderList.get(position));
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
     * Holds only the views this list binds; the status label and amount caption keep their layout
     * text.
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
        }
    }

    /**
     * The three callbacks match the continue-payment button, the cancel button and a tap on the
     * card. Each one receives the order of the tapped row.
     */
    public interface OnClickCancelServiceOrderListener {
        void cancelServiceOrderListener(DataWaitPay.DataDTO.OrderListDTO order);

        void continuePaymentListener(DataWaitPay.DataDTO.OrderListDTO order);

        void itemListener(DataWaitPay.DataDTO.OrderListDTO order);
    }
}
