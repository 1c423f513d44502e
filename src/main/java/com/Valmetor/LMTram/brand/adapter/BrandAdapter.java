/*
 * Lists vehicle brands as rows of logo and name. A tap on any row passes the brand's id, its name
 * and the whole brand list to the single listener registered through setOnItemClickListener, and
 * that listener decides what happens next.
 */
package com.Valmetor.LMTram.brand.adapter;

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
import com.Valmetor.LMTram.buycar.bean.AllVehicleBrandsBean;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.ViewHolder> {

    private LayoutInflater inflater = null;
    private Context context = null;
    private List<AllVehicleBrandsBean.DataDTO> brandList = new ArrayList<>();
    private ItemListInter itemListInter;

    /**
     * Keeps the caller's list itself and builds the inflater once from the given context, for
     * reuse by every row.
     */
    public BrandAdapter(Context context, List<AllVehicleBrandsBean.DataDTO> brandList) {
        this.context = context;
        this.brandList = brandList;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout = inflater.inflate(R.layout.item_brand, parent, false);
        return new ViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.brandName.setText(brandList.get(position).getBrandName());
        // One image stands in both while loading and when the load fails.
        Glide.with(context).load(brandList.get(position).getImgUrl())
                .placeholder(R.mipmap.ic_bu_car).error(R.mipmap.ic_bu_car)
                .into(holder.brandIcon);

        // A listener must be registered before the first tap, since the click calls it without a
        // check.
        holder.brandLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转详情，传递id参数
                itemListInter.onItemClick(brandList.get(position).getId(),
                        brandList.get(position).getBrandName(),brandList);

            }
        });
    }

    @Override
    public int getItemCount() {
        return brandList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView brandIcon;
        TextView brandName;
        LinearLayout brandLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            brandIcon = itemView.findViewById(R.id.brand_icon);
            brandName = itemView.findViewById(R.id.brand_title);
            brandLayout = itemView.findViewById(R.id.brand_linear_layout);
        }
    }

    /**
     * RecycleView点击监听
     */
    public interface ItemListInter {
        /**
         * Receives the tapped brand's id and name plus the full list the adapter is showing.
         */
        void onItemClick(String id,String brandName,List<AllVehicleBrandsBean.DataDTO> brandList);
    }
    public void setOnItemClickListener(ItemListInter listInter) {
        itemListInter = listInter;
    }
}
