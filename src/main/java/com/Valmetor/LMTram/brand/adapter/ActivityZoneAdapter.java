/*
 * Shows a list of activities as image cards, each with a name and, when its countdown flag is "1",
 * a live days, hours, minutes and seconds countdown to its end time. onBindViewHolder loads the
 * image and builds the countdown as a Runnable. It posts that Runnable on the adapter's single
 * Handler and stores it in the holder, so the next bind of that holder can cancel it.
 * onDetachedFromRecyclerView clears every pending run at once. A tap on the image opens one of
 * five screens picked by the item's jump type, and addData appends items and announces only the
 * new range.
 */
package com.Valmetor.LMTram.brand.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.VehicleDetailsActivity;
import com.Valmetor.LMTram.data.DataIndexData;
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

/**
 * 活动专区
 */
public class ActivityZoneAdapter extends RecyclerView.Adapter<ActivityZoneAdapter.ViewHolder> {

    private Context context = null;
    private List<DataIndexData.DataDTO.ActivityInfoDTO.ListDTOX> list = new ArrayList<>();
    /**
     * One Handler serves every row and is tied to the looper of the thread that builds the
     * adapter; each holder's countdown posts to it, so one call on it can stop them all.
     */
    private Handler handler;

    public ActivityZoneAdapter(Context context, List<DataIndexData.DataDTO.ActivityInfoDTO.ListDTOX> list) {
        this.handler = new Handler();
        this.context = context;
        // Keeps the caller's list object itself rather than a copy, so appends made by addData
        // also appear in the caller's list.
        this.list = list;
    }

