/*
 * Lists one group's cities as tappable text rows and reports the tapped city's extName and id to
 * the listener set with setCityItemListener. AllCityCodeAdapter creates one of these per group and
 * relays those reports outward.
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

public class AllCityProvinceAdapter extends RecyclerView.Adapter<AllCityProvinceAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private Context context = null;
    /**
     * The empty list is only an initial value; the constructor replaces it with the caller's list.
     */
    private List<DataProvinceCity.DataDTO.AllListDTO.CityDataDTO> allCityList = new ArrayList<>();

    public AllCityProvinceAdapter(Context context, List<DataProvinceCity.DataDTO.AllListDTO.CityDataDTO> allCityList) {
        this.context = context;
        this.allCityList = allCityList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public AllCityProvinceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_all_city_province, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AllCityProvinceAdapter.ViewHolder holder, int position) {
        // The same extName shown here is what the tap later sends as the city name.
        holder.cityText.setText(allCityList.get(position).getExtName());
        holder.cityText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Name and id are read when tapped, using the position from this bind.
                cityItemListener.cityListener(allCityList.get(position).getExtName(), allCityList.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return allCityList.size();
    }

    public interface OnClickCityItemListener {
        void cityListener(String cityName, String cityId);
    }

    private OnClickCityItemListener cityItemListener;

    public void setCityItemListener(OnClickCityItemListener cityItemListener){
        this.cityItemListener = cityItemListener;
    }

    /**
     * Caches the row's views so binding only sets text and the click handler.
     */
    class ViewHolder extends  RecyclerView.ViewHolder{
        TextView provinceText;
        TextView cityText;

        public ViewHolder(View itemView) {
            super(itemView);
            provinceText = itemView.findViewById(R.id.province_text);
            cityText = itemView.findViewById(R.id.city_text);
        }
    }
}
