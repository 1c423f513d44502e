/*
 * Shows each car series name as a tappable text row. The tapped row's position is forwarded to a
 * listener registered through setOnItemClickListener. The adapter reports only the index, so the
 * caller looks up the matching series itself.
 */
package com.Valmetor.LMTram.buycar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.bean.CheckTheCarSeriesBaseOnTheBrandBean;

import java.util.List;

public class BuyCarAdapter extends RecyclerView.Adapter<BuyCarAdapter.ViewHolder> {

    private Context context = null;
    private ItemListInter itemListInter;
    private LayoutInflater inflater = null;
    /**
     * A null list is tolerated by getItemCount, which then reports no rows.
     */
    List<CheckTheCarSeriesBaseOnTheBrandBean.DataDTO> dataDTOS;

    public BuyCarAdapter(FragmentActivity activity, List<CheckTheCarSeriesBaseOnTheBrandBean.DataDTO> data) {
        this.dataDTOS = data;
        this.context = activity;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public BuyCarAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_recycle_buy_car, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BuyCarAdapter.ViewHolder holder, final int position) {
        holder.textCarAll.setText(dataDTOS.get(position).getSystemName());
        // setOnItemClickListener must be called before the first tap, because the listener is
        // invoked without a null check.
        holder.textCarAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemListInter.onItemClick(position);

            }
        });
    }

    @Override
    public int getItemCount() {
        return dataDTOS != null ? dataDTOS.size() : 0;
    }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    public void setOnItemClickListener(ItemListInter itemListInter) {
        this.itemListInter = itemListInter;
    }

    /**
     * Receives the zero-based index of the tapped row, boxed as an Integer.
     */
    public interface ItemListInter {
        void onItemClick(Integer position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textCarAll;

        public ViewHolder(View itemView) {
            super(itemView);


            textCarAll = itemView.findViewById(R.id.text_car_all);
        }
    }

}
