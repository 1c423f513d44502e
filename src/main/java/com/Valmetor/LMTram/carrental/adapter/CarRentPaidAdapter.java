/*
 * Shows paid car-rental orders as rows of the item_wait_pay layout and relabels that layout's
 * fields for the paid state. The adapter keeps the caller's order list and reads it by position on
 * every bind; addData grows that same list and tells the RecyclerView which rows are new. Tapping
 * the view-order button or anywhere on the row opens CarRentalPaidOrderActivity with the order's
 * id under "order_id". The refund button instead passes the tapped order to the listener given
 * through setRequestRefundListener, and it is hidden once an order's schedule value reaches 3.
 */
package com.Valmetor.LMTram.carrental.adapter;

import android.annotation.SuppressLint;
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

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.carrental.CarRentalPaidOrderActivity;
import com.Valmetor.LMTram.carrental.data.DataCarRentPaid;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * CarRentPaidAdapter 租车已付款适配器
 */
public class CarRentPaidAdapter extends RecyclerView.Adapter<CarRentPaidAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater=null;
    /**
     * Holds the list passed to the constructor, not a copy, so addData also grows the caller's
     * list and every bind reads from it by position.
     */
    private List<DataCarRentPaid.DataDTO.OrderListDTO>orderList;

    /**
     * Stays null until setRequestRefundListener is called; the refund click handler calls it with
     * no null check.
     */
    private OnClickRequestRefundListener requestRefundListener;


    public CarRentPaidAdapter(Context context,List<DataCarRentPaid.DataDTO.OrderListDTO>orderList) {
        this.context = context;
        this.orderList=orderList;
        inflater = LayoutInflater.from(context);
    }
    /**
     * Callback for the refund button; it receives the whole order at the tapped row so the caller
     * can read any field it needs.
     */
    public interface   OnClickRequestRefundListener {
        void             requestRefundListener(DataCarRentPaid.DataDTO.OrderListDTO order);
    }

    public void setRequestRefundListener (OnClickRequestRefundListener request){
        this.requestRefundListener=request;
    }

    /**
     * Appends at the end and reports the new rows as one range from the index of the first new
     * row. For example, 10 rows plus 5 new gives the range from 15 − 5 = 10 with a count of 5.
     */
    public void addData(List<DataCarRentPaid.DataDTO.OrderListDTO> hasMoreList){
        orderList.addAll(hasMoreList);
        notifyItemRangeInserted(orderList.size()-hasMoreList.size(), hasMoreList.size());
    }

    @Override
    public CarRentPaidAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; passing parent still
        // lets the layout's own size parameters apply.
        View               view = inflater.inflate(R.layout.item_wait_pay, parent, false);
        CarRentPaidAdapter.ViewHolder holder = new CarRentPaidAdapter.ViewHolder(view);
        return holder;

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(CarRentPaidAdapter.ViewHolder holder, int position) {
        // The cover loads asynchronously; ic_bu_car shows while loading and again if the load
        // fails, so the image is never left empty.
        Glide.with(context)
                .load(orderList.get(position).getCover())
                .placeholder(R.mipmap.ic_bu_car)
                .error(R.mipmap.ic_bu_car)
                .into(holder.orderImg);
        // The layout is shared with the wait-pay list, so every bind overwrites its labels with
        // the paid-state wording.
        holder.disbursements.setText("实付款");
        holder.paid.setText("已付款");
        // INVISIBLE rather than GONE keeps the space of the remaining-time field, so the row's
        // layout does not shift.
        holder.orderRemainingTime.setVisibility(View.INVISIBLE);//隐藏距离结束
        holder.orderCode.setText("订单号："+orderList.get(position).getOrderCode());
        holder.orderBrandName.setText(orderList.get(position).getBrandName() + " " + orderList.get(position).getSystemName());
        holder.serviceName.setVisibility(View.GONE);//车辆类型隐藏
        // Both info blocks are made visible on every bind, so a recycled row always shows them.
        holder.carMileageLayout.setVisibility(View.VISIBLE);
        holder.carSaddleLayout.setVisibility(View.VISIBLE);
        holder.carMileage.setText(orderList.get(position).getCarMileage() + "公里");
        holder.carEnduranceMileage.setText("续航" + orderList.get(position).getCarEnduranceMileage() + "公里");
        holder.carSaddle.setText(orderList.get(position).getSeatNum() + "座");
        // The amount is shown exactly as the server string, with no unit added, unlike the
        // wait-pay list, which appends 元.
        holder.orderNeedPay.setText(orderList.get(position).getTotalAmount());
        holder.continuePayment.setText("查看订单");
        holder.orderCancel.setText("申请退款");
        //订单进度达到3及以上时不可申请退款
        if(Integer.parseInt(orderList.get(position).getSchedule())>=3){
            // The schedule string is parsed as an int: "2" keeps the button, while "3" or "5"
            // hides it. A non-numeric value throws NumberFormatException while binding. Both
            // branches set visibility because a recycled row would otherwise keep the last order's
            // state.
            holder.orderCancel.setVisibility(View.GONE);//隐藏申请退款
        }else {
            holder.orderCancel.setVisibility(View.VISIBLE);
        }

        // The listener captures the position given at bind time, so if rows are inserted above
        // without a rebind, a tap reads the order now stored at that index.
        holder.continuePayment.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                Intent                   intent = new Intent(context, CarRentalPaidOrderActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("order_id", orderList.get(position).getId());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        holder.orderCancel.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                // Passes the order object itself, not its id, to the listener.
                requestRefundListener.requestRefundListener(orderList.get(position));
            }
        });
        //item点击事件
        holder.waitPayRoot.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {

                    Intent                   intent = new Intent(context, CarRentalPaidOrderActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("order_id",orderList.get(position).getId());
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
     * Looks up every view once when the row is created, so binds only set values and do not search
     * the view tree.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView orderCode;
        //待出行
        TextView sureLeave;
        //继续支付
        TextView continuePayment;
        //订单车名
        TextView orderBrandName;
        TextView serviceName;
        //订单剩余时间
        TextView orderRemainingTime;
        //应付款
        TextView orderNeedPay;
        //订单图片
        ImageView orderImg;
        //取消订单
        TextView orderCancel;
        //已付款
        TextView paid;
        //实付款
        TextView disbursements;
        //里程
        LinearLayout carMileageLayout;
        //座位
        LinearLayout carSaddleLayout;
        //总里程
        TextView carMileage;
        //续航
        TextView carEnduranceMileage;
        //可坐人数
        TextView carSaddle;
        //天窗 没有隐藏
        TextView carSkylight;

        RelativeLayout waitPayRoot;


        public ViewHolder(View view) {
            super(view);
            waitPayRoot=view.findViewById(R.id.wait_pay_root);
            orderCode=view.findViewById(R.id.order_code);
            sureLeave=view.findViewById(R.id.sure_leave);
            continuePayment=view.findViewById(R.id.continue_payment);
            orderBrandName=view.findViewById(R.id.order_brand_name);
            serviceName=view.findViewById(R.id.service_name);
            orderRemainingTime=view.findViewById(R.id.order_remaining_time);
            orderNeedPay=view.findViewById(R.id.order_need_pay);
            orderImg= view.findViewById(R.id.order_img);
            //取消订单
            orderCancel=view.findViewById(R.id.order_cancel);
            //已付款
            paid=view.findViewById(R.id.wait_pay);
            //实付款
            disbursements=view.findViewById(R.id.need_pay);
            carMileageLayout=view.findViewById(R.id.car_mileage_layout);
            carSaddleLayout=view.findViewById(R.id.car_saddle_layout);
            //总里程
            carMileage=view.findViewById(R.id.car_mileage);
            //续航
            carEnduranceMileage=view.findViewById(R.id.car_endurance_mileage);
            //可坐人数
            carSaddle=view.findViewById(R.id.car_saddle);
            //天窗 没有隐藏
            carSkylight=view.findViewById(R.id.car_skylight);
        }


    }
}
