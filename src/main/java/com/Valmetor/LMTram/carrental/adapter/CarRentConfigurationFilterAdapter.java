/*
 * Binds filter configurations to check rows, keeping each row's checked state by adapter position
 * in a SparseBooleanArray that outlives recycled views. A tap on a row's check area flips the box,
 * records the new state, and then passes the position and state to the listener. Because of this,
 * setItemListener must be called before any row can be tapped.
 */
package com.Valmetor.LMTram.carrental.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.carrental.data.DataCarRentConfigurationFilter;

import java.util.List;

/**
 * Shows configuration names as check rows for the car filter. Selection is reported through
 * OnClickItemListener and kept here only to redraw the rows on bind.
 */
public class CarRentConfigurationFilterAdapter extends RecyclerView.Adapter<CarRentConfigurationFilterAdapter.ViewHolder> {


    private LayoutInflater inflater = null;
    private Context context;
    private OnClickItemListener itemListener;
    /**
     * Keyed by adapter position, not by configuration. Positions never tapped read as false, so
     * every row starts unchecked.
     */
    private final SparseBooleanArray checkedStates = new SparseBooleanArray();

    private List<DataCarRentConfigurationFilter.DataDTO> carPackageList;


    public CarRentConfigurationFilterAdapter(Context context, List<DataCarRentConfigurationFilter.DataDTO> carPackageList) {
        this.context = context;
        this.carPackageList = carPackageList;
        this.inflater = LayoutInflater.from(context);
    }

    public void setItemListener(OnClickItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface OnClickItemListener {
        void itemListener(int position, boolean check);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflate = inflater.inflate(R.layout.item_car_select_package, parent, false);
        ViewHolder holder = new ViewHolder(inflate);


        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {


        holder.selectPackageText.setText(carPackageList.get(position).getConfigurationName());
        // The box is restored from checkedStates because a recycled row would otherwise keep the
        // check of whichever row used it before.
        holder.checkSelect.setChecked(checkedStates.get(position));




        holder.checkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the check box and report the new state
                if (holder.checkSelect.isChecked()) {

                    holder.checkSelect.setChecked(false);

                } else {

                    holder.checkSelect.setChecked(true);

                }
                // The state is stored before the callback, so a rebind triggered from the listener
                // already sees the new value. For example, tapping an unchecked row 2 stores 2 →
                // true and reports (2, true).
                checkedStates.put(position, holder.checkSelect.isChecked());
                itemListener.itemListener(position, holder.checkSelect.isChecked());

            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows.
        return carPackageList != null ? carPackageList.size() : 0;
    }

    /**
     * Holds the row's views; checkView is the tap target that toggles checkSelect.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout selectLayout;
        CheckBox checkSelect;
        TextView selectPackageText;
        View checkView;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            selectLayout = itemView.findViewById(R.id.select_layout);
            checkSelect = itemView.findViewById(R.id.check_select);
            selectPackageText = itemView.findViewById(R.id.select_package);
            checkView = itemView.findViewById(R.id.check_view);
        }
    }


}
