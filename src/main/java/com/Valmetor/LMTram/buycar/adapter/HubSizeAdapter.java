/*
 * Binds hub size ChildBean options as a single-choice text list, highlighting the chosen row and
 * passing each tap to ItemListener. A hub size value given to the constructor is turned into a
 * selection while the matching row binds. The selected index is static, so every instance shares
 * it, and each new instance resets it to -1. setCurrentPosition sets or clears the selection from
 * outside and drops any pending preselection.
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
import com.Valmetor.LMTram.buycar.ItemListener;
import com.Valmetor.LMTram.buycar.bean.ChildBean;

import java.util.List;

public class HubSizeAdapter extends RecyclerView.Adapter<HubSizeAdapter.ViewHolder> {
    private Context context = null;
    private LayoutInflater inflater = null;
    /**
     * Shared by all instances because it is static; -1 means no row is selected.
     */
    private static int currentPosition = -1;
    private List<ChildBean> chooseValue;
    /**
     * The value still waiting to be matched; it becomes null after a match, a click, or
     * setCurrentPosition.
     */
    private String hubSizeId;

    public HubSizeAdapter(Context context, List<ChildBean> chooseValue, String hubSizeId) {
        this.chooseValue = chooseValue;
        this.context = context;
        this.hubSizeId = hubSizeId;
        currentPosition = -1;
        inflater = LayoutInflater.from(context);
    }
    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }
    private ItemListener itemListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = inflater.inflate(R.layout.item_more_right_info,viewGroup,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.name.setText(chooseValue.get(position).getName());
        // Example: values "14","15","16" with hubSizeId "16": binding position 2 sets
        // currentPosition to 2 and clears the id.
        if (hubSizeId != null&&!hubSizeId.isEmpty()){
            if (hubSizeId.equals(chooseValue.get(position).getValue())){
                currentPosition = position;
                hubSizeId = null;
            }
        }
        if (currentPosition == position){
            viewHolder.name.setSelected(true);
            viewHolder.name.setTextColor(context.getColor(R.color.color_1BC1C3));
        }else {
            viewHolder.name.setSelected(false);
            viewHolder.name.setTextColor(context.getColor(R.color.color_1B2123));
        }
        viewHolder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the selected state from the last bind: a tap on the selected row clears the
                // selection, and a tap on any other row moves it there.
                if (!viewHolder.name.isSelected()){
                    currentPosition = position;
                }else {
                    currentPosition = -1;
                }
                hubSizeId = null;
                // The listener gets the tapped bean together with the new index, which is -1 when
                // the tap cleared the selection.
                itemListener.itemOnClickListener(chooseValue.get(position),currentPosition);
                // Rebinds every row so the row selected before loses its highlight.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return chooseValue.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView name;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.more_right_info_name);
        }
    }

    /**
     * Changes the static index seen by every instance and rebinds so the new highlight shows.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        hubSizeId = null;
        notifyDataSetChanged();
    }
}
