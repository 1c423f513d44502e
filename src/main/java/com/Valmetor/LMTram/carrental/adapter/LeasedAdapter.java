/*
 * Binds leased-car records into rows of the item_audit layout for a RecyclerView, and each row
 * gets a Glide-loaded cover, the name, the plate, a daily-rent label and a visible contact button.
 * The list passed to the constructor is kept by reference and read on every bind and every count.
 * Tapping the contact button hands the item's belong value and its owner's contacts string to an
 * OnclickItemListener declared in ListedAdapter. That listener must be set through setItemListener
 * before any tap.
 */
package com.Valmetor.LMTram.carrental.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.carrental.data.DataLeased;
import com.bumptech.glide.Glide;

import java.util.List;

public class LeasedAdapter  extends RecyclerView.Adapter<LeasedAdapter.ViewHolder>{
    /**
     * The caller's own list reference: getItemCount and every bind read it directly, so a caller
     * that changes it must notify the adapter.
     */
    private List<DataLeased.DataDTO.ListDTO> carList;
    private LayoutInflater inflater = null;
    private Context context;
    /**
     * Only its contactRentUser callback is used here, and it stays null until setItemListener is
     * called.
     */
    private ListedAdapter.OnclickItemListener itemListener;


    public LeasedAdapter(Context context, List<DataLeased.DataDTO.ListDTO> carList) {
        this.context = context;
        this.carList = carList;
        this.inflater = LayoutInflater.from(context);
    }

    public void setItemListener(ListedAdapter.OnclickItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_audit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // ListedAdapter also inflates item_audit and reveals different buttons there, while this
        // adapter switches on only the contact button.
        holder.contactRentUser.setVisibility(View.VISIBLE);

        Glide.with(context)
                .load(carList.get(position).getCover())
                .placeholder(R.mipmap.ic_bu_car) //占位图
                .error(R.mipmap.ic_bu_car)       //加载错误图
                .into(holder.carCoverImg);
        holder.carName.setText(carList.get(position).getCarName());
        holder.carLicenseNum.setText(carList.get(position).getLicensePlate());
        String price = carList.get(position).getPrice();
        // The price label is filled only when the price is non-null and non-empty, and cleared
        // otherwise. For example, "120" becomes "租金：120元/天".
        if(null != price&& !price.isEmpty()){
            holder.carPrice.setText("租金："+carList.get(position).getPrice()+"元/天");
            holder.carPrice.getPaint().setFakeBoldText(true);
        } else {
            holder.carPrice.setText("");
        }

        // The handler keeps the position from bind time and looks up the item at that index when
        // tapped, reading the contacts string through getCarOwnerInfo.
        holder.contactRentUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String belong = carList.get(position).getBelong();
                String phone = carList.get(position).getCarOwnerInfo().getContacts();
                itemListener.contactRentUser(belong,phone);
            }
        });
    }

    @Override
    public int getItemCount() {
        return carList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView contactRentUser;
        TextView carPrice;
        ImageView carCoverImg;
        TextView carName;
        TextView carLicenseNum;
        LinearLayout itemSellingCarLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            contactRentUser = itemView.findViewById(R.id.contact_rent_user);
            carPrice = itemView.findViewById(R.id.car_price);
            carCoverImg = itemView.findViewById(R.id.car_cover_img);
            carName = itemView.findViewById(R.id.car_name);
            carLicenseNum = itemView.findViewById(R.id.car_license_num);
            itemSellingCarLayout = itemView.findViewById(R.id.item_selling_car_layout);
        }
    }
}
