/*
 * Builds a city picker as an outer RecyclerView with exactly two rows: row 0 holds a header with
 * the current city plus a three-column grid of hot cities, and row 1 holds the full city list.
 * Each bind creates a fresh HotCityAdapter or AllCityCodeAdapter from the lists given through
 * setHotCityList and setAllList, so those setters must run before the rows are bound. Picks in
 * either child list update the shared header TextView and currentHotCityId, then go to the
 * OnClickItemListener, which must be set before any tap.
 */
package com.Valmetor.LMTram.sellcars.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.data.DataProvinceCity;

import java.util.ArrayList;
import java.util.List;

public class ProvinceCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context = null;
    private List<String> provinceList = new ArrayList<>();
    private LayoutInflater inflater = null;
    /**
     * Scratch slot for onCreateViewHolder; getItemViewType only yields types 1 and 2, so it always
     * holds the holder just made.
     */
    private RecyclerView.ViewHolder viewHolder = null;
    private HotCityAdapter hotCityAdapter;
    private AllCityCodeAdapter allCityCodeAdapter;
    private List<DataProvinceCity.DataDTO.HotListDTO> hotCityList = new ArrayList<>();
    private List<DataProvinceCity.DataDTO.AllListDTO> allList = new ArrayList<>();
    private OnClickItemListener itemListener;
    private String currentCity;
    private String currentHotCityId;
    /**
     * Assigned by the OneItemHolder constructor rather than kept in the holder, so row 1's
     * listener can also update the header; it stays null until row 0's holder exists.
     */
    private TextView currentHotCityText;

    public ProvinceCityAdapter(Context context, String currentCity, String currentHotCityId) {
        this.context = context;
        this.currentCity =currentCity;
        this.currentHotCityId = currentHotCityId;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list by reference without notifying; the new list is used the next time the
     * hot-city row is bound.
     */
    public void setHotCityList(List<DataProvinceCity.DataDTO.HotListDTO> hotCityList) {
        this.hotCityList = hotCityList;
    }

    public void setAllList(List<DataProvinceCity.DataDTO.AllListDTO> allList) {
        this.allList = allList;
    }

    public void setItemListener(OnClickItemListener listener) {
        this.itemListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                View view1 = inflater.inflate(R.layout.item_hot_city, parent, false);
                viewHolder = new OneItemHolder(view1);
                break;
            case 2:
                View view2 = inflater.inflate(R.layout.item_all_city, parent, false);
                viewHolder = new TwoItemHolder(view2);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OneItemHolder) {
            // A new child adapter on each bind picks up whatever list is current at that moment.
            hotCityAdapter = new HotCityAdapter(context, hotCityList);
            ((OneItemHolder) holder).hotCityView.setLayoutManager(new GridLayoutManager(context, 3));
            ((OneItemHolder) holder).hotCityView.setAdapter(hotCityAdapter);
            // Falls back to 北京 (Beijing) when no current city was given, while currentHotCityId
            // keeps its constructor value.
            if (currentCity != null && !currentCity.isEmpty()){
                currentHotCityText.setText(currentCity);
            }else {
                currentHotCityText.setText("北京");
            }
            hotCityAdapter.setItemListener(new HotCityAdapter.OnClickItemListener() {
                @Override
                public void itemListener(String cityName, String cityId) {
                    currentHotCityText.setText(cityName);
                    currentHotCityId = cityId;
                    itemListener.hotCityListener(cityName,cityId);
                }
            });
            // Tapping the header re-reports the name it shows together with the stored id, so the
            // current choice can be reported without picking a city again.
            currentHotCityText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String hotCityName = currentHotCityText.getText().toString();
                    if (hotCityName != null && !hotCityName.isEmpty()){
                        itemListener.hotCityListener(hotCityName,currentHotCityId);
                    }
                }
            });
        } else {
            allCityCodeAdapter = new AllCityCodeAdapter(context, allList);
            ((TwoItemHolder) holder).allCityView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            ((TwoItemHolder) holder).allCityView.setAdapter(allCityCodeAdapter);
            allCityCodeAdapter.setItemListener(new AllCityCodeAdapter.OnClickItemListener() {
                @Override
                public void itemListener(String cityName, String cityId) {
                    // Writes to the header from row 0, so row 0's holder must have been created
                    // before a city in this list is tapped.
                    currentHotCityText.setText(cityName);
                    currentHotCityId = cityId;
                    itemListener.allCityListener(cityName,cityId);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Always two rows, whatever the sizes of the hot and full city lists.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to type 1 (hot cities); every other position maps to type 2 (all
        // cities).
        if (position == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    public interface OnClickItemListener {
        void hotCityListener(String cityName, String cityId);
        void allCityListener(String cityName, String cityId);
    }

    class OneItemHolder extends RecyclerView.ViewHolder {
        RecyclerView hotCityView;

        public OneItemHolder(View itemView) {
            super(itemView);
            // Sets the outer adapter's field, so the most recently created OneItemHolder's header
            // is the one all listeners update.
            currentHotCityText = itemView.findViewById(R.id.hot_city_text);
            hotCityView = itemView.findViewById(R.id.hot_city_view);
        }
    }


    class TwoItemHolder extends RecyclerView.ViewHolder {
        RecyclerView allCityView;

        public TwoItemHolder(View itemView) {
            super(itemView);
            allCityView = itemView.findViewById(R.id.all_city_view);
        }
    }
}
