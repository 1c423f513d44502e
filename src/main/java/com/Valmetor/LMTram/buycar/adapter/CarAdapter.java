/*
 * Lists a brand's car series names as rows of text. The tapped row's position is passed to the
 * ItemListInter that the host sets through setOnItemClickListener. The list is kept by reference
 * and is never changed here.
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

public class CarAdapter extends RecyclerView.Adapter<CarAdapter.ViewHolder> {


    private Context context;
    private LayoutInflater inflater = null;
    List<CheckTheCarSeriesBaseOnTheBrandBean.DataDTO> dataDTOS;

    public CarAdapter(FragmentActivity context, List<CheckTheCarSeriesBaseOnTheBrandBean.DataDTO> dataDTOS) {
        this.dataDTOS = dataDTOS;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CarAdapter.ViewHolder(inflater.inflate(R.layout.item_recycle_buy_car, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.textCarAll.setText(dataDTOS.get(position).getSystemName());
        holder.textCarAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when the row was bound. The listener must be set
                // before any tap, because it is called without a null check.
                itemListInter.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataDTOS.size();
    }

    public void setOnItemClickListener(ItemListInter itemListInter) {
        this.itemListInter = itemListInter;
    }

    /**
     * Receives the row position boxed as an Integer, which the host can use to index its own
     * series list.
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

    private ItemListInter itemListInter;
}
