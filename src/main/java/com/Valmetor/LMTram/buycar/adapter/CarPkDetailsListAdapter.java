/*
 * Lays out one horizontal row of cells for a single comparison parameter, one cell per car in
 * dataList. paramName is fixed when the adapter is built and decides which group and which
 * position inside that group each DataDTO is read from. The two report names fill a report link
 * that opens CarPkAccidentReportActivity with one of the car's carService entries. "卖家说" fills a
 * remark block whose tap sends the shown text to the ItemClickListener. CarPkParamsListAdapter
 * builds one of these adapters for every parameter row it binds.
 */
package com.Valmetor.LMTram.buycar.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.tool.CarPkAccidentReportActivity;
import com.Valmetor.LMTram.data.DataCarCompare;

import java.util.List;

public class CarPkDetailsListAdapter extends RecyclerView.Adapter<CarPkDetailsListAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater=null;
    /**
     * Stored by reference, not copied, so getItemCount and every bind read the caller's current
     * list.
     */
    private List<DataCarCompare.DataDTO> dataList;
    /**
     * Shared by every cell of this list, so all cells of one adapter take the same branch in
     * onBindViewHolder.
     */
    private String paramName;
    /**
     * Set through setItemClickListener; only the remark-link click calls it.
     */
    private ItemClickListener itemClickListener;
    public CarPkDetailsListAdapter(Context context, List<DataCarCompare.DataDTO> list, String paramName) {
        this.context = context;
        this.dataList = list;
        this.paramName = paramName;
        inflater =LayoutInflater.from(context);
    }

    public void setItemClickListener(ItemClickListener clickListener) {
        itemClickListener = clickListener;
    }

    @Override
    public CarPkDetailsListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i  ) {
        // attachToRoot is false because the RecyclerView adds the item view itself; passing the
        // parent still lets the layout's params resolve.
        View view = inflater.inflate(R.layout.item_pk_details_list, viewGroup,false);
        CarPkDetailsListAdapter.ViewHolder   holder = new CarPkDetailsListAdapter.ViewHolder(view);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(CarPkDetailsListAdapter.ViewHolder holder, int i) {

        // Each name maps to a fixed group and position; for example "行驶公里数" reads
        // getGroupList().get(1).getParamsList().get(2). This assumes every DataDTO keeps its
        // groups and params in this exact order, since a shorter list makes get() throw
        // IndexOutOfBoundsException. Names not matched here, such as "卖家说", set no text in this
        // chain and are handled further down.
        if(paramName.equals("首付金额")){
            String paramValue = dataList.get(i).getGroupList().get(1).getParamsList().get(0).getParamValue();
            holder.tvCarOwenRemake.setText(paramValue);
            holder.explainContent.setVisibility(View.GONE);
        }else if(paramName.equals("首次上牌时间")){
            String paramValue = dataList.get(i).getGroupList().get(1).getParamsList().get(1).getParamValue();
            holder.tvCarOwenRemake.setText(paramValue);
            holder.explainContent.setVisibility(View.GONE);
        }else if(paramName.equals("行驶公里数")){
            String paramValue = dataList.get(i).getGroupList().get(1).getParamsList().get(2).getParamValue();
            holder.tvCarOwenRemake.setText(paramValue);
            holder.explainContent.setVisibility(View.GONE);
        }else if(paramName.equals("车辆所在地")){
            String paramValue = dataList.get(i).getGroupList().get(1).getParamsList().get(3).getParamValue();
            holder.tvCarOwenRemake.setText(paramValue);
            holder.explainContent.setVisibility(View.GONE);
        }else if(paramName.equals("车辆使用性质")){
            String paramValue = dataList.get(i).getGroupList().get(1).getParamsList().get(4).getParamValue();
            holder.tvCarOwenRemake.setText(paramValue);
            holder.explainContent.setVisibility(View.GONE);
        }else if(paramName.equals("整车质保到期时间/公里数")){
            String paramValue = dataList.get(i).getGroupList().get(1).getParamsList().get(5).getParamValue();
            holder.tvCarOwenRemake.setText(paramValue);
            holder.explainContent.setVisibility(View.GONE);
        }else if(paramName.equals("电池及驱动单元到期时间/公里数")){
            String paramValue = dataList.get(i).getGroupList().get(1).getParamsList().get(6).getParamValue();
            holder.tvCarOwenRemake.setText(paramValue);
            holder.explainContent.setVisibility(View.GONE);
        }else if(paramName.equals("车漆颜色")){
            // Group 2 holds the next block of names, positions 0 through 8, read the same way as
            // group 1 above.
            String paramValue = dataList.get(i).getGroupList().get(2).getParamsList().get(0).getParamValue();
            holder.tvCarOwenRemake.setText(paramValue);
            holder.explainContent.setVisibility(View.GONE);
        }else if(paramName.equals("内饰颜色")){
            String paramValue = dataList.get(i).getGroupList().get(2).getParamsList().get(1).getParamValue();
            holder.tvCarOwenRemake.setText(paramValue);
            holder.explainContent.setVisibility(View.GONE);
        }else if(paramName.equals("内饰材质")){
            String paramValue = dataList.get(i).getGroupList().get(2).getParamsList().get(2).getParamValue();
            holder.tvCarOwenRemake.setText(paramValue);
            holder.explainContent.setVisibility(View.GONE);
        }else if(paramName.equals("轮毂尺寸")){
            String paramValue = dataList.get(i).getGroupList().get(2).getParamsList().get(3).getParamValue();
            holder.tvCarOwenRemake.setText(paramValue);
            holder.explainContent.setVisibility(View.GONE);
        }else if(paramName.equals("芯片类型")){
            String paramValue = dataList.get(i).getGroupList().get(2).getParamsList().get(4).getParamValue();
            holder.tvCarOwenRemake.setText(paramValue);
            holder.explainContent.setVisibility(View.GONE);
        }else if(paramName.equals("电池类型")){
            String paramValue = dataList.get(i).getGroupList().get(2).getParamsList().get(5).getParamValue();
            holder.tvCarOwenRemake.setText(paramValue);
            holder.explainContent.setVisibility(View.GONE);
        }else if(paramName.equals("自动驾驶类型")){
            String paramValue = dataList.get(i).getGroupList().get(2).getParamsList().get(6).getParamValue();
            holder.tvCarOwenRemake.setText(paramValue);
            holder.explainContent.setVisibility(View.GONE);
        }else if(paramName.equals("天窗类型")){
            String paramValue = dataList.get(i).getGroupList().get(2).getParamsList().get(7).getParamValue();
            holder.tvCarOwenRemake.setText(paramValue);
            holder.explainContent.setVisibility(View.GONE);
        }else if(paramName.equals("钥匙数量")){
            String paramValue = dataList.get(i).getGroupList().get(2).getParamsList().get(8).getParamValue();
            holder.tvCarOwenRemake.setText(paramValue);
            holder.explainContent.setVisibility(View.GONE);
        }else if(paramName.equals("检测服务")){
            // The two report names write into tvReport instead of tvCarOwenRemake, because their
            // value is shown as a clickable link rather than plain text.
            String paramValue = dataList.get(i).getGroupList().get(3).getParamsList().get(0).getParamValue();
            holder.tvReport.setText(paramValue);
            holder.explainContent.setVisibility(View.GONE);
        }else if(paramName.equals("出险查询")){
            String paramValue = dataList.get(i).getGroupList().get(3).getParamsList().get(1).getParamValue();
            holder.tvReport.setText(paramValue);
            holder.explainContent.setVisibility(View.GONE);
        }

        // Every branch sets the visibility of each block it uses, so a cell's layout depends only
        // on paramName and not on what the holder showed before.
        if(paramName.equals("检测服务") || paramName.equals("出险查询")){
            holder.tvReportLayout.setVisibility(View.VISIBLE);
            holder.tvCarOwenRemake.setVisibility(View.GONE);
            holder.carOwenRemakeLayout.setVisibility(View.GONE);
        }else{
            holder.tvReportLayout.setVisibility(View.GONE);
            if(paramName.equals("卖家说")){
                holder.carOwenRemakeLayout.setVisibility(View.VISIBLE);
                holder.tvCarOwenRemake.setVisibility(View.GONE);

                // The seller remark is the only value read from group 0, at position 0.
                String paramValue = dataList.get(i).getGroupList().get(0).getParamsList().get(0).getParamValue();
                holder.carOwenRemake.setText(paramValue);

                // A value of "-" means there is no remark. INVISIBLE hides the explain link but
                // keeps its space, so this cell stays aligned with the cells next to it.
                if(paramValue.equals("-")){
                    holder. explainContentLayout.setVisibility(View.INVISIBLE);
                }else{
                    holder. explainContentLayout.setVisibility(View.VISIBLE);
                }

            }else{
                holder.carOwenRemakeLayout.setVisibility(View.GONE);
                holder.tvCarOwenRemake.setVisibility(View.VISIBLE);
            }
        }

        // Reads the remark text when the click happens, not when the row is bound, and passes it
        // on to the listener.
        holder. explainContentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            itemClickListener.onClickListener(holder.carOwenRemake.getText().toString());
            }
        });


        // The listener captures position i from this bind. Binding the holder again replaces it,
        // so the click always opens the report for the car now shown. "检测服务" uses carService index
        // 0 and every other name uses index 1.
        holder. tvReportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  if(paramName.equals("检测服务")){
                      CarPkAccidentReportActivity.start(context,dataList.get(i),dataList.get(i).getCarService().get(0));
                  }else{
                      CarPkAccidentReportActivity.start(context,dataList.get(i),dataList.get(i).getCarService().get(1));
                  }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One cell for each car being compared.
        return dataList.size();
    }


    /**
     * Caches the item_pk_details_list views once per holder, so binds skip repeated findViewById
     * lookups.
     */
    class ViewHolder  extends RecyclerView.ViewHolder {

        TextView tvCarOwenRemake;

        TextView carOwenRemake;

        TextView  explainContent;
        TextView  tvReport;

        LinearLayout  carOwenRemakeLayout;
        LinearLayout  explainContentLayout;
        LinearLayout  tvReportLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvCarOwenRemake = itemView.findViewById(R.id.tv_car_owen_remake);
            carOwenRemake = itemView.findViewById(R.id.car_owen_remake);
            explainContent = itemView.findViewById(R.id.explain_content);
            tvReport = itemView.findViewById(R.id.tv_report);
            carOwenRemakeLayout = itemView.findViewById(R.id.car_owen_remake_layout);
            explainContentLayout= itemView.findViewById(R.id.explain_content_layout);
            tvReportLayout = itemView.findViewById(R.id.tv_report_layout);

        }
    }

    /**
     * Receives the remark text of the cell that was tapped.
     */
    public interface  ItemClickListener{
        void  onClickListener(String text);
    }

}
