/*
 * Shows cities grouped under a code heading: each outer row displays its group's cityCode and
 * hosts a nested vertical RecyclerView whose AllCityProvinceAdapter lists that group's cityData. A
 * tap on any city in any nested list is passed on unchanged, as name and id, to the single
 * listener set through setItemListener.
 */
package com.Valmetor.LMTram.sellcars.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.data.DataProvinceCity;

import java.util.ArrayList;
import java.util.List;

public class AllCityCodeAdapter extends RecyclerView.Adapter<AllCityCodeAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private Context context = null;
    private List<DataProvinceCity.DataDTO.AllListDTO> allCityCodeList;
    private List<DataProvinceCity.DataDTO.AllListDTO.CityDataDTO> allCityList = new ArrayList<>();
    /**
     * Holds only the child adapter of the most recently bound row; each bind overwrites it.
     */
    private AllCityProvinceAdapter allCityProvinceAdapter;

    public AllCityCodeAdapter(Context context, List<DataProvinceCity.DataDTO.AllListDTO> allCityCodeList) {
        this.context = context;
        this.allCityCodeList = allCityCodeList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public AllCityCodeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_all_city_code, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AllCityCodeAdapter.ViewHolder holder, int position) {
        holder.allCityCode.setText(allCityCodeList.get(position).getCityCode());
        // This local shadows the field, so the child adapter gets this group's own list.
        List<DataProvinceCity.DataDTO.AllListDTO.CityDataDTO> allCityList = allCityCodeList.get(position).getCityData();
        // A new child adapter and layout manager are made on every bind, so a recycled row shows
        // the new group's cities rather than the previous group's.
        allCityProvinceAdapter = new AllCityProvinceAdapter(context, allCityList);
        holder.allCityProvinceView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        holder.allCityProvinceView.setAdapter(allCityProvinceAdapter);

        // Relays each city tap outward; the outer listener must be set before any city is tapped.
        allCityProvinceAdapter.setCityItemListener(new AllCityProvinceAdapter.OnClickCityItemListener() {
            @Override
            public void cityListener(String cityName, String cityId) {
                itemListener.itemListener(cityName, cityId);
            }
        });
    }

    @Override
    public int getItemCount() {
        return allCityCodeList.size();
    }

    public interface OnClickItemListener {
        void itemListener(String cityName, String cityId);
    }

    private OnClickItemListener itemListener;

    public void setItemListener(OnClickItemListener itemListener){
        this.itemListener = itemListener;
    }

    /**
     * Holds the heading text and the nested list for one group.
     */
    class ViewHolder extends  RecyclerView.ViewHolder{
        TextView allCityCode;
        RecyclerView allCityProvinceView;

        public ViewHolder(View itemView) {
            super(itemView);
            allCityCode = itemView.findViewById(R.id.all_city_code);
            allCityProvinceView = itemView.findViewById(R.id.all_city_province_view);
        }
    }
}
