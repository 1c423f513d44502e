/*
 * Lays out the shop detail screen as a RecyclerView of exactly two rows: row 0 is a header with
 * avatar, name, location and a contact button, and row 1 hosts a nested two-column staggered grid
 * of the shop's cars driven by BuyCarPagerAdapter. When belong is "3" the header collapses to zero
 * height and the car heading gets different margins. The contact button opens a bottom popup
 * showing the phone number over the popShowBg view. Tapping the number opens the dialer once
 * PermissionPhone.checkPermission passes. Later pages reach the nested grid through addData.
 */
package com.Valmetor.LMTram.storegarage.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.adapter.BuyCarPagerAdapter;
import com.Valmetor.LMTram.buycar.bean.VehicleListBean;
import com.Valmetor.LMTram.tool.PermissionPhone;
import com.bumptech.glide.Glide;

import java.util.List;

public class StoreDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater = null;
    private Context context;
    private String contacts;
    private String contactsPhone;
    private String location;
    /**
     * View handed to PermissionPhone.checkPermission along with the activity.
     */
    private LinearLayout permissionExplain;
    private List<VehicleListBean.DataDTO.CarListDTO> otherCars;
    /**
     * View shown while the phone popup is open, also used as the popup's anchor.
     */
    private View popShowBg;
    private String belong, avatar;
    /**
     * Inner adapter of the car grid; null until row 1 binds with a non-empty list, and replaced
     * each time that row binds.
     */
    private BuyCarPagerAdapter storeCarAdapter;

    /**
     * contacts fills the header name, location the second header line, and contactsPhone the
     * dialog number. The activity passes its shop name, location and phone into these.
     */
    public StoreDetailAdapter(Context context, String contacts, String contactsPhone, String location, String belong, List<VehicleListBean.DataDTO.CarListDTO> list, String avatar, View popShowBg, LinearLayout permissionExplain) {
        this.context = context;
        this.contacts = contacts;
        this.contactsPhone = contactsPhone;
        this.location = location;
        this.belong = belong;
        this.avatar = avatar;
        otherCars = list;
        this.popShowBg = popShowBg;
        this.permissionExplain = permissionExplain;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // getItemViewType only produces types 1 and 2; any other type would return null here.
        switch (viewType) {
            case 1:
                View oneView = inflater.inflate(R.layout.item_store_info, parent, false);
                viewHolder = new OneItemHolder(oneView);
                break;
            case 2:
                View twoView = inflater.inflate(R.layout.item_store_all_car, parent, false);
                viewHolder = new TwoItemHolder(twoView);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Row 0 is the only OneItemHolder; every other holder is cast to TwoItemHolder.
        if (holder instanceof OneItemHolder) {
            if (belong != null && !belong.isEmpty()) {
                if (belong.equals("3")) {
                    ViewGroup.LayoutParams layoutParams = ((OneItemHolder) holder).rootLayout.getLayoutParams();
                    // Zero height hides the header row while keeping the two-row structure, so
                    // position 1 stays the car grid.
                    layoutParams.height = 0;
                    ((OneItemHolder) holder).rootLayout.setLayoutParams(layoutParams);
                }
            }
            // The default head image is shown while the avatar loads and if the load fails.
            Glide.with(context).load(avatar).circleCrop().placeholder(R.mipmap.default_user_head).error(R.mipmap.default_user_head).into(((OneItemHolder) holder).userImage);
            ((OneItemHolder) holder).textName.setText(contacts);
            ((OneItemHolder) holder).textLocation.setText(location);
            ((OneItemHolder) holder).contactStore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showPopCustomerServicePhone();
                }
            });
        } else {
            if (belong != null && !belong.isEmpty()) {
                if (belong.equals("3")) {
                    // The cast requires allCarText's parent to be a RelativeLayout; the top and
                    // bottom margins come from the dp_46 and dp_16 dimensions.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ((TwoItemHolder) holder).allCarText.getLayoutParams();
                    layoutParams.setMargins(0, (int) context.getResources().getDimension(R.dimen.dp_46), 0, (int) context.getResources().getDimension(R.dimen.dp_16));
                    ((TwoItemHolder) holder).allCarText.setLayoutParams(layoutParams);
                }
            }
            if (otherCars != null && otherCars.size() > 0) {
                // Each bind of this row creates a new inner adapter from otherCars, and
                // setLayoutType(2) is applied after it is attached.
                storeCarAdapter = new BuyCarPagerAdapter(context, otherCars);
                ((TwoItemHolder) holder).storeCarView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                ((TwoItemHolder) holder).storeCarView.setAdapter(storeCarAdapter);
                storeCarAdapter.setLayoutType(2);
            } else {
                ((TwoItemHolder) holder).noDataRoot.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showPopCustomerServicePhone() {
        // The overlay is shown here and hidden only in the dismiss listener, so every way of
        // closing the popup, including the cancel and phone taps, restores it.
        popShowBg.setVisibility(View.VISIBLE);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_contact_customer_service, null, false);
        TextView contactPhone = view.findViewById(R.id.contact_phone);
        TextView cancelAction = view.findViewById(R.id.cancel_action);
        contactPhone.setText(contactsPhone);
        // focusable true lets the popup take key input.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Outside touches do not close the popup; it closes through cancel, the phone tap or the
        // back key.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        // 设置PopupWindow的软件输入模式
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // 在底部显示PopupWindow
        popupWindow.showAtLocation(popShowBg, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popShowBg.setVisibility(View.GONE);
            }
        });
        cancelAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        contactPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed before the permission check, so it closes whether or not
                // the dialer opens.
                popupWindow.dismiss();
                // context must be an Activity for this cast; the dialer starts only when the check
                // returns true.
                if (PermissionPhone.checkPermission((Activity) context, permissionExplain)) {
                    // 拨打电话
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contactPhone.getText().toString()));
                    context.startActivity(callIntent);
                }
            }
        });
    }

    /**
     * Forwards a later page to the grid; if row 1 has not bound yet, or bound with an empty list,
     * the page is dropped.
     */
    public void addData(List<VehicleListBean.DataDTO.CarListDTO> list) {
        if (storeCarAdapter != null) {
            storeCarAdapter.addData(list);
        }
    }

    @Override
    public int getItemCount() {
        // Always two rows, whatever the number of cars, since the cars live inside row 1.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to type 1, the header; every other position maps to type 2.
        if (position == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Holds the header row's views; rootLayout is the view collapsed when belong is "3".
     */
    class OneItemHolder extends RecyclerView.ViewHolder {
        LinearLayout storeRoot;
        ImageView userImage;
        TextView textName;
        TextView textLocation;
        TextView contactStore;
        RelativeLayout rootLayout;

        public OneItemHolder(@NonNull View itemView) {
            super(itemView);
            storeRoot = itemView.findViewById(R.id.store_root);
            userImage = itemView.findViewById(R.id.user_image);
            contactStore = itemView.findViewById(R.id.contact_store);
            textName = itemView.findViewById(R.id.text_name_store);
            textLocation = itemView.findViewById(R.id.text_location_store);
            rootLayout = itemView.findViewById(R.id.root_layout);
        }
    }

    /**
     * Holds the car-grid row's views: the nested RecyclerView, the no-data view and the heading
     * text.
     */
    class TwoItemHolder extends RecyclerView.ViewHolder {
        RecyclerView storeCarView;
        ConstraintLayout noDataRoot;
        TextView allCarText;

        public TwoItemHolder(@NonNull View itemView) {
            super(itemView);
            storeCarView = itemView.findViewById(R.id.store_car_view);
            noDataRoot = itemView.findViewById(R.id.no_data_root);
            allCarText = itemView.findViewById(R.id.all_car_text);
        }
    }
}
