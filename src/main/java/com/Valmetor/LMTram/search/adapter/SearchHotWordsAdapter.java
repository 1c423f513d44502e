/*
 * Shows hot search words as tappable labels. Tapping a word opens SearchResultActivity with the
 * word's name as the query under "brandRecommendName". Unlike the buy-car variant, it has no click
 * listener and no jump types, so every word leads straight to the results screen.
 */
package com.Valmetor.LMTram.search.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.data.DataSearchHotWord;
import com.Valmetor.LMTram.search.SearchResultActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索热词
 */
public class SearchHotWordsAdapter extends RecyclerView.Adapter<SearchHotWordsAdapter.ViewHolder> {

    private Context context = null;
    private List<DataSearchHotWord.DataDTO> hotWordsList = new ArrayList<>();
    private LayoutInflater inflater = null;

    /**
     * The context is used to start the result activity; SearchActivity passes itself.
     */
    public SearchHotWordsAdapter(Context context, List<DataSearchHotWord.DataDTO> hotWordsList) {

        this.context = context;
        this.hotWordsList = hotWordsList;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_search_hot_words,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The position is captured at bind time, and the click reads the item at that index.
        holder.hotWords.setText(hotWordsList.get(position).getName());
        holder.hotWords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,SearchResultActivity.class);
                Bundle bundle = new Bundle();
                // SearchActivity uses the same key, so a search from a hot word and one from typed
                // text are fetched the same way.
                bundle.putString("brandRecommendName",hotWordsList.get(position).getName());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return hotWordsList != null?hotWordsList.size():0;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView hotWords;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            hotWords = itemView.findViewById(R.id.hot_words);

        }
    }
}
