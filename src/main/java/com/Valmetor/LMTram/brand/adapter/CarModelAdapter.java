/*
 * Lists car model names with a check box and keeps one selected position in currentSelectCarModel.
 * Each ViewHolder listens on its root layout and its check view. A tap stores the new position,
 * reports the model's name and id, then rebinds the old and new rows so onBindViewHolder repaints
 * both from the stored position. modelInt is fixed at construction: for 1000 and 1004 the check
 * box is hidden, and for 1000 bind sets neither check state nor color on the selected row.
 */
package com.Valmetor.LMTram.brand.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.brand.CarModelActivity;
import com.Valmetor.LMTram.buycar.bean.CheckTheVehicleModelBasedOnTheVehicleSeriesBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 车型选择
 */
public class CarModelAdapter extends RecyclerView.Adapter<CarModelAdapter.ViewHolder> {
    private Context context = null;
    private List<CheckTheVehicleModelBasedOnTheVehicleSeriesBean.DataDTO> carList = new ArrayList<>();
    private LayoutInflater inflater = null;
    /**
     * -1 until the first tap, then the adapter position last tapped; tapping the same row again
     * keeps it selected, with no toggle off.
     */
    private int currentSelectCarModel = -1;
    private OnClickCarModelItemListener carModelItemListener;
    /**
     * Mode value from the caller; only 1000 and 1004 are tested here.
     */
    private int modelInt;

    public CarModelAdapter(CarModelActivity context, List<CheckTheVehicleModelBasedOnTheVehicleSeriesBean.DataDTO> carList, int modelInt) {
        this.context = context;
        this.carList = carList;
        this.modelInt = modelInt;
        inflater = LayoutInflater.from(context);
    }

    public void setCarModelItemListener(OnClickCarModelItemListener carModelItemListener) {
        this.carModelItemListener = carModelItemListener;
    }




    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_car_model, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // modelInt never changes, so in those modes every row hides its check box.
        if (modelInt == 1000||modelInt == 1004) {
            holder.carCheck.setVisibility(View.GONE);
        }
        holder.carText.setText(carList.get(position).getModelName());
        if (currentSelectCarModel == position) {
            if (modelInt != 1000){
                holder.carCheck.setChecked(true);
                holder.carText.setTextColor(context.getResources().getColor(R.color.color_1BC1C3));
            }
        } else {
            // Resetting both check and color stops a recycled holder from keeping another row's
            // highlight.
            holder.carCheck.setChecked(false);
            holder.carText.setTextColor(context.getResources().getColor(R.color.color_1B2123));
        }
    }

    @Override
    public int getItemCount() {
        return carList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CheckBox carCheck;
        TextView carText;
        RelativeLayout carRoot;
        View checkView;

        public ViewHolder(View view) {
            super(view);
            carCheck = view.findViewById(R.id.car_model_check);
            carText = view.findViewById(R.id.car_model_text);
            carRoot = view.findViewById(R.id.car_root);
            checkView = view.findViewById(R.id.check_view);
            // The row and the check view share one handler, so a tap on either selects the row.
            carRoot.setOnClickListener(this);
            checkView.setOnClickListener(this);

        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onClick(View v) {
            // The previous position is saved before it is overwritten so its row can be redrawn
            // unchecked.
            int lastSelect = currentSelectCarModel;
            // The holder's current adapter position is used, not a value captured at bind time.
            currentSelectCarModel = getAdapterPosition();
            // The listener must be set through setCarModelItemListener before the first tap.
            carModelItemListener.itemListener(v, carList.get(currentSelectCarModel).getModelName(), carList.get(currentSelectCarModel).getId());
            if (lastSelect != -1) {
                notifyItemChanged(lastSelect);
            }
            // Example: tapping row 1 and then row 4 rebinds row 1 unchecked and row 4 checked;
            // tapping row 4 again notifies it twice and it stays checked.
            notifyItemChanged(currentSelectCarModel);
        }
    }

    public interface OnClickCarModelItemListener {
        void itemListener(View view, String carModelName, String carModelId);
    }
}
