/*
 * Lists the seller's cars with their detection reports. It reuses the accident report row layout
 * and SellingCarsReportListAdapter for each car's nested report list. Inner report taps are passed
 * to a listener typed as SellingCarsAccidentReportAdapter.SentReportListener. The buy-report
 * button calls the buy-car service with jump_type "1" and the stored access token. A code of 10000
 * is parsed with Gson and opens VehicleDetectionActivity with the service and car data, and any
 * other code shows the server message as a toast.
 */
package com.Valmetor.LMTram.sellcars.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.conversation.utils.ToastUtils;
import com.Valmetor.LMTram.data.DataBuyCarService;
import com.Valmetor.LMTram.sellcars.data.DataSellingCarReportList;
import com.Valmetor.LMTram.service.VehicleDetectionActivity;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SellingCarsDetectionReportAdapter extends RecyclerView.Adapter<SellingCarsDetectionReportAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Outer rows, one per car, and each row has its own report list.
     */
    private List<DataSellingCarReportList.DataDTO> reportList;
    /**
     * The type is borrowed from the accident report adapter, so one host implementation can serve
     * both lists. It must be set before a nested report is tapped.
     */
    private SellingCarsAccidentReportAdapter.SentReportListener sentReportListener;

    public SellingCarsDetectionReportAdapter(Context context, List<DataSellingCarReportList.DataDTO> reportList) {
        this.context = context;
        this.reportList = reportList;
        this.inflater = LayoutInflater.from(context);
    }

    public void setSentReportListener(SellingCarsAccidentReportAdapter.SentReportListener sentReportListener) {
        this.sentReportListener = sentReportListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the same row layout as the accident report list, so both adapters look up the
        // same view ids.
        View view = inflater.inflate(R.layout.item_selling_cars_accident_report, parent, false);
        ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // A single mipmap acts as both placeholder and error image, so every row shows a car
        // picture even before or without a cover.
        Glide.with(context).load(reportList.get(position).getCarCover())
                .error(R.mipmap.ic_bu_car)
                .placeholder(R.mipmap.ic_bu_car)
                .into(holder.carCoverImg);
        holder.tvCarName.setText(reportList.get(position).getCarName());

        // Null and empty report lists take the same placeholder path.
        List<DataSellingCarReportList.DataDTO.ReportListDTO> dtoList = reportList.get(position).getReportList();
        if (dtoList == null || dtoList.size() == 0) {
            holder.reportView.setVisibility(View.GONE);
            holder.noReport.setVisibility(View.VISIBLE);
        } else {
            holder.reportView.setVisibility(View.VISIBLE);
            holder.noReport.setVisibility(View.GONE);
            // A new inner adapter is built on every bind, so a recycled row never shows the
            // reports of the car it held before.
            SellingCarsReportListAdapter adapter = new SellingCarsReportListAdapter(context, dtoList);
            holder.reportView.setLayoutManager(new LinearLayoutManager(context));
            holder.reportView.setAdapter(adapter);

            adapter.setSentReportClickListener(new SellingCarsReportListAdapter.SentReportClickListener() {
                @Override
                public void sentReportListener(DataSellingCarReportList.DataDTO.ReportListDTO reportList) {
                    // Here reportList is the lambda-style parameter holding one tapped report, and
                    // it hides the adapter field of the same name.
                    sentReportListener.sentReportListener(reportList);
                }
            });
        }

        holder.tvBuyReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The outer item's id is what the request sends as car_id.
                getRequestBuyCarService(reportList.get(position).getId());
            }
        });

    }

    //购买车型服务
    private void getRequestBuyCarService(String carId) {

        Map<String, String> params = new HashMap<>();
        params.put("car_id", carId);
        // jump_type "1" distinguishes this request from the accident adapter's "5" on the same
        // endpoint.
        params.put("jump_type", "1");

        SharedPreferences sp = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        // The token comes from the "UserInformation" preferences, and an empty string is sent when
        // none is stored.
        String access_token = sp.getString("access_token", "");

        OkHttpUtils.get().get(context, "https://api.autotrade.example/appapi/service/buy-car-service", access_token, params, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Failures are left to the base handler, and no message is shown from here.
                super.onFailure(statusCode, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);

                try {
                    // Parses the response text again into a JSONObject to read the code and msg
                    // fields.
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    int code = jsonObject.getInt("code");

                    // Only code 10000 opens the detection screen. Other codes surface the server's
                    // msg as a toast.
                    if (code == 10000) {
                        // Gson deserialises the same text into DataBuyCarService for typed access
                        // to the service and car info.
                        DataBuyCarService dataBuyCarService = new Gson().fromJson(String.valueOf(response), DataBuyCarService.class);

                        Intent intent = new Intent(context, VehicleDetectionActivity.class);
                        Bundle bundle = new Bundle();
                        // The price string gets a yuan sign in front, so 99 becomes "¥99".
                        bundle.putString("price", "¥" + dataBuyCarService.getData().getServiceInfo().getPrice());
                        bundle.putString("id", dataBuyCarService.getData().getServiceInfo().getCarServiceId());
                        bundle.putString("jumpType", dataBuyCarService.getData().getServiceInfo().getServiceJumpAction());

                        bundle.putString("carId", dataBuyCarService.getData().getCarInfo().getId());
                        bundle.putString("carBrandId", dataBuyCarService.getData().getCarInfo().getCarBrandId());
                        bundle.putString("carSystemId", dataBuyCarService.getData().getCarInfo().getCarSystemId());

                        // With brand A, system B and model C, carName becomes "A B C" while
                        // brandSeries keeps only "A B".
                        bundle.putString("carName", dataBuyCarService.getData().getCarInfo().getBrandName() + " " +
                                dataBuyCarService.getData().getCarInfo().getSystemName() + " " +
                                dataBuyCarService.getData().getCarInfo().getModelName());
                        bundle.putString("brandSeries", dataBuyCarService.getData().getCarInfo().getBrandName() + " " +
                                dataBuyCarService.getData().getCarInfo().getSystemName());
                        bundle.putString("carPrice", dataBuyCarService.getData().getCarInfo().getPrice());

                        // ifSelf is always 0 for screens opened from this list.
                        bundle.putInt("ifSelf", 0);
                        bundle.putString("carVinCode", dataBuyCarService.getData().getCarInfo().getVinCode());
                        bundle.putString("hideVinCode", dataBuyCarService.getData().getCarInfo().getHideVinCode());
                        bundle.putString("carCover", dataBuyCarService.getData().getCarInfo().getCarCover());
                        intent.putExtras(bundle);
                        context.startActivity(intent);

                    } else {
                        ToastUtils.showToast(jsonObject.getString("msg"), 2000);
                    }
                } catch (JSONException e) {
                    // JSON errors, such as a missing code or msg key, are rethrown unchecked from
                    // inside the network callback.
                    throw new RuntimeException(e);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts cars, not reports, because each row nests its own list.
        return reportList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCarName, noReport, tvBuyReport;
        ImageView carCoverImg;
        RecyclerView reportView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            carCoverImg = itemView.findViewById(R.id.car_cover_img);
            tvCarName = itemView.findViewById(R.id.tv_car_name);
            noReport = itemView.findViewById(R.id.no_report);
            tvBuyReport = itemView.findViewById(R.id.tv_buy_report);
            reportView = itemView.findViewById(R.id.report_view);
        }
    }
}
