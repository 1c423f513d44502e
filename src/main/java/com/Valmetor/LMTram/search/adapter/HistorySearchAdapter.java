/*
 * Lists saved search terms from a Realm query result as tappable labels. A tap hands the term, as
 * a plain string, to the registered ItemClickListener. It reuses the buy-car hot-word item layout,
 * so history entries look the same as hot words.
 */
package com.Valmetor.LMTram.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.search.data.SearchHistory;

import io.realm.RealmResults;

/**
 * 搜索记录
 */
public class HistorySearchAdapter extends RecyclerView.Adapter<HistorySearchAdapter.ViewHolder> {

    private Context context;
    /**
     * Holds the Realm result given by the caller; rows are read from it by index at bind time.
     */
    private RealmResults<SearchHistory> historyList;
    private LayoutInflater inflater = null;
    /**
     * Must be set before any row is tapped, because onClick calls it without a null check.
     */
    private ItemClickListener itemClickListener;
    public interface ItemClickListener{
        void itemListener(String searchWord);
    }
    public void setItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    public HistorySearchAdapter(Context context, RealmResults<SearchHistory> historyList) {

        this.context = context;
        this.historyList = historyList;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_buy_car_search_hot_words,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each row shows the entry's search term, and tapping the row passes that same term on.
        holder.hotWords.setText(historyList.get(position).getSearchTerm());
        holder.hotWords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.itemListener(historyList.get(position).getSearchTerm());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null result set shows zero rows.
        return historyList != null?historyList.size():0;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView hotWords;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            hotWords = itemView.findViewById(R.id.hot_words);

        }
    }
}
