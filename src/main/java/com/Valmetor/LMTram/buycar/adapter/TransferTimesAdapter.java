/*
 * Shows ChildBean options for transfer count where at most one is highlighted, tracked by the
 * static currentPosition (-1 for none). A wanted value from the constructor is applied when a row
 * with that value is first bound, then cleared. A click toggles the row, tells ItemListener the
 * bean and the new position (-1 on cancel), and rebinds all rows. Because the field is static, all
 * instances share one selection, and each constructor resets it.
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
import com.Valmetor.LMTram.buycar.ItemListener;
import com.Valmetor.LMTram.buycar.bean.ChildBean;

import java.util.List;

public class TransferTimesAdapter extends RecyclerView.Adapter<TransferTimesAdapter.ViewHolder> {
    private List<ChildBean> chooseValue;
    private LayoutInflater inflater = null;
    private Context context;
    /**
     * Static, so one selection is shared by every instance of this class; -1 means nothing
     * selected.
     */
    private static int currentPosition = -1;
    private ItemListener itemListener;
    private String transferTimesId;


    public TransferTimesAdapter(Context context, List<ChildBean> chooseValue, String transferTimesId) {
        this.chooseValue = chooseValue;
        this.context = context;
        this.transferTimesId = transferTimesId;
        // Resets the shared selection left by any earlier instance.
        currentPosition = -1;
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

        // Example: transferTimesId "2" and row 1 has value "2", so currentPosition becomes 1 and
        // the id is cleared, so it applies only once.
        if (transferTimesId != null && !transferTimesId.isEmpty() && transferTimesId.equals(chooseValue.get(position).getValue())) {
            currentPosition = position;
            transferTimesId = null;
        }

        // Comparing every row with one position keeps at most one row highlighted.
        if (currentPosition == position) {
            holder.name.setSelected(true);
            holder.name.setTextColor(context.getColor(R.color.color_1BC1C3));
        } else {
            holder.name.setSelected(false);
            holder.name.setTextColor(context.getColor(R.color.color_1B2123));
        }

        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!holder.name.isSelected()) {// 选中
                    currentPosition = position;
                } else {// 取消
                    currentPosition = -1;
                }
                // Clearing the pending id stops a later bind from overriding the user's choice.
                transferTimesId = null;
                // itemListener must be set before any click; the position passed is -1 when the
                // row was deselected.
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

        @SuppressLint("InvalidR2sourceId")
        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.more_right_info_name);

        }
    }

    /**
     * Sets the selection directly, -1 to clear. Out-of-range values highlight no row, and the
     * pending id is dropped.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        transferTimesId = null;
        notifyDataSetChanged();
    }
}
