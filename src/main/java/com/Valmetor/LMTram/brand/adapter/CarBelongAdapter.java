/*
 * Shows belong names as single-choice toggle rows. Tapping an unselected row selects it and
 * reports its id and name; tapping the selected row clears the choice and reports 0 and an empty
 * string. currentSelect holds the chosen position and lastSelect the row to redraw. The click
 * handler updates both, paints the tapped row at once, then calls notifyItemChanged on lastSelect
 * so that onBindViewHolder repaints the old row from currentSelect.
 */
package com.Valmetor.LMTram.brand.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.brand.data.DataBelongList;

import java.util.List;

public class CarBelongAdapter extends RecyclerView.Adapter<CarBelongAdapter.ViewHolder> {

    private Context context;
    private List<DataBelongList.DataDTO> carBelongList;
    /**
     * Receives every selection change; it must be set through setItemListener before any row is
     * clicked.
     */
    private OnClickItemListener itemListener;
    private LayoutInflater inflater = null;

    public void setItemListener(OnClickItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public CarBelongAdapter(Context context, List<DataBelongList.DataDTO> carBelongList) {
        this.context = context;
        this.carBelongList = carBelongList;
        // Built once from the context and reused for every row inflated in onCreateViewHolder.
        inflater = LayoutInflater.from(context);

    }

    /**
     * Position of the highlighted row, or -1 when nothing is selected.
     */
    private int currentSelect = -1;
    /**
     * Position whose row must be rebound after a click; -1 means there is none to redraw.
     */
    private int lastSelect = -1;


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_car_belong, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        String belongName = carBelongList.get(position).getBelongName();
        holder.belongName.setText(belongName);

        // Every bind restores the highlight from currentSelect, so recycled rows and the row
        // rebound by notifyItemChanged(lastSelect) are never both selected.
        if (currentSelect != position) {
            holder.belongName.setSelected(false);
            holder.belongName.setTextColor(context.getResources().getColor(R.color.color_1B2123));
        } else {
            holder.belongName.setSelected(true);
            holder.belongName.setTextColor(context.getResources().getColor(R.color.color_1BC1C3));
        }

        holder.belongName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected flag, restored on bind from currentSelect, decides whether this tap
                // selects or clears the row.
                if (!holder.belongName.isSelected()) {
                    // Example: row 2 is selected and row 5 is tapped, so lastSelect becomes 2 and
                    // currentSelect 5; row 5 is painted here and row 2 is rebound as plain.
                    lastSelect = currentSelect;
                    currentSelect = position;
                    holder.belongName.setSelected(true);
                    holder.belongName.setTextColor(context.getResources().getColor(R.color.color_1BC1C3));
                    itemListener.itemListener(carBelongList.get(position).getBelongId(), belongName);
                } else {
                    // This row is rebound, and because currentSelect is -1 it draws unselected,
                    // matching the styling set just below.
                    lastSelect = position;
                    currentSelect = -1;
                    holder.belongName.setSelected(false);
                    holder.belongName.setTextColor(context.getResources().getColor(R.color.color_1B2123));
                    // An id of 0 with an empty name tells the listener that no belong is chosen.
                    itemListener.itemListener(0, "");
                }
                // On the first selection lastSelect is still -1, so there is no old row to
                // refresh.
                if (lastSelect != -1){
                    notifyItemChanged(lastSelect);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return carBelongList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView belongName;

        public ViewHolder(View view) {
            super(view);
            belongName = view.findViewById(R.id.belong_name);
        }
    }

    public interface OnClickItemListener {
        void itemListener(int belongId, String belongName);
    }
}
