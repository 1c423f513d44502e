/*
 * Builds the comparison table as groups. Each row shows a group title above a nested list. That
 * list's CarPkParamsListAdapter receives all car data, the group's parameters, the outer
 * RecyclerView and the car kept on the left. Clicks from every nested adapter are forwarded
 * unchanged to this adapter's ItemClickListener. The constructor clears the static
 * CarPkParamsListAdapter.recyclerViewList so that each new table starts with it empty.
 */
package com.Valmetor.LMTram.buycar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.data.DataCarCompare;

import java.util.List;

public class CarPkAdapter extends RecyclerView.Adapter<CarPkAdapter.ViewHolder> {

    private Context context;

    private LayoutInflater inflater = null;

    private List<DataCarCompare.DataDTO> dataList;
    private List<DataCarCompare.DataDTO.GroupListDTO> groupList;
    private RecyclerView carView;
    private DataCarCompare.DataDTO stayLeftDataDTO;

    public CarPkAdapter(Context context, List<DataCarCompare.DataDTO> dataList, List<DataCarCompare.DataDTO.GroupListDTO> groupList, RecyclerView recyclerView, DataCarCompare.DataDTO compareLeft) {
        this.context = context;
        this.dataList = dataList;
        this.groupList = groupList;
        this.carView = recyclerView;
        this.stayLeftDataDTO = compareLeft;
        this.inflater = LayoutInflater.from(context);
        // Cleared before any row binds, so entries collected for a table built earlier do not
        // carry over into this one.
        CarPkParamsListAdapter.recyclerViewList.clear();
    }

    /**
     * Two callbacks that carry a title string; this adapter only forwards them from the nested
     * lists.
     */
    public interface ItemClickListener {
        void onClickParamsListener(String title);
        void onClickListener(String title);
    }

    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_pk_group_list,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.groupTitle.setText(groupList.get(position).getGroupName());

        List<DataCarCompare.DataDTO.GroupListDTO.ParamsListDTO> paramsListDTOList = groupList.get(position).getParamsList();
        // A new nested adapter and layout manager are created on every bind, including when a
        // recycled row is bound again.
        CarPkParamsListAdapter paramsAdapter = new CarPkParamsListAdapter(context,dataList,paramsListDTOList,carView,stayLeftDataDTO);
        holder.carParamsView.setLayoutManager(new LinearLayoutManager(context));
        holder.carParamsView.setAdapter(paramsAdapter);
        // Forwarding calls itemClickListener without a null check, so it must be set before any
        // nested row is tapped.
        paramsAdapter.setItemClickListener(new CarPkParamsListAdapter.ItemClickListener() {
            @Override
            public void onClickParamsListener(String title) {
                itemClickListener.onClickParamsListener(title);
            }

            @Override
            public void onClickListener(String title) {
                itemClickListener.onClickListener(title);
            }
        });
    }

    @Override
    public int getItemCount() {
        return groupList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView groupTitle;

        RecyclerView carParamsView;

        public ViewHolder(View itemView) {
            super(itemView);
            groupTitle = itemView.findViewById(R.id.group_title);
            carParamsView = itemView.findViewById(R.id.car_params_view);
        }
    }
}
