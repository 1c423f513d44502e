/*
 * Builds the vertical parameter-comparison table. Each row in paramsList shows the parameter name
 * and its own value, and holds a nested horizontal RecyclerView backed by a new
 * CarPkDetailsListAdapter with one cell per car in dataList. Every inner list is added to the
 * static recyclerViewList. When the user scrolls any row, the same offset is applied with scrollBy
 * to carView and to each other registered list, so the columns stay lined up. Remark clicks from
 * the row and from the inner cells go to separate callbacks of ItemClickListener. Report clicks on
 * the row open CarPkAccidentReportActivity for stayLeftDataDTO.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.tool.CarPkAccidentReportActivity;
import com.Valmetor.LMTram.data.DataCarCompare;
import com.Valmetor.LMTram.uri.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class CarPkParamsListAdapter extends RecyclerView.Adapter<CarPkParamsListAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater=null;
    private List<DataCarCompare.DataDTO> dataList;
    private List<DataCarCompare.DataDTO.GroupListDTO.ParamsListDTO> paramsList;
    private ItemClickListener itemClickListener;
    /**
     * Scrolled along with the rows but never added to recyclerViewList, so its own scrolling is
     * not mirrored by this adapter.
     */
    private RecyclerView carView;
    /**
     * Static, so every instance of this adapter shares the one list, and the scroll listener walks
     * all of its entries.
     */
    public  static   List<RecyclerView> recyclerViewList  = new ArrayList<RecyclerView>();

    /**
     * Used only when the row's report link is tapped; the table cells read from paramsList and
     * dataList.
     */
    private DataCarCompare.DataDTO stayLeftDataDTO;

    public CarPkParamsListAdapter(Context context,List<DataCarCompare.DataDTO> dataList,
                                  List<DataCarCompare.DataDTO.GroupListDTO.ParamsListDTO> list
                                  ,RecyclerView carView,DataCarCompare.DataDTO stayLeftDataDTO) {
        this.context = context;
        this.dataList = dataList;
        this.paramsList = list;
        this.carView = carView;
        this.stayLeftDataDTO = stayLeftDataDTO;
        inflater =LayoutInflater.from(context);
    }

    public void setItemClickListener(ItemClickListener clickListener) {
        itemClickListener = clickListener;
    }

    @Override
    public CarPkParamsListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i  ) {
        View view = inflater.inflate(R.layout.item_pk_params_list, viewGroup,false);
        CarPkParamsListAdapter.ViewHolder   holder = new CarPkParamsListAdapter.ViewHolder(view);

        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(CarPkParamsListAdapter.ViewHolder holder, int i) {

        // Registers this row's horizontal list once so the scroll listener can reach
        // it.
        if (!recyclerViewList.contains(holder.recyclerView)) {
            // A recycled holder keeps the same inner RecyclerView, so rebinding finds it already
            // present and adds no duplicate.
            recyclerViewList.add(holder.recyclerView);
        }

        String paramName = paramsList.get(i).getParamName();
        holder.paramsTitle.setText(paramName);

        // Set on every row before the branch; report rows then hide it and show tvReport instead.
        holder.tvCarOwenRemake.setText(paramsList.get(i).getParamValue());
        if(paramName.equals("检测服务") || paramName.equals("出险查询")){
            holder.tvReport.setText(paramsList.get(i).getParamValue());
            holder.tvReportLayout.setVisibility(View.VISIBLE);
            holder.tvCarOwenRemake.setVisibility(View.GONE);
            holder.carOwenRemakeLayout.setVisibility(View.GONE);
        }else{
            holder.tvReportLayout.setVisibility(View.GONE);
            if(paramName.equals("卖家说")){
                holder.carOwenRemakeLayout.setVisibility(View.VISIBLE);
                holder.tvCarOwenRemake.setVisibility(View.GONE);

                String paramValue = paramsList.get(i).getParamValue();
                holder.carOwenRemake.setText(paramValue);

                // A value of "-" hides the explain link with INVISIBLE, which keeps its space so
                // the row height matches the rows around it.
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


        // A new inner adapter is built on each bind and passed this row's paramName. That name
        // decides which group and position every car cell reads.
        CarPkDetailsListAdapter carPkDetailsListAdapter = new CarPkDetailsListAdapter(context, dataList, paramName);
        LinearLayoutManager manager3 = new LinearLayoutManager(context);
        manager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.recyclerView.setLayoutManager(manager3);
        holder.recyclerView.setAdapter(carPkDetailsListAdapter);
        // Without this, each rebind of a recycled holder would add one more listener, and each of
        // them would mirror the same scroll again.
        holder.recyclerView.clearOnScrollListeners();
        holder.recyclerView.addOnScrollListener( new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Mirror user-driven scrolling onto the header row and all other rows
                if (recyclerView.getScrollState()!=RecyclerView.SCROLL_STATE_IDLE) {
                    LogUtils.d("dev recyclerViewList.size: " + recyclerViewList.size());
                    // scrollBy on the other lists leaves them idle,
                    // so their own listeners skip this block, and mirroring does not bounce back
                    // and forth.
                    carView.scrollBy(dx,dy);
                    // Skips the list that produced the event because it has already moved. For
                    // example, with five rows registered, dragging row two by dx=30, dy=0 calls
                    // scrollBy(30, 0) on carView and on the other four lists.
                    for (int j = 0; j < recyclerViewList.size(); j++) {
                        if (recyclerViewList.get(j)!=holder.recyclerView){
                            recyclerViewList.get(j).scrollBy(dx,dy);
                        }
                    }
                }

            }
        });
        // Inner cell remarks reach the outer onClickListener, while this row's own remark uses
        // onClickParamsListener below, so the receiver can tell the two sources apart.
        carPkDetailsListAdapter.setItemClickListener(new CarPkDetailsListAdapter.ItemClickListener() {
            @Override
            public void onClickListener(String text) {
                itemClickListener.onClickListener(text);
            }
        });
        holder. explainContentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onClickParamsListener(holder.carOwenRemake.getText().toString());
            }
        });

        holder. tvReportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // "检测服务" opens carService index 0 of stayLeftDataDTO, and "出险查询", the only other
              // name that shows this link, opens index 1.
              if(paramName.equals("检测服务")){
                  CarPkAccidentReportActivity.start(context,stayLeftDataDTO,stayLeftDataDTO.getCarService().get(0));
              }else{
                  CarPkAccidentReportActivity.start(context,stayLeftDataDTO,stayLeftDataDTO.getCarService().get(1));
              }
            }
        });

    }

    @Override
    public int getItemCount() {

        // One row for each parameter.
        return paramsList.size();
    }


    /**
     * Besides the text views it caches the row's horizontal RecyclerView, which onBindViewHolder
     * registers for synced scrolling.
     */
    class ViewHolder  extends RecyclerView.ViewHolder {

        TextView paramsTitle;

        TextView tvCarOwenRemake;

        TextView carOwenRemake;

        TextView  explainContent;

        TextView  tvReport;

        LinearLayout  carOwenRemakeLayout;
        LinearLayout  explainContentLayout;

        LinearLayout  tvReportLayout;

        RecyclerView  recyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            paramsTitle = itemView.findViewById(R.id.params_title);

            tvCarOwenRemake = itemView.findViewById(R.id.tv_car_owen_remake);

            carOwenRemake = itemView.findViewById(R.id.car_owen_remake);

            explainContent = itemView.findViewById(R.id.explain_content);

            tvReport = itemView.findViewById(R.id.tv_report);

            carOwenRemakeLayout = itemView.findViewById(R.id.car_owen_remake_layout);

            explainContentLayout = itemView.findViewById(R.id.explain_content_layout);

            tvReportLayout = itemView.findViewById(R.id.tv_report_layout);

            recyclerView = itemView.findViewById(R.id.recycler_view);

        }
    }

    /**
     * onClickListener carries remark text from a car cell; onClickParamsListener carries it from
     * the row's own cell.
     */
    public interface  ItemClickListener{
        void  onClickListener(String text);
        void  onClickParamsListener(String text);
    }


}
