/*
 * Binds ChipTypeAdapter's ChildBean options as a single-choice list with an optional preselected
 * value, which is matched while rows are bound. The selected index is a static field shared by
 * every instance, and each constructor resets it to -1. A tap toggles the selection and passes the
 * bean and the new index, or -1, to ItemListener. setCurrentPosition lets the caller set or clear
 * the selection from outside.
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

public class ChipTypeAdapter extends RecyclerView.Adapter<ChipTypeAdapter.ViewHolder> {

    private Context context = null;
    private LayoutInflater inflater = null;
    private List<ChildBean> chooseValue;
    /**
     * Static, so a value written by any instance is what every instance reads; -1 means nothing is
     * selected.
     */
    private static int currentPosition = -1;
    /**
     * The value to preselect. It is set to null once matched, on any click, and in
     * setCurrentPosition, so it can never override a later choice.
     */
    private String chipTypeId;

    public ChipTypeAdapter(Context context, List<ChildBean> chooseValue, String chipTypeId) {
        this.chooseValue = chooseValue;
        this.context = context;
        this.chipTypeId = chipTypeId;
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
        View v = inflater.inflate(R.layout.item_more_right_info, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.name.setText(chooseValue.get(position).getName());
        // Example: options with values "1","2","3" and chipTypeId "2": binding position 1 sets
        // currentPosition to 1 and clears the id, so later binds skip this check.
        if (chipTypeId != null && !chipTypeId.isEmpty()) {
            if (chipTypeId.equals(chooseValue.get(position).getValue())) {
                currentPosition = position;
                chipTypeId = null;
            }
        }
        if (currentPosition == position) {
            viewHolder.name.setSelected(true);
            viewHolder.name.setTextColor(context.getColor(R.color.color_1BC1C3));
        } else {
            viewHolder.name.setSelected(false);
            viewHolder.name.setTextColor(context.getColor(R.color.color_1B2123));
        }
        viewHolder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the selected item clears the selection to -1; a tap on any other item
                // selects it.
                if (!viewHolder.name.isSelected()) {
                    currentPosition = position;
                } else {
                    currentPosition = -1;
                }
                chipTypeId = null;
                // The tapped bean is passed even on clear; a second argument of -1 is what marks a
                // clear.
                itemListener.itemOnClickListener(chooseValue.get(position), currentPosition);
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.more_right_info_name);
        }
    }

    /**
     * Writes the static field, so it affects every instance; clearing the pending id keeps the
     * next bind from overriding this value.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        chipTypeId = null;
        notifyDataSetChanged();
    }
}
