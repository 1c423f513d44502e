/*
 * Shows the names of other customer-service entries as text rows and reports the tapped entry to a
 * listener supplied from outside. The caller passes the list to the constructor and registers an
 * OnClickItemListener through setItemListener. Each bound title then forwards its entry to that
 * listener when clicked.
 */
package com.Valmetor.LMTram.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.data.DataCustomerServiceList;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/*
 * 其他客服
 * */
public class OtherCustomServiceAdapter extends RecyclerView.Adapter<OtherCustomServiceAdapter.ViewHolder> {
    private Context context = null;
    /**
     * The empty default is replaced by the constructor argument, so the caller's list is what
     * every bind and getItemCount read.
     */
    private List<DataCustomerServiceList.DataDTO.OtherCustomerServiceDTO> customList = new ArrayList<>();
    private OnClickItemListener itemListener;

    public void setItemListener(OnClickItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * The callback receives the whole entry for the tapped row, not just its displayed name.
     */
    public interface OnClickItemListener {
        void itemListener(DataCustomerServiceList.DataDTO.OtherCustomerServiceDTO dataDTO);
    }

    public OtherCustomServiceAdapter(Context context, List<DataCustomerServiceList.DataDTO.OtherCustomerServiceDTO> customList) {
        this.context = context;
        this.customList = customList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // 绑定到item与类上
        View view = LayoutInflater.from(context).inflate(R.layout.item_custom_service,
                viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder viewHolder, int i) {
        viewHolder.brandNewsTitle.setText(customList.get(i).getName());
        // Only the title view is clickable. A listener must be set before any row is tapped,
        // because the handler calls it directly; it looks the entry up by the position bound here.
        viewHolder.brandNewsTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemListener.itemListener(customList.get(i));
            }
        });
    }

    @Override
    public int getItemCount() {
        return customList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView brandNewsTitle;

        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            brandNewsTitle = itemView.findViewById(R.id.brand_news_title);
        }
    }
}
