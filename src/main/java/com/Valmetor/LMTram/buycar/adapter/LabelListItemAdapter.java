/*
 * Shows a read-only list of car labels. Each label is drawn as a small rectangle whose border,
 * fill and text colours come from colour strings in the label data. There is no click handling or
 * selection state.
 */
package com.Valmetor.LMTram.buycar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.bean.VehicleListBean;

import java.util.List;

/**
 * 标签
 */
public class LabelListItemAdapter extends RecyclerView.Adapter<LabelListItemAdapter.ViewHolder> {
    private LayoutInflater inflater;

    private List<VehicleListBean.DataDTO.CarListDTO.CarLabelDTO> labelList;
    private Context mContext;

    public LabelListItemAdapter(Context mContext, List<VehicleListBean.DataDTO.CarListDTO.CarLabelDTO> labelList) {
        this.mContext = mContext;
        this.labelList = labelList;
        inflater = LayoutInflater.from(mContext);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_label_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvLabel.setText(labelList.get(position).getLabelName());

        // A new drawable is built on every bind, so no two rows share a background object. The
        // stroke width of 1 and the corner radius of 2 are in pixels, not dp.
        GradientDrawable drawable = new GradientDrawable();
        // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws
        // IllegalArgumentException on a string it cannot parse. This applies to all three colour
        // strings used in this method.
        drawable.setStroke(1, Color.parseColor(labelList.get(position).getLabelBoderColor()));
        drawable.setCornerRadius(2f);
        drawable.setColor(Color.parseColor(labelList.get(position).getLabelBackgroundColor()));
        drawable.setShape(GradientDrawable.RECTANGLE);
        holder.tvLabel.setBackground(drawable);
        holder.tvLabel.setTextColor(Color.parseColor(labelList.get(position).getLabelFontColor()));

    }

    @Override
    public int getItemCount() {
        return labelList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        //标签文字
        TextView tvLabel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvLabel = itemView.findViewById(R.id.tv_label);

        }
    }
}
