/*
 * Shows a single-choice list of ChildBean names whose selected row is drawn selected and colored.
 * An optional belongTypeId preselects the row whose value matches it, the first time that row is
 * bound. A tap toggles a row's selection, tells the ItemListener the bean and the new position (-1
 * when cleared) and redraws every row. setCurrentPosition lets outside code set or clear the
 * selection.
 */
package com.Valmetor.LMTram.buycar.adapter;

import android.annotation.SuppressLint;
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

public class ScreenBelongAdapter extends RecyclerView.Adapter<ScreenBelongAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater = null;
    private List<ChildBean> chooseValue;
    /**
     * Static, so it is shared by every instance of this class. The constructor resets it to -1,
     * which clears any selection left by an earlier adapter.
     */
    private static int currentPosition = -1;
    /**
     * Value to preselect. It is set to null after a match, a tap or setCurrentPosition, so later
     * binds no longer move the selection.
     */
    private String belongTypeId;
    private ItemListener itemListener;


    public ScreenBelongAdapter(Context context, List<ChildBean> chooseValue, String belongTypeId) {
        this.chooseValue = chooseValue;
        this.context = context;
        this.belongTypeId = belongTypeId;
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
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.name.setText(chooseValue.get(position).getName());
        // Matching happens while binding, so the preselection shows once the matching row is
        // bound. For example, an id equal to row 4's value selects row 4 when row 4 binds.
        if (belongTypeId != null && !belongTypeId.isEmpty() && belongTypeId.equals(chooseValue.get(position).getValue())) {
            currentPosition = position;
            belongTypeId = null;
        }
        if (currentPosition == position) {
            holder.name.setSelected(true);
            holder.name.setTextColor(context.getColor(R.color.color_1BC1C3));
        } else {
            holder.name.setSelected(false);
            holder.name.setTextColor(context.getColor(R.color.color_1B2123));
        }
        holder.name.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onClick(View v) {
                // Reads the selected state set by the last bind: tapping the selected row clears
                // the selection to -1, and tapping any other row selects it.
                if (!holder.name.isSelected()) {
                    currentPosition = position;
                } else {
                    currentPosition = -1;
                }
                belongTypeId = null;
                // itemListener has to be set before the first tap.
                itemListener.itemOnClickListener(chooseValue.get(position), currentPosition);
                // Redraws every row so the previously selected row loses its highlight.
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
     * Writes the shared static index, so -1 clears the selection.
     */
    public void setCurrentPosition(int currentPosition) {
        ScreenBelongAdapter.currentPosition = currentPosition;
        belongTypeId = null;
        this.notifyDataSetChanged();
    }


}
