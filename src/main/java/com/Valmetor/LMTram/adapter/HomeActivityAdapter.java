/*
 * Binds home-page activity banners into a RecyclerView. Each row loads its image with Glide, can
 * show a live countdown to the item's end time, and opens a screen chosen by the item's jump type
 * when tapped. Each countdown is one Runnable stored on its ViewHolder and posted to a single
 * Handler that the whole adapter shares. Binding cancels the holder's old Runnable before it makes
 * a new one. Each tick redraws the day, hour, minute and second views and reposts itself only
 * while time remains and the row is attached; onViewAttachedToWindow restarts it when the row
 * comes back on screen.
 */
package com.Valmetor.LMTram.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.VehicleDetailsActivity;
import com.Valmetor.LMTram.coffee.CoffeeActivity;
import com.Valmetor.LMTram.data.DataIndexData;
import com.Valmetor.LMTram.login.LoginActivity;
import com.Valmetor.LMTram.postdetail.PostDetailActivity;
import com.Valmetor.LMTram.search.SearchResultActivity;
import com.Valmetor.LMTram.topicdetail.TopicDetailActivity;
import com.Valmetor.LMTram.webview.OperationWebViewActivity;
import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class HomeActivityAdapter extends RecyclerView.Adapter<HomeActivityAdapter.ViewHolder> {

    private Context context = null;
    /**
     * Holds the caller's list instance rather than a copy, because the constructor assigns the
     * reference directly.
     */
    private List<DataIndexData.DataDTO.ActivityInfoDTO.ListDTOX> list = new ArrayList<>();
    /**
     * Built with no Looper argument, so it runs callbacks on the thread that constructs the
     * adapter. Every row's countdown is posted here, and rows are told apart only by their
     * Runnable instance.
     */
    private Handler handler = new Handler();

    public HomeActivityAdapter(Context context, List<DataIndexData.DataDTO.ActivityInfoDTO.ListDTOX> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_activity, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //activity_img 活动图片
        Glide.with(context).load(list.get(position).getImgUrl()).error(R.mipmap.ic_bu_car).placeholder(R.mipmap.ic_bu_car).into(holder.activityImg);
        //activity_end_time 展示是否为倒计时
        if (list.get(position).getIfCountdown().equals("1")) {
            String endTime = list.get(position).getEndTime();
            holder.activityEndTime.setVisibility(View.VISIBLE);
            // Parses the end time in the device's default time zone. A string that does not match
            // this pattern throws ParseException, which is rethrown unchecked below, so binding
            // that row fails.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date endDate = null;
            try {
                endDate = sdf.parse(endTime);
                Date currentDate = new Date();

                // The time left is zero or negative once the end time has passed. The first tick then draws
                // nothing and posts nothing, so the row keeps the layout's text.
                final long endMillis = endDate.getTime();

                // 每秒刷新一次倒计时
                handler.removeCallbacks(holder.countdown);
                // Captures endMillis once, so each tick measures against the wall clock rather
                // than counting down a stored value and drifting when a post is late.
                holder.countdown = new Runnable() {
                    @Override
                    public void run() {
                        long remainingMillis = endMillis - System.currentTimeMillis();
                        // Stops ticking once the row is detached, so off-screen rows post nothing;
                        // onViewAttachedToWindow starts the same Runnable again.
                        if (remainingMillis > 0 && ViewCompat.isAttachedToWindow(holder.itemView)) {
                            updateCountdownText(remainingMillis, holder.tvDay, holder.tvHours, holder.tvMinute, holder.tvSecond);
                            // 计算剩余时间的衰减量（微调）
                            long delta = remainingMillis < 1000 ? remainingMillis : 1000;
                            remainingMillis -= delta;
                            // Schedules the next tick one second later, or sooner when less than a
                            // second remains. For example, with 600 ms left the next run comes at
                            // 600 ms, finds no time left, and stops without redrawing.
                            handler.postDelayed(this, delta / 1);
                        }
                    }
                };
                // Runs the first tick right away, so the row shows the current remaining time as
                // soon as it is bound instead of one second later.
                handler.post(holder.countdown);
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
        }else {
            // A recycled holder may still carry a countdown from an item it showed before.
            // Cancelling it and clearing the field keeps that old timer from writing into this row
            // and keeps onViewAttachedToWindow from restarting it.
            handler.removeCallbacks(holder.countdown);
            holder.countdown = null;
            holder.activityEndTime.setVisibility(View.GONE);
        }
        //点击事件
        holder.activityImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the item at the position captured when the row was bound. Codes 1 to 6
                // each pick a destination, and any other value makes the tap do nothing.
                String jumpType = list.get(position).getJumpType();
                if (jumpType.equals("1")){//跳转H5
                    list.get(position).getActivityType();
                    Intent eventIntent = new Intent(context, OperationWebViewActivity.class);
                    Bundle eventBundle = new Bundle();
                    // For this jump type the URL and the nav flag both come from the item, and the
                    // web screen reads them under these keys.
                    eventBundle.putString("jumpUrl", list.get(position).getJumpUrl()); // 要发送的 URL
                    eventBundle.putString("ifShowNav", list.get(position).getIfShowNav());// 是否展示头部导航
                    eventIntent.putExtras(eventBundle);
                    context.startActivity(eventIntent);
                }else if (jumpType.equals("2")){//跳转搜索结果页
                    Intent eventIntent = new Intent(context, SearchResultActivity.class);
                    Bundle eventBundle = new Bundle();
                    eventBundle.putString("brandRecommendName", list.get(position).getKeywords());
                    eventIntent.putExtras(eventBundle);
                    context.startActivity(eventIntent);

                } else if (jumpType.equals("3")) {//跳转车源详情
                    Intent eventIntent = new Intent(context, VehicleDetailsActivity.class);
                    Bundle eventBundle = new Bundle();
                    eventBundle.putString("id", list.get(position).getJumpId());
                    eventIntent.putExtras(eventBundle);
                    context.startActivity(eventIntent);

                } else if (jumpType.equals("4")) {//跳转帖子详情
                    Intent blogIntent = new Intent(context, PostDetailActivity.class);
                    blogIntent.putExtra("homePagePostId", list.get(position).getJumpId());
                    context.startActivity(blogIntent);

                } else if (jumpType.equals("5")) {//跳转话题详情页
                    Intent visionSquareIntent = new Intent(context, TopicDetailActivity.class);
                    Bundle visionSquareBundle = new Bundle();
                    visionSquareBundle.putString("topicId", list.get(position).getJumpId());
                    visionSquareIntent.putExtras(visionSquareBundle);
                    context.startActivity(visionSquareIntent);

                } else if (jumpType.equals("6")) {//跳转咖啡活动页，未登录时跳转登录
                    Intent coffeeIntent;
                    // A non-empty access_token in the UserInformation preferences counts as logged
                    // in. A missing key falls back to the empty default and sends the user to
                    // login instead.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                    String access_token = sharedPreferences.getString("access_token", "");
                    if (access_token != null && !access_token.isEmpty()) {
                        coffeeIntent = new Intent(context, CoffeeActivity.class);
                        // Passes the item's own id, not its jumpId as the other branches do.
                        coffeeIntent.putExtra("activity_id", list.get(position).getId());
                    } else {
                        coffeeIntent = new Intent(context, LoginActivity.class);
                    }
                    context.startActivity(coffeeIntent);
                }

            }
        });
    }

    /**
     * Splits the remaining time into days, hours, minutes and seconds by subtracting each unit in
     * turn. For example, 90061000 ms is 1 day plus 3661000 ms, which gives 1 hour, 1 minute and 1
     * second, so each view shows 01.
     */
    private void updateCountdownText(long remainingMillis, TextView tvDay, TextView tvHours, TextView tvMinute, TextView tvSecond) {
        long days = TimeUnit.MILLISECONDS.toDays(remainingMillis);
        remainingMillis -= TimeUnit.DAYS.toMillis(days);

        long hours = TimeUnit.MILLISECONDS.toHours(remainingMillis);
        remainingMillis -= TimeUnit.HOURS.toMillis(hours);

        long minutes = TimeUnit.MILLISECONDS.toMinutes(remainingMillis);
        remainingMillis -= TimeUnit.MINUTES.toMillis(minutes);

        long seconds = TimeUnit.MILLISECONDS.toSeconds(remainingMillis);

        // %02d pads to at least two digits, so 3 days prints as 03. A count above 99 prints in
        // full.
        String daysStr = String.format("%02d 天", days);
        String hoursStr = String.format("%02d", hours);
        String minutesStr = String.format("%02d", minutes);
        String secondsStr = String.format("%02d", seconds);

        // 更新 TextView 显示
        tvDay.setText("距结束：" + daysStr);
        tvHours.setText("" + hoursStr);
        tvMinute.setText("" + minutesStr);
        tvSecond.setText("" + secondsStr);
    }

    /**
     * Builds the same split into one string and leaves out the day part when it is zero. For
     * example, 3661000 ms becomes 01:01:01, and 90061000 ms becomes 01天01:01:01.
     */
    private void updateCountdownText(long remainingMillis, TextView countdownTextView) {
        long days = TimeUnit.MILLISECONDS.toDays(remainingMillis);
        remainingMillis -= TimeUnit.DAYS.toMillis(days);

        long hours = TimeUnit.MILLISECONDS.toHours(remainingMillis);
        remainingMillis -= TimeUnit.HOURS.toMillis(hours);

        long minutes = TimeUnit.MILLISECONDS.toMinutes(remainingMillis);
        remainingMillis -= TimeUnit.MINUTES.toMillis(minutes);

        long seconds = TimeUnit.MILLISECONDS.toSeconds(remainingMillis);

        String timeStr;
        if (days > 0) {
            timeStr = String.format("%02d天%02d:%02d:%02d", days, hours, minutes, seconds);
        } else {
            timeStr = String.format("%02d:%02d:%02d", hours, minutes, seconds);
        }

        // 更新 TextView 显示
        countdownTextView.setText("距结束：" + timeStr);
    }

    /**
     * Removing before posting means a row that is attached again never ends up with two tick
     * chains running the same Runnable.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.countdown != null) {
            handler.removeCallbacks(holder.countdown);
            handler.post(holder.countdown);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        //activity_img 活动图片
        ImageView activityImg;
        //activity_end_time 展示是否为倒计时
        LinearLayout activityEndTime;
        //倒计时的天、时、分、秒
        TextView tvDay, tvHours, tvMinute, tvSecond;
        /**
         * The countdown Runnable this row is running now, or null when the bound item has no
         * countdown.
         */
        Runnable countdown;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            activityImg = itemView.findViewById(R.id.activity_img);
            activityEndTime = itemView.findViewById(R.id.activity_end_time);
            tvDay = itemView.findViewById(R.id.tv_day);
            tvHours = itemView.findViewById(R.id.tv_hours);
            tvMinute = itemView.findViewById(R.id.tv_minute);
            tvSecond = itemView.findViewById(R.id.tv_second);
        }
    }

    //定义回调接口
    public interface OnClickItemListener {
        void itemListener(View view);
    }
}
