/*
 * Draws one month's day cells and turns taps into a take-car day and a return day. Each bind
 * restores the look the cell had when its holder was created, greys days before today, marks today
 * and installs a click handler that ignores past and padding cells. The first valid tap marks a
 * take-car day and records it, zero-padded, through selectTakeCarDate, and the next valid tap
 * marks a return day. Progress is tracked by static flags shared across months.
 */
package com.Valmetor.LMTram.carrental.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.carrental.data.DateCalendarDate;
import com.Valmetor.LMTram.uri.LogUtils;

import java.util.Calendar;
import java.util.List;

public class CalendarDateAdapter extends RecyclerView.Adapter<CalendarDateAdapter.ViewHolder>{
    private LayoutInflater inflater=null;
    private Context context;
    private List<DateCalendarDate> dateList;
    /**
     * Today's date is read once in the constructor. currentMonth stays 0-based as Calendar gives
     * it, while DateCalendarDate months are 1-based, hence the +1 in every comparison.
     */
    private int  currentYear, currentMonth, currentDate;
    private int  currentTakeCarYear, currentTakeCarMonth, currentTakeCarDay;
    /**
     * These flags are static, so every month's adapter shares them. After a take-car pick in one
     * month, the next valid tap in any month becomes the return day. CalendarAdapter clears them
     * when a calendar screen builds its months, so each opening starts a new pick.
     */
    static boolean takeCarDateIsSelect,returnCarDateIsSelect;
    /**
     * The picked dates as text: the take-car date is zero-padded and the return date is not.
     */
    private String currentTakeCarDate,currentReturnCarDate;

    public CalendarDateAdapter(Context context, List<DateCalendarDate> dateList){
        this.context = context;
        this.dateList = dateList;
        inflater=LayoutInflater.from(context);
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH);
        currentDate = calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_calendar_date, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int year = dateList.get(position).getYear();
        int month = dateList.get(position).getMonth();
        int day = dateList.get(position).getDay();

        // Restoring the defaults captured in ViewHolder comes first, since a recycled holder may
        // still carry another day's highlight, grey color or label.
        holder.tvDay.setTextColor(holder.dayTextColors);
        holder.tvDay.setBackground(holder.dayBackground);
        holder.tvTakeCar.setText(holder.takeCarText);
        // Day 0 marks a padding cell, which shows no number.
        if (day != 0) {
            holder.tvDay.setText(String.valueOf(day));
        } else {
            holder.tvDay.setText("");
        }

        // A day is greyed when it falls before today. If today is the 15th of month 5, then day
        // 10 of month 5 and day 20 of month 4 are grey, and day 10 of month 6 is not. Padding
        // cells, with day 0, also match.
        if (isPastDay(year, month, day)) {
            holder.tvDay.setTextColor(context.getResources().getColor(R.color.color_999DAE));
        }
        // Today is matched on month and day, and this replaces the number with 今 in the accent
        // color.
        if (month == currentMonth + 1 && day == currentDate) {
            holder.tvDay.setText("今");// 显示今天
            holder.tvDay.setTextColor(context.getResources().getColor(R.color.color_1BC1C3));
        }

        holder.tvDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Past and padding cells ignore taps.
                if (isPastDay(year, month, day)) {
                    return;
                }
                String holderTakeCar = holder.tvTakeCar.getText().toString();
                // Tapping the take-car cell again once a return day exists clears the return flag
                // and re-records the take-car date, so the next valid tap elsewhere picks a new
                // return day.
                if (holderTakeCar!=null && holderTakeCar.equals("取车") && returnCarDateIsSelect) {
                    returnCarDateIsSelect=false;
                    selectTakeCarDate(position);//如果选择返回 则去更新取车时间
                } else if(holderTakeCar!=null && holderTakeCar.equals("取车")) {
                    return;
                } else {
                    // Any other valid tap highlights the cell, even when both days are already
                    // chosen. Only the flags decide whether a date is recorded.
                    holder.tvDay.setBackground(context.getResources().getDrawable(R.drawable.take_car_bg));
                    holder.tvDay.setTextColor(context.getResources().getColor(R.color.white));
                    if (!takeCarDateIsSelect) {  // 先选择取车
                        holder.tvTakeCar.setText("取车");
                        takeCarDateIsSelect = true;
                        selectTakeCarDate(position);
                    } else {
                        if (!returnCarDateIsSelect) { // 再选择还车
                            holder.tvTakeCar.setText("还车");

                            returnCarDateIsSelect = true;

                            // The return date is built without padding, so month 5 and day 7 give
                            // the year followed by -5-7.
                            int returnYear = dateList.get(position).getYear();
                            int returnMonth = dateList.get(position).getMonth();
                            int returnDay = dateList.get(position).getDay();

                            currentReturnCarDate = returnYear + "-" + returnMonth + "-" + returnDay;
                            LogUtils.d("wjh currentReturnCarDate: " + currentReturnCarDate);
                        }
                    }

                }

            }
        });
    }
    /**
     * Reads the date at position and zero-pads a month or day below 10. Month 3 and day 9 give the
     * year followed by -03-09, and month 11 and day 4 give -11-04.
     */
    private void selectTakeCarDate(int position) {//记录取车时间
        currentTakeCarYear = dateList.get(position).getYear();
        currentTakeCarMonth = dateList.get(position).getMonth();
        currentTakeCarDay = dateList.get(position).getDay();
        if (currentTakeCarMonth < 10 && currentTakeCarDay < 10) {
            currentTakeCarDate = currentTakeCarYear + "-0" + currentTakeCarMonth + "-0" + currentTakeCarDay;
        } else if (currentTakeCarMonth < 10 && currentTakeCarDay >= 10) {
            currentTakeCarDate = currentTakeCarYear + "-0" + currentTakeCarMonth + "-" + currentTakeCarDay;
        } else if (currentTakeCarMonth >= 10 && currentTakeCarDay < 10) {
            currentTakeCarDate = currentTakeCarYear + "-" + currentTakeCarMonth + "-0" + currentTakeCarDay;
        } else {
            currentTakeCarDate = currentTakeCarYear + "-" + currentTakeCarMonth + "-" + currentTakeCarDay;
        }
        LogUtils.d("wjh currentTakeCarDate: " + currentTakeCarDate);
    }

    /**
     * Checks run in order: padding (day 0) or an earlier year first, then any later year, then
     * month and day within the current year, with the month compared as 1-based.
     */
    private boolean isPastDay(int year, int month, int day) {
        if (day == 0 || year < currentYear) {
            return true;
        }
        if (year > currentYear) {
            return false;
        }
        return month < currentMonth + 1 || (month == currentMonth + 1 && day < currentDate);
    }

    @Override
    public int getItemCount() {
        // One cell per entry in dateList, padding included.
        return dateList.size();
    }

    /**
     * Keeps the text colors, background and label the layout had at inflation, so onBindViewHolder
     * can undo the highlights left on a recycled holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvDay,tvTakeCar;
        LinearLayout tvDayLayout;
        ColorStateList dayTextColors;
        Drawable dayBackground;
        CharSequence takeCarText;

        public ViewHolder(View itemView) {
            super(itemView);
            tvDay =  itemView.findViewById(R.id.tv_day);
            tvTakeCar=  itemView.findViewById(R.id.tv_take_car);
            tvDayLayout=  itemView.findViewById(R.id.tv_day_layout);
            dayTextColors = tvDay.getTextColors();
            dayBackground = tvDay.getBackground();
            takeCarText = tvTakeCar.getText();
        }
    }
}
