/*
 * Shows ChildBean names where at most one row is highlighted, tracked by currentPosition (-1 for
 * none). A wanted city value can be handed in through the constructor or setLocalCity. Once a row
 * with that value is found, either during binding or at once in setLocalCity, its position becomes
 * the selection and the pending value is cleared. A click toggles the row, reports the bean and
 * the new position (-1 on cancel) to ItemListener, then rebinds all rows. currentPosition is
 * static, so every instance shares one selection, and constructing a new adapter resets it.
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
import com.Valmetor.LMTram.uri.LogUtils;

import java.util.List;

public class ScreenLocalCityAdapter extends RecyclerView.Adapter<ScreenLocalCityAdapter.ViewHolder> {
    private List<ChildBean> chooseValue;
    private LayoutInflater inflater = null;
    private Context context;
    /**
     * Static, so shared by all instances of this class; -1 means no row is selected.
     */
    private static int currentPosition = -1;
    private ItemListener itemListener;
    private String localCityId;


    public ScreenLocalCityAdapter(Context context, List<ChildBean> chooseValue, String localCityId) {
        this.chooseValue = chooseValue;
        this.context = context;
        this.localCityId = localCityId;
        // Clears any selection left by an earlier instance through the shared static field.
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
        LogUtils.d("dbg   ScreenLocalCityAdapter   localCityId: " + localCityId + ";  currentPosition: " + currentPosition);
        // A pending id is applied when its row is bound. Example: localCityId "12" and row 4 has
        // value "12", so currentPosition becomes 4 and the id is cleared so later clicks are not
        // overridden.
        if (localCityId != null && !localCityId.isEmpty() && localCityId.equals(chooseValue.get(position).getValue())) {
            currentPosition = position;
            localCityId = null;
        }

        // Every row is compared with the single currentPosition, so at most one row is
        // highlighted.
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
                    // Clicking the highlighted row clears the selection.
                    currentPosition = -1;
                }
                // Dropping the pending id stops a later bind of its row from reselecting it after
                // the user chose something else.
                localCityId = null;
                // The listener receives the new position, so -1 tells it the row was deselected;
                // it must be set before any click.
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
     * Forces the selection to a position, -1 to clear. A value outside the list highlights no row,
     * and any pending city id is discarded.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        localCityId = null;
        LogUtils.d("dbg   currentPosition: " + this.currentPosition + ";  localCityId: " + localCityId);
        notifyDataSetChanged();
    }

    /**
     * The id is applied at once if a row matches, otherwise when the matching row is next bound.
     * If no row matches, the previous selection stays.
     */
    public void setLocalCity(String localCityId) {
        this.localCityId = localCityId;
        // A null or empty id skips the search and is never matched during binding, so the current
        // selection is left as it is.
        if (localCityId != null && !localCityId.isEmpty()) {
            for (int i = 0; i < chooseValue.size(); i++) {
                if (localCityId.equals(chooseValue.get(i).getValue())) {
                    currentPosition = i;
                    this.localCityId = null;
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }
}
