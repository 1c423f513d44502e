/*
 * Shows recommended customer-service entries as rows of icons and passes the tapped entry to a
 * listener set from outside. The caller builds the adapter with the list and then calls
 * setItemListener. Each bind loads the entry's icon with Glide into the row's ImageView. It also
 * attaches a click handler to that image which hands the whole entry to the listener.
 */
package com.Valmetor.LMTram.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.data.DataCustomerServiceList;
import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/*
 * 推荐客服
 * */
public class RecommendCustomServiceAdapter extends RecyclerView.Adapter<RecommendCustomServiceAdapter.ViewHolder> {
    private Context context = null;
    /**
     * The empty default is replaced by the constructor argument, which is held by reference and
     * indexed on every bind.
     */
    private List<DataCustomerServiceList.DataDTO.RecommendCustomerServiceDTO> customList = new ArrayList<>();
    private OnClickItemListener itemListener;

    public void setItemListener(OnClickItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * The listener receives the full recommended-service entry, so the receiver can use any of its
     * fields, not only the icon.
     */
    public interface OnClickItemListener {
        void itemListener(DataCustomerServiceList.DataDTO.RecommendCustomerServiceDTO dataDTO);
    }

    public RecommendCustomServiceAdapter(Context context, List<DataCustomerServiceList.DataDTO.RecommendCustomerServiceDTO> customList) {
        this.context = context;
        this.customList = customList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // 绑定到item与类上
        View view = LayoutInflater.from(context).inflate(R.layout.item_custom_service_recommend, viewGroup,
                false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder viewHolder, int i) {
        // 使用Glide加载图片的方法
        Glide.with(context)
                .load(customList.get(i).getIcon()) // 图片的URL或本地资源
                .placeholder(R.mipmap.ic_bu_car) // 加载时的占位图
                .error(R.mipmap.ic_bu_car) // 如果加载失败显示的图片
                .into(viewHolder.customerServiceImg); // 填充到ImageView中
        // Only the icon image responds to clicks. The handler looks the entry up by the position
        // bound here and calls the listener without checking it, so setItemListener must run
        // before the first tap.
        viewHolder.customerServiceImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemListener.itemListener(customList.get(i));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the current size of the caller's list.
        return customList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView customerServiceImg;

        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            customerServiceImg = itemView.findViewById(R.id.customer_service_img);
        }
    }
}
