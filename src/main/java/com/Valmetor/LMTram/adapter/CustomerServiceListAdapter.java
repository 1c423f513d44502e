/*
 * Lays out the online customer-service screen as exactly two rows, each holding its own nested
 * RecyclerView. Row 0 shows the recommended agents in a two-column grid and row 1 the other agents
 * in a vertical list. Each bind makes a fresh nested adapter and layout manager from the current
 * data object. Taps inside either nested adapter are forwarded to the one OnClickItemListener,
 * which turns them into typed recommended or other callbacks.
 */
package com.Valmetor.LMTram.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.data.DataCustomerServiceList;
import com.Valmetor.LMTram.databinding.ItemOtherCustomerServiceBinding;
import com.Valmetor.LMTram.databinding.ItemRecommendCustomerServiceBinding;

/*
 * 在线客服列表：第一行推荐客服，第二行其他客服
 * */
public class CustomerServiceListAdapter extends RecyclerView.Adapter<CustomerServiceListAdapter.ViewHolder> {
    private static final int RECOMMEND = 0;
    private static final int OTHER = 1;
    private Context context;
    private DataCustomerServiceList customerServiceList;
    /**
     * Read when a nested item is tapped, not when the row is bound, so it has to be set before the
     * user can tap; if it is still null at that point, the forwarding lambda throws.
     */
    private OnClickItemListener itemListener;

    public CustomerServiceListAdapter(Context context, DataCustomerServiceList customerServiceList) {
        this.context = context;
        this.customerServiceList = customerServiceList;
    }

    public void setItemListener(OnClickItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface OnClickItemListener {
        void recommendCustomerServiceViewListener(DataCustomerServiceList.DataDTO.RecommendCustomerServiceDTO recommendCustomerServiceDTO);

        void otherCustomerServiceViewListener(DataCustomerServiceList.DataDTO.OtherCustomerServiceDTO otherCustomerServiceDTO);
    }

    @Override
    public int getItemViewType(int position) {
        // With the count fixed at 2, position 0 is always the recommended row and position 1 the
        // other row.
        return position == 0 ? RECOMMEND : OTHER;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == RECOMMEND) {
            ItemRecommendCustomerServiceBinding binding = ItemRecommendCustomerServiceBinding.inflate(inflater, parent, false);
            // Each layout is reduced to its root and the inner RecyclerView, so one ViewHolder
            // class serves both row types.
            return new ViewHolder(binding.getRoot(), binding.recommendCustomerServiceView);
        }
        ItemOtherCustomerServiceBinding binding = ItemOtherCustomerServiceBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding.getRoot(), binding.otherCustomerServiceView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Read on every bind, so a new data object set on the same instance shows the next time a
        // row binds.
        DataCustomerServiceList.DataDTO data = customerServiceList.getData();
        if (position == 0) {
            RecommendCustomServiceAdapter adapter = new RecommendCustomServiceAdapter(context, data.getRecommendCustomerService());
            adapter.setItemListener(dataDTO -> itemListener.recommendCustomerServiceViewListener(dataDTO));
            // Two columns for the recommended agents.
            holder.list.setLayoutManager(new GridLayoutManager(context, 2));
            holder.list.setAdapter(adapter);
        } else {
            OtherCustomServiceAdapter adapter = new OtherCustomServiceAdapter(context, data.getOtherCustomerService());
            adapter.setItemListener(dataDTO -> itemListener.otherCustomerServiceViewListener(dataDTO));
            holder.list.setLayoutManager(new LinearLayoutManager(context));
            holder.list.setAdapter(adapter);
        }
    }

    @Override
    public int getItemCount() {
        // Always two rows, whatever the data holds.
        return 2;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RecyclerView list;

        ViewHolder(View itemView, RecyclerView list) {
            super(itemView);
            this.list = list;
        }
    }
}
