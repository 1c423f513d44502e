/*
 * Shows a single-choice list of ChildBean names and tracks the highlighted row in a static index.
 * carMileageId preselects the row whose value matches it, the first time that row is bound. A tap
 * selects a row, or clears it if it was already selected. The tap reports the bean and the new
 * position (-1 when cleared) to the ItemListener, then redraws all rows. setCurrentPosition sets
 * the selection from outside.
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

public class ScreenCarMileageAdapter extends RecyclerView.Adapter<ScreenCarMileageAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater = null;
    private List<ChildBean> chooseValue;
    /**
     * Static, shared by every instance of this class. The constructor resets it to -1 so a new
     * list starts with nothing selected.
     */
    private static int currentPosition = -1;
    /**
     * Value matched against each row's getValue() during binding. It becomes null after a match, a
     * tap or setCurrentPosition, so it applies only once.
     */
    private String carMileageId;
    private ItemListener itemListener;


    public ScreenCarMileageAdapter(Context context, List<ChildBean> chooseValue, String carMileageId) {
        this.chooseValue = chooseValue;
        this.context = context;
        this.carMileageId = carMileageId;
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
        // The match only takes effect when the matching row is bound. For example, an id equal to
        // row 5's value selects row 5 once that row is bound.
        if (carMileageId != null && !carMileageId.isEmpty() && carMileageId.equals(chooseValue.get(position).getValue())) {
            currentPosition = position;
            carMileageId = null;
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
                // Relies on the selected flag from the last bind: tapping the selected row clears
                // the selection, and tapping any other row selects it.
                if (!holder.name.isSelected()) {
                    currentPosition = position;
                } else {
                    currentPosition = -1;
                }
                carMileageId = null;
                // itemListener has to be set before the first tap.
                itemListener.itemOnClickListener(chooseValue.get(position), currentPosition);
                // Redraws every row so the old selection loses its highlight.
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
        ScreenCarMileageAdapter.currentPosition = currentPosition;
        carMileageId = null;
        this.notifyDataSetChanged();
    }


}
