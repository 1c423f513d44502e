/*
 * Renders a custom chat message as a car card (name, city, price, avatar) and wires its report
 * buttons. onInflateView picks the sent or received layout. onFindViewById looks up views that one
 * of those layouts may not contain, so the later code tests each for null. onSetUpView reads the
 * message's params map, fills the texts and avatar, and attaches click listeners that share that
 * map and the "belong" value. The buy action goes through getRequestBuyCarService, which sends a
 * GET with the car id and stored access token and, on code 10000, turns the response into extras
 * for VehicleDetectionActivity.
 */
package com.Valmetor.LMTram.conversation.chat.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.MyReportActivity;
import com.Valmetor.LMTram.buycar.SellingCarsReportActivity;
import com.Valmetor.LMTram.conversation.utils.ToastUtils;
import com.Valmetor.LMTram.data.DataBuyCarService;
import com.Valmetor.LMTram.sellcars.DetailReportActivity;
import com.Valmetor.LMTram.service.VehicleDetectionActivity;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatRowUserCard extends EaseChatRow {

    /**
     * Each view field stays null when the inflated layout has no view with that id.
     */
    private TextView nickNameView;
    private TextView userIdView;
    private ImageView headImageView;
    private TextView carName;
    private TextView carCity;
    private TextView carPrice;
    private TextView buyAccidentReport;
    private TextView seeMyReport;
    private TextView sentDetectionReportTv;
    private TextView sentAccidentReportTv;


    /**
     * isSender goes to the base row; onInflateView then reads showSenderType to choose the layout.
     */
    public ChatRowUserCard(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        // The sent and received layouts differ in which buttons they hold.
        inflater.inflate(showSenderType ? R.layout.ease_row_sent_user_card : R.layout.ease_row_received_user_card, this);
    }

    @Override
    protected void onFindViewById() {

        nickNameView = findViewById(R.id.user_nick_name);
        userIdView = findViewById(R.id.user_id);
        headImageView = findViewById(R.id.head_Image_view);
        carName = findViewById(R.id.car_name);
        carCity = findViewById(R.id.car_city);
        carPrice = findViewById(R.id.car_price);
        buyAccidentReport = findViewById(R.id.buy_accident_report);
        seeMyReport = findViewById(R.id.see_my_report);
        sentDetectionReportTv = findViewById(R.id.sent_detection_report_tv);
        sentAccidentReportTv = findViewById(R.id.sent_accident_report_tv);
    }

    @Override
    protected void onSetUpView() {

        // The body is cast to a custom body, and the listeners below keep this map. A missing key
        // yields null, which setText shows as empty text.
        Map<String, String> params = ((EMCustomMessageBody) message.getBody()).getParams();
        if (carName != null) {
            // The car name view shows the "nickname" value from the message.
            carName.setText(params.get("nickname"));
        }
        if (carCity != null) {
            carCity.setText(params.get("city"));
        }
        if (carPrice != null) {
            carPrice.setText(params.get("price"));
        }
        String photo = params.get("avatar");
        if(headImageView != null) {
            // Placeholder and error use the same bundled image, so a missing or failing avatar URL
            // ends on that image.
            Glide.with(getContext()).load(photo).placeholder(R.mipmap.ic_bu_car).error(R.mipmap.ic_bu_car).into(headImageView);
        }

        // belong "3" makes both buttons open report files carried in the message itself. Any other
        // value, or none, keeps the layout's labels and the buy/my-report actions. Only the sent
        // card has these buttons.
        String belong = params.get("belong");
        if(belong != null && belong.equals("3") && buyAccidentReport != null) {
            buyAccidentReport.setText("查看检测报告");
            seeMyReport.setText("查看出险报告");
        }

        if(buyAccidentReport != null) {
            buyAccidentReport.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // This is the same test as the label swap above, so the button's action
                    // matches its label.
                    if(belong != null && belong.equals("3")) {
                        String address = params.get("jcreport_file");
                        // A missing or empty file path shows a two-second toast instead of opening
                        // the viewer.
                        if (address!= null && !address.isEmpty()) {
                            Intent intent = new Intent(context, DetailReportActivity.class);
                            intent.putExtra("typeName", "检测报告");
                            // The report file path from the message goes to the detail screen as
                            // "reportFile", with a typeName title.
                            intent.putExtra("reportFile", address);
                            context.startActivity(intent);
                        } else {
                            ToastUtils.showToast("报告出了点小差错，可点击「设置-问题反馈」告诉我们~",2000);
                        }
                    }else {
                        getRequestBuyCarService(params);
                    }
                }
            });
        }

        if(seeMyReport != null) {
            seeMyReport.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    if(belong != null && belong.equals("3")) {
                        String address = params.get("cxreport_file");
                        if (address!= null && !address.isEmpty()) {
                            Intent intent = new Intent(context, DetailReportActivity.class);
                            intent.putExtra("typeName", "出险报告");
                            intent.putExtra("reportFile", address);
                            context.startActivity(intent);
                        } else {
                            ToastUtils.showToast("报告出了点小差错，可点击「设置-问题反馈」告诉我们~",2000);
                        }
                    }else{
                        // For any belong other than "3", this opens the user's own accident
                        // reports.
                        MyReportActivity.start(context,"car_accident_report");
                    }
                }
            });
        }

        // These two buttons act the same whatever belong is. Each opens SellingCarsReportActivity
        // with its report-type key.
        if (sentDetectionReportTv != null) {
            sentDetectionReportTv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    SellingCarsReportActivity.start(context,"car_detection_report");
                }
            });
        }

        if (sentAccidentReportTv != null)  {
            sentAccidentReportTv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    SellingCarsReportActivity.start(context,"car_accident_report");
                }
            });
        }


    }

    /**
     * Builds the query from the message: car_id comes from "carId" (null if absent), and jump_type
     * is always "5".
     */
    private void getRequestBuyCarService(Map<String, String> params){
        Map<String, String> requestParams = new HashMap<String, String>();
        requestParams.put("car_id",params.get("carId"));
        requestParams.put("jump_type","5");

        SharedPreferences sharedPreferences = context.getSharedPreferences("UserInformation", Activity.MODE_PRIVATE);
        // With no stored token, the request is sent with an empty string.
        String accessToken = sharedPreferences.getString("access_token","");
        String url = "https://api.carservice.example/appapi/service/buy-car-service";
        // The call is asynchronous, and the card is not changed here; only the callbacks act on
        // the result.
        OkHttpUtils.get().get(context, url, accessToken, requestParams, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String response) {
                // A failure only goes to the base handler, and this row adds no toast or retry.
                super.onFailure(statusCode, response);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                try {
                    // The response is parsed again from its text just to read the numeric "code";
                    // 10000 means success.
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    if (jsonObject.getInt("code") == 10000) {
                        // Gson maps the same text into DataBuyCarService. Every extra below is
                        // read through data.serviceInfo or data.carInfo.
                        DataBuyCarService dataBuyCarService = new Gson().fromJson(String.valueOf(response), DataBuyCarService.class);
                        Intent intent = new Intent(context, VehicleDetectionActivity.class);
                        Bundle bundle = new Bundle();
                        // The yen sign is prefixed to the service price, so "199" becomes "¥199".
                        bundle.putString("price", "¥" + dataBuyCarService.getData().getServiceInfo().getPrice());
                        bundle.putString("id",dataBuyCarService.getData().getServiceInfo().getCarServiceId());
                        bundle.putString("jumpType",dataBuyCarService.getData().getServiceInfo().getServiceJumpAction());
                        bundle.putString("carId",dataBuyCarService.getData().getCarInfo().getId());
                        bundle.putString("carBrandId",dataBuyCarService.getData().getCarInfo().getCarBrandId());
                        bundle.putString("carSystemId",dataBuyCarService.getData().getCarInfo().getCarSystemId());
                        // carName joins brand, system and model with spaces, such as "Brand Series
                        // Model". brandSeries keeps only the first two.
                        bundle.putString("carName",dataBuyCarService.getData().getCarInfo().getBrandName() + " " + dataBuyCarService.getData().getCarInfo().getSystemName() + " " + dataBuyCarService.getData().getCarInfo().getModelName());
                        bundle.putString("brandSeries",dataBuyCarService.getData().getCarInfo().getBrandName() + " " + dataBuyCarService.getData().getCarInfo().getSystemName());

                        // When ifActivityPrice is "1", the favorable price is sent as carPrice.
                        // Any other value sends the regular car price.
                        if(dataBuyCarService.getData().getCarInfo().getCarActivityPriceRelate().getIfActivityPrice().equals("1")) {
                            bundle.putString("carPrice", dataBuyCarService.getData().getCarInfo().getCarActivityPriceRelate().getFavorablePrice());
                        } else {
                            bundle.putString("carPrice", dataBuyCarService.getData().getCarInfo().getPrice());
                        }
                        // ifSelf is always 0 from this path.
                        bundle.putInt("ifSelf", 0);
                        bundle.putString("carVinCode", dataBuyCarService.getData().getCarInfo().getVinCode());
                        bundle.putString("hideVinCode", dataBuyCarService.getData().getCarInfo().getHideVinCode());
                        bundle.putString("carCover",dataBuyCarService.getData().getCarInfo().getCarCover());
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    } else {
                        // Any other code shows the server's "msg" for two seconds and opens
                        // nothing.
                        ToastUtils.showToast(jsonObject.getString("msg"), 2000);
                    }
                } catch (JSONException e) {
                    // A missing "code" or "msg" field raises JSONException, which is rethrown
                    // unchecked on the callback's thread.
                    throw new RuntimeException(e);
                }
            }
        });
    }

}
