/*
 * Lays out a fixed two-row RecyclerView in which each row holds its own horizontal RecyclerView:
 * row 0 lists car series through CarSystemAdapter, and row 1 lists belong options through
 * CarBelongAdapter. Callers push data with setCarSystemList and setCarBelongList, and each of
 * these calls notifyDataSetChanged, so both rows rebind. Clicks in either inner list are passed on
 * to one OnClickItemListener, which must be set before an inner item is tapped.
 */
package com.Valmetor.LMTram.buycar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.brand.adapter.CarBelongAdapter;
import com.Valmetor.LMTram.brand.adapter.CarSystemAdapter;
import com.Valmetor.LMTram.brand.data.DataBelongList;
import com.Valmetor.LMTram.buycar.bean.CheckTheCarSeriesBaseOnTheBrandBean;

import java.util.List;

public class CarVehicleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater = null;

    private List<CheckTheCarSeriesBaseOnTheBrandBean.DataDTO> carSystemList;
    /**
     * Stored together with the series list, but no method here reads it.
     */
    private String carSystemName;
    /**
     * Replaced by a new CarSystemAdapter each time row 0 binds with a non-empty list.
     */
    private CarSystemAdapter systemAdapter;
    private List<DataBelongList.DataDTO> carBelongList;

    public CarVehicleAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setItemListener(OnClickItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setCarSystemList(List<CheckTheCarSeriesBaseOnTheBrandBean.DataDTO> carSystemList, String name) {
        this.carSystemList = carSystemList;
        this.carSystemName = name;
        // Rebinds both rows, so the belong row's inner adapter is rebuilt too.
        notifyDataSetChanged();
    }

    public void setCarBelongList(List<DataBelongList.DataDTO> belongList) {
        this.carBelongList = belongList;
        notifyDataSetChanged();
    }

    private OnClickItemListener itemListener;

    public interface OnClickItemListener {

        /**
         * Receives the id and name passed up by the inner CarSystemAdapter.
         */
        void carSystemIdListener(String id, String name);

        /**
         * Receives the inner list's position turned into a string, not an id from the data.
         */
        void carBelongListener(String id);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder = null;
        View v;
        // The view type comes from getItemViewType: 1 makes the series row and 2 the belong row.
        // getItemViewType returns only these two values, so the null default is never returned.
        switch (i) {
            case 1:
                v = inflater.inflate(R.layout.item_car_recycle_tow, viewGroup, false);
                holder = new ViewHolderOne(v);
                break;
            case 2:
                v = inflater.inflate(R.layout.item_buy_car_business_or_owner, viewGroup, false);
                holder = new ViewHolderTwo(v);
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ViewHolderOne) {
            // With a null or empty list nothing is done, so a recycled holder keeps whatever inner
            // adapter it had before.
            if (carSystemList != null && carSystemList.size() > 0) {
                // A new inner adapter is made on each bind, so the row always shows the list last
                // passed to setCarSystemList.
                systemAdapter = new CarSystemAdapter(context, carSystemList);
                ((ViewHolderOne) viewHolder).recycleBuyCar.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                ((ViewHolderOne) viewHolder).recycleBuyCar.setAdapter(systemAdapter);
                systemAdapter.setItemListener(new CarSystemAdapter.OnClickItemListener() {
                    @Override
                    public void itemListener(String id, String name) {
                        itemListener.carSystemIdListener(id, name);
                    }
                });
            }
        } else {
            // Every holder that is not ViewHolderOne is cast to ViewHolderTwo, which works because
            // onCreateViewHolder only makes these two.
            if (carBelongList != null && carBelongList.size() > 0) {
                CarBelongAdapter carBelongAdapter = new CarBelongAdapter(context, carBelongList);
                ((ViewHolderTwo) viewHolder).belongView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                ((ViewHolderTwo) viewHolder).belongView.setAdapter(carBelongAdapter);
                carBelongAdapter.setItemListener(new CarBelongAdapter.OnClickItemListener() {
                    @Override
                    public void itemListener(int position, String name) {
                        // Example: tapping the third belong item gives position 2, which is sent
                        // as "2".
                        itemListener.carBelongListener(String.valueOf(position));
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Always two rows, even before either list is set; a row whose list is unset shows its
        // empty layout.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gives type 1, and any other position gives type 2, so with two items position
        // 1 is the belong row.
        if (position == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    public class ViewHolderOne extends RecyclerView.ViewHolder {

        RecyclerView recycleBuyCar;


        public ViewHolderOne(@NonNull View itemView) {
            super(itemView);
            recycleBuyCar = itemView.findViewById(R.id.recycle_buy_car);
        }
    }

    public class ViewHolderTwo extends RecyclerView.ViewHolder {
        RecyclerView belongView;

        public ViewHolderTwo(@NonNull View itemView) {
            super(itemView);
            belongView = itemView.findViewById(R.id.belong_view);
        }
    }

}
