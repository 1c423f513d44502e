/*
 * Binds a sticky-header list of DataCarOptionMenu.DataDTO items held in StickyHeadEntity wrappers,
 * with the data passed to the RecyclerViewAdapter base. View type 1 uses the content layout
 * item_more_right_two and type 2 uses the sticky header layout include_stick_head. When the
 * adapter is attached, and each time a view is attached, FullSpanUtil is given the header type so
 * headers can span the full width. bindData chooses its work from the holder's view type: headers
 * get their title and show their choice, expand and select views, and content rows get a
 * three-column grid for their inner list.
 */
package com.Valmetor.LMTram.buycar.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.bean.DataCarOptionMenu;
import com.Valmetor.LMTram.buycar.tool.RecyclerViewAdapter;
import com.Valmetor.LMTram.buycar.tool.RecyclerViewHolder;
import com.Valmetor.LMTram.buycar.tool.model.StickyHeadEntity;
import com.Valmetor.LMTram.buycar.tool.stickyheader.FullSpanUtil;
import com.Valmetor.LMTram.uri.LogUtils;

import java.util.List;

public class StockAdapter extends RecyclerViewAdapter<DataCarOptionMenu.DataDTO, StickyHeadEntity<DataCarOptionMenu.DataDTO>> {
    private Context context;
    private MoreRightAdapter.SelectListener selectListener;
    private BatteryTypeAdapter batteryTypeAdapter;
    private AutoDriveTypeAdapter autoDriveTypeAdapter;
    private ChipTypeAdapter chipTypeAdapter;
    private TransferTimesAdapter transferTimesAdapter;
    private ScreenCarMileageAdapter screenCarMileageAdapter;
    private InteriorColorAdapter interiorColorAdapter;
    private CarPaintAdapter carPaintAdapter;
    private ScreenCarAgeAdapter screenCarAgeAdapter;
    private ScreenLabelAdapter screenLabelAdapter;
    private ScreenBelongAdapter screenBelongAdapter;
    private ScreenLocalCityAdapter screenLocalCityAdapter;
    private HubSizeAdapter hubSizeAdapter;


    /**
     * The data list goes to the base class, which drives positions and view types.
     */
    public StockAdapter(Context context, List<StickyHeadEntity<DataCarOptionMenu.DataDTO>> data) {
        super(data);
        this.context = context;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The header type is the view type that getItemLayoutId maps to the sticky header layout.
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, StickyHeadEntity.TYPE_STICKY_HEAD);
    }

    /**
     * Passes the same header type as the attach hook, so both calls agree on which rows are
     * headers.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        FullSpanUtil.onViewAttachedToWindow(holder, this, StickyHeadEntity.TYPE_STICKY_HEAD);
    }

    /**
     * Maps view types to layouts. Any type other than 1 or 2 returns 0.
     */
    @Override
    public int getItemLayoutId(int viewType) {
        switch (viewType) {
            case 1:
                return R.layout.item_more_right_two;
            case 2:
                return R.layout.include_stick_head;
            default:
                return 0;
        }


    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, int positionInSection, DataCarOptionMenu.DataDTO item) {
        // The branch follows the holder's view type, so a header holder always gets header binding
        // whatever item arrives.
        int type = holder.getItemViewType();
        LogUtils.d("dbg type: " + type);
        switch (type) {
            case 1:
                setData(holder, item);
                break;
            case 2:
                // Headers show the group name, and their multiple-choice marker, expand or retract
                // icon and select view are made visible on every bind.
                holder.setText(R.id.more_right_name, item.getName());
                holder.setVisibility(R.id.multiple_choice, View.VISIBLE);
                holder.expandOrRetractImgSetVisibility(R.id.expand_or_retract_img, View.VISIBLE);
                holder.setVisibility(R.id.select_car, View.VISIBLE);
                break;
        }


    }

    /**
     * Each bind installs a new three-column GridLayoutManager on the row's inner list, so its
     * items wrap three per row; for example, seven items fill rows of 3, 3 and 1.
     */
    private void setData(RecyclerViewHolder holder, DataCarOptionMenu.DataDTO item) {
        item.getIsShow();
        item.getQueryKey();
        item.getChild();
        holder.setLayoutManager(R.id.more_right_recycle, new GridLayoutManager(context, 3));
    }

}
