/*
 * Shows the hot-city names as tappable text cells, one per list item, and reports a tapped city's
 * name and id through OnClickItemListener. ProvinceCityAdapter builds one of these on each bind of
 * its hot-city row and supplies the listener, so setItemListener is called before any tap can
 * happen.
 */
package com.Valmetor.LMTram.sellcars.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.data.DataProvinceCity;

import java.util.ArrayList;
import java.util.List;

public class HotCityAdapter extends RecyclerView.Adapter<HotCityAdapter.ViewHolder> {
    private Context context = null;
    private LayoutInflater inflater = null;
    /**
     * The empty list is replaced by the constructor's argument, which is held by reference rather
     * than copied.
     */
    private List<DataProvinceCity.DataDTO.HotListDTO> hotCityList = new ArrayList<>();
    private OnClickItemListener itemListener;

    public HotCityAdapter(Context context, List<DataProvinceCity.DataDTO.HotListDTO> list) {
        this.context = context;
        this.hotCityList = list;
        this.inflater = LayoutInflater.from(context);
    }

    public void setItemListener(OnClickItemListener listener) {
        this.itemListener = listener;
    }

    @Override
    public HotCityAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_hot_city_item, parent, false);
        HotCityAdapter.ViewHolder holder = new HotCityAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(HotCityAdapter.ViewHolder holder, int position) {
        holder.hotCityText.setText(hotCityList.get(position).getName());
        holder.hotCityText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads name and id from the item at the position captured at bind time, so both
                // values come from the same city.
                itemListener.itemListener(hotCityList.get(position).getName(),hotCityList.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.hotCityList.size();
    }

    /**
     * Receives both name and id so the host can show the name and keep the id, as
     * ProvinceCityAdapter does.
     */
    public interface OnClickItemListener {
        void itemListener(String cityName, String cityId);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView hotCityText;

        public ViewHolder(View itemView) {
            super(itemView);
            hotCityText = itemView.findViewById(R.id.hot_city_text);
        }
    }

}
