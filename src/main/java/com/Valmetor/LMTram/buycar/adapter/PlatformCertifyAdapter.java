/*
 * Shows ChildBean certification options as single-choice text rows, with at most one drawn
 * selected. A tap on an unselected row selects it and a tap on the selected row clears the choice
 * to -1. In both cases the bean and the new position go to the ItemListener before the list is
 * redrawn. setCurrentPosition sets the choice from outside.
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

/**
 * 平台认证适配器
 */
public class PlatformCertifyAdapter extends RecyclerView.Adapter<PlatformCertifyAdapter.ViewHolder> {
    private LayoutInflater inflater = null;
    private Context context;
    private List<ChildBean> chooseValue;
    private ItemListener itemListener;
    /**
     * Static, so one value is shared by all instances, with -1 meaning none. The constructor does
     * not reset it, so a new adapter shows the row last chosen by an earlier one until
     * setCurrentPosition is called.
     */
    private static int currentPosition = -1;

    public PlatformCertifyAdapter(Context context, List<ChildBean> chooseValue) {
        this.chooseValue = chooseValue;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_more_right_info, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(chooseValue.get(position).getName());
        // The click handler reads the selected flag set here to decide between selecting the row
        // and clearing the choice.
        if (currentPosition == position) {
            holder.name.setSelected(true);
            holder.name.setTextColor(context.getColor(R.color.color_1BC1C3));
        } else {
            holder.name.setSelected(false);
            holder.name.setTextColor(context.getColor(R.color.color_1B2123));
        }
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!holder.name.isSelected()) {
                    currentPosition = position;
                } else {
                    currentPosition = -1;
                }
                // The listener must be set before any tap. Example: tapping row 2 while it is
                // selected reports -1, and tapping it again reports 2.
                itemListener.itemOnClickListener(chooseValue.get(position), currentPosition);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return chooseValue.size();
    }

    /**
     * Writes the shared static value, so it also changes what other live instances draw on their
     * next bind; -1 clears the choice.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.more_right_info_name);
        }
    }
}
