/*
 * Runs the second step of a multi-step vehicle listing form, where the user picks wheel hub, chip,
 * battery, driving-assist type, skylight, interior colour and material, key count and optional
 * packages. Each option field fetches its choices from the server, filtered by the brand id kept
 * in the "createCarInfo" preferences, and shows them in a SlideDialog. After each pick,
 * setCreateCarInfoSharedPreferences maps the shown names back to ids, writes them into those same
 * preferences, and enables the next button once all seven required fields have left their prompt
 * text. The back-to-home button offers to save the whole form as a draft;
 * postRequestCreateSellCarInfo builds that request from the preferences the other steps also
 * write. Step fragments are found by tag after a delayed lookup, and a TwoFragmentResetSelectEvent
 * arriving over EventBus clears every choice.
 */
package com.Valmetor.LMTram.sellcars.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseFragment;
import com.Valmetor.LMTram.data.DataCarColorId;
import com.Valmetor.LMTram.data.DataCarPackage;
import com.Valmetor.LMTram.databinding.FragmentReleaseVehicleTwoBinding;
import com.Valmetor.LMTram.sellcars.adapter.CarSelectPackageAdapter;
import com.Valmetor.LMTram.sellcars.event.DraftEvent;
import com.Valmetor.LMTram.sellcars.event.TwoFragmentResetSelectEvent;
import com.Valmetor.LMTram.tool.SlideDialog;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Subscribes to EventBus for its whole lifetime, from onCreate to onDestroy, so reset events still
 * arrive while this step is hidden behind another one.
 */
public class ReleaseVehicleTwoFragment extends BaseFragment<FragmentReleaseVehicleTwoBinding> {

    /**
     * Read from the activity's intent extras. When it is non-empty, saved text is restored into
     * the fields, the draft goes to the update endpoint, and the sign date is sent under
     * car_sign_date instead of init_sign_date.
     */
    private String carId;
    /**
     * Recreated each time the package field is tapped, so it only ever refers to the latest popup.
     */
    private PopupWindow window;
    /**
     * Replaced by each package response; the adapter's click positions index into this list.
     */
    private List<DataCarPackage.DataDTO> carPackageList = new ArrayList<>();
    /**
     * Packages ticked in the popup. It is cleared each time the popup opens and on reset. Its ids,
     * joined by commas, become car_individual_selection_id.
     */
    private List<DataCarPackage.DataDTO> carSelectList = new ArrayList<>();
    private CarSelectPackageAdapter selectPackageAdapter;
    private RecyclerView packageView;
    /**
     * Display text of the last confirmed package choice. The cancel button writes it back into the
     * field, so cancelling shows the earlier confirmed names again.
     */
    private StringBuilder stringBuilder = new StringBuilder();

    /**
     * Each option has a name list and an id list filled from the same response, so index i of one
     * matches index i of the other; getListId depends on that alignment. Both stay empty until
     * that option's choices have been fetched by this fragment instance.
     */
    private List<String> hubList = new ArrayList<>();
    private List<String> hubIdList = new ArrayList<>();
    private List<String> chipList = new ArrayList<>();
    private List<String> chipIdList = new ArrayList<>();
    private List<String> batteryList = new ArrayList<>();
    private List<String> batteryIdList = new ArrayList<>();
    private List<String> autoDrivingList = new ArrayList<>();
    private List<String> autoDrivingIdList = new ArrayList<>();
    private List<String> skylightList = new ArrayList<>();
    private List<String> skylightIdList = new ArrayList<>();
    private List<String> interiorColorList = new ArrayList<>();
    private List<String> interiorColorIdList = new ArrayList<>();
    private List<String> interiorQualityList = new ArrayList<>();
    private List<String> interiorQualityIdList = new ArrayList<>();
    /**
     * Rebuilt from carSelectList on every save, so ids never pile up across saves.
     */
    private StringBuilder selectPackageBuilderId = new StringBuilder();

    /**
     * Ids resolved from the displayed name by getListId. They are null until a name first matches,
     * and empty strings after a reset.
     */
    private String hubId;
    private String chipId;
    private String batteryId;
    private String autoDrivingId;
    private String skylightId;
    private String interiorColorId;
    private String interiorQualityId;
    /**
     * Values actually written to preferences and sent with the draft. Each starts from the stored
     * value and is replaced only by a non-empty resolved id.
     */
    private String currentCarHubId;
    private String currentCarChipId;
    private String currentCarBatteryId;
    private String currentCarAutoDrivingId;
    private String currentCarSkylightId;
    private String currentCarInteriorColorId;
    private String currentCarInteriorQualityId;
    private String currentCarSelectPackageBuilderId;

