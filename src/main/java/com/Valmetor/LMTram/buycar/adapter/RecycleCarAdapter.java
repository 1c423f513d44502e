/*
 * Builds a RecyclerView whose row count is the isType value passed in. Position 1 holds a nested
 * horizontal list, and every other position holds a pair of toggle buttons. Each toggle tap flips
 * the adapter-wide flags shangjia and chezhu, swaps the two button backgrounds and posts a
 * BelongEvent on the default EventBus. The nested list gets one of three child adapters, chosen by
 * type. A tap in that list posts a CarEvent carrying the id of the tapped item from the matching
 * data list.
 */
package com.Valmetor.LMTram.buycar.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.bean.AllVehicleBrandsBean;
import com.Valmetor.LMTram.buycar.bean.CheckTheCarSeriesBaseOnTheBrandBean;
import com.Valmetor.LMTram.buycar.event.BelongEvent;
import com.Valmetor.LMTram.buycar.event.CarEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecycleCarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater = null;
    /**
     * Backs the nested list when type is 2.
     */
    List<CheckTheCarSeriesBaseOnTheBrandBean.DataDTO> data;
    /**
     * Backs the nested list when type is 1.
     */
    List<AllVehicleBrandsBean.DataDTO> data1;
    /**
     * Backs the nested list when type is 0; its items also supply the system name sent in
     * CarEvent.
     */
    List<CheckTheCarSeriesBaseOnTheBrandBean.DataDTO> data2;
    /**
     * Picks the nested list's child adapter: 0 uses BuyCarAdapter over data2, 1 uses BeanAdapter
     * over data1, and 2 uses CarAdapter over data. Any other value sets no adapter on the nested
     * list.
     */
    int type;
    /**
     * Used directly as the item count, so 1 shows only the toggle row and 2 adds the nested row
     * under it.
     */
    int isType;
    /**
     * Toggle flags for the two buttons, each 0 or 1. The click handlers keep at most one of them
     * at 1. They live on the adapter, so every toggle row shares them.
     */
    int shangjia = 0, chezhu = 0;
    /**
     * Only forwarded as the last CarEvent argument when type is 0.
     */
    String nameCar;

    public RecycleCarAdapter(int isType,FragmentActivity activity, int type, List<CheckTheCarSeriesBaseOnTheBrandBean.DataDTO> data, List<AllVehicleBrandsBean.DataDTO> data1, List<CheckTheCarSeriesBaseOnTheBrandBean.DataDTO> data2, String nameCar) {
        this.context = activity;
        this.type = type;
        this.data = data;
        this.data1 = data1;
        this.data2 = data2;
        this.isType = isType;
        this.nameCar = nameCar;
        inflater = LayoutInflater.from(activity);
    }

    RecyclerView.ViewHolder viewHolder = null;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType: 1 inflates the toggle layout and 2 inflates the
        // nested-list layout.
        switch (viewType) {
            case 1:
                View view = inflater.inflate(R.layout.item_car_recycle_one, parent, false);
                viewHolder = new ViewHolderOne(view);
                break;
            case 2:
                View view2 = inflater.inflate(R.layout.item_car_recycle_tow, parent, false);
                viewHolder = new ViewHolderTow(view2);
                Log.d("ssdk", "onCreateViewHolder: 33333333333333");
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The listeners are replaced on every bind and write to the adapter-wide flags, so the
        // state survives rebinding while the backgrounds are only changed inside the clicks.
        if (holder instanceof ViewHolderOne) {
            Log.d("ssdk", "onBindViewHolder: 222222222222222222");
            ((ViewHolderOne) holder).buyShangjia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Trace: with both flags 0, tapping shangjia sets shangjia=1, posts "2" and
                    // turns it black while chezhu turns to the navigation background. Tapping it
                    // again posts "0" and restores it. Tapping chezhu instead while shangjia is 1
                    // moves the selection straight over.
                    if (shangjia == 0) {
                        shangjia = 1;
                        chezhu = 0;
                        EventBus.getDefault().post(new BelongEvent("2"));
                        ((ViewHolderOne) holder).buyChezhu.setBackground(context.getResources().getDrawable(R.drawable.roun_buy_car_top_navigation));
                        ((ViewHolderOne) holder).buyShangjia.setBackground(context.getResources().getDrawable(R.drawable.roun_buy_car_top_black));
                    } else if (shangjia == 1) {
                        EventBus.getDefault().post(new BelongEvent("0"));
                        shangjia = 0;
                        ((ViewHolderOne) holder).buyShangjia.setBackground(context.getResources().getDrawable(R.drawable.roun_buy_car_top_navigation));
                    }
                }
            });
            ((ViewHolderOne) holder).buyChezhu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Mirror of the other button: the first tap selects chezhu, clears shangjia
                    // and posts "1", and a second tap posts "0" and deselects.
                    if (chezhu == 0) {
                        chezhu = 1;
                        EventBus.getDefault().post(new BelongEvent("1"));
                        shangjia = 0;
                        ((ViewHolderOne) holder).buyShangjia.setBackground(context.getResources().getDrawable(R.drawable.roun_buy_car_top_navigation));
                        ((ViewHolderOne) holder).buyChezhu.setBackground(context.getResources().getDrawable(R.drawable.roun_buy_car_top_black));
                    } else if (chezhu == 1) {
                        EventBus.getDefault().post(new BelongEvent("0"));
                        chezhu = 0;
                        ((ViewHolderOne) holder).buyChezhu.setBackground(context.getResources().getDrawable(R.drawable.roun_buy_car_top_navigation));
                    }
                }
            });

        } else if (holder instanceof ViewHolderTow) {
            Log.d("ssdk", "onBindViewHolder: 1111111111111111111111111111111111111");
            // A new child adapter and a horizontal LinearLayoutManager are created on every bind
            // of this row, so the nested list is rebuilt rather than updated.
            if (type == 0) {
                // The cast holds because the constructor only accepts a FragmentActivity for
                // context.
                BuyCarAdapter buyCarAdapter = new BuyCarAdapter((FragmentActivity) context, data2);
                ((ViewHolderTow) holder).recycleBuyCar.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                ((ViewHolderTow) holder).recycleBuyCar.setAdapter(buyCarAdapter);
                buyCarAdapter.setOnItemClickListener(new BuyCarAdapter.ItemListInter() {
                    @Override
                    public void onItemClick(Integer position) {
                        // The child adapter's position indexes data2. The event carries 0, the key
                        // "car_system_id", that item's id and system name, and nameCar.
                        EventBus.getDefault().post(new CarEvent(0, "car_system_id", data2.get(position).getId(), data2.get(position).getSystemName(),nameCar));
                    }
                });
            } else if (type == 1) {
                BeanAdapter beanAdapter = new BeanAdapter((FragmentActivity) context, data1);
                ((ViewHolderTow) holder).recycleBuyCar.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                ((ViewHolderTow) holder).recycleBuyCar.setAdapter(beanAdapter);
                ((ViewHolderTow) holder).recycleBuyCar.setVisibility(View.VISIBLE);
                beanAdapter.setOnItemClickListener(new BeanAdapter.ItemListInter() {
                    @Override
                    public void onItemClick(Integer position) {
                        // Uses data1 and the key "car_brand_id", with both trailing strings left
                        // empty.
                        EventBus.getDefault().post(new CarEvent(1, "car_brand_id", data1.get(position).getId(),"",""));
                    }
                });
            } else if (type == 2) {
                CarAdapter carAdapter = new CarAdapter((FragmentActivity) context, data);
                ((ViewHolderTow) holder).recycleBuyCar.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                ((ViewHolderTow) holder).recycleBuyCar.setAdapter(carAdapter);
                carAdapter.setOnItemClickListener(new CarAdapter.ItemListInter() {
                    @Override
                    public void onItemClick(Integer position) {
                        // Uses the data list with the key "car_system_id" and empty trailing
                        // strings.
                        EventBus.getDefault().post(new CarEvent(2, "car_system_id", data.get(position).getId(),"",""));
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Independent of the list sizes; the rows are layout slots, and the lists are shown inside
        // the nested row.
        return isType;

    }

    @Override
    public int getItemViewType(int position) {
        // Example: position 0 gives 1, position 1 gives 2, and position 2 falls through to 1, so
        // any rows after the second reuse the toggle layout.
        if (position == 0) {
            return 1;
        } else if (position == 1) {
            return 2;
        }
        return 1;
    }

    /**
     * Holds the two toggle buttons whose backgrounds the click handlers swap.
     */
    public class ViewHolderOne extends RecyclerView.ViewHolder {
        LinearLayout buyShangjia, buyChezhu;

        public ViewHolderOne(View inflate) {
            super(inflate);
            buyShangjia = inflate.findViewById(R.id.buy_shangjia);
            buyChezhu = inflate.findViewById(R.id.buy_chezhu);
        }
    }

    /**
     * Holds the nested horizontal list that onBindViewHolder fills with a child adapter.
     */
    public class ViewHolderTow extends RecyclerView.ViewHolder {
        RecyclerView recycleBuyCar;

        public ViewHolderTow(View inflate2) {
            super(inflate2);
            recycleBuyCar = inflate2.findViewById(R.id.recycle_buy_car);
        }
    }
}
