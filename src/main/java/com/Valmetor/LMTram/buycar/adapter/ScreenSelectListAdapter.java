/*
 * Lists the chosen filter entries, each with its name and a delete icon. Tapping the icon passes
 * that entry's SelectListBean to delClickListener, and the adapter itself does not remove the row.
 * setData replaces the whole list and rebinds it.
 */
package com.Valmetor.LMTram.buycar.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.bean.SelectListBean;

import java.util.ArrayList;
import java.util.List;

public class ScreenSelectListAdapter extends RecyclerView.Adapter<ScreenSelectListAdapter.ViewHolder> {
    private List<SelectListBean> chooseValue;
    private LayoutInflater inflater = null;
    private Context context;
    private static int currentPosition = -1;
    private delClickListener delClickListener;


    /**
     * The list is kept by reference, so the caller's later changes to it show up after the next
     * notify.
     */
    public ScreenSelectListAdapter(Context context, List<SelectListBean> chooseValue) {
        this.chooseValue = chooseValue;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setDelClickListener(ScreenSelectListAdapter.delClickListener delClickListener) {
        this.delClickListener = delClickListener;
    }

    @Override
    public ScreenSelectListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ScreenSelectListAdapter.ViewHolder(inflater.inflate(R.layout.item_screen_select_list, viewGroup, false));
    }

    @SuppressLint("InvalidR2sourceId")
    @Override
    public void onBindViewHolder(final ScreenSelectListAdapter.ViewHolder holder, final int position) {
        holder.selectName.setText(chooseValue.get(position).getName());

        // The listener is rebuilt on every bind and uses the position captured at that bind.
        holder.delImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // delClickListener has to be set before the icon is tapped, since it is called
                // without a check.
                delClickListener.delListener(chooseValue.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return chooseValue.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView selectName;
        ImageView delImg;

        @SuppressLint("InvalidR2sourceId")
        public ViewHolder(View itemView) {
            super(itemView);
            selectName = itemView.findViewById(R.id.select_name);
            delImg = itemView.findViewById(R.id.del_img);

        }
    }

    /**
     * Swaps in a new list and rebinds everything; no per-item change events are sent.
     */
    public void setData(ArrayList<SelectListBean> dataDTOArrayList) {
        this.chooseValue = dataDTOArrayList;
        notifyDataSetChanged();
    }

    /**
     * Callback for a delete tap. It receives the bean, and any removal from the list is left to
     * the receiver.
     */
    public interface delClickListener {
        void delListener(SelectListBean selectListBean);
    }

}
