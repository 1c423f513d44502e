/*
 * Shows package names with a checkbox each and lets the user tick any number of them. Checked
 * state lives in checkedStates keyed by adapter position, not in the views, so a recycled holder
 * gets the right tick when rebound. Each tap flips the box, records the new state, then reports
 * the position and state to the listener set by setItemListener. Worked example: tapping an
 * unticked row 2 stores 2 to true and calls itemListener(2, true).
 */
package com.Valmetor.LMTram.sellcars.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.data.DataCarPackage;

import java.util.List;

public class CarSelectPackageAdapter extends RecyclerView.Adapter<CarSelectPackageAdapter.ViewHolder> {

    private LayoutInflater inflater = null;
    private Context context;
    private List<DataCarPackage.DataDTO> carPackageList;
    /**
     * SparseBooleanArray returns false for a missing key, so rows never tapped bind unticked.
     */
    private final SparseBooleanArray checkedStates = new SparseBooleanArray();

    public CarSelectPackageAdapter(Context context, List<DataCarPackage.DataDTO> carPackageList) {
        this.context = context;
        this.carPackageList = carPackageList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public CarSelectPackageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_car_select_package, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CarSelectPackageAdapter.ViewHolder holder, int position) {
        holder.selectPackageText.setText(carPackageList.get(position).getName());
        // Restores the tick from the stored state, since the recycled CheckBox may still show an
        // earlier row's tick.
        holder.checkSelect.setChecked(checkedStates.get(position));
        // Taps on checkView flip the box in code, then store and report the result.
        holder.checkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.checkSelect.isChecked()) {
                    holder.checkSelect.setChecked(false);
                } else {
                    holder.checkSelect.setChecked(true);
                }
                // Stored before the callback, so if the listener causes a rebind the row shows the
                // new state.
                checkedStates.put(position, holder.checkSelect.isChecked());
                itemListener.itemListener(position, holder.checkSelect.isChecked());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return carPackageList != null ? carPackageList.size() : 0;
    }

    public interface OnClickItemListener {
        void itemListener(int position, boolean select);
    }

    private OnClickItemListener itemListener;

    public void setItemListener(OnClickItemListener itemListener){
        this.itemListener = itemListener;
    }

    /**
     * Caches the row layout, checkbox, package name and tap area.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        RelativeLayout selectLayout;
        CheckBox checkSelect;
        TextView selectPackageText;
        View checkView;

        //选购套餐==================================================================================
        public ViewHolder(View itemView) {
            super(itemView);
            selectLayout = itemView.findViewById(R.id.select_layout);
            checkSelect = itemView.findViewById(R.id.check_select);
            selectPackageText = itemView.findViewById(R.id.select_package);
            checkView = itemView.findViewById(R.id.check_view);
        }
    }

}
