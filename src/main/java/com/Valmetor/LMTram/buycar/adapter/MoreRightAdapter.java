/*
 * Drives the filter panel: each row is one filter category from the list given to setData, and
 * onBindViewHolder picks the row's widgets by its query key, such as a grid of options, a brand
 * and model picker pair, or a start and end date pair. A row whose isShow value is not "1" is
 * greyed out with its option area hidden, and tapping its title only shows a toast. Option taps
 * are written into per-category id fields and then forwarded to the SelectListener. The set
 * methods and resetSelect change those fields and call notifyDataSetChanged, so the next bind
 * builds new grid adapters seeded from them. The latest grid adapter of each kind is kept, so
 * resetSelect, delSelect and resetCarColorAndHub can clear its selection directly.
 */
package com.Valmetor.LMTram.buycar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.ItemListener;
import com.Valmetor.LMTram.buycar.bean.ChildBean;
import com.Valmetor.LMTram.buycar.bean.DataCarOptionMenu;
import com.Valmetor.LMTram.buycar.bean.SelectListBean;
import com.Valmetor.LMTram.conversation.utils.ToastUtils;
import com.Valmetor.LMTram.uri.LogUtils;

import java.util.List;

public class MoreRightAdapter extends RecyclerView.Adapter<MoreRightAdapter.ViewHolderThree> {


    /**
     * Chosen date range shown in the car_sign_date row. Null and empty both show the placeholder
     * text; setStartData, setEndData, resetSelect and delSelect write them.
     */
    private String selectEndTime;
    private String selectStartTime;

    /**
     * Built once in the constructor and reused for every row inflated in onCreateViewHolder.
     */
    private LayoutInflater inflater = null;


    /**
     * Filter rows in display order, replaced by reference through setData. Binding, getItemCount
     * and getChooseName read it by index, so it must be non-null before the RecyclerView lays out.
     */
    List<DataCarOptionMenu.DataDTO> dataDTOS;
    private Context context;
    /**
     * Latest option-grid adapter built for each category. onBindViewHolder replaces the matching
     * field on every bind of that row, and the reset and delete methods use these fields to clear
     * a selection. Each stays null until its row has been bound while enabled with a non-empty
     * option list.
     */
    private ScreenBelongAdapter screenBelongAdapter;
    private ScreenLocalCityAdapter screenLocalCityAdapter;
    private ScreenLabelAdapter screenLabelAdapter;
    private ScreenCarMileageAdapter screenCarMileageAdapter;
    private ScreenCarAgeAdapter screenCarAgeAdapter;
    private ChipTypeAdapter chipTypeAdapter;
    private BatteryTypeAdapter batteryTypeAdapter;



    /**
     * Rebinds every row against the new list. The kept ids and dates are left as they are, so new
     * rows are built with the values chosen earlier.
     */
    public void setData(List<DataCarOptionMenu.DataDTO> dataDTOS) {
        this.dataDTOS = dataDTOS;
        notifyDataSetChanged();
    }

    /**
     * Receiver of every tap in this adapter. The click handlers call it with no null check, so
     * setSelectListener must run before rows can be tapped.
     */
    private SelectListener selectListener;


    /**
     * Callbacks through which the hosting screen hears about picks. Single-choice callbacks get
     * the tapped ChildBean, its position and the row's query key; a position of -1 is what this
     * adapter treats as cleared. For the brand and date rows the picking itself is left to the
     * host.
     */
    public interface SelectListener {
        void jumpCarBrandListener();
        void jumpCarModelListener();
        /**
         * Both receive the bound row's start and end text views, so the host can work with the
         * pair directly.
         */
        void startTimeClickListener(TextView startTxt, TextView endTxt);
        void endTimeClickListener(TextView startTxt, TextView endTxt);
        void transferTimesListener(ChildBean childBean,int selectPosition, String queryKey);
        void certifyListener(ChildBean childBean, int selectPosition, String queryKey);
        void carPaintListener(ChildBean childBean, int selectPosition, String queryKey);
        void interiorColorListener(ChildBean childBean, int selectPosition, String queryKey);
        void hubSizeListener(ChildBean childBean, int selectPosition, String queryKey);
        void autoDriveTypeListener(ChildBean childBean, int selectPosition, String queryKey);

        void chipTypeListener(ChildBean childBean, int selectPosition, String queryKey);

        void batteryTypeListener(ChildBean childBean, int selectPosition, String queryKey);

