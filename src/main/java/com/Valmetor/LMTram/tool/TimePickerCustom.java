/*
 * Shows a bottom-sheet dialog with wheel pickers for year, month, day and a half-hour time slot,
 * and reports the choice through TimePickerCallback. The constructor inflates the sheet, fills
 * each picker's range and labels, and wires the buttons; show() then displays it. The day picker's
 * range depends on the year and month pickers, so updateNumberOfDays re-derives it when either
 * changes through the listeners or the setters. The time picker holds an index from 1 to 33, which
 * getSelectTime turns back into a clock label.
 */
package com.Valmetor.LMTram.tool;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Valmetor.LMTram.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.shawnlin.numberpicker.NumberPicker;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerCustom {

    /**
     * Picker values are plain numbers: year holds the calendar year, month 1 to 12 and day 1 to
     * the month's length, while the displayed arrays only add suffixes.
     */
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    /**
     * Holds a 1-based slot index, not an hour.
     */
    private final NumberPicker time;
    /**
     * Created once in the constructor and reused by every show() call.
     */
    private final BottomSheetDialog bottomDialog;

    public TimePickerCustom(Context mContext, boolean showDay, boolean showTime, String titleText, TimePickerCallback timePickerCallback){
        // The ok button's height: the 48dp of the sheet's top row, in pixels.
        bottomDialog = getBottomDialog(mContext,R.layout.time_picker_view,dpToPx(mContext,48));
        // Captured once at construction; its day of month is what the year and month listeners
        // restore later.
        Calendar calendar = Calendar.getInstance();

        TextView title = bottomDialog.findViewById(R.id.title);
        title.setText(titleText);

        year = bottomDialog.findViewById(R.id.year);
        month = bottomDialog.findViewById(R.id.month);
        day = bottomDialog.findViewById(R.id.day);
        time = bottomDialog.findViewById(R.id.time);

        // Runs before year and month get their ranges, so it works from the pickers' initial
        // values; the day range is set again explicitly further down.
        updateNumberOfDays();

        int curYear = calendar.get(Calendar.YEAR);
        // 200 labels for curYear-100 through curYear+99; label i matches value curYear-100+i, so
        // index 100 shows the current year.
        String[] year_arr = new String[200];
        for (int i = 0; i < 200; i++) {
            year_arr[i] = curYear - 100 + i + "年";
        }
        year.setMinValue(curYear - 100);
        year.setMaxValue(curYear + 99);
        year.setDisplayedValues(year_arr);
        year.setValue(curYear);

        // 设置月显示和净选值
        String[] mon_arr = new String[12];
        for (int i = 0; i < 12; i++) {
            // Pads single-digit months: i=0 gives "01月", i=9 gives "10月".
            if (i < 9) mon_arr[i] = "0" + (i + 1) + "月";
            else mon_arr[i] = (i + 1) + "月";
        }
        month.setMinValue(1);
        month.setMaxValue(12);
        month.setDisplayedValues(mon_arr);
        // Calendar.MONTH 从 0 开始，选择器从 1 开始
        month.setValue(calendar.get(Calendar.MONTH) + 1);
        if (showDay){
            day.setVisibility(View.VISIBLE);
        }else{
            day.setVisibility(View.GONE);
        }

        // 设置日显示
        String[] days = getNewDays(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));

        day.setMinValue(1);
        day.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        day.setDisplayedValues(days);
        day.setValue(calendar.get(Calendar.DAY_OF_MONTH));

        View cancel = bottomDialog.findViewById(R.id.cancel);
        View ok = bottomDialog.findViewById(R.id.ok);

        LinearLayout cancel_action_layout = bottomDialog.findViewById(R.id.cancel_action_layout);
        TextView cancel_action = bottomDialog.findViewById(R.id.cancel_action);
        TextView sure_action = bottomDialog.findViewById(R.id.sure_action);

        // With time shown, the buttons inside cancel_action_layout take the place of the separate
        // cancel and ok views.
        if (showTime){
            time.setVisibility(View.VISIBLE);
            cancel_action_layout.setVisibility(View.VISIBLE);
            cancel.setVisibility(View.GONE);
            ok.setVisibility(View.GONE);
        }else{
            time.setVisibility(View.GONE);

            cancel_action_layout.setVisibility(View.GONE);
            cancel.setVisibility(View.VISIBLE);
            ok.setVisibility(View.VISIBLE);
        }

        // 设置时，隔小时为半个小时显示
        String[] times = new String[33];
        int fullHourCount = 0;
        int halfHourCount = 0;
        // Builds 33 labels in half-hour steps from 7:00 to 23:00. Even i uses fullHourCount (i/2),
        // odd i uses halfHourCount ((i+1)/2). For example, i=3 gives 3-2+7 = "8:30" and i=32 gives 32-16+7 =
        // "23:00".
        for (int i = 0; i < 33; i++) {
            if (i % 2 == 0) {
                if (i == 0) times[i] = 7 + ":" + "00";
                else {
                    fullHourCount++;
                    times[i] = i - fullHourCount + 7 + ":" + "00";
                }
            } else {
                halfHourCount++;
                times[i] = i - halfHourCount + 7 + ":" + "30";
            }
        }

        // Value 1 maps to times[0], so the reported value is a 1-based slot that getSelectTime
        // decodes.
        time.setMinValue(1);
        time.setMaxValue(33);
        time.setDisplayedValues(times);

        // 当更改发生月或者年的时候,重新设置 NumberPickerView 的显示
        year.setOnValueChangedListener((picker, oldVal, newVal) -> {
            updateNumberOfDays();
            day.setValue(calendar.get(Calendar.DAY_OF_MONTH));
        });

        month.setOnValueChangedListener((picker, oldVal, newVal) -> {
            updateNumberOfDays();
            day.setValue(calendar.get(Calendar.DAY_OF_MONTH));
        });

        // 取消按钮关闭弹窗，确定按钮回传所选日期
        if (cancel != null){
            cancel.setOnClickListener(v -> {
                bottomDialog.dismiss();
                timePickerCallback.cancelDate();
            });
            cancel_action.setOnClickListener(v -> {
                bottomDialog.dismiss();
                timePickerCallback.cancelDate();
            });
        }

        if (ok != null){
            // Reports before dismissing, so the picker values are read while the sheet is still
            // open; time.getValue() is sent even when the time picker is hidden.
            ok.setOnClickListener(v -> {
                timePickerCallback.setDate(year.getValue(),month.getValue(),day.getValue(),time.getValue());
                bottomDialog.dismiss();
            });
            sure_action.setOnClickListener(v -> {
                timePickerCallback.setDate(year.getValue(),month.getValue(),day.getValue(),time.getValue());
                bottomDialog.dismiss();
            });
        }

        /*
         * 当 BottomSheetDialog 是关闭的
         */
        bottomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                timePickerCallback.onDismissListener();
            }
        });
    }

    /**
     * Inflates the layout and applies the given pixel height to the ok view, only if the layout
     * contains one.
     */
    private BottomSheetDialog getBottomDialog(Context context, Integer layout,int height){
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setContentView(layout);
        bottomSheetDialog.setCancelable(true);

        TextView ok = bottomSheetDialog.findViewById(R.id.ok);

        // 设置 ok 的高度
        if (ok != null){
            ViewGroup.LayoutParams layoutParams = ok.getLayoutParams();
            layoutParams.height = height;
            ok.setLayoutParams(layoutParams);
        }
        return bottomSheetDialog;
    }

    private int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 48dp at density 1.33 gives
        // 63.84, plus 0.5 is 64.34, cast to 64.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }

    /**
     * Sets today's year, month and day but leaves the day range as it was, since it does not call
     * updateNumberOfDays.
     */
    public void initTime(){
        LocalDate localDate = LocalDate.now();
        int y = localDate.getYear();
        int m = localDate.getMonthValue();
        int d = localDate.getDayOfMonth();
        year.setValue(y);
        month.setValue(m);
        day.setValue(d);
    }

    public void show(){
        bottomDialog.show();
    }

    /**
     * Refreshes the day range for the new year while keeping the day picker's current value.
     */
    public void setYearValue(int y){
        year.setValue(y);//设置年
        updateNumberOfDays();
    }

    public void setMonthValue(int m){
        month.setValue(m);//设置月
        updateNumberOfDays();
    }

    /**
     * Leaves the range untouched, so d must fall within the current month's days.
     */
    public void setDayValue(int d){
        day.setValue(d);// 设置日
    }

    // 使用选定的年份和月份重新计算天数
    private void updateNumberOfDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year.getValue());//设置日历年
        calendar.set(Calendar.MONTH, month.getValue() - 1);//设置日历月
        calendar.set(Calendar.DAY_OF_MONTH, 1);//设置日历号
        // Rolling DATE changes only the day within the month, so day 1 wraps to the month's last
        // day; for a leap-year February this yields 29.
        calendar.roll(Calendar.DATE, -1);// 滚动到本月最后一天
        int maxDay = calendar.get(Calendar.DATE); //获取当前最大日
        // Only the maximum changes; the minimum stays 1.
        day.setMaxValue(maxDay);//设置最多的天
        String[] displayDay = getNewDays(maxDay);
        day.setDisplayedValues(displayDay);//重新设置数组
    }

    /**
     * Label i is (i+1) followed by 日, so maxDay 30 gives 1日 through 30日, lining up with day values
     * 1 to 30.
     */
    private String[] getNewDays(int maxDay) {
        List<String> list = new ArrayList<>();//生成日显示数组
        for (int i = 0; i < maxDay; i++) {
            list.add((i + 1) + "日");
        }
        return list.toArray(new String[list.size()]);
    }

    public String getSelectTime(int time){
        String since;
        // Maps the picker's 1-based slot to the same label the picker displays: 1 is 7:00, 4 is
        // 8:30, 33 is 23:00, and any other value returns null.
        switch (time){
            case 1:
                since = "7:00";
                break;
            case 2:
                since = "7:30";
                break;
            case 3:
                since = "8:00";
                break;
            case 4:
                since = "8:30";
                break;
            case 5:
                since = "9:00";
                break;
            case 6:
                since = "9:30";
                break;
            case 7:
                since = "10:00";
                break;
            case 8:
                since = "10:30";
                break;
            case 9:
                since = "11:00";
                break;
            case 10:
                since = "11:30";
                break;
            case 11:
                since = "12:00";
                break;
            case 12:
                since = "12:30";
                break;
            case 13:
                since = "13:00";
                break;
            case 14:
                since = "13:30";
                break;
            case 15:
                since = "14:00";
                break;
            case 16:
                since = "14:30";
                break;
            case 17:
                since = "15:00";
                break;
            case 18:
                since = "15:30";
                break;
            case 19:
                since = "16:00";
                break;
            case 20:
                since = "16:30";
                break;
            case 21:
                since = "17:00";
                break;
            case 22:
                since = "17:30";
                break;
            case 23:
                since = "18:00";
                break;
            case 24:
                since = "18:30";
                break;
            case 25:
                since = "19:00";
                break;
            case 26:
                since = "19:30";
                break;
            case 27:
                since = "20:00";
                break;
            case 28:
                since = "20:30";
                break;
            case 29:
                since = "21:00";
                break;
            case 30:
                since = "21:30";
                break;
            case 31:
                since = "22:00";
                break;
            case 32:
                since = "22:30";
                break;
            case 33:
                since = "23:00";
                break;
            default:
                since = null;
        }
        return since;
    }

    /**
     * setDate receives the month as 1 to 12 and time as the slot index from 1 to 33, not as a
     * clock time.
     */
    public interface TimePickerCallback{
        void setDate(int year, int month, int day, int time);
        void cancelDate();
        void onDismissListener();
    }
}
