/*
 * Binds report rows into the same item_accident_report card layout, each showing the car name,
 * either a pending text or the update time, a view button and an open/close toggle. The caller's
 * list is held by reference; addData appends to it and announces only the new range so existing
 * rows are not rebound. The view button opens DetailReportActivity with the row's type name and
 * report file, or shows a toast when the file is null or empty. The toggle passes the row to the
 * listener registered through setItemOnClickListener, which must be set before it is tapped.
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
import com.Valmetor.LMTram.conversation.utils.ToastUtils;
import com.Valmetor.LMTram.sellcars.DetailReportActivity;
import com.Valmetor.LMTram.sellcars.data.DataReportList;

import java.util.List;

public class DetectionReportAdapter extends RecyclerView.Adapter<DetectionReportAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private Context context = null;
    /**
     * Shared with the caller: appends made by addData are visible through the caller's list too.
     */
    private List<DataReportList.DataDTO.ListDTO> reportList;

    public DetectionReportAdapter(Context context, List<DataReportList.DataDTO.ListDTO> reportList) {
        this.context = context;
        this.reportList = reportList;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Appends a page and announces only the new rows, which start at the old size.
     */
    public void addData(List<DataReportList.DataDTO.ListDTO> datas) {
        reportList.addAll(datas);
        // Worked example: 20 existing rows plus a page of 10 leaves 30, so insertion is announced
        // from 30 - 10 = 20 for 10 rows.
        notifyItemRangeInserted(reportList.size() - datas.size(), datas.size());
    }

    @Override
    public DetectionReportAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_accident_report, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvCarName.setText(reportList.get(position).getCarName());
        Integer ifCarOwnerUser = reportList.get(position).getIfCarOwnerUser();
        Integer ifCarOwnerUserDelete = reportList.get(position).getIfCarOwnerUserDelete();
        // Status "1" shows the waiting text and hides the view button; any other status shows
        // updateTime and reveals it.
        if (reportList.get(position).getStatus().equals("1")) {
            holder.waitReport.setText("等待出报告");
            holder.seeReport.setVisibility(View.GONE);
        } else {
            holder.waitReport.setText(reportList.get(position).getUpdateTime());
            holder.seeReport.setVisibility(View.VISIBLE);
        }
        // The toggle appears only when ifCarOwnerUser is 1 and ifCarOwnerUserDelete is 0; both are
        // unboxed here and must be non-null.
        if (ifCarOwnerUser == 1 && ifCarOwnerUserDelete == 0) {
            holder.openOrClose.setVisibility(View.VISIBLE);
        } else {
            holder.openOrClose.setVisibility(View.GONE);
        }
        // The label follows ifShow even for hidden toggles: "0" shows the publish text, anything
        // else the close text.
        if (reportList.get(position).getIfShow().equals("0")) {
            holder.openOrClose.setText("公开");
        } else {
            holder.openOrClose.setText("关闭");
        }
        // Handlers are replaced on each bind and capture this bind's position.
        holder.seeReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The file is checked only when the button is tapped, so a row can show the button
                // yet still end in the toast.
                String reportFile = reportList.get(position).getReportFile();
                if (reportFile == null || reportFile.isEmpty()) {
                    ToastUtils.showToast("报告出了点小差错，可点击「设置-问题反馈」告诉我们~", 2000);
                } else {
                    Intent intent = new Intent(context, DetailReportActivity.class);
                    intent.putExtra("typeName", reportList.get(position).getTypeName());
                    intent.putExtra("reportFile", reportFile);
                    context.startActivity(intent);
                }
            }
        });
        holder.openOrClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter leaves the row unchanged; the label updates only after the data
                // changes and the row is bound again.
                itemOnClickListener.openOrCloseReportListener(reportList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return reportList.size();
    }

    /**
     * Callback contract; openOrCloseReportListener receives the tapped row.
     */
    public interface ItemOnClickListener {
        void itemOnClickListener(String replyTime);
        void openOrCloseReportListener(DataReportList.DataDTO.ListDTO temp);
    }

    private ItemOnClickListener itemOnClickListener;

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener){
        this.itemOnClickListener = itemOnClickListener;
    }

    /**
     * Finds the four views once per inflated card so binding only updates them.
     */
    class ViewHolder extends  RecyclerView.ViewHolder{
        TextView tvCarName;
        TextView waitReport;
        TextView seeReport;
        TextView openOrClose;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCarName = itemView.findViewById(R.id.tv_car_name);
            waitReport = itemView.findViewById(R.id.wait_report);
            seeReport = itemView.findViewById(R.id.see_report);
            openOrClose = itemView.findViewById(R.id.open_or_close);

        }
    }

}
