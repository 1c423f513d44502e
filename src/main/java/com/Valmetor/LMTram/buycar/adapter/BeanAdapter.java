/*
 * Shows each brand name from an AllVehicleBrandsBean.DataDTO list as a tappable row. A tap passes
 * the row's position to the registered ItemListInter, and the caller looks the brand up in its own
 * list.
 */
package com.Valmetor.LMTram.buycar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.bean.AllVehicleBrandsBean;

import java.util.List;

public class BeanAdapter extends RecyclerView.Adapter<BeanAdapter.ViewHolder> {
    List<AllVehicleBrandsBean.DataDTO> dataDTOS;
    private Context context;
    private LayoutInflater inflater = null;
    public BeanAdapter(FragmentActivity activity, List<AllVehicleBrandsBean.DataDTO> data) {
        // The list is stored by reference, so changes the caller makes to it appear here after the
        // caller notifies the adapter.
        dataDTOS =data;
        context =activity;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_recycle_buy_car, parent, false);
        return  new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder( ViewHolder  holder, int position) {
        holder.textCarAll.setText(dataDTOS.get(position).getBrandName());
        holder.textCarAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends the position captured when the row was bound. The listener has to be set
                // before any tap.
                itemListInter.onItemClick(position);

            }
        });
    }

    @Override
    public int getItemCount() {
        return dataDTOS.size();
    }
    private ItemListInter itemListInter;



    public void setOnItemClickListener(ItemListInter itemListInter) {
        this.itemListInter = itemListInter;



    }
    /**
     * Called with the adapter position of the tapped brand name.
     */
    public interface ItemListInter {
        void onItemClick(Integer position);
    }
    public class ViewHolder extends RecyclerView.ViewHolder   {

        TextView textCarAll;
        public ViewHolder(View view) {
            super(view);
            textCarAll = view.findViewById(R.id.text_car_all);
        }
    }
}
