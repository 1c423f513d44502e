/*
 * Lists rentable cars in item_car_hire rows: cover image, range, seat count, name, price, plate
 * and total mileage. Two markers depend on string codes: an official badge when belong equals "3",
 * and a booked marker whenever ifBook is not "0". A tap on the row opens CarRentalDetailsActivity
 * with the car id under "id". Each car's labels fill a nested horizontal RecyclerView through
 * LabelViewAdapter, rebuilt on each bind. addData appends more cars to the held list and reports
 * only the new range.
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.carrental.CarRentalDetailsActivity;
import com.Valmetor.LMTram.carrental.data.DataCarRental;
import com.Valmetor.LMTram.carrental.fragment.LabelViewAdapter;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CarRentalAdapter extends RecyclerView.Adapter<CarRentalAdapter.ViewHolder> {
    private Context context=null;
    /**
     * The empty list set here is replaced in the constructor by the caller's list, which is then
     * used directly.
     */
    private List<DataCarRental.DataDTO.ListDTO> carList=new ArrayList<>();
    private LayoutInflater inflater=null;

    public CarRentalAdapter(Context context, List<DataCarRental.DataDTO.ListDTO> carList) {
        this.context = context;
        this.carList=carList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public CarRentalAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent without attaching, leaving attachment to the
        // RecyclerView.
        View               view = inflater.inflate(R.layout.item_car_hire, parent, false);
        CarRentalAdapter.ViewHolder holder = new CarRentalAdapter.ViewHolder(view);
        return holder;

    }

    /**
     * Appends at the end and reports the new rows as one range from the index of the first new
     * row. For example, 8 rows plus 4 new gives the range from 12 − 4 = 8 with a count of 4.
     */
    public void addData(List<DataCarRental.DataDTO.ListDTO> hasMoreList){
        carList.addAll(hasMoreList);
        notifyItemRangeInserted(carList.size()-hasMoreList.size(), hasMoreList.size());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(CarRentalAdapter.ViewHolder holder,
                                 int position) {
        // The image is made visible on every bind so a recycled row cannot stay hidden.
        holder.storeCarImgLinear.setVisibility(View.VISIBLE);
        Glide.with(context)
                .load(carList.get(position).getCover())
                .placeholder(R.mipmap.ic_bu_car)
                .error(R.mipmap.ic_bu_car)
                .into(holder.storeCarImgLinear);

        //续航
        holder.textCarEndurance.setText("续航"+ carList.get(position).getCarEnduranceMileage()+"公里");

        //座位数
        holder.textCarSaddle.setText(carList.get(position).getSeatNum() + "座");

        //租车名字
        holder.textCarName.setText(carList.get(position).getCarName());

        //租车租金
        holder.storeCarPrice.setText(carList.get(position).getPrice());
        // The plate is shown as sent, with no prefix or unit.
        holder.textLicenseNum.setText(carList.get(position).getLicensePlate());
        //租车总里程
        holder.storeCarMileage.setText(carList.get(position).getCarMileage() + "公里");


        // Only the exact string "3" shows the official badge, and every other value hides it; both
        // branches run so recycled rows reset. A null belong value throws NullPointerException.
        if(carList.get(position).getBelong().equals("3")){
            holder.officialSupportImg.setVisibility(View.VISIBLE);
        }else {
            holder.officialSupportImg.setVisibility(View.GONE);
        }


        // The marker is hidden only for exactly "0": "1", "2" or an empty string all show it. A
        // null ifBook value throws NullPointerException.
        if (carList.get(position).getIfBook().equals("0")){
            holder.carIsBookedImg.setVisibility(View.GONE);
        }else {
            holder.carIsBookedImg.setVisibility(View.VISIBLE);
        }

        //item点击事件
        holder.storeAllRoot.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                Intent                   intent = new Intent(context, CarRentalDetailsActivity.class);
                Bundle bundle = new Bundle();
                // Only the car id travels to the details screen, which receives none of the other
                // fields already shown in the row.
                bundle.putString("id", carList.get(position).getId());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });



        //标签
        List<String> labels=carList.get(position).getLabels();
       // A new horizontal layout manager and label adapter are built on each bind that has at
       // least one label. A car without labels drops the adapter, so a reused row shows none of
       // another car's labels.
       if(labels!=null&&labels.size()>0){
           //标签内容显示
           LabelViewAdapter labelViewAdapter = new LabelViewAdapter(context, labels);
           // A fresh horizontal manager is set on each bind that has labels, replacing any manager
           // left on a recycled row.
           holder.labelView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
           holder.labelView.setAdapter(labelViewAdapter);
       }else {
           holder.labelView.setAdapter(null);
       }
    }




    @Override
    public int getItemCount() {
        return carList.size();
    }



     /**
      * Caches the row's views once; the nested label list is reused across binds with a new
      * adapter each time.
      */
     class ViewHolder extends RecyclerView.ViewHolder {
        //租车图片
        ImageView storeCarImgLinear;
        //租车名
        TextView textCarName;
        //租车车牌
        TextView textLicenseNum;
        //租车总里程
        TextView storeCarMileage;
        //LinearLayout标签
        LinearLayout textLinearLayout;
        //汽车座位数
        TextView textCarSaddle;
        //汽车续航
        TextView textCarEndurance;
        //租车租金
        TextView storeCarPrice;
        //整个item布局
        LinearLayout storeAllRoot;

        RecyclerView labelView;
        /**
         * Its visibility is set on every bind from the belong code.
         */
        ImageView officialSupportImg;//官方支持租车图片
        /**
         * Its visibility is set on every bind from the ifBook code.
         */
        ImageView carIsBookedImg;//是否已预订




        public ViewHolder(View view) {
            super(view);
            storeCarImgLinear =view.findViewById(R.id.store_car_img_linear);
            textCarName=view.findViewById(R.id.text_car_name);
            textLicenseNum=view.findViewById(R.id.text_license_num);
            storeCarMileage=view.findViewById(R.id.text_store_car_mileage);
            textLinearLayout=view.findViewById(R.id.text_linear_layout);
            textCarSaddle=view.findViewById(R.id.text_car_saddle);
            textCarEndurance =view.findViewById(R.id.text_car_endurance);
            storeCarPrice=view.findViewById(R.id.text_store_car_price);
            storeAllRoot=view.findViewById(R.id.store_all_root);
            labelView=view.findViewById(R.id.label_view);
            officialSupportImg=view.findViewById(R.id.official_support_img);
            carIsBookedImg=view.findViewById(R.id.car_is_booked_img);

        }

    }
}
