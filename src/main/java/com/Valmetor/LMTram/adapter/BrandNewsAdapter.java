/*
 * Shows the home index's brand news titles one per row, through the generated ItemBrandNewsBinding
 * instead of findViewById. Each holder keeps its binding, so onBindViewHolder only sets the title
 * text.
 */
package com.Valmetor.LMTram.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.data.DataHomeIndex;
import com.Valmetor.LMTram.databinding.ItemBrandNewsBinding;

import java.util.List;

/*
 * 品牌资讯滚动条
 * */
public class BrandNewsAdapter extends RecyclerView.Adapter<BrandNewsAdapter.ViewHolder> {
    private Context context;
    private List<DataHomeIndex.DataDTO.BrandNewsDTO> newsList;

    public BrandNewsAdapter(Context context, List<DataHomeIndex.DataDTO.BrandNewsDTO> newsList) {
        this.context = context;
        this.newsList = newsList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemBrandNewsBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.brandNewsTitle.setText(newsList.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept per holder so a recycled row reuses the same inflated views.
         */
        final ItemBrandNewsBinding binding;

        ViewHolder(ItemBrandNewsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
