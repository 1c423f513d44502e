/*
 * Draws category titles as a single-selection tab strip. The row whose position equals
 * currentTitle gets a visible underline and 15sp bold text in color_1B2123. Every other row has
 * its underline gone and 13sp normal text in color_65697B. Tapping an unselected title moves
 * currentTitle to that row and passes its data to the listener set through setOnClickListener.
 * Every tap then redraws all rows.
 */
package com.Valmetor.LMTram.consult.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.consult.data.DataInfoCategory;

import java.util.List;

public class InfoCategoryAdapter extends RecyclerView.Adapter<InfoCategoryAdapter.ViewHolder> {

    private Context context;
    private List<DataInfoCategory.DataDTO> infoList;
    private LayoutInflater inflater;
    private OnClickListener onClickListener;
    /**
     * Index of the highlighted row. It starts at 0, so the first category is highlighted before
     * any tap.
     */
    private int currentTitle = 0;

    public InfoCategoryAdapter(Context context, List<DataInfoCategory.DataDTO> infoList) {
        this.context = context;
        this.infoList = infoList;
        inflater = LayoutInflater.from(context);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_info_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.infoTitle.setText(infoList.get(position).getCateName());

        if (currentTitle == position) {
            holder.infoTitle.setSelected(true);
            holder.bottomLineView.setVisibility(View.VISIBLE);
            holder.infoTitle.setTextColor(context.getColor(R.color.color_1B2123));
            // TextView.setTextSize(float) reads the value in sp, so the selected title is 15sp and
            // unselected titles are 13sp.
            holder.infoTitle.setTextSize(15);
            holder.infoTitle.getPaint().setFakeBoldText(true);
        } else {
            holder.infoTitle.setSelected(false);
            holder.bottomLineView.setVisibility(View.GONE);
            holder.infoTitle.setTextColor(context.getColor(R.color.color_65697B));
            holder.infoTitle.setTextSize(13);
            holder.infoTitle.getPaint().setFakeBoldText(false);
        }

        holder.infoTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isSelected holds the state set at bind, so tapping the current tab neither moves
                // the selection nor calls the listener. Example: with currentTitle 0, tapping row
                // 2 sets currentTitle to 2 and passes infoList.get(2) to the listener. The
                // listener is called without a null check, so it must be set before the user taps
                // an unselected title.
                if (!holder.infoTitle.isSelected()) {
                    currentTitle = position;
                    onClickListener.ItemOnClickListener(infoList.get(position));
                }
                // A full refresh restyles both the previously selected row and the newly selected
                // one.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return infoList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView infoTitle;
        ImageView bottomLineView;

        public ViewHolder(View itemView) {
            super(itemView);
            infoTitle = itemView.findViewById(R.id.info_title);
            bottomLineView = itemView.findViewById(R.id.bottom_line_view);
        }
    }

    public interface OnClickListener {
        void ItemOnClickListener(DataInfoCategory.DataDTO data);
    }

}
