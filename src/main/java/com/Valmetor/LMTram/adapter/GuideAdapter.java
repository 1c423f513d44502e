/*
 * Pages through a list of drawable resource ids inside SplashActivity, one full image per row.
 * Every page except the last shows a skip link, and the last page shows a start button instead.
 * Both open MainActivity and finish the splash activity.
 */
package com.Valmetor.LMTram.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.MainActivity;
import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.SplashActivity;

import java.util.List;

public class GuideAdapter extends RecyclerView.Adapter<GuideAdapter.ViewHolder> {
    private List<Integer> list;
    /**
     * Typed as SplashActivity rather than Context because the click handlers call finish() on it.
     */
    private SplashActivity context;
    private LayoutInflater inflater;

    public GuideAdapter(SplashActivity context, List<Integer> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.item_guide, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.guideImg.setImageResource(list.get(position));
        // The last index is size - 1, e.g. with 3 images only position 2 shows the start button; a
        // one-item list shows only the start button.
        if (position == list.size() - 1) {
            holder.tvJump.setVisibility(View.GONE);
            holder.nowStart.setVisibility(View.VISIBLE);
        } else {
            holder.tvJump.setVisibility(View.VISIBLE);
            holder.nowStart.setVisibility(View.GONE);
        }

        // Skip and start act the same: start MainActivity, then finish the splash activity so that
        // going back does not return to these pages.
        holder.tvJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MainActivity.class);
                context.startActivity(intent);
                context.finish();
            }
        });

        holder.nowStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MainActivity.class);
                context.startActivity(intent);
                context.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        // One page per resource id in the list given to the constructor.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView guideImg;
        TextView tvJump;
        TextView nowStart;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            guideImg = itemView.findViewById(R.id.guide_img);
            tvJump = itemView.findViewById(R.id.tv_jump);
            nowStart = itemView.findViewById(R.id.now_start);
        }
    }
}
