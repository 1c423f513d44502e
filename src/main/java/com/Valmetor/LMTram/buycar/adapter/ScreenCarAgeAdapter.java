/*
 * Shows a single-choice list of ChildBean names with the selected row highlighted. The row whose
 * value equals carAgeId is preselected when it is first bound. A tap toggles a row's selection,
 * passes the bean and the resulting position (-1 when cleared) to the ItemListener and redraws
 * every row. setCurrentPosition sets or clears the selection from outside.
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

public class ScreenCarAgeAdapter extends RecyclerView.Adapter<ScreenCarAgeAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater = null;
    private List<ChildBean> chooseValue;
    /**
     * Static, so all instances of this class share it. Building a new adapter resets it to -1.
     */
    private static int currentPosition = -1;
    /**
     * Preselection value. It becomes null after its first match, any tap or setCurrentPosition, so
     * later binds no longer move the selection.
     */
    private String carAgeId;
    private ItemListener itemListener;


    public ScreenCarAgeAdapter(Context context, List<ChildBean> chooseValue, String carAgeId) {
        this.chooseValue = chooseValue;
        this.context = context;
        this.carAgeId = carAgeId;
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
        // Only checked while binding: for example, an id matching row 2's value selects row 2 when
        // row 2 binds, and is then dropped.
        if (carAgeId != null && !carAgeId.isEmpty() && carAgeId.equals(chooseValue.get(position).getValue())) {
            currentPosition = position;
            carAgeId = null;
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
                // Uses the selected state from the last bind, so a second tap on the same row
                // deselects it and reports -1.
                if (!holder.name.isSelected()) {
                    currentPosition = position;
                } else {
                    currentPosition = -1;
                }
                carAgeId = null;
                // itemListener must be set before any row is tapped.
                itemListener.itemOnClickListener(chooseValue.get(position), currentPosition);
                // Refreshes every row so only the new selection stays highlighted.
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
     * Updates the shared static index; passing -1 clears the selection.
     */
    public void setCurrentPosition(int currentPosition) {
        ScreenCarAgeAdapter.currentPosition = currentPosition;
        carAgeId = null;
        this.notifyDataSetChanged();
    }


}
