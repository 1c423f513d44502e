/*
 * Lists ChildBean options as single-choice text items for the battery type. A constructor value is
 * matched against item values while binding, the first match becomes the selected index, and then
 * the value is discarded. Clicks toggle an item on or off, pass the tapped ChildBean and the
 * resulting index (or -1) to the ItemListener, and rebind every row so only one item shows
 * color_1BC1C3.
 */
package com.Valmetor.LMTram.buycar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.ItemListener;
import com.Valmetor.LMTram.buycar.bean.ChildBean;

import java.util.List;

public class BatteryTypeAdapter extends RecyclerView.Adapter<BatteryTypeAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater = null;
    private List<ChildBean> chooseValue;
    /**
     * This field is static and shared by all instances of this adapter. Constructing a new one
     * sets it back to -1.
     */
    private static int currentPosition = -1;//初始不选中
    /**
     * The pending preselect value. It becomes null after it matches, after any click, or after
     * setCurrentPosition.
     */
    private String batteryTypeId;
    public BatteryTypeAdapter(Context context, List<ChildBean> chooseValue, String batteryTypeId){
        this.chooseValue = chooseValue;
        this.context = context;
        this.batteryTypeId = batteryTypeId;

        currentPosition = -1;
        inflater = LayoutInflater.from(context);
    }

    private ItemListener itemListener;

    public  void setItemListener(ItemListener itemListener){

        this.itemListener = itemListener;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return  new ViewHolder(inflater.inflate(R.layout.item_more_right_info, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {




        holder.name.setText(chooseValue.get(position).getName());
        // The check runs on every bind until a row's value equals batteryTypeId. For example, with
        // values [x, y] and id "y", the bind of row 1 selects it.
        if (!(batteryTypeId ==null || batteryTypeId.isEmpty())){

            if (batteryTypeId.equals(chooseValue.get(position).getValue())){
                currentPosition = position;
                batteryTypeId = null;
            }
        }
        if (currentPosition == position){
            holder.name.setSelected(true);
            holder.name.setTextColor(context.getColor(R.color.color_1BC1C3));
        }else {
            holder.name.setSelected(false);
            holder.name.setTextColor(context.getColor(R.color.color_1B2123));
        }
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChildBean childBean;
                // A tap on the highlighted row clears the selection to -1; a tap on any other row
                // moves the selection there.
                if (!holder.name.isSelected()){
                    currentPosition = position;
                }else {
                    currentPosition = -1;
                }
                childBean = chooseValue.get(position);
                batteryTypeId = null;
                // The listener has to be registered beforehand. notifyDataSetChanged then rebinds
                // all rows so the old highlight is removed.
                itemListener.itemOnClickListener(childBean,currentPosition);
                notifyDataSetChanged();

            }
        });
    }

    @Override
    public int getItemCount() {
        return chooseValue.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.more_right_info_name);
        }
    }
    /**
     * External selection override. It also discards the preselect id so a later bind does not
     * reselect the matched item.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        batteryTypeId = null;
        notifyDataSetChanged();
    }
}
