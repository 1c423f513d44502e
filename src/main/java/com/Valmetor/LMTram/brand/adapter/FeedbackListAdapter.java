/*
 * Lists feedback strings as independent toggles and keeps the chosen positions in
 * selectedPositions, so recycled rows repaint correctly. A tap flips the row's selected flag,
 * records or removes its position, updates the text color and the check image, then reports the
 * new state and the row's text. The class has no method that returns the whole selection, so the
 * listener's calls are its only output.
 */
package com.Valmetor.LMTram.brand.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;

import java.util.List;

/**
 * Multi-choice list: each row toggles on its own. The adapter keeps the selection per position
 * and restores it to each TextView's selected flag on bind.
 */
public class FeedbackListAdapter extends RecyclerView.Adapter<FeedbackListAdapter.ViewHolder> {
    private Context context;
    private List<String> list;
    private OnClickListener onClickListener;
    private LayoutInflater inflater;
    /**
     * Holds only selected positions; unselecting deletes the key instead of storing false.
     */
    private final SparseBooleanArray selectedPositions = new SparseBooleanArray();

    public FeedbackListAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_feedback_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,@SuppressLint("RecyclerView") int position) {
        holder.tvFeedbackName.setText(list.get(position));
        // SparseBooleanArray.get returns false for a missing key, so rows never tapped start
        // unselected.
        boolean checked = selectedPositions.get(position);
        holder.tvFeedbackName.setSelected(checked);
        holder.tvFeedbackName.setTextColor(context.getResources().getColor(checked ? R.color.color_1BC1C3 : R.color.color_1B2123));
        // The check image is shown only on selected rows and hidden otherwise.
        holder.feedbackImg.setVisibility(checked ? View.VISIBLE : View.GONE);

        // The listener keeps the position passed to this bind, and selectedPositions uses that
        // position as its key.
        holder.tvFeedbackName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's flag is what the tap reads, and bind keeps it in step with
                // selectedPositions.
                if (!holder.tvFeedbackName.isSelected()){
                    holder.tvFeedbackName.setSelected(true);
                    selectedPositions.put(position, true);
                    holder.tvFeedbackName.setTextColor(context.getResources().getColor(R.color.color_1BC1C3));
                    holder.feedbackImg.setVisibility(View.VISIBLE);
                }else {
                    holder.tvFeedbackName.setSelected(false);
                    selectedPositions.delete(position);
                    holder.tvFeedbackName.setTextColor(context.getResources().getColor(R.color.color_1B2123));
                    holder.feedbackImg.setVisibility(View.GONE);
                }
                // isSelected is read after the flip, so true means the row was just chosen; for
                // example, tapping an unselected "X" reports (true, "X") and tapping it again
                // reports (false, "X"). The listener must be set before the first tap.
                onClickListener.selectListener(holder.tvFeedbackName.isSelected(),list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvFeedbackName;
        ImageView feedbackImg;

        public ViewHolder(View view) {
            super(view);
            tvFeedbackName = view.findViewById(R.id.tv_feedback_name);
            feedbackImg = view.findViewById(R.id.feedback_img);
        }
    }

    public  interface OnClickListener{
        void selectListener(boolean select,String name);
    }
}
