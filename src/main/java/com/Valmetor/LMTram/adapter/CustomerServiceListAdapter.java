package com.Valmetor.LMTram.adapter;

import android.content.Context;
import android.view.LayoutInflater;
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
public class CustomerServiceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int RECOMMEND = 0;
    private static final int OTHER = 1;
    private Context context;
    private DataCustomerServiceList customerServiceList;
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
        return position == 0 ? RECOMMEND : OTHER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == RECOMMEND) {
            return new RecommendHolder(ItemRecommendCustomerServiceBinding.inflate(inflater, parent, false));
        }
        return new OtherHolder(ItemOtherCustomerServiceBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DataCustomerServiceList.DataDTO data = customerServiceList.getData();
        if (holder instanceof RecommendHolder) {
            RecommendCustomServiceAdapter adapter = new RecommendCustomServiceAdapter(context, data.getRecommendCustomerService());
            adapter.setItemListener(dataDTO -> itemListener.recommendCustomerServiceViewListener(dataDTO));
            RecyclerView view = ((RecommendHolder) holder).binding.recommendCustomerServiceView;
            view.setLayoutManager(new GridLayoutManager(context, 2));
            view.setAdapter(adapter);
        } else {
            OtherCustomServiceAdapter adapter = new OtherCustomServiceAdapter(context, data.getOtherCustomerService());
            adapter.setItemListener(dataDTO -> itemListener.otherCustomerServiceViewListener(dataDTO));
            RecyclerView view = ((OtherHolder) holder).binding.otherCustomerServiceView;
            view.setLayoutManager(new LinearLayoutManager(context));
            view.setAdapter(adapter);
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    static class RecommendHolder extends RecyclerView.ViewHolder {
        final ItemRecommendCustomerServiceBinding binding;

        RecommendHolder(ItemRecommendCustomerServiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class OtherHolder extends RecyclerView.ViewHolder {
        final ItemOtherCustomerServiceBinding binding;

        OtherHolder(ItemOtherCustomerServiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
