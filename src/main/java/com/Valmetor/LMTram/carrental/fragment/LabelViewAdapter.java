/*
 * Binds a list of label strings to rows built from item_car_hire_label. One exact label value gets
 * its own text colour and background, and every other label gets a second style.
 */
package com.Valmetor.LMTram.carrental.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;

import java.util.List;

public class LabelViewAdapter extends RecyclerView.Adapter<LabelViewAdapter.ViewHolder> {

    private Context context;
    /**
     * Read on every bind and count, so changes to the list show only after the adapter is
     * notified.
     */
    private List<String> lableList;
    private LayoutInflater inflater;

    public LabelViewAdapter(Context context, List<String> lableList) {
        this.context = context;
        this.lableList = lableList;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public LabelViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.item_car_hire_label, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull LabelViewAdapter.ViewHolder holder, int position) {
        String label = lableList.get(position);
        // Both branches set colour and background, because recycled holders would otherwise keep
        // the style of the row they last showed.
        if (label.equals("锂茂优选")) {
            holder.label.setTextColor(context.getResources().getColor(R.color.color_1BC1C3));
            holder.label.setBackground(context.getResources().getDrawable(R.drawable.car_hire_store_bg));
        } else {
            holder.label.setTextColor(context.getResources().getColor(R.color.color_1B2123));
            holder.label.setBackground(context.getResources().getDrawable(R.drawable.car_hire_store_select_bg));
        }
        holder.label.setText(label);
    }

    @Override
    public int getItemCount() {
        // The row count is taken straight from the list, so the list must not be null.
        return lableList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView label;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.label);
        }
    }
}
