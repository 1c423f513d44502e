/*
 * Adapter for a single-choice list of service sites, each row showing a full address with a check
 * box. currentPosition holds the chosen row. A tap on the row stores it, reports the site to the
 * listener and redraws all rows so only that box stays checked.
 */
package com.Valmetor.LMTram.service.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.service.data.DataServiceSite;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ServiceSiteAdapter extends RecyclerView.Adapter<ServiceSiteAdapter.ViewHolder>{

    private Context context;
    private LayoutInflater inflater = null;
    private List<DataServiceSite.DataDTO> siteList;
    private OnclickItemListener itemListener;
    /**
     * Defaults to 0, so the first site appears checked before any tap, though the listener hears
     * nothing about that default.
     */
    private int currentPosition = 0;

    public ServiceSiteAdapter(Context context, List<DataServiceSite.DataDTO> siteList) {
        this.context = context;
        this.siteList = siteList;
        inflater = LayoutInflater.from(context);
    }

    public void setItemListener(OnclickItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_service_site, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        // The address parts are joined with no separator, in the order province, city, district,
        // street address, site name.
        holder.serviceSite.setText(siteList.get(position).getProvinceName() + siteList.get(position).getCityName() + siteList.get(position).getDistrictName() + siteList.get(position).getAddress() + siteList.get(position).getSiteName());
        // The checked state is set both ways on every bind because recycled holders keep their old
        // state.
        if (currentPosition == position) {
            holder.checkBoxServiceSite.setChecked(true);
        }else {
            holder.checkBoxServiceSite.setChecked(false);
        }

        // Clicks are taken on the whole row, so tapping anywhere on it selects the site.
        holder.serviceSiteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentPosition = position;
                itemListener.itemListener(siteList.get(position));
                if (currentPosition != -1) {
                    // A full redraw clears the previous check and sets the new one.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return siteList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout serviceSiteLayout;
        CheckBox checkBoxServiceSite;
        TextView serviceSite;
        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            serviceSiteLayout = itemView.findViewById(R.id.service_site_layout);
            checkBoxServiceSite = itemView.findViewById(R.id.check_service_site);
            serviceSite = itemView.findViewById(R.id.service_site);
        }
    }
    public interface OnclickItemListener {
        public void itemListener(DataServiceSite.DataDTO dto);
    }
}
