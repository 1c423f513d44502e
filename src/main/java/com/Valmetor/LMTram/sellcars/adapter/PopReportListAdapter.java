/*
 * Lists report entries, each row showing either a waiting label or the report's update time, a
 * button to view the report, and a button labelled to make the report public or close it. Viewing
 * starts DetailReportActivity with the report's type name and file; the public/close button hands
 * the whole item to the ItemOnClickListener given through setItemOnClickListener, which must be
 * set before that button is tapped. The list is held by reference and never changed here.
 */
package com.Valmetor.LMTram.sellcars.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.sellcars.DetailReportActivity;
import com.Valmetor.LMTram.sellcars.data.DataReportList;

import java.util.List;

public class PopReportListAdapter extends RecyclerView.Adapter<PopReportListAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<DataReportList.DataDTO.ListDTO> reportList;
    private ItemOnClickListener itemOnClickListener ;

    public interface ItemOnClickListener {
        void openOrCloseReportListener(DataReportList.DataDTO.ListDTO item);
    }

    public void setItemOnClickListener(ItemOnClickListener listener) {
        this.itemOnClickListener = listener;
    }

    public PopReportListAdapter(Context context, List<DataReportList.DataDTO.ListDTO> list) {
        this.context = context;
        this.reportList = list;
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public PopReportListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_pop_report_list, parent, false);
        PopReportListAdapter.ViewHolder holder = new PopReportListAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(PopReportListAdapter.ViewHolder holder, int position) {
        // Status "1" means the report is still awaited: the row shows a waiting label and hides
        // the view button; any other status shows the update time and the button.
        if (reportList.get(position).getStatus().equals("1")){
            holder.waitReport.setText("等待出报告");
            holder.seeReport.setVisibility(View.GONE);
        }else {
            holder.waitReport.setText(reportList.get(position).getUpdateTime());
            holder.seeReport.setVisibility(View.VISIBLE);
        }

        // ifShow "0" labels the button 公开 (make public); any other value labels it 关闭 (close).
        if (reportList.get(position).getIfShow().equals("0")){
            holder.openOrClose.setText("公开");
        }else {
            holder.openOrClose.setText("关闭");
        }

        holder.seeReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,DetailReportActivity.class);
                intent.putExtra("typeName",reportList.get(position).getTypeName());
                intent.putExtra("reportFile",reportList.get(position).getReportFile());
                context.startActivity(intent);
            }
        });

        holder.openOrClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over the whole item so the listener can read its current ifShow value
                // itself.
                itemOnClickListener.openOrCloseReportListener(reportList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.reportList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView waitReport,seeReport,openOrClose;
        public ViewHolder(View itemView) {
            super(itemView);
            waitReport = itemView.findViewById(R.id.wait_report);
            seeReport = itemView.findViewById(R.id.see_report);
            openOrClose = itemView.findViewById(R.id.open_or_close);
        }
    }
}
