/*
 * Shows car series names as selectable text items, with at most one selected at a time, tracked by
 * the index currentSelect. A series name given to the constructor is applied only when
 * notifyChange is called: it moves the matching entry to the front and selects index 0. Tapping an
 * item selects it, or clears it if it was already selected, and reports the choice through
 * OnClickItemListener, sending empty strings on clear; the listener must be set first.
 */
package com.Valmetor.LMTram.buycar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.bean.CheckTheCarSeriesBaseOnTheBrandBean;

import java.util.Collections;
import java.util.List;

public class CarVehicleChildAdapter extends RecyclerView.Adapter<CarVehicleChildAdapter.ViewHolder>{
    private Context context = null;
    private LayoutInflater inflater = null;
    /**
     * -1 means nothing is selected; otherwise it is the adapter position of the highlighted item.
     */
    private int currentSelect =-1;
    /**
     * Written on every click but never read.
     */
    private int lastSelect = -1;
    /**
     * Held by reference, and notifyChange reorders it in place, so the caller sees the new order.
     */
    private List<CheckTheCarSeriesBaseOnTheBrandBean.DataDTO> carSystemList;
    /**
     * Set to null after notifyChange uses it, so the reorder and preselection happen only once.
     */
    private String carSystemName ;

    public CarVehicleChildAdapter(Context context, List<CheckTheCarSeriesBaseOnTheBrandBean.DataDTO> carSystemList,String carSystemName) {
        this.context = context;
        this.carSystemList = carSystemList;
        this.carSystemName = carSystemName;
        inflater = LayoutInflater.from(context);
    }

    public interface OnClickItemListener{
        void itemListener(String id,String name);
    }
    private OnClickItemListener itemListener;

    public void setItemListener(OnClickItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void notifyChange(){
        // With a null or empty name the method does nothing and does not rebind.
        if (carSystemName != null && !carSystemName.isEmpty()){
            for (int i =0;i<carSystemList.size();i++){
                if (carSystemName.equals(carSystemList.get(i).getSystemName())){
                    // Rotating the sublist [0, i] left by i moves the match to the front and
                    // shifts the entries before it back by one; the rest stay in place. Example:
                    // A,B,C,D with the match C at i=2: the sublist A,B,C rotated by -2 gives
                    // C,A,B, so the list becomes C,A,B,D.
                    Collections.rotate(carSystemList.subList(0,i+1),(-i));
                    break;
                }
            }
            // Runs whether or not a match was found, so when nothing matches, index 0 is selected
            // anyway.
            carSystemName = null;
            currentSelect = 0;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = inflater.inflate(R.layout.item_buy_car_system_child,viewGroup,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        final String systemName = carSystemList.get(position).getSystemName();
        viewHolder.selectCarSystemName.setText(systemName);
        // The selected state drives the item's background and the colour swap below.
        if (currentSelect==position){
            viewHolder.selectCarSystemName.setSelected(true);
            viewHolder.selectCarSystemName.setTextColor(context.getResources().getColor(R.color.color_1BC1C3));
        }else {
            viewHolder.selectCarSystemName.setSelected(false);
            viewHolder.selectCarSystemName.setTextColor(context.getResources().getColor(R.color.color_1B2123));
        }
        viewHolder.selectCarSystemName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the selected state set at bind time: tapping the highlighted item clears
                // the selection, and tapping any other item moves the selection there.
                if (!viewHolder.selectCarSystemName.isSelected()){
                    itemListener.itemListener(carSystemList.get(position).getId(),systemName);
                    lastSelect = currentSelect;
                    currentSelect = position;
                }else {
                    lastSelect = currentSelect;
                    currentSelect = -1;
                    // Empty id and name tell the listener the selection was cleared.
                    itemListener.itemListener("","");
                }
                // A full rebind is needed because the item that was highlighted before must be
                // redrawn too.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return carSystemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView selectCarSystemName;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            selectCarSystemName = itemView.findViewById(R.id.select_car_system_name);
        }
    }
}
