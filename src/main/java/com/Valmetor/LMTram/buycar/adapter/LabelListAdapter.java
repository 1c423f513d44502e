/*
 * Shows ChildBean labels as multi-select text rows, any number of which can be selected at once.
 * The selection is a list of label values, and each row's value is matched against it when the row
 * is bound. A tap flips that one row in place, adds or removes its value in the list, and tells
 * the ItemListener which bean was selected or deselected. The adapter does not redraw the list
 * after a tap.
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
import com.Valmetor.LMTram.buycar.bean.ChildBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签列表适配器
 */
public class LabelListAdapter extends RecyclerView.Adapter<LabelListAdapter.ViewHolder> {
    private List<ChildBean> labelList;
    private LayoutInflater inflater;
    /**
     * Values, not names, of the selected labels: those given at creation, then kept in step with
     * the taps. May be null or empty.
     */
    private List<String> currentSelect;
    private LabelListAdapter.ItemListener itemListener;
    private Context mContext;

    public LabelListAdapter(Context mContext, List<ChildBean> labelList, List<String> currentSelect) {
        this.mContext = mContext;
        this.labelList = labelList;
        // Held by reference, not copied, so the adds and removes made on taps also change the list
        // the caller passed in.
        this.currentSelect = currentSelect;
        inflater = LayoutInflater.from(mContext);
    }

    public void setItemListener(LabelListAdapter.ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @NonNull
    @Override
    public LabelListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_label_list, parent, false);
        LabelListAdapter.ViewHolder holder = new LabelListAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull LabelListAdapter.ViewHolder holder, int position) {
        holder.tvLabel.setText(labelList.get(position).getName());
        // Reset first because holders are reused: a recycled row may still show another label's
        // selected state.
        holder.tvLabel.setSelected(false);
        holder.tvLabel.setTextColor(mContext.getResources().getColor(R.color.color_1B2123));
        // A row is selected when its value equals any entry in the list. Example: with entries "a"
        // and "c", rows valued "a" and "c" are highlighted and a row valued "b" is not. Duplicate
        // entries only set the same state again.
        if (currentSelect != null && !currentSelect.isEmpty()) {
            for (int i = 0; i < currentSelect.size(); i++) {
                if (labelList.get(position).getValue().equals(currentSelect.get(i))) {
                    holder.tvLabel.setSelected(true);
                    holder.tvLabel.setTextColor(mContext.getResources().getColor(R.color.color_1BC1C3));
                }
            }
        }

        holder.tvLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the view's own selected state without notifying the adapter, and keeps
                // currentSelect in step so a later bind draws the same state. The caller keeps its
                // selection list in step through the two callbacks. The listener must be set
                // before any click.
                if (!holder.tvLabel.isSelected()) {
                    //选中
                    holder.tvLabel.setSelected(true);
                    holder.tvLabel.setTextColor(mContext.getResources().getColor(R.color.color_1BC1C3));
                    // Created lazily when the adapter was given null, so the first selection has a
                    // list to go into.
                    if (currentSelect == null) {
                        currentSelect = new ArrayList<>();
                    }
                    currentSelect.add(labelList.get(position).getValue());
                    itemListener.itemSelectListener(labelList.get(position));
                } else {
                    //取消选中
                    holder.tvLabel.setSelected(false);
                    holder.tvLabel.setTextColor(mContext.getResources().getColor(R.color.color_1B2123));
                    if (currentSelect != null) {
                        // remove(Object) drops only the first equal entry.
                        currentSelect.remove(labelList.get(position).getValue());
                    }
                    itemListener.itemCancelSelectListener(labelList.get(position));
                }
            }
        });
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

    /**
     * Callbacks for the two tap outcomes; each receives the tapped row's bean, not its position.
     */
    public interface ItemListener {
        void itemSelectListener(ChildBean value);
        void itemCancelSelectListener(ChildBean value);
    }
}
