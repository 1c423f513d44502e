/*
 * Shows ChildBean names as labels where several can be highlighted at once. On each bind a label
 * is highlighted when its value equals the value of any entry in currentSelect, unless its name
 * matches the pending delSelect name, which clears it once. A click flips the label, reports the
 * bean to ItemListener as selected or cancelled, and then rebinds every row, so the shown state is
 * again derived from currentSelect and delSelect. delSelect is static, so a name set through one
 * instance is seen and consumed by whichever instance binds a matching row first.
 */
package com.Valmetor.LMTram.buycar.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.bean.ChildBean;

import java.util.ArrayList;
import java.util.List;

public class ScreenLabelAdapter extends RecyclerView.Adapter<ScreenLabelAdapter.ViewHolder> {
    private List<ChildBean> chooseValue = new ArrayList<>();
    private List<ChildBean> currentSelect;
    private LayoutInflater inflater = null;
    private Context context;
    private ItemListener itemListener;
    /**
     * Pending name to un-highlight. It is reset to null after its first matching bind, so the
     * clearing applies to one bind only.
     */
    private static String delSelect = "";


    public ScreenLabelAdapter(Context context, List<ChildBean> chooseValue, List<ChildBean> currentSelect) {
        this.chooseValue = chooseValue;
        this.context = context;
        this.currentSelect = currentSelect;
        this.inflater = LayoutInflater.from(context);
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_more_right_info, viewGroup, false));
    }

    @SuppressLint("InvalidR2sourceId")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.name.setText(chooseValue.get(position).getName());
        // Resetting first matters because holders are recycled; without it a row could keep the
        // highlight of the row it showed before.
        holder.name.setSelected(false);
        holder.name.setTextColor(context.getColor(R.color.color_1B2123));

        // Matching is by value, not name, and the loop does not stop at a match; several matches
        // just set the same state.
        if (currentSelect != null && !currentSelect.isEmpty()) {
            for (int i = 0; i < currentSelect.size(); i++) {
                if (currentSelect.get(i).getValue().equals(chooseValue.get(position).getValue())) {
                    holder.name.setSelected(true);
                    holder.name.setTextColor(context.getColor(R.color.color_1BC1C3));
                }
            }
        }

        // Matched by name and checked after currentSelect, so it wins for this one bind. Example:
        // delSelect "A" and a row named "A" in currentSelect shows plain once, and later binds
        // highlight it again.
        if (delSelect != null && !delSelect.isEmpty() && chooseValue.get(position).getName().equals(delSelect)) {
            holder.name.setSelected(false);
            holder.name.setTextColor(context.getColor(R.color.color_1B2123));
            delSelect = null;
        }


        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click reads the highlight set at bind time, and the position is the one
                // captured when this listener was built.
                if (!holder.name.isSelected()) {
                    holder.name.setSelected(true);
                    holder.name.setTextColor(context.getColor(R.color.color_1BC1C3));
                    // itemListener has to be set through setItemListener before any click, since
                    // it is called here without a check.
                    itemListener.itemSelectListener(chooseValue.get(position));
                } else {
                    holder.name.setSelected(false);
                    holder.name.setTextColor(context.getColor(R.color.color_1B2123));
                    itemListener.itemCancelSelectListener(chooseValue.get(position));
                }
                // Rebinding all rows recomputes every highlight from currentSelect.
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

        @SuppressLint("InvalidR2sourceId")
        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.more_right_info_name);

        }
    }

    public void setDelCurrentSelect(String delCurrentSelect) {
        // Assigns the static field, so the name is pending for every instance of this adapter.
        this.delSelect = delCurrentSelect;
        notifyDataSetChanged();
    }

    public interface ItemListener {
        void itemCancelSelectListener(ChildBean childBean);

        void itemSelectListener(ChildBean childBean);
    }
}
