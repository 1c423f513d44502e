/*
 * Binds a list of collected car entries to RecyclerView rows, each showing a cover, ownership
 * badge, specs, price, labels and availability, and supports a compare mode. A static flag shows
 * or hides the compare button on every row. pkList holds the entries already picked for
 * comparison, so rebinding can restore each button's picked look. A row tap opens the details
 * screen only for cars that are listed and unsold. The cancel and compare buttons only report to
 * the host through the registered listener, and the host keeps pkList in step through the add,
 * remove, clear and set methods.
 */
package com.Valmetor.LMTram.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.VehicleDetailsActivity;
import com.Valmetor.LMTram.buycar.adapter.LabelListItemAdapter;
import com.Valmetor.LMTram.buycar.bean.VehicleListBean;
import com.Valmetor.LMTram.conversation.utils.ToastUtils;
import com.Valmetor.LMTram.mine.bean.CollectionBean;
import com.Valmetor.LMTram.tool.SwipeRevealLayout;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater = null;

    /**
     * Holds the caller's own list object, not a copy, so addData grows the caller's list as well
     * and getItemCount follows its size.
     */
    private List<CollectionBean.DataDTO.CollectListDTO> dataDTOS;

    public CollectionAdapter(Context context, List<CollectionBean.DataDTO.CollectListDTO> dataDTOS) {
        this.context = context;
        this.dataDTOS = dataDTOS;
        inflater = LayoutInflater.from(context);
    }

    private OnClickCancelCollectListener cancelCollectListener;

    /**
     * Callbacks to the host: the first gets the car id of the row whose cancel button was tapped,
     * the second gets the row's entry and whether its compare button is now in the picked state.
     */
    public interface OnClickCancelCollectListener {
        void cancelCollectListener(String id);

        void pkOnClickListener(CollectionBean.DataDTO.CollectListDTO collectListDTO, boolean isAdd);
    }

    /**
     * Must be set before any cancel or compare tap, as both click handlers call it without a null
     * check.
     */
    public void setCancelCollectListener(OnClickCancelCollectListener cancelCollectListener) {
        this.cancelCollectListener = cancelCollectListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.item_collection, viewGroup, false));
        return holder;
    }

    /**
     * Static, so one value is shared by every CollectionAdapter instance; setIsPk changes it for
     * all of them, but only the adapter it is called on rebinds its rows.
     */
    private static boolean isPK = false;

    /**
     * Entries picked for comparison, matched to rows by car id. The adapter's own taps never
     * change it; only setPkListAdd, setPkListRemove, setPkListClear and setPkList do, and its size
     * drives the limit of 10 in the compare click handler.
     */
    private ArrayList<CollectionBean.DataDTO.CollectListDTO> pkList = new ArrayList<>();

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        // Resets the compare button to its unpicked look first, because a recycled holder may
        // still show the picked look of a row bound earlier.
        if (!isPK) {
            holder.tvPk.setVisibility(View.GONE);
        } else {
            holder.tvPk.setVisibility(View.VISIBLE);
            holder.tvPk.setSelected(false);
            holder.tvPk.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.buy_car_contrast_icon),
                    null, null, null);
            holder.tvPk.setTextColor(context.getResources().getColor(R.color.white));
            holder.tvPk.setText("对比");
        }

        // Marks the button picked when this row's car id appears in pkList. This also runs with
        // compare mode off, while the button is hidden, so the state is already right once
        // setIsPk(true) rebinds. Car ids in pkList must be non-null, since equals is called on
        // them.
        if (pkList != null && !pkList.isEmpty()) {
            for (int i = 0; i < pkList.size(); i++) {
                if (pkList.get(i).getCarId().equals(dataDTOS.get(position).getCarId())) {
                    holder.tvPk.setSelected(true);
                    holder.tvPk.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                            null, null, null);
                    holder.tvPk.setTextColor(context.getResources().getColor(R.color.color_1BC1C3));
                    holder.tvPk.setText("已添加");
                }
            }
        }

        Glide.with(context)
                .load(dataDTOS.get(position).getCarCover())
                .into(holder.carCover);

        // getBelongAttr must be non-null, and both colour strings must be in a form
        // Color.parseColor accepts, such as #RRGGBB, or it throws IllegalArgumentException and the
        // bind fails.
        holder.belong.setText(dataDTOS.get(position).getBelongAttr().getBelongName());
        holder.belong.setBackgroundColor(Color.parseColor(dataDTOS.get(position).getBelongAttr().getBelongBackgroundColor()));
        holder.belong.setTextColor(Color.parseColor(dataDTOS.get(position).getBelongAttr().getBelongFontColor()));
        // getIfBook must be non-null; only the value "1" shows the badge.
        if (dataDTOS.get(position).getIfBook().equals("1")) {
            holder.ifBook.setVisibility(View.VISIBLE);
        } else {
            holder.ifBook.setVisibility(View.GONE);
        }
        // Kept as locals so the row click listener below tests the values captured at bind time.
        String isSell = dataDTOS.get(position).getIsSell();
        String status = dataDTOS.get(position).getStatus();
        // A sold car (isSell "1") or an unlisted one (status "0") hides the compare button and
        // greys the row. When both hold, only the status badge shows, because status is tested
        // first. Each colour and visibility set here is set again in the else branch, because
        // holders are reused across rows of both kinds.
        if (isSell.equals("1") || status.equals("0")) {

            holder.tvPk.setVisibility(View.GONE);
            if (status.equals("0")) {
                //下架
                holder.status.setVisibility(View.VISIBLE);
                holder.isSell.setVisibility(View.GONE);
            } else if (isSell.equals("1")) {
                //已售
                holder.isSell.setVisibility(View.VISIBLE);
                holder.status.setVisibility(View.GONE);
            }

            holder.belong.setAlpha(0.5f);
            holder.limitedDiscountImg.setImageResource(R.mipmap.limited_time_discount_is_sell_icon);
            holder.priceBalance.setVisibility(View.GONE);
            holder.belong.setTextColor(context.getResources().getColor(R.color.white));
            holder.carName.setTextColor(context.getResources().getColor(R.color.color_BFBFBF));
            holder.carSignDate.setTextColor(context.getResources().getColor(R.color.color_BFBFBF));
            holder.carMileage.setTextColor(context.getResources().getColor(R.color.color_BFBFBF));
            holder.carHubName.setTextColor(context.getResources().getColor(R.color.color_BFBFBF));
            holder.carColorName.setTextColor(context.getResources().getColor(R.color.color_BFBFBF));
            holder.price.setTextColor(context.getResources().getColor(R.color.color_BFBFBF));
            holder.localCityName.setTextColor(context.getResources().getColor(R.color.color_BFBFBF));
            holder.unit.setTextColor(context.getResources().getColor(R.color.color_BFBFBF));
            holder.viewOne.setBackgroundColor(context.getResources().getColor(R.color.color_BFBFBF));
            holder.viewTwo.setBackgroundColor(context.getResources().getColor(R.color.color_BFBFBF));
        } else {
            holder.belong.setAlpha(1f);
            holder.carName.setTextColor(context.getResources().getColor(R.color.color_1B2123));
            holder.carSignDate.setTextColor(context.getResources().getColor(R.color.color_1B2123));
            holder.carMileage.setTextColor(context.getResources().getColor(R.color.color_1B2123));
            holder.carHubName.setTextColor(context.getResources().getColor(R.color.color_1B2123));
            holder.carColorName.setTextColor(context.getResources().getColor(R.color.color_1B2123));
            holder.price.setTextColor(context.getResources().getColor(R.color.color_1B2123));
            holder.localCityName.setTextColor(context.getResources().getColor(R.color.color_1B2123));
            holder.unit.setTextColor(context.getResources().getColor(R.color.color_1B2123));
            holder.viewOne.setBackgroundColor(context.getResources().getColor(R.color.color_CACED0));
            holder.viewTwo.setBackgroundColor(context.getResources().getColor(R.color.color_CACED0));
            holder.limitedDiscountImg.setImageResource(R.mipmap.limited_time_discount_icon);
            holder.isSell.setVisibility(View.GONE);
            holder.status.setVisibility(View.GONE);
        }

        // A new LabelListItemAdapter and layout manager are attached on every bind, so a reused
        // holder never shows the labels of its earlier row. A null or empty list hides the view.
        List<VehicleListBean.DataDTO.CarListDTO.CarLabelDTO> carLabel = dataDTOS.get(position).getCarLabel();
        if (carLabel != null && carLabel.size() > 0) {
            holder.labelView.setVisibility(View.VISIBLE);
            LabelListItemAdapter labelListItemAdapter = new LabelListItemAdapter(context, carLabel);
            holder.labelView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            holder.labelView.setAdapter(labelListItemAdapter);
        } else {
            holder.labelView.setVisibility(View.GONE);
        }

        holder.carName.setText(dataDTOS.get(position).getCarName());
        holder.carSignDate.setText(dataDTOS.get(position).getCarSignDate());
        // The mileage value is shown with a fixed unit suffix appended.
        holder.carMileage.setText(dataDTOS.get(position).getCarMileage() + "万公里");
        holder.carHubName.setText(dataDTOS.get(position).getCarHubName());
        holder.carColorName.setText(dataDTOS.get(position).getCarColorName());
        // Runs after the availability block, so it has the final say on the discount badge and
        // balance view. With an activity price, the favorable price is shown; otherwise the plain
        // price is shown. For a sold or unlisted car the badge keeps the greyed icon set above.
        // getCarActivityPriceRelate and its flag must be non-null.
        if (dataDTOS.get(position).getCarActivityPriceRelate().getIfActivityPrice().equals("1")) {
            holder.limitedDiscountImg.setVisibility(View.VISIBLE);
            holder.priceBalance.setVisibility(View.VISIBLE);
            holder.price.setText(dataDTOS.get(position).getCarActivityPriceRelate().getFavorablePrice());
        } else {
            holder.limitedDiscountImg.setVisibility(View.GONE);
            holder.priceBalance.setVisibility(View.GONE);
            holder.price.setText(dataDTOS.get(position).getPrice());
        }
        holder.localCityName.setText(dataDTOS.get(position).getCityName());
        holder.allCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlisted is checked before sold, so a car that is both gets the unlisted
                // message. Either way the tap shows a 2000 ms toast and no screen opens.
                if (status.equals("0")) {
                    ToastUtils.showToast("该车辆已下架，无法进入详情", 2000);
                    return;
                }

                if (isSell.equals("1")) {
                    ToastUtils.showToast("该车辆已出售，无法进入详情", 2000);
                    return;
                }


                // The car id is passed as a Bundle extra under the key "id".
                Intent intent = new Intent(context, VehicleDetailsActivity.class);
                //携带数据
                Bundle bundle = new Bundle();
                bundle.putString("id", dataDTOS.get(position).getCarId());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        holder.tvCancelCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelCollectListener.cancelCollectListener(dataDTOS.get(position).getCarId());
            }
        });


        holder.tvPk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The selected state chooses the branch, and the limit is checked only when
                // picking. For example, with 10 entries already in pkList, a tap on an unpicked
                // button shows a toast and returns without toggling or calling the listener.
                // Otherwise the listener gets the new state, such as true after a pick, and pkList
                // changes only if the host then calls setPkListAdd or setPkListRemove.
                if (!holder.tvPk.isSelected()) {
                    if (pkList.size() >= 10) {
                        ToastUtils.showToast("最多添加10辆车", 2000);
                        return;
                    }
                    holder.tvPk.setSelected(true);
                    holder.tvPk.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                            null, null, null);
                    holder.tvPk.setTextColor(context.getResources().getColor(R.color.color_1BC1C3));
                    holder.tvPk.setText("已添加");
                } else {
                    holder.tvPk.setSelected(false);
                    holder.tvPk.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.buy_car_contrast_icon),
                            null, null, null);
                    holder.tvPk.setTextColor(context.getResources().getColor(R.color.white));
                    holder.tvPk.setText("对比");
                }
                cancelCollectListener.pkOnClickListener(dataDTOS.get(position), holder.tvPk.isSelected());

            }
        });
    }

    @Override
    public int getItemCount() {
        return dataDTOS.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView carCover;
        TextView isSell;
        TextView belong;
        TextView carName;
        TextView carSignDate;
        TextView carMileage;
        TextView carHubName;
        TextView carColorName;
        TextView price;
        TextView localCityName;
        TextView tvPk;
        ImageView ifBook;
        SwipeRevealLayout swipeLayout;
        TextView tvCancelCollect;
        LinearLayout allCollection;
        TextView status;
        TextView unit;
        TextView priceBalance;
        RecyclerView labelView;
        ImageView limitedDiscountImg;
        View viewOne;
        View viewTwo;


        public ViewHolder(View itemView) {
            super(itemView);
            carCover = itemView.findViewById(R.id.img_car_cover);
            isSell = itemView.findViewById(R.id.text_is_sell);
            belong = itemView.findViewById(R.id.text_belong);
            carName = itemView.findViewById(R.id.text_car_name);
            carSignDate = itemView.findViewById(R.id.text_car_sign_date);
            carMileage = itemView.findViewById(R.id.text_car_mileage);
            carHubName = itemView.findViewById(R.id.text_car_hub_name);
            carColorName = itemView.findViewById(R.id.text_car_color_name);
            price = itemView.findViewById(R.id.text_price);
            localCityName = itemView.findViewById(R.id.text_local_city_name);
            tvPk = itemView.findViewById(R.id.tv_pk);
            allCollection = itemView.findViewById(R.id.all_collection);
            tvCancelCollect = itemView.findViewById(R.id.tv_cancel_collect);
            swipeLayout = itemView.findViewById(R.id.item_swipe_layout);
            status = itemView.findViewById(R.id.text_status);
            viewOne = itemView.findViewById(R.id.view_one);
            viewTwo = itemView.findViewById(R.id.view_two);
            unit = itemView.findViewById(R.id.unit);
            ifBook = itemView.findViewById(R.id.if_book);
            priceBalance = itemView.findViewById(R.id.price_balance);
            limitedDiscountImg = itemView.findViewById(R.id.limited_discount_img);
            labelView = itemView.findViewById(R.id.label_view);
        }
    }

    /**
     * Reports the new rows inserted from the first new index, e.g. 20 existing rows plus 10 new
     * gives 20 to 29.
     */
    public void addData(List<CollectionBean.DataDTO.CollectListDTO> collectList) {
        // Appends to the list given to the constructor, so the caller's list grows too. The
        // reported start index is the size after the append minus the number added.
        dataDTOS.addAll(collectList);
        notifyItemRangeInserted(dataDTOS.size() - collectList.size(), collectList.size());

    }

    public void setPkListAdd(CollectionBean.DataDTO.CollectListDTO collectListDTO) {

        // There is no duplicate check: adding the same car twice stores it twice and counts twice
        // toward the limit of 10.
        pkList.add(collectListDTO);
    }


    public void setPkListRemove(CollectionBean.DataDTO.CollectListDTO collectListDTO) {

        // Drops entries whose car id equals the given entry's id. Neither this nor the other
        // pkList setters notify the adapter, so visible buttons keep their look until the rows are
        // rebound.
        for (int i = 0; i < pkList.size(); i++) {
            if (pkList.get(i).getCarId().equals(collectListDTO.getCarId())) {
                pkList.remove(i);
            }
        }

    }

    public void setPkListClear() {
        pkList.clear();
    }


    /**
     * Rebinds every row so each compare button is shown or hidden at once.
     */
    public void setIsPk(boolean isPk) {
        isPK = isPk;
        notifyDataSetChanged();
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list do
     * not reach it. No rebind is triggered.
     */
    public void setPkList(ArrayList<CollectionBean.DataDTO.CollectListDTO> PkList) {
        pkList.clear();
        pkList.addAll(PkList);

    }


}
