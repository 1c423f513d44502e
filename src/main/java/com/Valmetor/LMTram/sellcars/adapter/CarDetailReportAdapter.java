/*
 * Lists the service reports on a vehicle detail page, deciding per row which status text and which
 * of the view, edit and buy buttons to show from the belong and tab flags. When belong is "2" or
 * "3", availability depends only on whether reportFile is present; otherwise buyCondition and
 * showCondition decide, and tab "sell" then overrides the button set. Taps open the help page, go
 * to MyReportActivity with the row's jump action, open DetailReportActivity with the file, or hand
 * the row to ItemOnClickListener for buy or edit.
 */
package com.Valmetor.LMTram.sellcars.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.MyReportActivity;
import com.Valmetor.LMTram.buycar.bean.VehicleDetailsBean;
import com.Valmetor.LMTram.conversation.utils.ToastUtils;
import com.Valmetor.LMTram.sellcars.DetailReportActivity;
import com.Valmetor.LMTram.sellcars.OpenReportHelpActivity;

import java.util.List;

public class CarDetailReportAdapter extends RecyclerView.Adapter<CarDetailReportAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private Context context = null;
    private List<VehicleDetailsBean.DataDTO.ServiceDTO.ListDTO> reportList;
    /**
     * Only the value "sell" changes behaviour, both in binding and in the view-button tap.
     */
    private String tab;
    /**
     * "2" and "3" take the file-based branch; any other value takes the condition branch.
     */
    private String belong;

    public CarDetailReportAdapter(Context context, List<VehicleDetailsBean.DataDTO.ServiceDTO.ListDTO> reportList, String tab, String belong) {
        this.context = context;
        this.reportList = reportList;
        this.tab = tab;
        this.belong = belong;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public CarDetailReportAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_car_detail_report, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.serviceName.setText(reportList.get(position).getCarDetailServiceName());
        // File-based branch: edit and buy are always hidden, and the status text shows presence or
        // absence of a report file.
        if (belong.equals("2") || belong.equals("3")) {
            holder.tvEditReport.setVisibility(View.GONE);
            holder.buyAccidentReport.setVisibility(View.GONE);
            holder.serviceIfShow.setVisibility(View.VISIBLE);
            String reportFile = reportList.get(position).getReportFile();
            if (reportFile == null || reportFile.isEmpty()) {
                holder.seeReport.setVisibility(View.GONE);
                holder.serviceIfShow.setText("无");
            } else {
                holder.seeReport.setText("查看");
                holder.seeReport.setVisibility(View.VISIBLE);
                holder.serviceIfShow.setText("有");
            }
        } else {
            // Every widget is reset before the conditions run because holders are recycled;
            // without this, a button shown for an earlier row would stay visible here.
            Integer buyCondition = reportList.get(position).getBuyCondition();
            Integer showCondition = reportList.get(position).getShowCondition();
            holder.serviceIfShow.setText("");
            holder.seeReport.setVisibility(View.GONE);
            holder.tvEditReport.setVisibility(View.GONE);
            holder.buyAccidentReport.setVisibility(View.GONE);
            // Worked example: buyCondition 1 and showCondition 0 gives the unpublished hint, no
            // view button and a visible edit button; buyCondition 0 gives the none hint and a
            // visible buy button.
            if (buyCondition == 1) {
                if (showCondition == 1) {
                    holder.serviceIfShow.setText("已公开");
                    holder.seeReport.setVisibility(View.VISIBLE);
                } else {
                    // A hint only shows while the text is empty, which the reset to "" above
                    // ensures.
                    holder.serviceIfShow.setHint("未公开");
                }
                holder.tvEditReport.setVisibility(View.VISIBLE);
            } else {
                holder.serviceIfShow.setHint("无");
                holder.buyAccidentReport.setVisibility(View.VISIBLE);
            }
            // Sell tab: edit and buy are hidden regardless; for buyCondition 1 and showCondition 0
            // the row ends with text set, which covers the earlier hint, and a visible view button
            // relabelled to go to the report.
            if (tab.equals("sell")) {
                holder.tvEditReport.setVisibility(View.GONE);
                holder.buyAccidentReport.setVisibility(View.GONE);
                if (buyCondition == 1) {
                    holder.serviceIfShow.setText("有");
                    holder.seeReport.setText("前往报告");
                    holder.seeReport.setVisibility(View.VISIBLE);
                } else {
                    holder.serviceIfShow.setHint("无");
                }
            }
        }

        // The help icon opens the help page in every branch.
        holder.tipOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenReportHelpActivity.start(context);
            }
        });

        holder.buyAccidentReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemOnClickListener.buyCarReportListener(reportList.get(position));
            }
        });
        holder.tvEditReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemOnClickListener.editReportListener(reportList.get(position));
            }
        });
        holder.seeReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In the sell tab the view button navigates by serviceJumpAction without checking
                // reportFile; otherwise it checks the file and passes serviceName as the title.
                if (tab.equals("sell")) {
                    MyReportActivity.start(context, reportList.get(position).getServiceJumpAction());
                } else {
                    String reportFile = reportList.get(position).getReportFile();
                    if (reportFile == null || reportFile.isEmpty()) {
                        ToastUtils.showToast("报告出了点小差错，可点击「设置-问题反馈」告诉我们~", 2000);
                    } else {
                        Intent intent = new Intent(context, DetailReportActivity.class);
                        intent.putExtra("typeName", reportList.get(position).getServiceName());
                        intent.putExtra("reportFile", reportFile);
                        context.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return reportList.size();
    }


    /**
     * Buy and edit taps hand the whole row to the page that registered this listener.
     */
    public interface ItemOnClickListener {
        void buyCarReportListener(VehicleDetailsBean.DataDTO.ServiceDTO.ListDTO temp);
        void editReportListener(VehicleDetailsBean.DataDTO.ServiceDTO.ListDTO temp);
    }

    private ItemOnClickListener itemOnClickListener;

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener){
        this.itemOnClickListener = itemOnClickListener;
    }

    class ViewHolder extends  RecyclerView.ViewHolder{
        TextView serviceName;
        ImageView tipOne;
        TextView serviceIfShow;
        TextView seeReport;
        TextView tvEditReport;
        TextView buyAccidentReport;

        public ViewHolder(View itemView) {
            super(itemView);
            serviceName = itemView.findViewById(R.id.service_name);
            tipOne = itemView.findViewById(R.id.tip_one);
            serviceIfShow = itemView.findViewById(R.id.service_if_show);
            seeReport = itemView.findViewById(R.id.see_report);
            tvEditReport = itemView.findViewById(R.id.tv_edit);
            buyAccidentReport = itemView.findViewById(R.id.buy_accident_report);
        }
    }

}
