/*
 * Fills the home page's recommended-brand cards: a background image loaded through Glide, a
 * new-car badge, the brand's name and its English name. The list is kept as given and read by
 * position on every bind.
 */
package com.Valmetor.LMTram.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.data.DataHomeIndex;
import com.Valmetor.LMTram.databinding.ItemBrandRecommendBinding;
import com.bumptech.glide.Glide;

import java.util.List;

/*
 * 品牌推荐
 * */
public class BrandRecommendAdapter extends RecyclerView.Adapter<BrandRecommendAdapter.ViewHolder> {
    private Context context;
    private List<DataHomeIndex.DataDTO.BrandInfoDTO.ListDTO> recommendList;

    public BrandRecommendAdapter(Context context, List<DataHomeIndex.DataDTO.BrandInfoDTO.ListDTO> recommendList) {
        this.context = context;
        this.recommendList = recommendList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemBrandRecommendBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DataHomeIndex.DataDTO.BrandInfoDTO.ListDTO brand = recommendList.get(position);
        // ic_bu_car shows both while loading and when loading fails, so a recycled card shows it
        // instead of the previous brand's image.
        Glide.with(context).load(brand.getBackImg()).placeholder(R.mipmap.ic_bu_car).error(R.mipmap.ic_bu_car).into(holder.binding.brandImg);
        // Only the exact string "1" shows the badge; null or any other value hides it, and setting
        // GONE every time resets recycled cards.
        holder.binding.newCarImg.setVisibility("1".equals(brand.getIfNewCar()) ? View.VISIBLE : View.GONE);
        holder.binding.brandRecommendName.setText(brand.getBrandName());
        // The brandName view takes the English name, while brandRecommendName takes the main name.
        holder.binding.brandName.setText(brand.getBrandNameEn());
    }

    @Override
    public int getItemCount() {
        return recommendList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemBrandRecommendBinding binding;

        ViewHolder(ItemBrandRecommendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
