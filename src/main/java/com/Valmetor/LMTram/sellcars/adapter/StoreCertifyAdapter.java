/*
 * Shows a list of region names, one text row per entry. A tap reports the region's name, its id
 * and the adapter's type to the OnClickItemListener. The type is fixed when the adapter is
 * constructed. Only the values 1, 2 and 3 trigger the callback; with any other value, taps do
 * nothing. The listener must be set through setItemListener before a row is tapped, because the
 * click handler calls it without a null check.
 */
package com.Valmetor.LMTram.sellcars.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.data.DataProvinceList;

import java.util.List;

public class StoreCertifyAdapter extends RecyclerView.Adapter<StoreCertifyAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater = null;
    private List<DataProvinceList.DataDTO> provinceList;
    /**
     * Set only in the constructor and passed back unchanged with each tap.
     */
    private int type;
    private OnClickItemListener itemListener;

    public StoreCertifyAdapter(Context context, List<DataProvinceList.DataDTO> provinceList,int type){
        this.context = context;
        this.provinceList = provinceList;
        this.type = type;
        inflater = LayoutInflater.from(context);
    }

    public void setItemListener(OnClickItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_store_certify, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
       // The row's only view is both the label and the click target.
       holder.storeAddress.setText(provinceList.get(position).getRegionName());
       holder.storeAddress.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // All three branches make the same call, so the chain acts only as a filter. For
               // example, with type 2 the listener receives type 2, while with type 0 or 4 no
               // branch matches and the tap is ignored.
               if (type == 1) {
                   itemListener.itemListener(provinceList.get(position).getRegionName(), provinceList.get(position).getRegionId(),type);
               } else if (type == 2) {
                   itemListener.itemListener(provinceList.get(position).getRegionName(), provinceList.get(position).getRegionId(),type);
               }else if (type == 3) {
                   itemListener.itemListener(provinceList.get(position).getRegionName(), provinceList.get(position).getRegionId(),type);
               }
           }
       });
    }

    @Override
    public int getItemCount() {
        return provinceList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView storeAddress;
        public ViewHolder (View view) {
            super(view);
            storeAddress = view.findViewById(R.id.store_address);
        }
    }

    public interface OnClickItemListener {
        /**
         * Receives the tapped region's name and id together with the adapter's type value.
         */
        void itemListener(String name, Integer id,int type);
    }
}
