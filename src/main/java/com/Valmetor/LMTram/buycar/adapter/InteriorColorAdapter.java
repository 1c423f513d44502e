/*
 * Shows a list of ChildBean options as single-choice text rows, with at most one row drawn
 * selected in the highlight colour. An id given at creation preselects the row whose value matches
 * it, on the first bind that reaches that row. A tap toggles the tapped row, reports the bean and
 * the new position (or -1) to the ItemListener, and redraws the whole list. setCurrentPosition
 * lets the caller set the choice from outside.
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
 * 颜色适配器
 */
public class InteriorColorAdapter extends RecyclerView.Adapter<InteriorColorAdapter.ViewHolder> {
    private LayoutInflater inflater = null;
    private Context context;
    private List<ChildBean> chooseValue;
    private ItemListener itemListener;
    /**
     * Static, so one value is shared by all instances of this class; the constructor resets it to
     * -1, meaning no row is selected.
     */
    private static int currentPosition = -1;
    /**
     * Value to match for preselection. It is set to null once matched, on any tap, or by
     * setCurrentPosition, so later binds no longer override the choice.
     */
    private String interiorColorId;

    public InteriorColorAdapter(Context context, List<ChildBean> chooseValue, String interiorColorId) {
        this.chooseValue = chooseValue;
        this.context = context;
        this.interiorColorId = interiorColorId;
        currentPosition = -1;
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
        // Example: with id "5" and rows valued "3" and "5", binding row 1 sets currentPosition to
        // 1 and clears the id, so the match happens only once. If no bound row matches, the id
        // stays and no row is selected.
        if (interiorColorId != null && !interiorColorId.isEmpty()) {
            if (interiorColorId.equals(chooseValue.get(position).getValue())) {
                currentPosition = position;
                interiorColorId = null;
            }
        }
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
                // The selected flag was set during the last bind. A tap on the selected row clears
                // the choice to -1, and a tap on any other row moves the choice there. The
                // listener must be set before any tap.
                if (!holder.name.isSelected()) {
                    currentPosition = position;
                } else {
                    currentPosition = -1;
                }
                interiorColorId = null;
                itemListener.itemOnClickListener(chooseValue.get(position), currentPosition);
                // Full redraw, so the previously selected row loses its highlight.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return chooseValue.size();
    }

    /**
     * Pass -1 to clear the selection. The preselect id is dropped so it cannot reselect a row on
     * later binds.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        interiorColorId = null;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView name;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.more_right_info_name);
        }
    }
}
