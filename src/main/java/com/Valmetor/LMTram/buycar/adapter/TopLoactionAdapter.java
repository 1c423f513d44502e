/*
 * Lists location names and tints the row whose name equals the name given at construction. A tap
 * on any row passes that row's value and name to ItemListInter. The adapter does not move the tint
 * itself; it changes only if a new adapter is built with another name.
 */
package com.Valmetor.LMTram.buycar.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.bean.ChildBean;

import java.util.List;

public class TopLoactionAdapter extends RecyclerView.Adapter<TopLoactionAdapter.ViewHolder> {
    private List<ChildBean> childBeans;
    private LayoutInflater inflater = null;
    private Context context;
    private String name;
    private ItemListInter itemListInter;

    public TopLoactionAdapter(FragmentActivity activity, List<ChildBean> list, String comingName) {
        this.childBeans = list;
        this.context = activity;
        // Must be non-null, because each bind calls equals on it.
        this.name = comingName;
        this.inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public TopLoactionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_sort_list, parent, false));
    }

    @SuppressLint("InvalidR2sourceId")
    @Override
    public void onBindViewHolder(@NonNull TopLoactionAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        String content = childBeans.get(position).getName();

        // Matching is by exact, case-sensitive name, not value, so every row sharing that name is
        // tinted.
        if(name.equals(content)){
            holder.itemLocation.setTextColor(context.getResources().getColor(R.color.color_1BC1C3));
        }else {
            holder.itemLocation.setTextColor(context.getResources().getColor(R.color.color_1B2123));
        }
        holder.itemLocation.setText(content);
        // setOnItemClickListener has to be called before a tap, as the listener is used without a
        // check.
        holder.itemLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Value and name are read from the list at tap time, using the position captured
                // when the row was bound.
                itemListInter.onItemClick(childBeans.get(position).getValue(), childBeans.get(position).getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return childBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemLocation;

        @SuppressLint("InvalidR2sourceId")
        public ViewHolder(View itemView) {
            super(itemView);
            itemLocation = itemView.findViewById(R.id.item_location);
        }
    }

    public void setOnItemClickListener(ItemListInter itemListInter) {
        this.itemListInter = itemListInter;
    }

    public interface ItemListInter {
        void onItemClick(String value, String name);
    }
}
