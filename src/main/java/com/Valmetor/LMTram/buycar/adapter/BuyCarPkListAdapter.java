/*
 * Shows the cover image of each car in the compare selection as a plain list of images. The car
 * placeholder is used both while an image loads and when loading fails. The list is kept by
 * reference, so the host's changes appear once it notifies this adapter.
 */
package com.Valmetor.LMTram.buycar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.bean.VehicleListBean;
import com.bumptech.glide.Glide;

import java.util.List;

public class BuyCarPkListAdapter extends RecyclerView.Adapter<BuyCarPkListAdapter.ViewHolder> {
    private Context context = null;
    /**
     * The same list object the caller passed in; the item count follows its current size.
     */
    private List<VehicleListBean.DataDTO.CarListDTO> pkList;
    private LayoutInflater inflater = null;

    public BuyCarPkListAdapter(Context context, List<VehicleListBean.DataDTO.CarListDTO> pkList) {
        this.context = context;
        this.pkList = pkList;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_buy_car_pk,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each row shows only the car's cover; no click handling is attached.
        Glide.with(context)
                .load(pkList.get(position).getCarCover())
                .error(R.mipmap.ic_bu_car)
                .placeholder(R.mipmap.ic_bu_car)
                .into(holder.pkImg);
    }

    @Override
    public int getItemCount() {
        return pkList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        ImageView pkImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            pkImg = itemView.findViewById(R.id.pk_img);
        }
    }
}
