/*
 * Shows the car-owner options in a horizontal strip. A tapped item turns selected with
 * color_1BC1C3, and the previously tapped item is reset to color_1B2123 when it is rebound.
 * currentSelect and lastSelect track the last two distinct selections. Every tap, selected or not,
 * reports the item's value.
 */
package com.Valmetor.LMTram.buycar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.bean.ChildBean;

import java.util.List;

public class BelongChildTopMenuAdapter extends RecyclerView.Adapter<BelongChildTopMenuAdapter.ViewHolder> {
    private List<ChildBean> belongChildList;
    private Context context;
    private LayoutInflater inflater = null;
    /**
     * Position of the most recently selected item. It is -1 until the first tap.
     */
    private int currentSelect = -1;
    /**
     * The selection before currentSelect. Binding that position resets it to the unselected
     * colour.
     */
    private int lastSelect = -1;

    public BelongChildTopMenuAdapter(Context context, List<ChildBean> belongChildList) {
        this.belongChildList = belongChildList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_belong_child_top_menu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the lastSelect row is reset here. Other rows keep whatever selected state their
        // view already had.
        if (position == lastSelect){
            holder.tvBelong.setSelected(false);
            holder.tvBelong.setTextColor(context.getResources().getColor(R.color.color_1B2123));
        }
        String name = belongChildList.get(position).getName();

        // An item named 全部 gets no text set here, so its TextView keeps whatever text it already
        // holds.
        if (!name.equals("全部")){
            holder.tvBelong.setText(name);
        }
        holder.tvBelongRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An already selected item skips these state changes but still reports its value
                // below. For example, tapping 2 then 4 leaves currentSelect at 4 and lastSelect at
                // 2, and row 2 is rebound unselected.
                if (!holder.tvBelong.isSelected()){

                    lastSelect = currentSelect;
                    currentSelect = position;
                    holder.tvBelong.setSelected(true);
                    holder.tvBelong.setTextColor(context.getResources().getColor(R.color.color_1BC1C3));
                    if (lastSelect != -1){
                        notifyItemChanged(lastSelect);
                    }

                }
                // The listener has to be set before any tap. The value goes out on every tap,
                // including repeats.
                itemListInter.carOwnerListener(belongChildList.get(position).getValue());

            }
        });
    }

    @Override
    public int getItemCount() {
        return belongChildList.size();
    }

    public interface ItemListInter {
        void carOwnerListener(String value);
    }

    private ItemListInter itemListInter;


    public void setOnItemClickListener(ItemListInter itemListInter) {
        this.itemListInter = itemListInter;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvBelong;
        LinearLayout tvBelongRoot;

        public ViewHolder(View view) {
            super(view);


            tvBelong = view.findViewById(R.id.tv_belong);
            tvBelongRoot = view.findViewById(R.id.tv_belong_root);
        }
    }
}
