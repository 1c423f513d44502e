/*
 * Binds a list of report rows into item_accident_report cards, each showing the car name, either a
 * pending text or the update time, a view button and an open/close toggle. The list passed to the
 * constructor is kept by reference, and addData grows it in place and then notifies only the
 * inserted range. Tapping view opens DetailReportActivity with the row's type name and report
 * file, or shows a toast when that file is null or empty. Tapping the toggle hands the row to the
 * listener from setItemOnClickListener, which must be set before such a tap.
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

public class AccidentReportAdapter extends RecyclerView.Adapter<AccidentReportAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private Context context = null;
    /**
     * The same list object the caller passed in; addData appends to it, so the caller's list grows
     * as well.
     */
    private List<DataReportList.DataDTO.ListDTO> reportList;

    public AccidentReportAdapter(Context context, List<DataReportList.DataDTO.ListDTO> reportList) {
        this.context = context;
        this.reportList = reportList;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Appends a page and announces only the new rows, which start at the old size.
     */
    public void addData(List<DataReportList.DataDTO.ListDTO> datas) {
        reportList.addAll(datas);
        // Worked example: with 10 rows and a page of 5, addAll leaves 15, so the range starts at
        // 15 - 5 = 10 and covers 5 rows; an empty page gives a zero-length range.
        notifyItemRangeInserted(reportList.size() - datas.size(), datas.size());
    }

    @Override
    public AccidentReportAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_accident_report, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvCarName.setText(reportList.get(position).getCarName());
        Integer ifCarOwnerUser = reportList.get(position).getIfCarOwnerUser();
        Integer ifCarOwnerUserDelete = reportList.get(position).getIfCarOwnerUserDelete();
        // Status "1" is the not-ready case: the pending text replaces the time and the view button
        // is hidden; any other status shows updateTime and the button.
        if (reportList.get(position).getStatus().equals("1")) {
            holder.waitReport.setText("等待出报告");
            holder.seeReport.setVisibility(View.GONE);
        } else {
            holder.waitReport.setText(reportList.get(position).getUpdateTime());
            holder.seeReport.setVisibility(View.VISIBLE);
        }
        // Both flags are Integer and are unboxed for the comparison, so they must be non-null; the
        // toggle shows only for 1 and 0 respectively.
        if (ifCarOwnerUser == 1 && ifCarOwnerUserDelete == 0) {
            holder.openOrClose.setVisibility(View.VISIBLE);
        } else {
            holder.openOrClose.setVisibility(View.GONE);
        }
        // The label is chosen from ifShow even when the toggle is hidden: "0" gets the publish
        // text, anything else the close text.
        if (reportList.get(position).getIfShow().equals("0")) {
            holder.openOrClose.setText("公开");
        } else {
            holder.openOrClose.setText("关闭");
        }
        // Listeners are set again on every bind, so a recycled holder acts on the position it was
        // last bound to.
        holder.seeReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The file is read when tapped, not when bound, so the check uses the row's
                // current value.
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
                // The adapter itself never changes ifShow, so a new toggle label appears only
                // after the data is updated and the row is bound again.
                itemOnClickListener.openOrCloseReportListener(reportList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return reportList.size();
    }

    /**
     * Callback contract for the row actions; openOrCloseReportListener receives the tapped row
     * object.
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
     * Looks up the four views once per inflated item so each bind only sets text and visibility.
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
