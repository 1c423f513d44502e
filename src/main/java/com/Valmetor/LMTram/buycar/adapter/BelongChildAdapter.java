/*
 * Wraps the car-owner filter in a single-row list. That row holds an "all" area and a horizontal
 * nested RecyclerView driven by BelongChildTopMenuAdapter over the same ChildBean list. Tapping
 * the "all" area selects its icon, rebuilds the nested adapter if the icon was not yet selected,
 * and reports an empty value. Tapping a nested item clears the "all" icon and forwards that item's
 * value. Both paths report through one ItemListInter.
 */
package com.Valmetor.LMTram.buycar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.bean.ChildBean;

import java.util.List;

public class BelongChildAdapter extends RecyclerView.Adapter<BelongChildAdapter.ViewHolder> {
    private List<ChildBean> belongChildList;
    private Context context;
    private LayoutInflater inflater = null;
    private int currentSelect = 0;
    private int lastSelect = -1;
    /**
     * Holds the nested adapter from the latest initTopMenu call. It is replaced on each rebuild,
     * so an older instance and its selection are dropped.
     */
    private BelongChildTopMenuAdapter belongChildTopMenuAdapter;

    public BelongChildAdapter(Context context, List<ChildBean> belongChildList) {
        this.belongChildList = belongChildList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_belong_child, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Every bind builds a fresh nested adapter whose items start unselected.
        initTopMenu(holder);
        holder.tvBelongRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The nested list is rebuilt only when the "all" icon was not yet selected. A
                // repeated tap on "all" keeps the nested list as it is but still reports again.
                if (!holder.allImg.isSelected()){
                    holder.allImg.setSelected(true);
                    holder.allImg.setImageResource(R.mipmap.buy_car_all_select);
                    initTopMenu(holder);
                }
                // The "all" choice is reported as an empty string, and it is sent whether or not
                // the icon was already selected.
                itemListInter.carOwnerListener("");

            }
        });
    }

    /**
     * Creates a new BelongChildTopMenuAdapter over belongChildList, attaches it with a horizontal
     * LinearLayoutManager, and routes its item clicks up to this adapter's listener.
     */
    private void initTopMenu(ViewHolder holder) {
        belongChildTopMenuAdapter = new BelongChildTopMenuAdapter(context, belongChildList);
        holder.belongView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        holder.belongView.setAdapter(belongChildTopMenuAdapter);
        belongChildTopMenuAdapter.setOnItemClickListener(new BelongChildTopMenuAdapter.ItemListInter() {

            @Override
            public void carOwnerListener(String carOwner) {

                // A nested choice switches the "all" icon to its unselected image before
                // forwarding the value, so the two never appear chosen together.
                holder.allImg.setSelected(false);
                holder.allImg.setImageResource(R.mipmap.buy_car_all_no_select);
                itemListInter.carOwnerListener(carOwner);

            }
        });
    }


    @Override
    public int getItemCount() {
        // Always exactly one row, because the whole filter lives in that single item.
        return 1;
    }

    public interface ItemListInter {
        void carOwnerListener(String value);
    }

    private ItemListInter itemListInter;

    public void setOnItemClickListener(ItemListInter itemListInter) {
        this.itemListInter = itemListInter;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView allImg;
        LinearLayout tvBelongRoot;
        RecyclerView belongView;

        public ViewHolder(View view) {
            super(view);
            allImg = view.findViewById(R.id.all_img);
            tvBelongRoot = view.findViewById(R.id.tv_belong_root);
            belongView = view.findViewById(R.id.belong_view);
        }
    }
}
