/*
 * Shows the left-hand column of filter categories and marks one as current with a white
 * background, bold text and a visible line. Categories whose isShow is not "1" are greyed out and
 * ignore taps. A tap on an enabled row makes it current, reports its position through
 * ItemListInter, and redraws the list. notifyAdapter moves the highlight from outside.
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
import com.Valmetor.LMTram.buycar.bean.DataCarOptionMenu;

import java.util.List;

/**
 * 更多的筛选参数适配器-左侧
 */
public class MoreLeftAdapter extends RecyclerView.Adapter<MoreLeftAdapter.ViewHolder> {
    private LayoutInflater inflater = null;
    private Context context;
    private List<DataCarOptionMenu.DataDTO> dataDTOS;
    private ItemListInter itemListInter;
    /**
     * Static, so one value is shared by all instances. The constructor does not reset it, so a new
     * adapter starts on the row the previous one left, or on 0, the first row, if none was set.
     */
    private static int currentPosition = 0;

    public MoreLeftAdapter(Context context, List<DataCarOptionMenu.DataDTO> dataDTOS) {
        this.dataDTOS = dataDTOS;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_more_left, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.moreLeftName.setText(dataDTOS.get(position).getName());
        if (currentPosition == position) {
            //选中
            holder.moreLeftName.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.moreLeftName.getPaint().setFakeBoldText(true);
            holder.viewLine.setVisibility(View.VISIBLE);
        } else {
            //未选中
            holder.moreLeftName.setBackgroundColor(context.getResources().getColor(R.color.color_F7F7F7));
            holder.moreLeftName.getPaint().setFakeBoldText(false);
            holder.viewLine.setVisibility(View.GONE);
        }
        //isShow为1时正常显示，否则文字置灰
        if (dataDTOS.get(position).getIsShow().equals("1")) {
            holder.moreLeftName.setTextColor(context.getColor(R.color.color_1B2123));
        } else {
            holder.moreLeftName.setTextColor(context.getColor(R.color.color_999DAE));
        }
        holder.moreLeftName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //isShow不为1时不响应点击
                if (!dataDTOS.get(position).getIsShow().equals("1")) {
                    return;
                }
                currentPosition = position;
                // The listener must be set before the first tap on an enabled row.
                itemListInter.onItemClick(position);
                if (currentPosition != -1) {
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataDTOS.size();
    }

    /**
     * Pass a row index. A value that matches no row, such as -1, leaves every row unhighlighted.
     * The whole list is redrawn.
     */
    public void notifyAdapter(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemListInter itemListInter) {
        this.itemListInter = itemListInter;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView moreLeftName;
        View viewLine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            moreLeftName = itemView.findViewById(R.id.more_left_name);
            viewLine = itemView.findViewById(R.id.view_line);
        }
    }

    public interface ItemListInter {
        void onItemClick(int position);
    }
}
