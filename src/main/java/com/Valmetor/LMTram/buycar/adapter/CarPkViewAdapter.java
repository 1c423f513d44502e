/*
 * Fills a RecyclerView of cars to compare from a caller-supplied list of DataCarCompare.DataDTO,
 * with one item_pk_view_list row per entry. onBindViewHolder loads the cover with Glide, sets name
 * and price, and shows or hides several views from "1"/"2" string flags on the entry. Taps on the
 * contract, pin and collect views go out through ItemClickListener, which must be set before any
 * of those views is tapped. The collect tap first checks for a stored access token and opens
 * LoginActivity when there is none.
 */
package com.Valmetor.LMTram.buycar.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.conversation.utils.ToastUtils;
import com.Valmetor.LMTram.data.DataCarCompare;
import com.Valmetor.LMTram.login.LoginActivity;
import com.bumptech.glide.Glide;

import java.util.List;

public class CarPkViewAdapter extends RecyclerView.Adapter<CarPkViewAdapter.ViewHolder> {

    private Context context = null;
    private LayoutInflater inflater = null;
    /**
     * The caller's list, held by reference: getItemCount reads its size, and the collect click
     * writes the new flag back into its entries, so the caller sees the change.
     */
    private List<DataCarCompare.DataDTO> dataList;

    public CarPkViewAdapter(Context context,List<DataCarCompare.DataDTO> dataList) {
        this.context = context;
        this.dataList = dataList;
        inflater = LayoutInflater.from(context);
    }
    //定义一个内部回调接口
    public interface ItemClickListener{
        /**
         * Fired when the contract text is tapped; that text is only visible when the entry's
         * belong flag is "2".
         */
        void onClickListener(DataCarCompare.DataDTO data);
        /**
         * Fired after the collect flag has already been flipped on the entry, so the receiver
         * reads the new value.
         */
        void collectListener(DataCarCompare.DataDTO data);
        /**
         * Fired from the pin image with the entry and the position it was bound at.
         */
        void stayLeftListener(DataCarCompare.DataDTO data,int position);
    }

    /**
     * Stays null until setItemClickListener is called, and the contract, pin and collect handlers
     * all call it, so it must be set before the list is shown.
     */
    private  ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull  ViewGroup viewGroup, int i) {
        View v = inflater.inflate(R.layout.item_pk_view_list,viewGroup,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // ic_bu_car is shown while the cover loads and also when loading fails.
        Glide.with(context).load(dataList.get(position).getCarCover())
                .error(R.mipmap.ic_bu_car)
                .placeholder(R.mipmap.ic_bu_car).into(holder.carImg);
        holder.carName.setText(dataList.get(position).getCarName());
        holder.carPrice.setText(dataList.get(position).getCarPrice());
        // A self flag of "1" hides the contract layout with INVISIBLE, which keeps its space in
        // the row; any other value shows it.
        if (dataList.get(position).getCarIfSelf().equals("1")){
            holder.tvContractLayout.setVisibility(View.INVISIBLE);
        }else {
            holder.tvContractLayout.setVisibility(View.VISIBLE);
        }
        // A belong flag of "2" shows the contract text; any other value removes it with GONE, so
        // it takes no space.
        if (dataList.get(position).getCarBelong().equals("2")){
            holder.tvContract.setVisibility(View.VISIBLE);
        }else {
            holder.tvContract.setVisibility(View.GONE);
        }
        // The booking badge shows only for flag "1".
        if (dataList.get(position).getCarIfBook().equals("1")){
            holder.ifBook.setVisibility(View.VISIBLE);
        }else {
            holder.ifBook.setVisibility(View.GONE);
        }
       // The icon follows the collect flag at bind time; the click handler below keeps the icon
       // and the flag in step.
       if (dataList.get(position).getCarIsCollect().equals("1")){
           holder.collectImg.setImageResource(R.drawable.car_pk_collect);
       }else {
           holder.collectImg.setImageResource(R.drawable.car_pk_un_collect);
       }
        // Handlers are set again on every bind, so a recycled holder always acts on the entry it
        // now shows.
        holder.tvContract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onClickListener(dataList.get(position));
            }
        });
        holder.tvConsult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only shows a fixed toast, passing 2000 as the second argument; no listener is
                // called.
                ToastUtils.showToast("因系统升级，在线聊天功能暂时无法使用",2000);
            }
        });
        holder.stayLeftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.stayLeftListener(dataList.get(position),position);
            }
        });
        holder.collectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The token is read from the "UserInformation" preferences under "access_token"
                // with an empty default, so a missing key and an empty value both lead to the
                // login screen.
                SharedPreferences sharedPreferences = context.getSharedPreferences("UserInformation", Activity.MODE_PRIVATE);
                String token = sharedPreferences.getString("access_token","");
                if (token==null||token.isEmpty()){
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }else {
                    // "1" becomes "0" and any other value becomes "1"; the icon is set here
                    // directly, so no rebind is needed.
                    if (dataList.get(position).getCarIsCollect().equals("1")){
                        dataList.get(position).setCarIsCollect("0");
                        holder.collectImg.setImageResource(R.drawable.car_pk_un_collect);
                    }else {
                        dataList.get(position).setCarIsCollect("1");
                        holder.collectImg.setImageResource(R.drawable.car_pk_collect);
                    }
                    // Reached only in the logged-in branch; when login is shown instead, the
                    // listener hears nothing and the flag is unchanged.
                    itemClickListener.collectListener(dataList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up each view once per inflated row, so binding never calls findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView stayLeftImg,carImg,ifBook,collectImg;
        TextView carName,carPrice,tvContract,tvConsult;
        LinearLayout tvContractLayout;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            stayLeftImg = itemView.findViewById(R.id.stay_left_img);
            carImg = itemView.findViewById(R.id.car_img);
            collectImg = itemView.findViewById(R.id.collect_img);
            ifBook = itemView.findViewById(R.id.if_book);
            carName = itemView.findViewById(R.id.car_name);
            carPrice = itemView.findViewById(R.id.car_price);
            tvContract = itemView.findViewById(R.id.tv_contract);
            tvConsult = itemView.findViewById(R.id.tv_consult);
            tvContractLayout = itemView.findViewById(R.id.tv_contract_layout);
        }
    }
}
