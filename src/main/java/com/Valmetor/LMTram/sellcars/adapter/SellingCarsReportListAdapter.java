/*
 * Shows one row per report entry. Rows with status "1" show a fixed waiting text and hide both
 * action buttons. Other rows show the update time and a view button and a send button. Viewing
 * opens DetailReportActivity with the report file and a title picked from the entry's type, or
 * shows a toast when the file is null or empty. Sending is passed to the SentReportClickListener,
 * which must be set before any send button is tapped because the handler calls it without a null
 * check. The list is kept by reference, not copied.
 */
package com.Valmetor.LMTram.sellcars.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.conversation.utils.ToastUtils;
import com.Valmetor.LMTram.sellcars.DetailReportActivity;
import com.Valmetor.LMTram.sellcars.data.DataSellingCarReportList;

import java.util.List;

public class SellingCarsReportListAdapter extends RecyclerView.Adapter<SellingCarsReportListAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<DataSellingCarReportList.DataDTO.ReportListDTO> reportList;
    /**
     * Null until setSentReportClickListener is called.
     */
    private SentReportClickListener sentReportClickListener;

    public SellingCarsReportListAdapter(Context context, List<DataSellingCarReportList.DataDTO.ReportListDTO> reportList){
        this.context = context;
        this.reportList = reportList;
        inflater = LayoutInflater.from(context);
    }

    public void setSentReportClickListener(SentReportClickListener sentReportClickListener) {
        this.sentReportClickListener = sentReportClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_selling_cars_report_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both branches set every button's visibility because holders are recycled; setting it in
        // only one branch would let a reused row keep the previous item's buttons. A null status
        // throws a NullPointerException here.
        if (reportList.get(position).getStatus().equals("1")){
            holder.waitReport.setText("等待出报告");
            holder.seeReport.setVisibility(View.GONE);
            holder.sentReport.setVisibility(View.GONE);
        }else{
            holder.waitReport.setText(reportList.get(position).getUpdateTime());
            holder.seeReport.setVisibility(View.VISIBLE);
            holder.sentReport.setVisibility(View.VISIBLE);
        }
        // Click listeners are reattached on each bind, replacing the ones from the holder's
        // earlier item, and they read the entry at the position passed to this bind.
        holder.seeReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String reportFile = reportList.get(position).getReportFile();
                // A null check and an empty check both lead to the toast, so DetailReportActivity
                // is only started with a non-empty file.
                if (reportFile != null && !reportFile.isEmpty()) {
                    Intent intent=new Intent(context, DetailReportActivity.class);
                    // Only type "1" gets the first title; every other type value gets the second.
                    if (reportList.get(position).getType().equals("1")){
                        intent.putExtra("typeName","检测报告");
                    }else{
                        intent.putExtra("typeName","出险报告");
                    }
                    intent.putExtra("reportFile",reportFile);
                    context.startActivity(intent);
                }else{
                    ToastUtils.showToast("报告出了点小差错，可点击「设置-问题反馈」告诉我们~",2000);
                }
            }
        });
        holder.sentReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sentReportClickListener.sentReportListener(reportList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return reportList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView waitReport,seeReport,sentReport;
        public ViewHolder (View view) {
            super(view);
            waitReport = view.findViewById(R.id.wait_report);
            seeReport = view.findViewById(R.id.see_report);
            sentReport = view.findViewById(R.id.sent_report);
        }
    }

    /**
     * Receives the whole report entry of the row whose send button was tapped.
     */
    public interface SentReportClickListener{
        void sentReportListener(DataSellingCarReportList.DataDTO.ReportListDTO reportListDTO);
    }
}