        void screenBelongItemClick(ChildBean childBean, int selectPosition,String queryKey);
        void screenLocalCityItemClick(ChildBean childBean,int selectPosition,String queryKey);
        /**
         * Label picks carry no position: the label grid reports select and cancel separately, and
         * the key passed is always the literal "label".
         */
        void screenSelectLabelItemClick(ChildBean childBean, String queryKey);
        void screenCancelLabelItemClick(ChildBean childBean, String queryKey);
        void screenCarAgeItemClick(ChildBean childBean, int selectPosition,String queryKey);
        void screenCarMileageItemClick(ChildBean childBean, int selectPosition,String queryKey);
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * The context is also used for colors and for every child adapter and grid layout manager
     * built on bind.
     */
    public MoreRightAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    /**
     * Inflates the shared row layout, which holds every widget any category may need; binding
     * decides which of them are visible.
     */
    @Override
    public ViewHolderThree onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the item view itself; a view that
        // already has a parent would make that attach throw.
        View view = inflater.inflate(R.layout.item_more_right_two, viewGroup, false);
        // Also stored in the viewHolder field, which onBindViewHolder's own parameter shadows.
        viewHolder = new ViewHolderThree(view);
        return viewHolder;
    }

    /**
     * Grid adapters for the transfer count and the five two-column categories, kept for the same
     * reset and delete use as the fields above.
     */
    private InteriorColorAdapter interiorColorAdapter;
    private CarPaintAdapter carPaintAdapter;
    private TransferTimesAdapter transferTimesAdapter;
    private HubSizeAdapter hubSizeAdapter;
    private AutoDriveTypeAdapter autoDriveTypeAdapter;

    /**
     * Selected labels handed as they are to each ScreenLabelAdapter built on bind. Null until
     * setLabelIdList is called.
     */
    private List<ChildBean> labelIdList;

    /**
     * Texts shown on the brand row, set together through setCarBrandAndSystem; null and empty both
     * count as no choice.
     */
    private String currentSelectCarBrand,currentSelectCarSystem,currentSelectCarModel;

    /**
     * Per-category chosen option values, each fed into the next grid adapter built for that row.
     * An empty string means nothing is chosen; they start as null until a setter, a tap or
     * resetSelect writes them.
     */
    private String localCityId;

    private String carMileageId;
    private String belongTypeId;
    private String carAgeId;
    private String transferTimesId;
    private String carPaintId;
    private String interiorColorId;
    private String hubSizeId;
    private String autoDriveTypeId;
    private String chipTypeId;
    private String batteryTypeId;

    /**
     * Rebuilds the row at position i from scratch on every bind. getIsShow and getQueryKey must be
     * non-null, since both are compared with equals. The keys are checked with separate ifs, but
     * the key strings all differ, so at most one branch runs for a row.
     */
    @Override
    public void onBindViewHolder(ViewHolderThree viewHolder, int i) {
        String isShow = dataDTOS.get(i).getIsShow();//0=="非选择状态"     1=="选择状态"
        viewHolder.name.setText(dataDTOS.get(i).getName());
        String queryKey = dataDTOS.get(i).getQueryKey();//找到类型布置布局

        // A fresh three-column manager is set on each bind. The interior color, hub, driving, chip
        // and battery branches replace it with two columns before attaching their adapter, while
        // car_color_id keeps three.
        viewHolder.recycle.setLayoutManager(new GridLayoutManager(context, 3));

        List<ChildBean> child = dataDTOS.get(i).getChild();

        // Only the exact string "1" enables the row; any other value, including an empty string,
        // takes the disabled path below.
        if(isShow.equals("1")){

            viewHolder.name.setTextColor(context.getColor(R.color.color_1B2123));
            if (queryKey.equals("belong")){
                viewHolder.recycle.setVisibility(View.VISIBLE);
                viewHolder.dataLayout.setVisibility(View.GONE);
                viewHolder.selectCarBrand.setVisibility(View.GONE);
                viewHolder.multipleChoice.setVisibility(View.GONE);
                viewHolder.selectCarModel.setVisibility(View.GONE);

                viewHolder.expandOrRetractImg.setVisibility(View.GONE);
                // With no options, no adapter is built, the grid stays visible, and
                // screenBelongAdapter keeps whatever it held before.
                if (child != null && !child.isEmpty()) {
                    screenBelongAdapter = new ScreenBelongAdapter(context, child,belongTypeId);
                    viewHolder.recycle.setAdapter(screenBelongAdapter);
                    screenBelongAdapter.setItemListener(new ItemListener() {
                        @Override
                        public void itemOnClickListener(ChildBean childBean, int selectPosition) {
                            // The id is stored before the host is told, so a host that calls a
                            // setter from the callback, and so rebinds, already finds the new
                            // value. Example: a tap on an option with value "3" stores "3"; a
                            // report of position -1 stores an empty id.
                            belongTypeId = selectPosition == -1 ? "" : childBean.getValue();
                            // The key is read again at tap time from dataDTOS at the bound index,
                            // so it follows whatever list setData has put in place since.
                            selectListener.screenBelongItemClick(childBean, selectPosition, dataDTOS.get(i).getQueryKey());
                        }
                    });
                }
            }
            if (queryKey.equals("brand")){
                viewHolder.recycle.setVisibility(View.GONE);
                viewHolder.dataLayout.setVisibility(View.GONE);
                viewHolder.selectCarBrand.setVisibility(View.VISIBLE);
                viewHolder.multipleChoice.setVisibility(View.GONE);
                viewHolder.expandOrRetractImg.setVisibility(View.GONE);
                // The series is shown only together with its brand: brand "A" with series "B"
                // gives "A B" and shows the model field; brand "A" alone gives "A" and hides it;
                // with neither, the placeholder is shown.
                if (currentSelectCarSystem != null && !currentSelectCarSystem.isEmpty()){
                    viewHolder.selectCarBrand.setText(currentSelectCarBrand + " "+ currentSelectCarSystem);
                    viewHolder.selectCarModel.setVisibility(View.VISIBLE);
                }else {
                    if (currentSelectCarBrand != null && !currentSelectCarBrand.isEmpty() ){
                        viewHolder.selectCarBrand.setText(currentSelectCarBrand);
                        viewHolder.selectCarModel.setVisibility(View.GONE);
                    }else {
                        viewHolder.selectCarBrand.setText("品牌车系");
                        viewHolder.selectCarModel.setVisibility(View.GONE);
                    }
                }

                // This runs after the brand check, so a stored model makes the model field visible
                // even when no series is set. With no model, the placeholder text goes in but the
                // visibility stays as set above.
                if (currentSelectCarModel != null && !currentSelectCarModel.isEmpty()){
                    viewHolder.selectCarModel.setVisibility(View.VISIBLE);
                    viewHolder.selectCarModel.setText(currentSelectCarModel);
                }else {
                    viewHolder.selectCarModel.setText("选择车型");
                }

                // Picking a brand or model is left to the host; in this class,
                // setCarBrandAndSystem is what writes these texts and rebinds.
                viewHolder.selectCarBrand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectListener.jumpCarBrandListener();
                    }
                });

