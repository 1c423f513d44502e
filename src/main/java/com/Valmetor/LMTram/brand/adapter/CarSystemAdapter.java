/*
 * Shows car series names as single-choice chips. Tapping an unselected chip selects it, turns its
 * text white and reports its id and name; tapping the selected chip clears it and reports two
 * empty strings. currentSelect holds the chosen position and lastSelect the chip to redraw. The
 * click handler updates both, paints the tapped chip at once and calls notifyItemChanged on
 * lastSelect so onBindViewHolder repaints it from currentSelect.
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
import com.Valmetor.LMTram.buycar.bean.CheckTheCarSeriesBaseOnTheBrandBean;

import java.util.List;

public class CarSystemAdapter extends RecyclerView.Adapter<CarSystemAdapter.ViewHolder> {

    private Context context;
    private List<CheckTheCarSeriesBaseOnTheBrandBean.DataDTO> carSystemList;
    /**
     * Must be set through setItemListener before any chip is clicked.
     */
    private OnClickItemListener itemListener;
    private LayoutInflater inflater = null;

    public void setItemListener(OnClickItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public CarSystemAdapter(Context context, List<CheckTheCarSeriesBaseOnTheBrandBean.DataDTO> carSystemList) {
        this.context = context;
        this.carSystemList = carSystemList;
        inflater = LayoutInflater.from(context);

    }

    /**
     * Position of the selected chip, or -1 when none is chosen.
     */
    private int currentSelect = -1;
    /**
     * Position rebound after a click; -1 means nothing needs refreshing.
     */
    private int lastSelect = -1;



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_car_system, parent, false);
        return new ViewHolder(view);
    }



    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        String systemName = carSystemList.get(position).getSystemName();
        holder.selectCarSystemName.setText(systemName);

        // Every bind, including notifyItemChanged(lastSelect) on the old chip, sets the state from
        // currentSelect so only the selected chip stays white.
        boolean selected = currentSelect == position;
        holder.selectCarSystemName.setSelected(selected);
        // Context.getColor requires API level 23 or higher.
        holder.selectCarSystemName.setTextColor(context.getColor(selected ? R.color.white : R.color.color_636469));

        holder.selectCarSystemName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected flag restored on bind decides whether this tap selects or clears
                // the chip.
                if (!holder.selectCarSystemName.isSelected()) {
                    // Example: chip 0 is selected and chip 3 is tapped, so lastSelect becomes 0
                    // and currentSelect 3; chip 3 turns white here and chip 0 is rebound grey.
                    lastSelect = currentSelect;
                    currentSelect = position;

                    holder.selectCarSystemName.setSelected(true);
                    holder.selectCarSystemName.setTextColor(context.getColor(R.color.white));
                    itemListener.itemListener(carSystemList.get(position).getId(), systemName);
                } else {
                    // This chip is rebound with currentSelect at -1, so it draws grey, as set just
                    // below.
                    lastSelect = position;
                    currentSelect = -1;

                    holder.selectCarSystemName.setSelected(false);
                    holder.selectCarSystemName.setTextColor(context.getColor(R.color.color_636469));
                    // An empty id and name mean that no series is selected.
                    itemListener.itemListener("", "");
                }

                // On the first selection lastSelect is -1, so only the tapped chip changes.
                if (lastSelect != -1){
                    notifyItemChanged(lastSelect);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return carSystemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView selectCarSystemName;

        public ViewHolder(View view) {
            super(view);
            selectCarSystemName = view.findViewById(R.id.tv_system);
        }
    }

    public interface OnClickItemListener {
        void itemListener(String systemId, String systemName);
    }
}
