/*
 * Shows hot search words as tappable labels and chooses what a tap does for each item. An item
 * whose jumpType is "1" opens OperationWebViewActivity with its jumpUrl and ifShowNav. Any other
 * item is passed to the ItemClickListener registered through setItemClickListener, so the host
 * decides what that search does.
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
import com.Valmetor.LMTram.webview.OperationWebViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索热词
 */
public class BuyCarSearchHotWordsAdapter extends RecyclerView.Adapter<BuyCarSearchHotWordsAdapter.ViewHolder> {

    private Context context = null;
    private List<DataSearchHotWord.DataDTO> hotWordsList = new ArrayList<>();
    private LayoutInflater inflater = null;
    /**
     * Must be set before any item with a jumpType other than "1" is tapped, because onClick calls
     * it without a check.
     */
    private ItemClickListener itemClickListener;
    public interface ItemClickListener{
        void itemListener(DataSearchHotWord.DataDTO item);
    }
    public void setItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    public BuyCarSearchHotWordsAdapter(Context context, List<DataSearchHotWord.DataDTO> hotWordsList) {

        this.context = context;
        // The list is stored as given, not copied.
        this.hotWordsList = hotWordsList;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_buy_car_search_hot_words,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.hotWords.setText(hotWordsList.get(position).getName());
        holder.hotWords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured at bind time, which is why the RecyclerView lint is
                // suppressed, and the click reads the item at that index. For example, an item
                // with jumpType "1" opens its jumpUrl in the web view, while jumpType "2" goes to
                // the listener.
                if (hotWordsList.get(position).getJumpType().equals("1")){
                    Intent intent = new Intent(context, OperationWebViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("jumpUrl",hotWordsList.get(position).getJumpUrl());
                    bundle.putString("ifShowNav",hotWordsList.get(position).getIfShowNav());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }else {
                    itemClickListener.itemListener(hotWordsList.get(position));
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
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
