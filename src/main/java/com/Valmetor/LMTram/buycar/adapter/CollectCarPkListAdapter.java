/*
 * Shows only the cover image of each collected car, with one item_buy_car_pk row per entry of the
 * given list. No click handlers are set, and the adapter only reads the list.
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
import com.Valmetor.LMTram.mine.bean.CollectionBean;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CollectCarPkListAdapter extends RecyclerView.Adapter<CollectCarPkListAdapter.ViewHolder>{
    private Context context = null;
    private LayoutInflater inflater = null;
    /**
     * The empty default is replaced by the constructor argument, which is used as given, so its
     * current size is what getItemCount reports.
     */
    private List<CollectionBean.DataDTO.CollectListDTO> pkList = new ArrayList<>();

    public CollectCarPkListAdapter(Context context,List<CollectionBean.DataDTO.CollectListDTO> pkList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.pkList = pkList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = inflater.inflate(R.layout.item_buy_car_pk,viewGroup,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // ic_bu_car is shown while the cover loads and also when loading fails.
        Glide.with(context).load(pkList.get(position).getCarCover())
                .error(R.mipmap.ic_bu_car)
                .placeholder(R.mipmap.ic_bu_car).into(viewHolder.pkImg);
    }

    @Override
    public int getItemCount() {
        return pkList.size();
    }

    /**
     * Looks up the one cover ImageView once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView pkImg;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            pkImg = itemView.findViewById(R.id.pk_img);
        }
    }
}
