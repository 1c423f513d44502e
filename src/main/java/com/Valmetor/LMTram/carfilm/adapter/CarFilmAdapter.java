/*
 * Shows car film categories as a list of images and opens a category screen when a row's explore
 * area is tapped. Each image is loaded by Glide from the entry's URL, and the list given to the
 * constructor is read directly for both the row count and every bind. An entry whose id is "1"
 * opens PaintProtectFilmActivity and any other id opens CarColorChangeFilmActivity; both screens
 * receive the id under "car_film_id".
 */
package com.Valmetor.LMTram.carfilm.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.carfilm.CarColorChangeFilmActivity;
import com.Valmetor.LMTram.carfilm.PaintProtectFilmActivity;
import com.Valmetor.LMTram.carfilm.data.DataCarFilm;
import com.bumptech.glide.Glide;

import java.util.List;

public class CarFilmAdapter extends RecyclerView.Adapter<CarFilmAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater = null;
    private List<DataCarFilm.DataDTO> carFilmList;

    /**
     * The inflater is made once from this context and reused for every row, and the same context
     * starts the target activity on a tap.
     */
    public CarFilmAdapter(Context context, List<DataCarFilm.DataDTO> carFilmList) {
        super();
        this.context = context;
        this.carFilmList = carFilmList;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_car_film,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // One drawable serves as both placeholder and error image, so a row shows it while loading
        // and keeps it if the URL cannot be loaded.
        Glide.with(context)
                .load(carFilmList.get(position).getImgUrl())
                .error(R.mipmap.ic_bu_car)
                .placeholder(R.mipmap.ic_bu_car)
                .into(holder.carFilmImg);
        // The listener is replaced on each bind and reads the entry at the position captured at
        // that bind, so a tap acts on the entry most recently bound to this row.
        holder.exploreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String id = carFilmList.get(position).getId();
                Intent intent;
                // Only the exact string "1" picks the paint protection screen; "2", an empty id or
                // any other value goes to the colour change screen.
                if(id.equals("1")) {
                    intent = new Intent(context, PaintProtectFilmActivity.class);
                } else {
                    intent = new Intent(context, CarColorChangeFilmActivity.class);
                }
                Bundle bundle = new Bundle();
                bundle.putString("car_film_id", id);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return carFilmList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder
    {
        ImageView carFilmImg;
        LinearLayout exploreLayout;
        public ViewHolder(View itemView)
        {
            super(itemView);
            carFilmImg = itemView.findViewById(R.id.car_fim_img);
            exploreLayout = itemView.findViewById(R.id.explore_layout);
        }
    }
}
