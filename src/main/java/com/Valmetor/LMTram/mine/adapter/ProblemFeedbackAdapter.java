/*
 * Shows problem types as tappable text items that can each be selected or cleared on their own, so
 * several can be chosen at once. Selection is stored per position in the adapter and applied again
 * on every bind. Each tap reports the position and the new state to the registered listener.
 */
package com.Valmetor.LMTram.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.mine.bean.DataProblemFeedback;

import java.util.List;

public class ProblemFeedbackAdapter extends RecyclerView.Adapter<ProblemFeedbackAdapter.ViewHolder> {
    private Context context;
    private List<DataProblemFeedback.DataDTO> problemList;
    private LayoutInflater inflater = null;
    private OnClickItemListener itemListener;
    /**
     * Maps adapter position to selected state. Positions that were never stored read as false, so
     * every item starts cleared. The keys are positions, so they do not move if problemList is
     * reordered or changed.
     */
    private final SparseBooleanArray selectedPositions = new SparseBooleanArray();
    public ProblemFeedbackAdapter(Context context, List<DataProblemFeedback.DataDTO> problemList) {
        this.context = context;
        this.problemList = problemList;
        inflater = LayoutInflater.from(context);
    }
    public interface OnClickItemListener {
        void itemListener(int position,boolean isSelected);
    }
    public void setItemListener(OnClickItemListener itemListener) {
        this.itemListener = itemListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView problemType;
        public ViewHolder(View itemView) {
            super(itemView);
            problemType = itemView.findViewById(R.id.problem_type);
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.item_report_problem_type, parent, false);
        ViewHolder holder = new ViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        holder.problemType.setText(problemList.get(position).getName());
        // The selected flag and text colour are set on every bind because a recycled view may
        // still carry another row's state.
        boolean selected = selectedPositions.get(position);
        holder.problemType.setSelected(selected);
        holder.problemType.setTextColor(context.getResources().getColor(selected ? R.color.color_1B2123 : R.color.color_65697B));
        holder.problemType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap toggles the view's selected flag and its text colour. The state is kept
                // per position in the adapter, not in problemList. The listener receives the new state together
                // with the position from this bind, so setItemListener must be called before the
                // first tap.
                if (!holder.problemType.isSelected()) {
                    holder.problemType.setSelected(true);
                    holder.problemType.setTextColor(context.getResources().getColor(R.color.color_1B2123));
                }else {
                    holder.problemType.setSelected(false);
                    holder.problemType.setTextColor(context.getResources().getColor(R.color.color_65697B));
                }
                // Stored before the listener is told, so a later rebind of this row shows the same
                // state, for example after it scrolls off and back.
                selectedPositions.put(position, holder.problemType.isSelected());
                itemListener.itemListener(position, holder.problemType.isSelected());
            }
        });
    }

    @Override
    public int getItemCount() {
        return problemList.size();
    }


}
