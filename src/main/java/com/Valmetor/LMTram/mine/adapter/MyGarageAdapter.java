/*
 * Lists the user's cars, showing brand and series, series and model, plate, a detail image, the
 * default-car marker and one certification-state label per row. A tap on the default marker
 * changes no data here; it posts a MyGarageEvent on the default EventBus carrying the car id and a
 * code. A tap on the more icon passes the whole car bean to the ItemListInter listener. For
 * uncertified cars, the "not certified" label opens AddVehicleActivity for that car id. addData
 * appends further cars to the caller's list.
 */
package com.Valmetor.LMTram.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.mine.AddVehicleActivity;
import com.Valmetor.LMTram.mine.MyGarageActivity;
import com.Valmetor.LMTram.mine.bean.MyGarageBean;
import com.Valmetor.LMTram.mine.event.MyGarageEvent;
import com.bumptech.glide.Glide;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyGarageAdapter extends RecyclerView.Adapter<MyGarageAdapter.ViewHolder> {
    private Context context;
    /**
     * Package-private and held by reference, so addData and getItemCount work on the caller's own
     * list.
     */
    List<MyGarageBean.DataDTO.ListDTO> dataDTOS ;
    private LayoutInflater inflater = null;

    public MyGarageAdapter(MyGarageActivity context,List<MyGarageBean.DataDTO.ListDTO> dataDTOS) {
        this.dataDTOS = dataDTOS;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyGarageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_my_garage, parent, false);
        return new MyGarageAdapter.ViewHolder(view);
    }

    //定义接口
    public interface ItemListInter{
        //more事件
        void onItemMoreClick(MyGarageBean.DataDTO.ListDTO car);
    }
    private MyGarageAdapter.ItemListInter itemListInter;

    //获取接口实例
    public void setOnItemClickListener(MyGarageAdapter.ItemListInter itemListInter){
        this.itemListInter = itemListInter;
    }
    @Override
    public void onBindViewHolder(@NonNull MyGarageAdapter.ViewHolder holder, final int position) {
        // The title line is brand + " " + series and the second line is series + " " + model. For
        // example, brand "A", series "B" and model "C" give "A B" and "B C".
        holder.name.setText(dataDTOS.get(position).getBrandName()+" "+dataDTOS.get(position).getSystemName());
        holder.model.setText(dataDTOS.get(position).getSystemName()+" "+dataDTOS.get(position).getModelName());
        holder.plate.setText(dataDTOS.get(position).getCarLicense());
        String imageUrl = dataDTOS.get(position).getDetailImgUrl();
        // Glide is called only for a non-null, non-empty URL; otherwise the image view is not
        // touched in this bind.
        if (imageUrl != null && !imageUrl.isEmpty()){
            Glide.with(context).load(imageUrl).into(holder.image);
            }

        // "0" shows the unselected icon and hides the often-used tag; any other value shows the
        // selected icon and the tag.
        if (dataDTOS.get(position).getIsDefault().equals("0")){
            holder.imageNot.setImageResource(R.mipmap.ic_garage_selected_not);
            holder.oftenUsedCar.setVisibility(View.GONE);
        }else {
            holder.imageNot.setImageResource(R.mipmap.ic_garage_selected_yes);
            holder.oftenUsedCar.setVisibility(View.VISIBLE);
        }
        String certifiedStatus = dataDTOS.get(position).getIsCertified();
        // Every state view is hidden and the more icon shown before the switch, so a recycled row
        // keeps nothing from its last car. A status outside "0" to "3" leaves all labels hidden.
        holder.noCertify.setVisibility(View.GONE);
        holder.certifying.setVisibility(View.GONE);
        holder.authentication.setVisibility(View.GONE);
        holder.certifyImg.setVisibility(View.GONE);
        holder.certifyFail.setVisibility(View.GONE);
        holder.moreGarage.setVisibility(View.VISIBLE);
        // The mapping is "0" for the underlined not-certified link, "1" for certifying with the
        // more icon hidden, "2" for the certified label plus badge, and "3" for the underlined
        // failed label.
        if (certifiedStatus.equals("0")){
            holder.noCertify.setVisibility(View.VISIBLE);
            holder.noCertify.getPaint().setUnderlineText(true);
        }else if (certifiedStatus.equals("1")){
            holder.certifying.setVisibility(View.VISIBLE);
            holder.moreGarage.setVisibility(View.GONE);
        }else if (certifiedStatus.equals("2")){
            holder.authentication.setVisibility(View.VISIBLE);
            holder.certifyImg.setVisibility(View.VISIBLE);
        }else if (certifiedStatus.equals("3")){
            holder.certifyFail.setVisibility(View.VISIBLE);
            holder.certifyFail.getPaint().setUnderlineText(true);
        }

        holder.noCertify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddVehicleActivity.class);
                // Opens the add-vehicle screen with "addCar" set to "3" and this car's id under
                // "id".
                intent.putExtra("addCar","3");
                intent.putExtra("id",dataDTOS.get(position).getId());
                context.startActivity(intent);
            }
        });

        holder.imageNot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A current default ("1") posts code 2, and any other value posts code 1. The list
                // and the icon stay unchanged until the data is rebound.
                if (dataDTOS.get(position).getIsDefault().equals("1")){
                    EventBus.getDefault().post(new MyGarageEvent(dataDTOS.get(position).getId(),2));
                }else {
                    EventBus.getDefault().post(new MyGarageEvent(dataDTOS.get(position).getId(),1));
                }
            }
        });

        holder.moreGarage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the listener the bean object itself rather than its position.
                MyGarageBean.DataDTO.ListDTO carData = dataDTOS.get(position);
                itemListInter.onItemMoreClick(carData);
            }
        });
    }

    public void addData(List<MyGarageBean.DataDTO.ListDTO> list) {
        // The start index is taken before addAll so the announced range is exact: 8 existing cars
        // plus 4 new ones notify rows 8 to 11.
        int start = dataDTOS.size();
        dataDTOS.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public int getItemCount() {
        return dataDTOS.size();
    }

    /**
     * Caches the row's child views once at inflation; onBindViewHolder toggles the certification
     * views among them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView image,moreGarage,imageNot,oftenUsedCar,certifyImg;
        TextView name,model,plate,authentication,noCertify,certifying,certifyFail;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_garage_head);
            name = itemView.findViewById(R.id.text_garage_name);
            model = itemView.findViewById(R.id.text_garage_name_model);
            plate = itemView.findViewById(R.id.text_garage_license_plate);
            authentication = itemView.findViewById(R.id.text_garage_authentication);
            imageNot = itemView.findViewById(R.id.image_garage_selected_not);
            moreGarage = itemView.findViewById(R.id.more_action_garage);
            noCertify = itemView.findViewById(R.id.no_certify);
            certifying = itemView.findViewById(R.id.certifying);
            certifyFail = itemView.findViewById(R.id.certify_fail);
            oftenUsedCar = itemView.findViewById(R.id.off_used_car);
            certifyImg = itemView.findViewById(R.id.certify_img);
        }
    }
}
