/*
 * Shows each entry's city code as a single text row from item_words_city_code; no clicks are
 * handled.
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
import com.Valmetor.LMTram.data.DataProvinceCity;

import java.util.ArrayList;
import java.util.List;

public class WordsAdapter extends RecyclerView.Adapter<WordsAdapter.ViewHolder> {
    private Context context = null;
    private LayoutInflater inflater = null;
    /**
     * The constructor replaces this empty list with the caller's list, so a null argument makes
     * getItemCount throw.
     */
    private List<DataProvinceCity.DataDTO.AllListDTO> cityCodeList = new ArrayList<>();

    public WordsAdapter(Context context, List<DataProvinceCity.DataDTO.AllListDTO> cityCodeList){
        this.context = context;
        this.cityCodeList = cityCodeList;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_words_city_code, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.cityCode.setText(cityCodeList.get(position).getCityCode());
    }

    @Override
    public int getItemCount() {
        return cityCodeList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView cityCode;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cityCode = itemView.findViewById(R.id.city_code);
        }
    }
}