    @NonNull
    @Override
    public ActivityZoneAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(context).inflate(R.layout.item_activity_zone, parent, false);
        return new ViewHolder(layout);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ActivityZoneAdapter.ViewHolder holder, int position) {

        // The same image stands in both while loading and when the load fails.
        Glide.with(context).load(list.get(position).getImgUrl())
                .error(R.mipmap.ic_bu_car).placeholder(R.mipmap.ic_bu_car)
                .into(holder.activityImg);

        holder.activityName.setText(list.get(position).getActivityName());

        // A reused row stops the countdown of the activity it showed before.
        handler.removeCallbacks(holder.countdown);
        // 判断有无活动结束时间
        if (list.get(position).getIfCountdown().equals("1")){
            // 有活动结束时间
            String endTime = list.get(position).getEndTime();
            holder.activityEndTime.setVisibility(View.VISIBLE);

            // 创建SimpleDateFormat对象，指定日期格式
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // An end time that does not match the yyyy-MM-dd HH:mm:ss pattern fails to parse and
            // is rethrown unchecked out of the bind.
            try {
                // 解析日期字符串
                Date endDate = sdf.parse(endTime);
                // The remainder is fixed once, from this instant at bind time; later ticks
                // subtract from it instead of reading the clock again.
                Date currentDate = new Date();

                // 立即更新一次UI，然后安排更新
                handler.post(holder.countdown = new Runnable() {
                    // 计算剩余毫秒数: each row's runnable counts down its own remainder
                    long remainingMillis = endDate.getTime() - currentDate.getTime();

                    @Override
                    public void run() {
                        // 更新UI显示剩余倒计时
                        if(remainingMillis > 0) {
                            // An end time already past makes the first run skip this branch, so
                            // nothing is drawn and nothing is rescheduled.
                            updateCountdownText(remainingMillis,holder.tvDay,holder.tvHours,holder.tvMinute,holder.tvSecond);

                            // 减少剩余时间（每次最多减少1秒）
                            long decrement = remainingMillis < 1000 ? remainingMillis : 1000;
                            // With 2500 ms left the row shows 02 seconds, then 01 at 1500 and 00
                            // at 500; the last step subtracts only 500 and waits 500 ms, so the
                            // next run finds 0 and stops rescheduling.
                            remainingMillis -= decrement;

                            // 安排下一次更新
                            handler.postDelayed(this, decrement);
                        }
                    }
                });
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
        } else {
            // 无活动结束时间
            holder.activityEndTime.setVisibility(View.GONE);
        }

        // 活动列表跳转
        holder.activityImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click reads the item at the position captured when this row was bound; a
                // jump type other than 1 to 5 does nothing.
                String jumpType = list.get(position).getJumpType();
                if (jumpType.equals("1")) {
                    // h5静态链接
                    list.get(position).getActivityType();
                    Intent intent = new Intent(context, OperationWebViewActivity.class);
                    Bundle bundle = new Bundle();
                    // The web screen receives the link and the navigation bar flag as string
                    // extras.
                    bundle.putString("jumpUrl", list.get(position).getJumpUrl());
                    bundle.putString("ifShowNav", list.get(position).getIfShowNav());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else if (jumpType.equals("2")) {
                    // 搜索跳转
                    Intent intent = new Intent(context, SearchResultActivity.class);
                    Bundle bundle = new Bundle();
                    // The search keywords travel under the key brandRecommendName.
                    bundle.putString("brandRecommendName", list.get(position).getKeywords());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else if (jumpType.equals("3")) {
                    // 购车列表跳转
                    Intent intent = new Intent(context, VehicleDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    // The vehicle screen gets the item's jump id under the key id.
                    bundle.putString("id", list.get(position).getJumpId());
                    intent.putExtras(bundle);
                    context.startActivity(intent);


                } else if (jumpType.equals("4")) {
                    // 帖子跳转
                    Intent intent = new Intent(context, PostDetailActivity.class);
                    // The post id goes straight onto the intent instead of through a Bundle; both
                    // routes end up in the same extras.
                    intent.putExtra("homePagePostId", list.get(position).getJumpId());
                    context.startActivity(intent);
                } else if (jumpType.equals("5")) {
                    // 话题跳转
                    Intent intent = new Intent(context, TopicDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // The topic screen gets the same jump id field, here under the key topicId.
                    bundle.putString("topicId", list.get(position).getJumpId());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }
        });
    }

    // 格式化倒计时文本
    private void updateCountdownText(long remainingMillis, TextView tvDay, TextView hours, TextView minute, TextView second) {
        // Whole units are peeled off from largest to smallest: 90061000 ms gives 1 day, leaving
        // 3661000, then 1 hour, leaving 61000, then 1 minute and 1 second, shown as 01 天, 01, 01,
        // 01.
        long days = java.util.concurrent.TimeUnit.MILLISECONDS.toDays(remainingMillis);
        remainingMillis -= TimeUnit.DAYS.toMillis(days);
        long hours1 = java.util.concurrent.TimeUnit.MILLISECONDS.toHours(remainingMillis);
        remainingMillis -= TimeUnit.HOURS.toMillis(hours1);
        long minutes = java.util.concurrent.TimeUnit.MILLISECONDS.toMinutes(remainingMillis);
        remainingMillis -= TimeUnit.MINUTES.toMillis(minutes);
        long seconds = java.util.concurrent.TimeUnit.MILLISECONDS.toSeconds(remainingMillis);

        // %02d pads to two digits but never cuts, so 120 days shows as 120.
        String daysF = String.format("%02d 天", days);
        String hoursF = String.format("%02d", hours1);
        String minutesF = String.format("%02d", minutes);
        String secondsF = String.format("%02d", seconds);

        tvDay.setText("距结束：" + daysF);
        hours.setText(hoursF+"");
        minute.setText(minutesF+"");
        second.setText(secondsF+"");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    // A list that lets the adapter go (a refresh's new adapter, or the screen's end) stops every countdown.
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Passing null removes every pending callback and message on this handler, covering all
        // rows' countdowns in one call.
        handler.removeCallbacksAndMessages(null);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView activityImg;
        TextView tvDay,tvHours,tvMinute,tvSecond,activityName;
        LinearLayout activityEndTime;
        /**
         * Holds the countdown currently posted for this row, so a rebind can remove it before
         * starting another.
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
            activityName = itemView.findViewById(R.id.activity_name);
        }
    }


    public interface OnClickItemListener {
        void itemListener(View view);
    }

    /**
     * Appends to the list object shared with the caller at construction time.
     */
    public void addData(@NonNull List<DataIndexData.DataDTO.ActivityInfoDTO.ListDTOX> newData) {
        list.addAll(newData);
        // The range starts at the first appended item and covers all of them: with 4 existing and
        // 3 new, size becomes 7 and rows 4 to 6 are announced.
        notifyItemRangeInserted(list.size() - newData.size(), newData.size());
    }
}