    /**
     * Step fragments looked up by tag. They stay null until the delayed lookup in initView has
     * run.
     */
    private Fragment fragmentOne;
    private Fragment fragmentTwo;
    private Fragment fragmentThree;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the guarded unregister in onDestroy, so setEvent is reachable for the
        // fragment's whole life and not only while it is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        // Only when an id is present are the saved selections copied back into the fields.
        carId = getActivity().getIntent().getExtras().getString("carId");
        if (carId != null && !carId.isEmpty()){
            initSellCarInfo();
        }
        mViewBinding.titleBar.textTitle.setText(getResources().getText(R.string.release_vehicle));
        // Wait briefly so the activity has added all step fragments before looking them up
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                // These stay null until this thread's lookup runs on the main thread, and the back
                // and next buttons depend on them. A page already left has no activity to ask.
                final FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // These tags must match the ones the activity used when it added the step
                        // fragments, or the lookups return null.
                        fragmentOne = activity.getSupportFragmentManager().findFragmentByTag("fragmentOne");
                        fragmentTwo = activity.getSupportFragmentManager().findFragmentByTag("fragmentTwo");
                        fragmentThree = activity.getSupportFragmentManager().findFragmentByTag("fragmentThree");
                    }
                });
            }
        }).start();
    }

    @Override
    protected void initData() {
        // Hides this step and shows step one. It depends on fragmentOne and fragmentTwo having
        // been found by the delayed lookup.
        mViewBinding.lastAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().getSupportFragmentManager().beginTransaction().hide(fragmentTwo).show(fragmentOne).commit();
            }
        });
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dims the page behind the dialog; dialogShow's dismiss listener hides the overlay
                // again.
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
                dialogShow();
            }
        });
        mViewBinding.wheelHub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The brand id is written to preferences by an earlier step. If it is missing or
                // empty, the tap sends no request and nothing visible happens.
                SharedPreferences preferences = getContext().getSharedPreferences("createCarInfo",Context.MODE_PRIVATE);
                String carBrandId = preferences.getString("car_brand_id","");
                if (carBrandId != null && !carBrandId.isEmpty()){
                    getRequestCarHub(carBrandId);
                }
            }
        });
        mViewBinding.chipType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences preferences = getContext().getSharedPreferences("createCarInfo",Context.MODE_PRIVATE);
                String carBrandId = preferences.getString("car_brand_id","");
                if (carBrandId != null && !carBrandId.isEmpty()){
                    getRequestCarChip(carBrandId);
                }
            }
        });
        mViewBinding.batteryType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences preferences = getContext().getSharedPreferences("createCarInfo",Context.MODE_PRIVATE);
                String carBrandId = preferences.getString("car_brand_id","");
                if (carBrandId != null && !carBrandId.isEmpty()){
                    getRequestCarBattery(carBrandId);
                }
            }
        });
        mViewBinding.keyNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The key count uses a fixed list from 0 to 5 and needs no server call.
                List<String> list = new ArrayList<String>();
                list.add("0");
                list.add("1");
                list.add("2");
                list.add("3");
                list.add("4");
                list.add("5");
                slideDialogShow(list,mViewBinding.keyNum);
            }
        });
        mViewBinding.driveType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences preferences = getContext().getSharedPreferences("createCarInfo",Context.MODE_PRIVATE);
                String carBrandId = preferences.getString("car_brand_id","");
                if (carBrandId != null && !carBrandId.isEmpty()){
                    getRequestCarAutoDrive(carBrandId);
                }
            }
        });
        mViewBinding.skylightType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences preferences = getContext().getSharedPreferences("createCarInfo",Context.MODE_PRIVATE);
                String carBrandId = preferences.getString("car_brand_id","");
                if (carBrandId != null && !carBrandId.isEmpty()){
                    getRequestCarSkylight(carBrandId);
                }
            }
        });
        mViewBinding.interiorColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences preferences = getContext().getSharedPreferences("createCarInfo",Context.MODE_PRIVATE);
                String carBrandId = preferences.getString("car_brand_id","");
                if (carBrandId != null && !carBrandId.isEmpty()){
                    getRequestCarInteriorColor(carBrandId);
                }
            }
        });
        mViewBinding.interiorQuality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences preferences = getContext().getSharedPreferences("createCarInfo",Context.MODE_PRIVATE);
                String carBrandId = preferences.getString("car_brand_id","");
                if (carBrandId != null && !carBrandId.isEmpty()){
                    getRequestCarInteriorQuality(carBrandId);
                }
            }
        });
        mViewBinding.personalPackageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences preferences = getContext().getSharedPreferences("createCarInfo",Context.MODE_PRIVATE);
                String carBrandId = preferences.getString("car_brand_id","");
                if (carBrandId != null && !carBrandId.isEmpty()){
                    // Clearing first means ticks start fresh in every popup. The popup is shown
                    // before the request because popWindowShow assigns packageView, which the
                    // response handler then fills.
                    carSelectList.clear();
                    mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
                    popWindowShow();
                    getRequestCarPackage(carBrandId);
                }
            }
        });
    }

    /**
     * Shows a save prompt. Cancel closes the activity without saving. Confirm sends the whole form
     * as a draft (is_draft "1") and then closes it. Either way the dismiss listener hides the dim
     * overlay.
     */
    public void dialogShow(){
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_is_save,null,false);
        TextView cancel = view.findViewById(R.id.cancel_save);
        TextView sure = view.findViewById(R.id.sure_save);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.show();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Leaves without posting anything; values already written to preferences stay
                // there.
                getActivity().finish();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Editing an existing car goes to the update endpoint, and a new listing goes to
                // the create endpoint.
                if (carId != null && !carId.isEmpty()){
                    postRequestCreateSellCarInfo("https://api.vendor.example/appapi/apply-cars/update-car","1");
                }else{
                    postRequestCreateSellCarInfo("https://api.vendor.example/appapi/apply-cars/create","1");
                }
                // The post is asynchronous, so the activity finishes right after starting it,
                // without waiting for the response.
                getActivity().finish();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds the package picker as a bottom popup each time it is called. The list inside it is
     * filled later by getRequestCarPackage.
     */
    private void popWindowShow(){
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_personal_package,null,false);
        TextView cancel = popView.findViewById(R.id.cancel_action);
        TextView sure = popView.findViewById(R.id.sure_action);
        packageView = popView.findViewById(R.id.car_select_package_view);
        // The last argument makes the popup focusable, so it takes touch and back-key input away
        // from the page under it.
        window = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.showAtLocation(popView, Gravity.BOTTOM,0,0);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                // Cancel does not clear carSelectList. It only puts back the last confirmed text,
                // and only when something had been confirmed before.
                if (stringBuilder != null && !stringBuilder.toString().isEmpty()){
                    mViewBinding.personalPackageText.setText(stringBuilder.toString());
                }
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does nothing while no package is ticked, and the popup stays open.
                if (carSelectList != null && carSelectList.size() > 0){
                    stringBuilder.delete(0,stringBuilder.length());
                    // One package named A gives "A". Two packages A and B give "A B ", with a
                    // trailing space, because every name in the loop gets a space after it.
                    if (carSelectList.size() == 1){
                        stringBuilder.append(carSelectList.get(0).getName());
                    }else{
                        for (int i = 0; i < carSelectList.size(); i++){
                            stringBuilder.append(carSelectList.get(i).getName()+" ");
                        }
                    }
                    mViewBinding.personalPackageText.setText(stringBuilder.toString());
                    // Saving here is what turns the ticked packages into the stored comma-joined
                    // id string.
                    setCreateCarInfoSharedPreferences();
                    window.dismiss();
                }
            }
        });
        // Runs on every dismissal, including a touch outside the popup, so the dim overlay never
        // stays behind.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows a picker for the given choices. On confirm it writes the chosen text into the field
     * and saves, which resolves ids and may enable the next button.
     */
    private void slideDialogShow(List<String> list, TextView textView){
        SlideDialog dialog = new SlideDialog(getContext(),list,false,false);
        dialog.setOnSelectClickListener(new SlideDialog.OnSelectListener() {
            @Override
            public void onAgree(String result) {
                textView.setText(result);
                setCreateCarInfoSharedPreferences();
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }


    /**
     * The numbers 1 to 7 passed to getRequestCar pick which name/id list pair is refilled.
     * getListId uses the same numbers to pick which id it sets, so the two must stay in step.
     */
    private void getRequestCarHub(String carBrandId){
        String url = "https://api.vendor.example/common/get-car-hub";
        getRequestCar(url,carBrandId,mViewBinding.wheelHub,1);
    }

    private void getRequestCarChip(String carBrandId){
        String url = "https://api.vendor.example/common/get-car-chip";
        getRequestCar(url,carBrandId,mViewBinding.chipType,2);
    }

    private void getRequestCarBattery(String carBrandId){
        String url = "https://api.vendor.example/common/get-car-battery";
        getRequestCar(url,carBrandId,mViewBinding.batteryType,3);
    }

    private void getRequestCarAutoDrive(String carBrandId){
        String url = "https://api.vendor.example/common/get-car-auto-driving";
        getRequestCar(url,carBrandId,mViewBinding.driveType,4);
    }

    private void getRequestCarSkylight(String carBrandId){
        String url = "https://api.vendor.example/common/get-car-skylight";
        getRequestCar(url,carBrandId,mViewBinding.skylightType,5);
    }

    private void getRequestCarInteriorColor(String carBrandId){
        String url = "https://api.vendor.example/common/get-car-interior-color";
        getRequestCar(url,carBrandId,mViewBinding.interiorColor,6);
    }

    private void getRequestCarInteriorQuality(String carBrandId){
        String url = "https://api.vendor.example/common/get-car-interior-type";
        getRequestCar(url,carBrandId,mViewBinding.interiorQuality,7);
    }

    private void getRequestCarPackage(String carBrandId){
        String url = "https://api.vendor.example/common/get-car-select-package";
        HashMap<String,String> map = new HashMap<>();
        map.put("car_brand_id",carBrandId);
        // The response is parsed into DataCarPackage by the generic handler before onSuccess runs.
        OkHttpUtils.get().get(getContext(), url, "", map, new GsonResponseHandler<DataCarPackage>() {
            @Override
            public void onSuccess(int code, DataCarPackage response) {
                // The list is replaced as a whole, and the adapter is built on the new list so
                // that positions match.
                carPackageList = response.getData();
                selectPackageAdapter = new CarSelectPackageAdapter(getContext(),carPackageList);
                packageView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
                packageView.setAdapter(selectPackageAdapter);
                selectPackageAdapter.setItemListener(new CarSelectPackageAdapter.OnClickItemListener() {
                    @Override
                    public void itemListener(int position,boolean isCheck) {
                        // The item at the clicked position is added when ticked and removed when
                        // unticked. Removal relies on DataDTO equality to find the entry.
                        DataCarPackage.DataDTO dataDTO = carPackageList.get(position);
                        if (isCheck){
                            carSelectList.add(dataDTO);
                        }else{
                            carSelectList.remove(dataDTO);
                        }
                    }
                });
            }

            // On failure the popup stays open with an empty list.
            @Override
            public void onFailure(int code, String error) {

            }
        });
    }

    /**
     * Fetches one option's choices for the brand, refills the name/id list pair chosen by index,
     * and then opens the picker bound to the field that was tapped.
     */
    private void getRequestCar(String requestUrl,String carBrandId , TextView textView, int index){
        HashMap<String,String> map = new HashMap<>();
        map.put("car_brand_id",carBrandId);
        OkHttpUtils.get().get(getContext(), requestUrl, "", map, new GsonResponseHandler<DataCarColorId>() {
            @Override
            public void onSuccess(int code, DataCarColorId response) {
                List<DataCarColorId.DataDTO> dataDTOList = response.getData();
                // Only this local list feeds the dialog. The field lists are refilled separately
                // through listAddData.
                List<String> list = new ArrayList<>();
                for (DataCarColorId.DataDTO dataDTO : dataDTOList){
                    list.add(dataDTO.getName());
                }
                // Clearing before refilling keeps names and ids aligned and stops repeated taps
                // from adding duplicates.
                if (index == 1){
                    hubList.clear();
                    hubIdList.clear();
                    listAddData(hubList,hubIdList,dataDTOList);
                }else if (index == 2){
                    chipList.clear();
                    chipIdList.clear();
                    listAddData(chipList,chipIdList,dataDTOList);
                }else if (index == 3){
                    batteryList.clear();
                    batteryIdList.clear();
                    listAddData(batteryList,batteryIdList,dataDTOList);
                }else if (index == 4){
                    autoDrivingList.clear();
                    autoDrivingIdList.clear();
                    listAddData(autoDrivingList,autoDrivingIdList,dataDTOList);
                }else if (index == 5){
                    skylightList.clear();
                    skylightIdList.clear();
                    listAddData(skylightList,skylightIdList,dataDTOList);
                }else if (index == 6){
                    interiorColorList.clear();
                    interiorColorIdList.clear();
                    listAddData(interiorColorList,interiorColorIdList,dataDTOList);
                }else if (index == 7){
                    interiorQualityList.clear();
                    interiorQualityIdList.clear();
                    listAddData(interiorQualityList,interiorQualityIdList,dataDTOList);
                }
                // The picked name goes into textView, and slideDialogShow's save then looks it up
                // in the lists refilled above.
                slideDialogShow(list,textView);
            }

            // On failure no picker opens and the field keeps its text.
            @Override
            public void onFailure(int code, String error) {

            }
        });
    }

    /**
     * Appends each entry's name and id at the same index. For example, entries (N1, I1) and (N2,
     * I2) give names [N1, N2] and ids [I1, I2].
     */
    private void listAddData(List<String> list, List<String> list_id , List<DataCarColorId.DataDTO> dataDTOList){
        for (int i = 0; i < dataDTOList.size(); i ++){
            list.add(dataDTOList.get(i).getName());
            list_id.add(dataDTOList.get(i).getId());
        }
    }

    /**
     * Scans the names for an exact match with the field text and copies the id at that index into
     * the id chosen by index. If a name appears twice, the last match wins. Empty text or no match
     * leaves the earlier id as it was.
     */
    private void getListId(String text, List<String> list, List<String> list_id,int index){
        if (text != null && !text.isEmpty()){
            for (int i = 0; i < list.size(); i++){
                if (text.equals(list.get(i))){
                    if (index == 1){
                        hubId = list_id.get(i);
                    }else if (index == 2){
                        chipId = list_id.get(i);
                    }else if (index == 3){
                        batteryId = list_id.get(i);
                    }else if (index == 4){
                        autoDrivingId = list_id.get(i);
                    }else if (index == 5){
                        skylightId = list_id.get(i);
                    }else if (index == 6){
                        interiorColorId = list_id.get(i);
                    }else if (index == 7){
                        interiorQualityId = list_id.get(i);
                    }
                }
            }
        }
    }

    /**
     * Copies the saved choices into the fields when editing. Both a missing key and an empty
     * stored value end in the prompt text. It then saves, which may enable the next button when
     * all seven required fields hold saved text.
     */
    private void initSellCarInfo(){
        SharedPreferences preferences = getContext().getSharedPreferences("createCarInfo",Context.MODE_PRIVATE);
        String hub = preferences.getString("car_hub","请选择轮毂尺寸");
        if (hub != null && !hub.isEmpty()){
            mViewBinding.wheelHub.setText(hub);
        }else{
            mViewBinding.wheelHub.setText("请选择轮毂尺寸");
        }

        String keyNum = preferences.getString("card_keys_num","请选择钥匙数量");
        if (keyNum != null && !keyNum.isEmpty()){
            mViewBinding.keyNum.setText(keyNum);
        }else{
            mViewBinding.keyNum.setText("请选择钥匙数量");
        }

        String autoDrive = preferences.getString("car_auto_driving","请选择自动驾驶类型");
        if (autoDrive != null && !autoDrive.isEmpty()){
            mViewBinding.driveType.setText(autoDrive);
        }else{
            mViewBinding.driveType.setText("请选择自动驾驶类型");
        }

        String battery = preferences.getString("car_battery","请选择电池类型");
        if (battery != null && !battery.isEmpty()){
            mViewBinding.batteryType.setText(battery);
        }else{
            mViewBinding.batteryType.setText("请选择电池类型");
        }

        String chip = preferences.getString("car_chip","请选择芯片类型");
        if (chip != null && !chip.isEmpty()){
            mViewBinding.chipType.setText(chip);
        }else{
            mViewBinding.chipType.setText("请选择芯片类型");
        }

        String skylight = preferences.getString("car_skylight","请选择天窗类型");
        if (skylight != null && !skylight.isEmpty()){
            mViewBinding.skylightType.setText(skylight);
        }else{
            mViewBinding.skylightType.setText("请选择天窗类型");
        }

        String interiorColor = preferences.getString("interior_color","请选择内饰颜色");
        if (interiorColor != null && !interiorColor.isEmpty()){
            mViewBinding.interiorColor.setText(interiorColor);
        }else{
            mViewBinding.interiorColor.setText("请选择内饰颜色");
        }

        String interiorQuality = preferences.getString("interior_type","请选择内饰材质");
        if (interiorQuality != null && !interiorQuality.isEmpty()){
            mViewBinding.interiorQuality.setText(interiorQuality);
        }else{
            mViewBinding.interiorQuality.setText("请选择内饰材质");
        }

        // An empty package choice sets only the hint, so whatever text the field already holds is
        // left unchanged.
        String personalSelect = preferences.getString("car_individual_selection","");
        if (personalSelect != null && !personalSelect.isEmpty()){
            mViewBinding.personalPackageText.setText(personalSelect);
        }else{
            mViewBinding.personalPackageText.setHint("请选择个性选装包（选填）");
        }
        // The option lists are still empty here, so no names resolve to ids; the stored ids carry
        // over through the fallback to preferences.
        setCreateCarInfoSharedPreferences();
    }

    /**
     * Resolves the shown names to ids, merges them with the ids already stored, writes the result
     * back, and enables the next step when every required field has a choice.
     */
    private void setCreateCarInfoSharedPreferences(){
        SharedPreferences preferences = getContext().getSharedPreferences("createCarInfo",Context.MODE_PRIVATE);

        getListId(mViewBinding.wheelHub.getText().toString(),hubList,hubIdList,1);
        getListId(mViewBinding.chipType.getText().toString(),chipList,chipIdList,2);
        getListId(mViewBinding.batteryType.getText().toString(),batteryList,batteryIdList,3);
        getListId(mViewBinding.driveType.getText().toString(),autoDrivingList,autoDrivingIdList,4);
        getListId(mViewBinding.skylightType.getText().toString(),skylightList,skylightIdList,5);
        getListId(mViewBinding.interiorColor.getText().toString(),interiorColorList,interiorColorIdList,6);
        getListId(mViewBinding.interiorQuality.getText().toString(),interiorQualityList,interiorQualityIdList,7);

        // Emptied before rebuilding, so the id string reflects only the current carSelectList.
        selectPackageBuilderId.delete(0,selectPackageBuilderId.length());

        // Ids are joined with commas and no trailing comma. Selected ids 3 and 5 give "3,5".
        if (carSelectList != null && carSelectList.size() > 0){
            for (int i = 0; i < carSelectList.size(); i++){
                if (i == carSelectList.size() - 1){
                    selectPackageBuilderId.append(carSelectList.get(i).getId());
                }else{
                    selectPackageBuilderId.append(carSelectList.get(i).getId()+",");
                }
            }
        }

        // Starting from the stored ids means a field whose name has not been resolved in this
        // session keeps the id saved earlier.
        currentCarHubId = preferences.getString("car_hub_id","");
        currentCarChipId = preferences.getString("car_chip_id","");
        currentCarBatteryId = preferences.getString("car_battery_id","");
        currentCarAutoDrivingId = preferences.getString("car_auto_driving_id","");
        currentCarSkylightId = preferences.getString("car_skylight_id","");
        currentCarInteriorColorId = preferences.getString("interior_color_id","");
        currentCarInteriorQualityId = preferences.getString("interior_type_id","");
        currentCarSelectPackageBuilderId = preferences.getString("car_individual_selection_id","");

        if (hubId != null && !hubId.isEmpty()){
            currentCarHubId = hubId;
        }
        if (chipId != null && !chipId.isEmpty()){
            currentCarChipId = chipId;
        }
        if (batteryId != null && !batteryId.isEmpty()){
            currentCarBatteryId = batteryId;
        }
        if (autoDrivingId != null && !autoDrivingId.isEmpty()){
            currentCarAutoDrivingId = autoDrivingId;
        }
        if (skylightId != null && !skylightId.isEmpty()){
            currentCarSkylightId = skylightId;
        }
        if (interiorColorId != null && !interiorColorId.isEmpty()){
            currentCarInteriorColorId = interiorColorId;
        }
        if (interiorQualityId != null && !interiorQualityId.isEmpty()){
            currentCarInteriorQualityId = interiorQualityId;
        }
        // An empty package selection keeps the stored package id rather than clearing it.
        if (selectPackageBuilderId != null && !selectPackageBuilderId.toString().isEmpty()){
            currentCarSelectPackageBuilderId = String.valueOf(selectPackageBuilderId);
        }

        String getKeyNum = mViewBinding.keyNum.getText().toString();
        String keyNum = getKeyNum;

        // An empty field or one still showing the prompt is stored as key count "0".
        if (getKeyNum == null || getKeyNum.isEmpty() || getKeyNum.equals("请选择钥匙数量")){
            keyNum = "0";
        }

        // apply writes asynchronously. remote_keys_num is written as an empty string on every
        // save.
        preferences.edit()
                .putString("car_hub_id",currentCarHubId)
                .putString("card_keys_num",keyNum)
                .putString("remote_keys_num","")
                .putString("car_auto_driving_id",currentCarAutoDrivingId)
                .putString("car_battery_id",currentCarBatteryId)
                .putString("car_chip_id",currentCarChipId)
                .putString("car_skylight_id",currentCarSkylightId)
                .putString("interior_color_id",currentCarInteriorColorId)
                .putString("interior_type_id",currentCarInteriorQualityId)
                .putString("car_individual_selection_id",currentCarSelectPackageBuilderId)
                .apply();

        // Returns before enabling next while any of the seven required fields still shows its
        // prompt text. The key count and package fields are not checked.
        if (mViewBinding.wheelHub.getText().equals("请选择轮毂尺寸")) return;
        if (mViewBinding.chipType.getText().equals("请选择芯片类型")) return;
        if (mViewBinding.batteryType.getText().equals("请选择电池类型")) return;
        if (mViewBinding.driveType.getText().equals("请选择自动驾驶类型")) return;
        if (mViewBinding.skylightType.getText().equals("请选择天窗类型")) return;
        if (mViewBinding.interiorColor.getText().equals("请选择内饰颜色")) return;
        if (mViewBinding.interiorQuality.getText().equals("请选择内饰材质")) return;

        // Once enabled, only the reset event turns the button off again.
        mViewBinding.nextAction.setBackground(getContext().getDrawable(R.drawable.car_model_sure_bg));
        mViewBinding.nextAction.setEnabled(true);
        mViewBinding.nextAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves on to step three. This depends on fragmentThree and fragmentTwo from the
                // delayed lookup.
                getActivity().getSupportFragmentManager().beginTransaction().show(fragmentThree).hide(fragmentTwo).commit();
            }
        });
    }

    /**
     * Builds the full listing from values every step has stored in "createCarInfo", plus this
     * step's current ids. It posts with the user's token, and on success with isDraft "1" it
     * publishes DraftEvent(1).
     */
    private void postRequestCreateSellCarInfo(String url,String isDraft){
        SharedPreferences preferences = getContext().getSharedPreferences("createCarInfo",Context.MODE_PRIVATE);

        HashMap<String, Object> params = new HashMap<>();

        // The record id is included only when one is stored, so a first-time create is sent
        // without it.
        String carCreateId = preferences.getString("id","");
        if (carCreateId != null && !carCreateId.isEmpty()){
            params.put("id",carCreateId);
        }

        String carBrandId = preferences.getString("car_brand_id","");
        params.put("car_brand_id",carBrandId);

        String carSystemId = preferences.getString("car_system_id","");
        params.put("car_system_id",carSystemId);

        String carModelId = preferences.getString("car_model_id","");
        params.put("car_model_id",carModelId);

        String mileage = preferences.getString("car_mileage","");
        params.put("car_mileage",mileage);

        // Editing sends the sign date under car_sign_date, and a new listing sends it under
        // init_sign_date, each read from its own preference key.
        if (carId != null && !carId.isEmpty()){
            String signDate = preferences.getString("car_sign_date","");
            params.put("car_sign_date",signDate);
        }else{
            String signDate = preferences.getString("init_sign_date","");
            params.put("init_sign_date",signDate);
        }

        String prov = null;
        params.put("local_province",prov);


        String locationCity = preferences.getString("city_id","");
        params.put("city_id",locationCity);

        String carColor = preferences.getString("car_color_id","");
        params.put("car_color_id",carColor);

        String changeNum = preferences.getString("transfer_num","");
        params.put("transfer_num",changeNum);

        String illegalDate = preferences.getString("expiration_time","");
        params.put("expiration_time",illegalDate);

        String batteryDate = preferences.getString("battery_expiration_time","");
        params.put("battery_expiration_time",batteryDate);

        // Uses the same rule as the save method: empty or prompt text becomes "0".
        String getKeyNum = mViewBinding.keyNum.getText().toString();
        String keyNum = getKeyNum;

        if (getKeyNum == null || getKeyNum.isEmpty() || getKeyNum.equals("请选择钥匙数量")){
            keyNum = "0";
        }
        params.put("car_hub_id",currentCarHubId);
        params.put("card_keys_num",keyNum);
        params.put("remote_keys_num","");
        params.put("car_auto_driving_id",currentCarAutoDrivingId);
        params.put("car_battery_id",currentCarBatteryId);
        params.put("car_chip_id",currentCarChipId);
        params.put("car_skylight_id",currentCarSkylightId);
        params.put("interior_color_id",currentCarInteriorColorId);
        params.put("interior_type_id",currentCarInteriorQualityId);
        params.put("car_individual_selection_id",currentCarSelectPackageBuilderId);

        // Image paths come from a Set, so the order in which they are joined follows the Set's
        // iteration order, not the order they were added.
        Set<String> imgSet = preferences.getStringSet("imgData", null);

        List<String> imgPathList = new ArrayList<>();
        if (imgSet != null){
            imgPathList.addAll(imgSet);
        }

        if (imgPathList.size() > 0){
            StringBuilder builder = new StringBuilder();
            // Joins paths with commas and no trailing comma. Paths p1 and p2 give "p1,p2".
            for (int i = 0; i < imgPathList.size(); i++){
                if (i == imgPathList.size() - 1){
                    builder.append(imgPathList.get(i));
                }else{
                    builder.append(imgPathList.get(i)+",");
                }
            }
            params.put("imgData",builder);
        }else{
            params.put("imgData","");
        }
        // Labels are joined the same way. A missing or empty set sends an empty string.
        Set<String> labels = preferences.getStringSet("labels",null);

        List<String> labelList = new ArrayList<>();
        if (labels != null && labels.size() > 0){
            labelList.addAll(labels);

            StringBuilder builder = new StringBuilder();
            // labels.size() equals labelList.size() here because the whole set was just copied
            // into the list.
            for (int i = 0; i < labels.size(); i++){
                if (i == labelList.size() - 1){
                    builder.append(labelList.get(i));
                }else{
                    builder.append(labelList.get(i)+",");
                }
            }
            params.put("labels",builder);
        }else{
            params.put("labels","");
        }

        String price = preferences.getString("price","");
        params.put("price",price);

        String useType = preferences.getString("use_type_id","");
        params.put("use_type",useType);

        String drivingRegister = preferences.getString("driving_license_seal","");
        params.put("driving_license_seal",drivingRegister);

        String drivingCertificate = preferences.getString("driving_license_code","");
        params.put("driving_license_code",drivingCertificate);

        params.put("is_draft",isDraft);

        String vin = preferences.getString("vin_code","");
        params.put("vin_code",vin);

        String ownerRemark = preferences.getString("car_owner_remark","");
        params.put("car_owner_remark",ownerRemark);

        // The access token is read from the "UserInformation" preferences and passed to the post
        // call.
        String token = getActivity().getSharedPreferences("UserInformation",Context.MODE_PRIVATE).getString("access_token","");
        OkHttpUtils.get().post(getContext(), token,url, params, new JsonResponseHandler() {
            @Override
            public void onSuccess(int code, JSONObject response) {
                super.onSuccess(code, response);
                // Only draft saves publish DraftEvent; any other isDraft value just gets the base
                // handler's behaviour.
                if (isDraft.equals("1")){
                    EventBus.getDefault().post(new DraftEvent(1));
                }
            }
            @Override
            public void onFailure(int code, String error) {
                super.onFailure(code, error);
            }
        });
    }

    /**
     * Runs on the main thread. It acts only when the event asks for a reset: it puts back the
     * prompt texts, blanks every id in memory and in preferences, and disables the next button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEvent(TwoFragmentResetSelectEvent twoFragmentResetSelectEvent){
        if (twoFragmentResetSelectEvent.isReset()){
            mViewBinding.wheelHub.setText("请选择轮毂尺寸");
            mViewBinding.chipType.setText("请选择芯片类型");
            mViewBinding.batteryType.setText("请选择电池类型");
            mViewBinding.driveType.setText("请选择自动驾驶类型");
            mViewBinding.skylightType.setText("请选择天窗类型");
            mViewBinding.interiorColor.setText("请选择内饰颜色");
            mViewBinding.interiorQuality.setText("请选择内饰材质");
            mViewBinding.personalPackageText.setText("请选择个性选装包（选填）");

            // Both the resolved and the current ids are blanked, and preferences are cleared below
            // as well, so a later save cannot bring back an earlier selection.
            hubId = "";
            chipId = "";
            batteryId = "";
            autoDrivingId = "";
            skylightId = "";
            interiorColorId = "";
            interiorQualityId = "";

            currentCarHubId = "";
            currentCarChipId = "";
            currentCarBatteryId = "";
            currentCarAutoDrivingId = "";
            currentCarSkylightId = "";
            currentCarInteriorColorId = "";
            currentCarInteriorQualityId = "";
            currentCarSelectPackageBuilderId = "";
            carSelectList.clear();

            // Puts the next button back into its disabled look, the opposite of the change made in
            // setCreateCarInfoSharedPreferences.
            mViewBinding.nextAction.setBackground(getContext().getDrawable(R.drawable.next_bg));
            mViewBinding.nextAction.setEnabled(false);

            // card_keys_num is not part of this write, and the key count field is not reset, so
            // the saved key count survives a reset.
            getContext().getSharedPreferences("createCarInfo",Context.MODE_PRIVATE).edit()
                    .putString("car_hub_id",currentCarHubId)
                    .putString("remote_keys_num","")
                    .putString("car_auto_driving_id",currentCarAutoDrivingId)
                    .putString("car_battery_id",currentCarBatteryId)
                    .putString("car_chip_id",currentCarChipId)
                    .putString("car_skylight_id",currentCarSkylightId)
                    .putString("interior_color_id",currentCarInteriorColorId)
                    .putString("interior_type_id",currentCarInteriorQualityId)
                    .putString("car_individual_selection_id",currentCarSelectPackageBuilderId)
                    .apply();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps the call from unregistering a subscriber that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
