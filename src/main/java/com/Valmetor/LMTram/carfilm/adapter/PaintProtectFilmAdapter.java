/*
 * Lists the paint protection film goods of one car film, showing each item's head image and
 * opening CarFilmGoodsDetailActivity when its learn-more area is tapped. The adapter holds the
 * given list and the car film id passed at construction. Each tap sends the item's id and name
 * together with that car film id as the extras "car_film_goods_id", "car_film_goods_name" and
 * "car_film_id".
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
import com.Valmetor.LMTram.carfilm.CarFilmGoodsDetailActivity;
import com.Valmetor.LMTram.carfilm.data.DataPaintProtectFilm;
import com.bumptech.glide.Glide;

import java.util.List;

public class PaintProtectFilmAdapter extends RecyclerView.Adapter<PaintProtectFilmAdapter.ViewHolder>  {
    private Context context;
    private LayoutInflater inflater = null;
    private List<DataPaintProtectFilm.DataDTO> paintFilmList;
    /**
     * The same value serves every row and is forwarded unchanged in each detail intent, so the
     * detail screen receives it next to the goods id.
     */
    private String carFilmId;

    public PaintProtectFilmAdapter(Context context, List<DataPaintProtectFilm.DataDTO> paintFilmList, String carFilmId) {
        super();
        this.context = context;
        this.paintFilmList = paintFilmList;
        this.carFilmId = carFilmId;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_paint_protect_film,parent,false);
        return new PaintProtectFilmAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PaintProtectFilmAdapter.ViewHolder holder, final int position) {
        // The head image URL is loaded, and the same drawable shows while loading and stays if
        // loading fails.
        Glide.with(context)
                .load(paintFilmList.get(position).getHeadImgUrl())
                .placeholder(R.mipmap.ic_bu_car)
                .error(R.mipmap.ic_bu_car)
                .into(holder.paintFilmImg);

        // Id and name are read from the list only when tapped, at the position captured in this
        // bind, so they reflect the list contents at tap time.
        holder.LearnMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CarFilmGoodsDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("car_film_goods_id", paintFilmList.get(position).getId());
                bundle.putString("car_film_goods_name", paintFilmList.get(position).getName());
                bundle.putString("car_film_id", carFilmId);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return paintFilmList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder
    {
        ImageView paintFilmImg;
        LinearLayout LearnMoreLayout;
        public ViewHolder(View itemView)
        {
            super(itemView);
            paintFilmImg = itemView.findViewById(R.id.paint_film_img);
            LearnMoreLayout = itemView.findViewById(R.id.learn_more_layout);
        }
    }
}
