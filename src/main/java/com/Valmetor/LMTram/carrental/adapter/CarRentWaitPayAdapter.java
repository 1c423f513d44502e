/*
 * Shows pending-payment car-rental orders in the same item_wait_pay rows as the paid list, filling
 * in car details, remaining time and the amount due in 元. The caller's list is kept as-is, and
 * addData appends to it and reports the inserted range. The adapter starts no screens itself: each
 * of its three clickable parts (continue payment, cancel, and the whole row) calls a different
 * method of the one listener set through setCancelServiceOrderListener, passing the order at that
 * row.
 */
package com.Valmetor.LMTram.carrental.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.carrental.data.DataCarRentWaitPay;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * CarRentWaitPayAdapter 租车待付款适配器
 */
public class CarRentWaitPayAdapter extends RecyclerView.Adapter<CarRentWaitPayAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater=null;


    /**
     * The caller's list is kept by reference, so orders appended through addData also appear in
     * the caller's list.
     */
    private List<DataCarRentWaitPay.DataDTO.OrderListDTO>orderList;

    /**
     * Null until setCancelServiceOrderListener is called; all three click handlers call it
     * directly.
     */
    private OnClickCancelServiceOrderListener cancelServiceOrderListener;




    public CarRentWaitPayAdapter(Context context, List<DataCarRentWaitPay.DataDTO.OrderListDTO>orderList) {
        this.context = context;
        this.orderList=orderList;
        inflater = LayoutInflater.from(context);
    }

    /**
     * One interface handles all row actions: cancelServiceOrderListener for the cancel button,
     * continuePaymentListener for the pay button, and itemListener for a tap elsewhere on the row.
     */
    public interface   OnClickCancelServiceOrderListener {
        void             cancelServiceOrderListener(DataCarRentWaitPay.DataDTO.OrderListDTO order);
        void             continuePaymentListener(DataCarRentWaitPay.DataDTO.OrderListDTO order);
        void             itemListener(DataCarRentWaitPay.DataDTO.OrderListDTO order);
    }

    public void setCancelServiceOrderListener (OnClickCancelServiceOrderListener cancelServiceOrder){
        this.cancelServiceOrderListener=cancelServiceOrder;
    }

    /**
     * Appends at the end and reports the new rows as one range from the index of the first new
     * row. For example, 20 rows plus 10 new gives the range from 30 − 10 = 20 with a count of 10.
     */
    public void addData(List<DataCarRentWaitPay.DataDTO.OrderListDTO> hasMoreList){
        orderList.addAll(hasMoreList);
        notifyItemRangeInserted(orderList.size()-hasMoreList.size(), hasMoreList.size());
    }

    @Override
    public CarRentWaitPayAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the same layout as the paid adapter; unlike there, the pay and cancel buttons
        // keep the layout's own text.
        View               view = inflater.inflate(R.layout.item_wait_pay, parent, false);
        CarRentWaitPayAdapter.ViewHolder holder = new CarRentWaitPayAdapter.ViewHolder(view);
        return holder;

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(CarRentWaitPayAdapter.ViewHolder holder, int position) {
        // ic_bu_car fills the image both while the cover loads and when the load fails.
        Glide.with(context)
                .load(orderList.get(position).getCover())
                .placeholder(R.mipmap.ic_bu_car)
                .error(R.mipmap.ic_bu_car)
                .into(holder.orderImg);
        //订单号
        holder.orderCode.setText("订单号：" + orderList.get(position).getOrderCode());
        //车名
        holder.orderBrandName.setText(orderList.get(position).getCarName());
        //隐藏车辆类型
        holder.serviceName.setVisibility(View.GONE);
        //总里程布局显示
        holder.carMileageLayout.setVisibility(View.VISIBLE);
        //可坐人数布局显示
        holder.carSaddleLayout.setVisibility(View.VISIBLE);
        //总里程
        holder.carMileage.setText(orderList.get(position).getCarMileage() + "公里");
        //续航里程
        holder.carEnduranceMileage.setText("续航" + orderList.get(position).getCarEnduranceMileage() + "公里");
        //可坐人数
        holder.carSaddle.setText(orderList.get(position).getSeatNum() + "座");
        //剩余时间
        holder.orderRemainingTime.setText("剩余时间：" + orderList.get(position).getLeftTime());
        //应付款
        holder.orderNeedPay.setText(orderList.get(position).getTotalAmount() + "元");

        // The position captured at bind time is used when tapped, so each handler reads whichever
        // order sits at that index then.
        holder.continuePayment.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                cancelServiceOrderListener.continuePaymentListener(orderList.get(position));
            }
        });
        // Cancelling is left entirely to the listener; the adapter neither removes the row nor
        // notifies a change here.
        holder.orderCancel.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                cancelServiceOrderListener.cancelServiceOrderListener(orderList.get(position));
            }
        });
        //item点击事件
        holder.waitPayRoot.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                cancelServiceOrderListener.itemListener(orderList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }



    /**
     * Caches the row's views at creation time so that binding does no lookups.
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