                viewHolder.selectCarModel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectListener.jumpCarModelListener();
                    }
                });

            }
            // Same single-choice pattern as belong, seeded from localCityId.
            if (queryKey.equals("local_city")){
                viewHolder.recycle.setVisibility(View.VISIBLE);
                viewHolder.dataLayout.setVisibility(View.GONE);
                viewHolder.selectCarBrand.setVisibility(View.GONE);
                viewHolder.multipleChoice.setVisibility(View.GONE);
                viewHolder.selectCarModel.setVisibility(View.GONE);
                viewHolder.expandOrRetractImg.setVisibility(View.GONE);
                if (child != null && !child.isEmpty()) {
                    screenLocalCityAdapter = new ScreenLocalCityAdapter(context, child,localCityId);
                    viewHolder.recycle.setAdapter(screenLocalCityAdapter);
                    screenLocalCityAdapter.setItemListener(new ItemListener() {
                        @Override
                        public void itemOnClickListener(ChildBean childBean, int selectPosition) {
                            localCityId = selectPosition == -1 ? "" : childBean.getValue();
                            // Unlike the other grids, this passes the literal key rather than
                            // reading it again from dataDTOS.
                            selectListener.screenLocalCityItemClick(childBean, selectPosition, "local_city");
                        }
                    });
                }
            }
            // The label row is the only one that shows the multipleChoice text.
            if (queryKey.equals("label")){
                viewHolder.recycle.setVisibility(View.VISIBLE);
                viewHolder.dataLayout.setVisibility(View.GONE);
                viewHolder.selectCarBrand.setVisibility(View.GONE);
                viewHolder.multipleChoice.setVisibility(View.VISIBLE);
                viewHolder.selectCarModel.setVisibility(View.GONE);
                viewHolder.expandOrRetractImg.setVisibility(View.GONE);

                if (child != null && !child.isEmpty()) {
                    // The label grid is multi-choice: it gets the shared labelIdList instead of a
                    // single id, and this class keeps no other label state.
                    screenLabelAdapter = new ScreenLabelAdapter(context, child,labelIdList);
                    viewHolder.recycle.setAdapter(screenLabelAdapter);
                    screenLabelAdapter.setItemListener(new ScreenLabelAdapter.ItemListener() {
                        @Override
                        public void itemSelectListener(ChildBean childBean) {
                            // Select and cancel go to separate host callbacks. Nothing is stored
                            // here; the label list changes only through setLabelIdList.
                            selectListener.screenSelectLabelItemClick(childBean,"label");
                        }

                        @Override
                        public void itemCancelSelectListener(ChildBean childBean) {
                            selectListener.screenCancelLabelItemClick(childBean,"label");
                        }
                    });
                }

            }
            // The kept carMileageId seeds the new grid, and each tap updates it before the host is
            // told.
            if (queryKey.equals("car_mileage")){
                viewHolder.recycle.setVisibility(View.VISIBLE);
                viewHolder.dataLayout.setVisibility(View.GONE);
                viewHolder.selectCarBrand.setVisibility(View.GONE);
                viewHolder.multipleChoice.setVisibility(View.GONE);
                viewHolder.selectCarModel.setVisibility(View.GONE);
                viewHolder.expandOrRetractImg.setVisibility(View.GONE);
                if (child != null && !child.isEmpty()) {
                    screenCarMileageAdapter = new ScreenCarMileageAdapter(context, child,carMileageId);
                    viewHolder.recycle.setAdapter(screenCarMileageAdapter);
                    screenCarMileageAdapter.setItemListener(new ItemListener() {
                        @Override
                        public void itemOnClickListener(ChildBean childBean, int selectPosition) {
                            carMileageId = selectPosition == -1 ? "" : childBean.getValue();
                            selectListener.screenCarMileageItemClick(childBean, selectPosition, dataDTOS.get(i).getQueryKey());
                        }
                    });
                }
            }
            // Same pattern for car age, seeded from and writing carAgeId.
            if (queryKey.equals("car_age")){
                viewHolder.recycle.setVisibility(View.VISIBLE);
                viewHolder.dataLayout.setVisibility(View.GONE);
                viewHolder.selectCarBrand.setVisibility(View.GONE);
                viewHolder.multipleChoice.setVisibility(View.GONE);
                viewHolder.selectCarModel.setVisibility(View.GONE);
                viewHolder.expandOrRetractImg.setVisibility(View.GONE);
                if (child != null && !child.isEmpty()) {
                    screenCarAgeAdapter = new ScreenCarAgeAdapter(context, child,carAgeId);
                    viewHolder.recycle.setAdapter(screenCarAgeAdapter);
                    screenCarAgeAdapter.setItemListener(new ItemListener() {
                        @Override
                        public void itemOnClickListener(ChildBean childBean, int selectPosition) {
                            carAgeId = selectPosition == -1 ? "" : childBean.getValue();
                            selectListener.screenCarAgeItemClick(childBean, selectPosition, dataDTOS.get(i).getQueryKey());
                        }
                    });
                }
            }
            // The date row swaps the option grid for the two date fields.
            if (queryKey.equals("car_sign_date")){
                viewHolder.recycle.setVisibility(View.GONE);
                viewHolder.selectCarBrand.setVisibility(View.GONE);
                viewHolder.dataLayout.setVisibility(View.VISIBLE);
                viewHolder.multipleChoice.setVisibility(View.GONE);
                viewHolder.selectCarModel.setVisibility(View.GONE);
                viewHolder.expandOrRetractImg.setVisibility(View.GONE);

                // Null or empty shows the placeholder. For example, after resetSelect both fields
                // are empty and the placeholder returns on the rebind it triggers.
                if (selectStartTime != null && !selectStartTime.isEmpty()){
                    viewHolder.startTime.setText(selectStartTime);
                }else {
                    viewHolder.startTime.setText("请选择日期");
                }
                if (selectEndTime != null && !selectEndTime.isEmpty()){
                    viewHolder.endTime.setText(selectEndTime);
                }else {
                    viewHolder.endTime.setText("请选择日期");
                }

                viewHolder.startTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //开始日期
                        selectListener.startTimeClickListener(viewHolder.startTime,viewHolder.endTime);
                    }
                });
                viewHolder.endTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The range is always picked again from its start: the start picker
                        // hands on to the end picker.
                        selectListener.startTimeClickListener(viewHolder.startTime,viewHolder.endTime);
                    }
                });
            }
            // Transfer count is a three-column single-choice grid seeded from transferTimesId.
            if (queryKey.equals("transfer_num")){

                viewHolder.recycle.setVisibility(View.VISIBLE);
                viewHolder.dataLayout.setVisibility(View.GONE);
                viewHolder.selectCarBrand.setVisibility(View.GONE);
                viewHolder.multipleChoice.setVisibility(View.GONE);
                viewHolder.selectCarModel.setVisibility(View.GONE);
                viewHolder.expandOrRetractImg.setVisibility(View.GONE);
                if (child != null && !child.isEmpty()) {
                    transferTimesAdapter = new TransferTimesAdapter(context, child,transferTimesId);
                    viewHolder.recycle.setAdapter(transferTimesAdapter);
                    transferTimesAdapter.setItemListener(new ItemListener() {
                        @Override
                        public void itemOnClickListener(ChildBean childBean, int selectPosition) {
                            transferTimesId = selectPosition == -1 ? "" : childBean.getValue();
                            selectListener.transferTimesListener(childBean,selectPosition,dataDTOS.get(i).getQueryKey());
                        }
                    });
                }
            }

            // The six expandable categories show the expand icon. With no options their grid is
            // hidden, whereas belong, local_city and the other plain grids set it visible either
            // way.
            if (queryKey.equals("car_color_id")){
                viewHolder.dataLayout.setVisibility(View.GONE);
                viewHolder.selectCarBrand.setVisibility(View.GONE);
                viewHolder.multipleChoice.setVisibility(View.GONE);
                viewHolder.selectCarModel.setVisibility(View.GONE);
                viewHolder.expandOrRetractImg.setVisibility(View.VISIBLE);
                if (child != null && !child.isEmpty()) {
                    viewHolder.recycle.setVisibility(View.VISIBLE);
                    carPaintAdapter = new CarPaintAdapter(context, child,carPaintId);
                    viewHolder.recycle.setAdapter(carPaintAdapter);
                    carPaintAdapter.setItemListener(new ItemListener() {
                        @Override
                        public void itemOnClickListener(ChildBean childBean, int selectPosition) {
                            carPaintId = selectPosition == -1 ? "" : childBean.getValue();
                            selectListener.carPaintListener(childBean,selectPosition,dataDTOS.get(i).getQueryKey());
                        }
                    });
                }else {
                    viewHolder.recycle.setVisibility(View.GONE);
                }
            }
            if (queryKey.equals("interior_color_id")){
                viewHolder.dataLayout.setVisibility(View.GONE);
                viewHolder.selectCarBrand.setVisibility(View.GONE);
                viewHolder.multipleChoice.setVisibility(View.GONE);
                viewHolder.selectCarModel.setVisibility(View.GONE);
                viewHolder.expandOrRetractImg.setVisibility(View.VISIBLE);
                if (child != null && !child.isEmpty()) {
                    viewHolder.recycle.setVisibility(View.VISIBLE);
                    interiorColorAdapter = new InteriorColorAdapter(context, child,interiorColorId);
                    // This replaces the three-column manager set at the top of the bind, so the
                    // row ends up with two columns; the manager is set before the adapter is
                    // attached.
                    viewHolder.recycle.setLayoutManager(new GridLayoutManager(context, 2));
                    viewHolder.recycle.setAdapter(interiorColorAdapter);
                    interiorColorAdapter.setItemListener(new ItemListener() {
                        @Override
                        public void itemOnClickListener(ChildBean childBean, int selectPosition) {
                            interiorColorId = selectPosition == -1 ? "" : childBean.getValue();
                            selectListener.interiorColorListener(childBean,selectPosition,dataDTOS.get(i).getQueryKey());
                        }
                    });

                }else {
                    viewHolder.recycle.setVisibility(View.GONE);
                }
            }
            if (queryKey.equals("car_hub_id")){
                viewHolder.dataLayout.setVisibility(View.GONE);
                viewHolder.selectCarBrand.setVisibility(View.GONE);
                viewHolder.multipleChoice.setVisibility(View.GONE);
                viewHolder.selectCarModel.setVisibility(View.GONE);
                viewHolder.expandOrRetractImg.setVisibility(View.VISIBLE);
                if (child != null && !child.isEmpty()) {
                    viewHolder.recycle.setVisibility(View.VISIBLE);
                    hubSizeAdapter = new HubSizeAdapter(context, child,hubSizeId);
                    viewHolder.recycle.setLayoutManager(new GridLayoutManager(context, 2));
                    viewHolder.recycle.setAdapter(hubSizeAdapter);
                    hubSizeAdapter.setItemListener(new ItemListener() {
                        @Override
                        public void itemOnClickListener(ChildBean childBean, int selectPosition) {
                            hubSizeId = selectPosition == -1 ? "" : childBean.getValue();
                            selectListener.hubSizeListener(childBean,selectPosition,dataDTOS.get(i).getQueryKey());
                        }
                    });

                }else {
                    viewHolder.recycle.setVisibility(View.GONE);
                }
            }
            if (queryKey.equals("car_auto_driving_id")){
                viewHolder.dataLayout.setVisibility(View.GONE);
                viewHolder.selectCarBrand.setVisibility(View.GONE);
                viewHolder.multipleChoice.setVisibility(View.GONE);
                viewHolder.selectCarModel.setVisibility(View.GONE);
                viewHolder.expandOrRetractImg.setVisibility(View.VISIBLE);
                if (child != null && !child.isEmpty()) {
                    viewHolder.recycle.setVisibility(View.VISIBLE);
                    autoDriveTypeAdapter = new AutoDriveTypeAdapter(context, child,autoDriveTypeId);
                    viewHolder.recycle.setLayoutManager(new GridLayoutManager(context, 2));
                    viewHolder.recycle.setAdapter(autoDriveTypeAdapter);
                    autoDriveTypeAdapter.setItemListener(new ItemListener() {
                        @Override
                        public void itemOnClickListener(ChildBean childBean, int selectPosition) {
                            autoDriveTypeId = selectPosition == -1 ? "" : childBean.getValue();
                            selectListener.autoDriveTypeListener(childBean,selectPosition,dataDTOS.get(i).getQueryKey());
                        }
                    });

                }else {
                    viewHolder.recycle.setVisibility(View.GONE);
                }
            }
            //芯片类型,电池类型
            if (queryKey.equals("car_chip_id")){
                viewHolder.dataLayout.setVisibility(View.GONE);
                viewHolder.selectCarBrand.setVisibility(View.GONE);
                viewHolder.multipleChoice.setVisibility(View.GONE);
                viewHolder.selectCarModel.setVisibility(View.GONE);
                viewHolder.expandOrRetractImg.setVisibility(View.VISIBLE);
                if (child != null && !child.isEmpty()) {
                    viewHolder.recycle.setVisibility(View.VISIBLE);
                    chipTypeAdapter = new ChipTypeAdapter(context, child,chipTypeId);
                    viewHolder.recycle.setLayoutManager(new GridLayoutManager(context, 2));
                    viewHolder.recycle.setAdapter(chipTypeAdapter);
                    chipTypeAdapter.setItemListener(new ItemListener() {
                        @Override
                        public void itemOnClickListener(ChildBean childBean, int selectPosition) {
                            chipTypeId = selectPosition == -1 ? "" : childBean.getValue();
                            selectListener.chipTypeListener(childBean,selectPosition,dataDTOS.get(i).getQueryKey());
                        }
                    });

                }else {
                    viewHolder.recycle.setVisibility(View.GONE);
                }
            }
            if (queryKey.equals("car_battery_id")){
                viewHolder.dataLayout.setVisibility(View.GONE);
                viewHolder.selectCarBrand.setVisibility(View.GONE);
                viewHolder.multipleChoice.setVisibility(View.GONE);
                viewHolder.selectCarModel.setVisibility(View.GONE);
                viewHolder.expandOrRetractImg.setVisibility(View.VISIBLE);
                if (child != null && !child.isEmpty()) {
                    viewHolder.recycle.setVisibility(View.VISIBLE);
                    batteryTypeAdapter = new BatteryTypeAdapter(context, child,batteryTypeId);
                    viewHolder.recycle.setLayoutManager(new GridLayoutManager(context, 2));
                    viewHolder.recycle.setAdapter(batteryTypeAdapter);
                    batteryTypeAdapter.setItemListener(new ItemListener() {
                        @Override
                        public void itemOnClickListener(ChildBean childBean, int selectPosition) {
                            batteryTypeId = selectPosition == -1 ? "" : childBean.getValue();
                            selectListener.batteryTypeListener(childBean,selectPosition,dataDTOS.get(i).getQueryKey());
                        }
                    });

                }else {
                    viewHolder.recycle.setVisibility(View.GONE);
                }

            }

        }else {//非选择状态,隐藏选项内容

            // A disabled row hides every option widget and greys its title, whatever its key.
            viewHolder.recycle.setVisibility(View.GONE);
            viewHolder.dataLayout.setVisibility(View.GONE);
            viewHolder.selectCarBrand.setVisibility(View.GONE);
            viewHolder.multipleChoice.setVisibility(View.GONE);
            viewHolder.selectCarModel.setVisibility(View.GONE);
            viewHolder.name.setTextColor(context.getColor(R.color.color_999DAE));

            // The six expandable categories keep their expand icon even while disabled.
            if (queryKey.equals("car_color_id")){
                viewHolder.expandOrRetractImg.setVisibility(View.VISIBLE);
            }
            if (queryKey.equals("interior_color_id")){
                viewHolder.expandOrRetractImg.setVisibility(View.VISIBLE);
            }
            if (queryKey.equals("car_hub_id")){
                viewHolder.expandOrRetractImg.setVisibility(View.VISIBLE);
            }
            if (queryKey.equals("car_auto_driving_id")){
                viewHolder.expandOrRetractImg.setVisibility(View.VISIBLE);
            }
            if (queryKey.equals("car_chip_id")){
                viewHolder.expandOrRetractImg.setVisibility(View.VISIBLE);
            }
            if (queryKey.equals("car_battery_id")){
                viewHolder.expandOrRetractImg.setVisibility(View.VISIBLE);
            }
        }


        // Only disabled rows react to a title tap, with a toast asking for a brand to be chosen
        // first; enabled rows do nothing here.
        viewHolder.nameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isShow is the value captured at bind time, so the check reflects the data as of
                // the last bind of this row.
                if(!isShow.equals("1")){
                    ToastUtils.showToast("需先选品牌再筛选",2000);
                }
            }
        });
    }

    /**
     * setData must have been called with a non-null list before the RecyclerView asks for a count.
     */
    @Override
    public int getItemCount() {
        return dataDTOS.size();
    }

    public String getChooseName(int position){

        // The caller must pass an index within the current list, otherwise get throws.
        return  dataDTOS.get(position).getName();
    }

    //重置数据
    public void resetSelect(){
        // Clears every selection: each kept grid adapter drops its highlighted position, every
        // kept id and both dates become empty, and the closing setCarBrandAndSystem call empties
        // the brand texts and rebinds all rows, so new grid adapters start with empty ids. The
        // label grid and labelIdList are not touched here.
        if (transferTimesAdapter != null){
            transferTimesAdapter.setCurrentPosition(-1);
        }
        if (carPaintAdapter != null){
            carPaintAdapter.setCurrentPosition(-1);
        }
        if (interiorColorAdapter != null){
            interiorColorAdapter.setCurrentPosition(-1);
        }
        if (hubSizeAdapter != null){
            hubSizeAdapter.setCurrentPosition(-1);
        }
        if (autoDriveTypeAdapter != null){
            autoDriveTypeAdapter.setCurrentPosition(-1);
        }
        if (chipTypeAdapter != null){
            chipTypeAdapter.setCurrentPosition(-1);
        }
        if (batteryTypeAdapter != null){
            batteryTypeAdapter.setCurrentPosition(-1);
        }

        if (screenBelongAdapter != null){
            screenBelongAdapter.setCurrentPosition(-1);
        }
        if (screenLocalCityAdapter != null){
            screenLocalCityAdapter.setCurrentPosition(-1);
        }

        if (screenCarMileageAdapter != null){
            screenCarMileageAdapter.setCurrentPosition(-1);
        }
        if (screenCarAgeAdapter != null){
            screenCarAgeAdapter.setCurrentPosition(-1);
        }
        //清空日期
        selectStartTime = "";
        selectEndTime = "";
        belongTypeId = "";
        localCityId = "";
        carMileageId = "";
        carAgeId = "";
        transferTimesId = "";
        carPaintId = "";
        interiorColorId = "";
        hubSizeId = "";
        autoDriveTypeId = "";
        chipTypeId = "";
        batteryTypeId = "";
        // This must stay last: its notifyDataSetChanged rebinds only after all the fields above
        // are cleared.
        setCarBrandAndSystem("","","");
    }


    /**
     * Undoes one selection entry by its key. Brand and date clears rebind all rows, the others
     * reset the matching grid and its kept id, and labels are removed by display name.
     */
    public void delSelect(SelectListBean selectListBean){

        // getQueryKey must be non-null; the key is logged on every call.
        String queryKey = selectListBean.getQueryKey();
        LogUtils.d("dev queryKey: "+queryKey);
        if (queryKey.equals("belong")){
            // Both the id and the adapter position are cleared: the position reset reaches only
            // the grid built last, while the id is what the next rebind seeds from.
            belongTypeId = "";
            if (screenBelongAdapter != null){
                screenBelongAdapter.setCurrentPosition(-1);
            }
        }

        if (queryKey.equals("brand")){
            // Clears brand, series and model in one call, which also rebinds the whole list.
            setCarBrandAndSystem("","","");

        }

        if (queryKey.equals("local_city")){
            localCityId = "";
            if (screenLocalCityAdapter != null){
                screenLocalCityAdapter.setCurrentPosition(-1);
            }
        }
        if (queryKey.equals("label")){
            // Labels are matched by their display name rather than by an id.
            delSelectLabel(selectListBean.getName());
        }
        if (queryKey.equals("car_mileage")){
            carMileageId = "";
            if (screenCarMileageAdapter != null){
                screenCarMileageAdapter.setCurrentPosition(-1);
            }
        }
        if (queryKey.equals("car_age")){
            carAgeId = "";
            if (screenCarAgeAdapter != null){
                screenCarAgeAdapter.setCurrentPosition(-1);
            }
        }
        if (queryKey.equals("car_sign_date")){
            //清空日期
            selectStartTime = "";
            // The date texts live in the bound views rather than in a child adapter, so a rebind
            // is what brings the placeholders back.
            selectEndTime = "";
            notifyDataSetChanged();
        }
        // The remaining keys each clear their id and their kept grid's position, without a rebind.
        if (queryKey.equals("transfer_num")){
            transferTimesId = "";
            if (transferTimesAdapter != null){
                transferTimesAdapter.setCurrentPosition(-1);
            }
        }
        if (queryKey.equals("car_color_id")){
            carPaintId = "";
            if (carPaintAdapter != null){
                carPaintAdapter.setCurrentPosition(-1);
            }
        }
        if (queryKey.equals("interior_color_id")){
            interiorColorId = "";
            if (interiorColorAdapter != null){
                interiorColorAdapter.setCurrentPosition(-1);
            }
        }
        if (queryKey.equals("car_hub_id")){
            hubSizeId = "";
            if (hubSizeAdapter != null){
                hubSizeAdapter.setCurrentPosition(-1);
            }
        }

        if (queryKey.equals("car_auto_driving_id")){
            autoDriveTypeId = "";
            if (autoDriveTypeAdapter != null){
                autoDriveTypeAdapter.setCurrentPosition(-1);
            }
        }
        if (queryKey.equals("car_chip_id")){
            chipTypeId = "";
            if (chipTypeAdapter != null){
                chipTypeAdapter.setCurrentPosition(-1);
            }
        }

        if (queryKey.equals("car_battery_id")){
            batteryTypeId = "";
            if (batteryTypeAdapter != null){
                batteryTypeAdapter.setCurrentPosition(-1);
            }
        }
    }

    /**
     * Replaces all three brand-row texts at once and rebinds; pass empty strings to clear. The
     * series decides whether the model field appears, and an empty brand with series "B" shows "
     * B" with a leading space.
     */
    public void setCarBrandAndSystem(String brand,String system,String carModel){
        currentSelectCarBrand = brand;
        currentSelectCarSystem = system;
        currentSelectCarModel = carModel;
        notifyDataSetChanged();
    }

    /**
     * Stores the start date text as given and rebinds, so the date row shows it; an empty string
     * brings the placeholder back.
     */
    public void setStartData(String startData){
        selectStartTime = startData;
        notifyDataSetChanged();
    }
    /**
     * Same as setStartData for the end field of the date row.
     */
    public void setEndData(String endData){
        selectEndTime = endData;
        notifyDataSetChanged();
    }

    //清除车漆、内饰、轮毂、辅助驾驶、芯片、电池的选择
    public void resetCarColorAndHub(){
        // Clears the highlighted option in the six expandable grids only. The matching id fields
        // keep their values and nothing is rebound here, so the next bind builds these grids from
        // the stored ids again.
        if (carPaintAdapter != null){
            carPaintAdapter.setCurrentPosition(-1);
        }
        if (interiorColorAdapter != null){
            interiorColorAdapter.setCurrentPosition(-1);
        }
        if (hubSizeAdapter != null){
            hubSizeAdapter.setCurrentPosition(-1);
        }
        if (autoDriveTypeAdapter != null){
            autoDriveTypeAdapter.setCurrentPosition(-1);
        }
        if (chipTypeAdapter != null){
            chipTypeAdapter.setCurrentPosition(-1);
        }
        if (batteryTypeAdapter != null){
            batteryTypeAdapter.setCurrentPosition(-1);
        }
    }

    /**
     * Stored by reference and passed to the next ScreenLabelAdapter built on bind; the rebind here
     * is what makes it take effect.
     */
    public void setLabelIdList(List<ChildBean> labelIdList){
        this.labelIdList = labelIdList;
        notifyDataSetChanged();
    }

    /**
     * Forwards to the label grid built last; if no label row has been bound with options yet,
     * nothing happens.
     */
    public void delSelectLabel(String labelTxt){
        if (screenLabelAdapter != null){
            screenLabelAdapter.setDelCurrentSelect(labelTxt);
        }

    }

    /**
     * Each of these setters stores one category's chosen value and rebinds every row, so the new
     * grid adapter for that category is built with it; an empty string means no choice.
     */
    public void setLocalCity(String localCity){
        this.localCityId = localCity;
        notifyDataSetChanged();
    }

    public void setCarMileage(String carMileage){
        this.carMileageId = carMileage;
        notifyDataSetChanged();
    }
    public void setBelongType(String belongType){
        this.belongTypeId = belongType;
        notifyDataSetChanged();
    }
    public void setCarAge(String carAge){
        this.carAgeId = carAge;
        notifyDataSetChanged();
    }
    public void setTransferTimesIde(String transferId){
        this.transferTimesId = transferId;
        notifyDataSetChanged();
    }
    public void setCarPaintId(String carPaintId){
        this.carPaintId = carPaintId;
        notifyDataSetChanged();
    }
    public void setInteriorColorId(String interiorColorId){
        this.interiorColorId = interiorColorId;
        notifyDataSetChanged();
    }

    public void setHubSizeId(String hubSizeId){
        this.hubSizeId = hubSizeId;
        notifyDataSetChanged();
    }

    public void setAutoDriveTypeId(String autoDriveTypeId){
        this.autoDriveTypeId = autoDriveTypeId;
        notifyDataSetChanged();
    }

    public void setChipTypeId(String chipTypeId){
        this.chipTypeId = chipTypeId;
        notifyDataSetChanged();
    }

    public void setBatteryTypeId(String batteryTypeId){
        this.batteryTypeId = batteryTypeId;
        notifyDataSetChanged();
    }


    /**
     * Holds the holder most recently created by onCreateViewHolder; binding works on the holder it
     * is passed, not on this field.
     */
    ViewHolderThree viewHolder = null;
    /**
     * Looks up the row's views once per inflated item, so each bind only toggles their visibility,
     * texts and listeners.
     */
    public class ViewHolderThree extends RecyclerView.ViewHolder {
        TextView name;
        RecyclerView recycle;
        TextView selectCarBrand;
        LinearLayout dataLayout;
        TextView startTime,endTime;

        TextView multipleChoice;

        TextView selectCarModel;

        ImageView expandOrRetractImg;
        RelativeLayout nameLayout;

        public ViewHolderThree(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.more_right_name);
            recycle = itemView.findViewById(R.id.more_right_recycle);
            selectCarBrand = itemView.findViewById(R.id.select_car_brand);
            dataLayout = itemView.findViewById(R.id.data_layout);
            startTime = itemView.findViewById(R.id.more_right_date_one);
            endTime = itemView.findViewById(R.id.more_right_date_two);
            multipleChoice = itemView.findViewById(R.id.multiple_choice);
            selectCarModel = itemView.findViewById(R.id.select_car);
            expandOrRetractImg = itemView.findViewById(R.id.expand_or_retract_img);
            nameLayout = itemView.findViewById(R.id.more_right_name_layout);
        }
    }
}
