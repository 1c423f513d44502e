/*
 * Shows paint choices as selectable text rows, with at most one row highlighted. The highlight is
 * the static currentPosition, which every instance of this class shares. On first bind it starts
 * from the row whose value equals carPaintId, then follows taps and setCurrentPosition. A tap
 * toggles its row, reports the choice and the new position through ItemListener (-1 when
 * deselected), and rebinds all rows.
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

public class CarPaintAdapter extends RecyclerView.Adapter<CarPaintAdapter.ViewHolder> {


    private Context context;

    private List<ChildBean> chooseValue;

    private LayoutInflater inflater = null;

    private ItemListener itemListener;

    private String carPaintId;

    public CarPaintAdapter(Context context, List<ChildBean> chooseValue,String carPaintId) {

        this.chooseValue = chooseValue;
        this.context = context;
        this.carPaintId = carPaintId;
        //由于会获取到一个初始值。，后面还需要置为null。
        currentPosition = -1;
        this.inflater = LayoutInflater.from(context);
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @NonNull
    @Override
    public CarPaintAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CarPaintAdapter.ViewHolder(inflater.inflate(R.layout.item_more_right_info, parent, false));
    }

    /**
     * Static, so the constructor resets it to -1 for each new adapter. A value of -1 means no row
     * is selected.
     */
    private static int currentPosition = -1;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(chooseValue.get(position).getName());

        // The preset id is used once and cleared after its row matches, so later binds follow
        // currentPosition only. For example, if row 2's value equals carPaintId, currentPosition
        // becomes 2.
        if (carPaintId != null && !carPaintId.isEmpty()) {
            if (carPaintId.equals(chooseValue.get(position).getValue())) {
                currentPosition = position;
                carPaintId = null;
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
                // Tapping the highlighted row clears the selection, and tapping any other row
                // moves the selection there. The listener must be set before the first tap.
                if (!holder.name.isSelected()) {
                    currentPosition = position;
                } else {
                    currentPosition = -1;
                }
                carPaintId = null;
                itemListener.itemOnClickListener(chooseValue.get(position),currentPosition);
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

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.more_right_info_name);
        }
    }

    /**
     * Sets the highlight from outside and drops any preset id, so that the id cannot override this
     * choice on a later bind.
     */
    public void setCurrentPosition(int position) {
        currentPosition = position;
        carPaintId = null;
        notifyDataSetChanged();
    }
}
