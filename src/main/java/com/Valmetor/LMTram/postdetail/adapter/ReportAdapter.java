/*
 * Lists report problem types as labels that can be toggled on and off. Each tap flips the label's
 * selected state and text color, then reports the position and the new state to a listener. The
 * adapter keeps no selection list, so each view's selected flag is the only record of what is
 * chosen.
 */
package com.Valmetor.LMTram.postdetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.data.DataReportPostList;

import java.util.List;

/**
 * 举报问题类型适配器
 */
public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater = null;
    private List<DataReportPostList.DataDTO> problemList;

    /**
     * The list is used as given; its size is the item count.
     */
    public ReportAdapter(Context context, List<DataReportPostList.DataDTO> problemList) {
        this.context=context;
        this.problemList=problemList;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_report_problem_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The label text is the problem name at this position.
        holder.problemType.setText(problemList.get(position).getName());

        holder.problemType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: the first tap sets selected to true with color_1B2123 and reports
                // (position, true); a second tap sets it to false with color_65697B and reports
                // (position, false).
                if (!holder.problemType.isSelected()) {
                    holder.problemType.setSelected(true);
                    holder.problemType.setTextColor(context.getResources().getColor(R.color.color_1B2123));
                } else {
                    holder.problemType.setSelected(false);
                    holder.problemType.setTextColor(context.getResources().getColor(R.color.color_65697B));
                }
                // Uses the position captured at bind time. The listener must be set before any
                // tap.
                itemListener.itemListener(position,holder.problemType.isSelected());
            }
        });
    }

    @Override
    public int getItemCount() {
        return problemList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView problemType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            problemType=itemView.findViewById(R.id.problem_type);

        }
    }

    /**
     * Set by the host to receive each toggle.
     */
    private OnClickItemListener itemListener;
    public void setItemListener(ReportAdapter.OnClickItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface OnClickItemListener {
        /**
         * 问题类型选中状态变化
         */
        void itemListener(int position,boolean isSelect);
    }

}
