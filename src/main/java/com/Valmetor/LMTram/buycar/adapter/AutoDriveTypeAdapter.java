/*
 * Lists ChildBean options as single-choice text items for the auto-drive type. A value passed to
 * the constructor is matched against each item's value while rows bind, and the first match
 * becomes the selected position. After that, the selection changes only through clicks or
 * setCurrentPosition. Each click toggles the tapped item, reports the ChildBean and the new
 * position (-1 when deselected) to the ItemListener, and redraws the whole list.
 */
package com.Valmetor.LMTram.buycar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.ItemListener;
import com.Valmetor.LMTram.buycar.bean.ChildBean;

import java.util.List;

public class AutoDriveTypeAdapter extends RecyclerView.Adapter<AutoDriveTypeAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater = null;
    private List<ChildBean> chooseValue;
    /**
     * This field is static, so every instance shares one selected index. Each constructor call
     * resets it to -1.
     */
    private static int currentPosition = -1;//初始不选中
    /**
     * The value to preselect. It is set to null once it matches, once the user clicks, or in
     * setCurrentPosition, so later binds never apply it again.
     */
    private String autoDriveTypeId;
    public AutoDriveTypeAdapter(Context context, List<ChildBean> chooseValue, String autoDriveTypeId){
        this.chooseValue = chooseValue;
        this.context = context;
        this.autoDriveTypeId = autoDriveTypeId;
        currentPosition = -1;
        inflater = LayoutInflater.from(context);
    }

    private ItemListener itemListener;

    public  void setItemListener(ItemListener itemListener){

        this.itemListener = itemListener;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return  new ViewHolder(inflater.inflate(R.layout.item_more_right_info, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {




        holder.name.setText(chooseValue.get(position).getName());
        // Matching happens only while binding, so the preselection takes effect when the matching
        // row is bound. For example, with values [a, b, c] and id "b", binding row 1 sets
        // currentPosition to 1.
        if (!(autoDriveTypeId ==null || autoDriveTypeId.isEmpty())){

            if (autoDriveTypeId.equals(chooseValue.get(position).getValue())){
                currentPosition = position;
                autoDriveTypeId = null;
            }
        }

        if (currentPosition == position){
            holder.name.setSelected(true);
            holder.name.setTextColor(context.getColor(R.color.color_1BC1C3));
        }else {
            holder.name.setSelected(false);
            holder.name.setTextColor(context.getColor(R.color.color_1B2123));
        }

        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChildBean childBean;
                // The toggle reads the selected state set during binding: tapping the selected row
                // yields -1, and tapping any other row yields its position.
                if (!holder.name.isSelected()){
                    currentPosition = position;
                }else {
                    currentPosition = -1;
                }
                childBean = chooseValue.get(position);
                autoDriveTypeId = null;
                // itemListener has to be set before the first click. On deselect, it still
                // receives the tapped ChildBean, along with -1.
                itemListener.itemOnClickListener(childBean,currentPosition);
                notifyDataSetChanged();

            }
        });
    }

    @Override
    public int getItemCount() {
        return chooseValue.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.more_right_info_name);
        }
    }
    /**
     * Sets the selection from outside and drops any pending preselect id, so binding cannot move
     * the selection back to the matched value.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        autoDriveTypeId = null;
        notifyDataSetChanged();
    }
}
