/*
 * Shows months as rows, each holding a seven-column grid of days driven by its own
 * CalendarDateAdapter. Binding a row writes its year and month heading, then points the shared
 * calendarDateView field at that row's grid and calls initData. initData pads the grid with empty
 * cells up to the month's first weekday and then adds one cell per day.
 */
package com.Valmetor.LMTram.carrental.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.carrental.data.DateCalendarDate;
import com.Valmetor.LMTram.uri.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.ViewHolder>{
    private LayoutInflater inflater=null;
    private Context context;
    /**
     * The year and month of each Calendar choose a row. initData moves its day of month to the
     * 1st.
     */
    private List<Calendar> monthList;
    private CalendarDateAdapter dateAdapter;
    /**
     * Shared between onBindViewHolder and initData. The bind sets it to the current row's grid
     * right before initData fills it, so this order decides which row receives the days.
     */
    private RecyclerView calendarDateView;
    public CalendarAdapter(Context context, List<Calendar> monthList){
        this.context = context;
        this.monthList = monthList;
        inflater=LayoutInflater.from(context);
        // Each calendar screen starts a new pick, shared by its months.
        CalendarDateAdapter.takeCarDateIsSelect = false;
        CalendarDateAdapter.returnCarDateIsSelect = false;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_calendar, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Calendar months are 0-based, so 1 is added: a Calendar with MONTH 4 shows 5月.
        holder.tvMonth.setText(monthList.get(position).get(Calendar.YEAR) + "年"
                + (monthList.get(position).get(Calendar.MONTH) + 1) + "月");

        calendarDateView = holder.itemView.findViewById(R.id.calendar_date_view);
        initData(monthList.get(position));
    }

    public void initData(Calendar calendar) {
        List<DateCalendarDate> dateList = new ArrayList<>();
        LogUtils.d("wjh  monthOneDayWeek: "+getMonthOneDayWeek(calendar));
        // 需要隐藏的天数
        for (int i = 0; i < getMonthOneDayWeek(calendar); i++) {
            DateCalendarDate date = new DateCalendarDate(0, 0, 0);
            dateList.add(date);
        }
        // 真实显示的天数
        for (int i = 0; i < getMonthMaxData(calendar); i++) {
            DateCalendarDate date = new DateCalendarDate(calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1, i + 1);
            dateList.add(date);
        }

        // A fresh CalendarDateAdapter is made on every bind, so rebinding a row drops that month's
        // recorded dates. The static pick flags carry over.
        dateAdapter = new CalendarDateAdapter(context, dateList);
        calendarDateView.setLayoutManager(new GridLayoutManager(context, 7));
        calendarDateView.setAdapter(dateAdapter);

    }

    private int getMonthOneDayWeek(Calendar calendar) {
        // Sets the given Calendar to the 1st of its month. The change stays on the object held in
        // monthList.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        return week - 1;// 星期天从0开始
    }

    private int getMonthMaxData(Calendar calendar) {
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at three, so monthList needs at least three entries, and any
        // entries past the third are never shown.
        return 3;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvMonth;

        public ViewHolder(View itemView) {
            super(itemView);
            tvMonth =  itemView.findViewById(R.id.tv_month);
            // Also assigns the adapter's shared calendarDateView. onBindViewHolder reassigns it
            // before each use.
            calendarDateView= itemView.findViewById(R.id.calendar_date_view);
        }
    }


}
