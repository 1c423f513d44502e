/*
 * Shows selectable labels and allows at most four to be selected at once. Selection state is kept
 * in the adapter, not in the row views. selectedIds holds the ids shown as selected, appliedIds
 * records each preselected or tapped id once, and count tracks how many labels are selected.
 * Preselected labels from labelValues are counted only when their rows are first bound, so count
 * covers preselected rows that have been bound. Each tap toggles one row and reports the label to
 * the ItemListener, which must be set first.
 */
package com.Valmetor.LMTram.sellcars.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.conversation.utils.ToastUtils;
import com.Valmetor.LMTram.data.DataLabelList;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ThreeFragmentLabelListAdapter extends RecyclerView.Adapter<ThreeFragmentLabelListAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private List<DataLabelList.DataDTO> labelList;
    /**
     * The number of selected labels, checked against 4 before a new selection is allowed.
     */
    private int count=0;
    private ItemListener itemListener;
    private List<String> labelValues;
    /**
     * Read on each bind, so a recycled row shows the selected state of its current label and not
     * of the label it showed before.
     */
    private Set<Object> selectedIds = new HashSet<>();
    /**
     * Never cleared, so an id that is deselected and then bound again is not counted a second time
     * from labelValues.
     */
    private Set<Object> appliedIds = new HashSet<>();

    public ThreeFragmentLabelListAdapter(Context mContext, List<DataLabelList.DataDTO> labelList, List<String> labelValues){
        this.mContext=mContext;
        this.labelList=labelList;
        this.labelValues=labelValues;
        inflater= LayoutInflater.from(mContext);
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_label_list_three_fragment,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvLabel.setText(labelList.get(position).getLabelName());
        // A row starts selected when its id equals an entry of labelValues. Ids are compared as
        // strings. Each id is counted once: a rebind, or the caller adding a tapped id to
        // labelValues, counts it no further.
        if (null != labelValues && labelValues.size()>0) {
            for (int i = 0; i < labelValues.size(); i++) {
                if (labelValues.get(i).equals(labelList.get(position).getId()) && appliedIds.add(labelValues.get(i))) {
                    count++;
                    selectedIds.add(labelValues.get(i));
                }
            }
        }
        holder.tvLabel.setSelected(selectedIds.contains(labelList.get(position).getId()));
        holder.tvLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view's selected flag is taken as the current state; it agrees with
                // selectedIds because both are set together in this handler and in the bind.
                if (holder.tvLabel.isSelected()) {
                    count--;
                    holder.tvLabel.setSelected(false);
                    selectedIds.remove(labelList.get(position).getId());
                    itemListener.itemCancelSelectListener(labelList.get(position));
                } else {
                    // Example: with 4 selected, a fifth tap shows the toast and returns before any
                    // state changes or callback. Deselecting one first brings count to 3, and the
                    // next tap is then allowed.
                    if (count>=4){
                        ToastUtils.showToast("最多选择4个", 2000);
                        return;
                    }
                    count++;
                    holder.tvLabel.setSelected(true);
                    selectedIds.add(labelList.get(position).getId());
                    appliedIds.add(labelList.get(position).getId());
                    itemListener.itemSelectListener(labelList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return labelList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvLabel;
        public ViewHolder (View view) {
            super(view);
            tvLabel = view.findViewById(R.id.tv_label);
        }
    }

    /**
     * Tells the owner each time a label is selected or deselected, passing the label's data.
     */
    public interface ItemListener{
        void itemSelectListener(DataLabelList.DataDTO label);
        void itemCancelSelectListener(DataLabelList.DataDTO label);
    }
}
