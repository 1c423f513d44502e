/*
 * Renders a car's tags as small labels, each a TextView whose text, fill, one-pixel border and
 * text colour all come from the tag data. Each bind builds a fresh GradientDrawable for the
 * label's background, so a recycled holder never keeps a previous tag's drawable.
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
 * 车辆信息横向标签适配器
 */
public class VehicleDetailsLabelListAdapter extends RecyclerView.Adapter<VehicleDetailsLabelListAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Held by reference; each entry must carry parseable colour strings for border, background and
     * font.
     */
    private List<VehicleListBean.DataDTO.CarListDTO.CarLabelDTO> labelList;

    public VehicleDetailsLabelListAdapter(Context mContext, List<VehicleListBean.DataDTO.CarListDTO.CarLabelDTO> labelList) {
        this.mContext = mContext;
        this.labelList = labelList;
        this.inflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_vehicle_details_label_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.tvLabel.setText(labelList.get(position).getLabelName());
        // A new drawable per bind is needed because the colours differ per tag. Color.parseColor
        // accepts forms such as #RRGGBB or #AARRGGBB and throws IllegalArgumentException
        // otherwise. The stroke width of 1 is in pixels.
        GradientDrawable myGrad = new GradientDrawable();
        myGrad.setStroke(1, Color.parseColor(labelList.get(position).getLabelBoderColor()));   //边界宽度和颜色
        myGrad.setColor(Color.parseColor(labelList.get(position).getLabelBackgroundColor()));  //背景色
        myGrad.setShape(GradientDrawable.RECTANGLE);                                            //边界形状-矩形
        holder.tvLabel.setBackground(myGrad);
        holder.tvLabel.setTextColor(Color.parseColor(labelList.get(position).getLabelFontColor()));//字体颜色
    }

    @Override
    public int getItemCount() {
        return labelList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvLabel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvLabel = itemView.findViewById(R.id.tv_label);
        }
    }
}
