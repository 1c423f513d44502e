/*
 * Binds a brand detail's news list into rows of item_brand_news, setting only each row's title.
 * The list is kept as the reference it was given, so any change to it needs a notify call before
 * it shows.
 */
package com.Valmetor.LMTram.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.brand.data.DataBrandDetail;

import java.util.List;

/**
 * The brand page's news ticker: one title a row.
 */
public class BrandDetailNewsAdapter extends RecyclerView.Adapter<BrandDetailNewsAdapter.ViewHolder> {
    private final List<DataBrandDetail.DataDTO.BrandNewsDTO> newsList;
    private final LayoutInflater inflater;

    public BrandDetailNewsAdapter(Context context, List<DataBrandDetail.DataDTO.BrandNewsDTO> newsList) {
        this.newsList = newsList;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_brand_news, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(newsList.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never reached for it.
        return newsList != null ? newsList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder, so binding a recycled row only sets text.
         */
        TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.brand_news_title);
        }
    }
}
