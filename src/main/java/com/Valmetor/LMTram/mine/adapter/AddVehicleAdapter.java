/*
 * Shows each entry of a caller-supplied list as one row of text, the entry's short name, in the
 * item_economize layout. Taps on that text go to a single ItemListInter registered through
 * setOnItemClickListener, which receives the row's position. The list is held, not copied, so data
 * and getItemCount always read the caller's current list.
 */
package com.Valmetor.LMTram.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.mine.bean.AddVehicleBean;

import java.util.ArrayList;
import java.util.List;

public class AddVehicleAdapter extends RecyclerView.Adapter<AddVehicleAdapter.ViewHolder> {
    private Context context = null;
    /**
     * Kept by reference. The row count and texts follow later changes to the caller's list once
     * the adapter is notified.
     */
    private List<AddVehicleBean.DataDTO> data;
    private List<AddVehicleBean.DataDTO> tempData = new ArrayList<>();
    private LayoutInflater inflater = null;
    private ItemListInter itemListInter;

    public AddVehicleAdapter(Context context, List<AddVehicleBean.DataDTO> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated with the parent for layout params but not attached, because
        // RecyclerView attaches rows itself.
        View view = inflater.inflate(R.layout.item_economize, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.economizeText.setText(data.get(i).getShortName());

        viewHolder.economizeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This passes the position this row was bound with. The listener is called without
                // a check, so it must be registered before any row can be clicked.
                itemListInter.onItemClick(i);
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView economizeText;


        public ViewHolder(@NonNull View view) {
            super(view);

            economizeText = view.findViewById(R.id.economize_text);
        }
    }

    /**
     * Implemented by the screen that owns the list, which maps the reported index back into its
     * own list.
     */
    public interface ItemListInter {

        void onItemClick(int position);
    }

    public void setOnItemClickListener(ItemListInter listener) {
        this.itemListInter = listener;
    }
}
