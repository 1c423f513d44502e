/*
 * Shows three month calendars in a vertical list for choosing pick-up and return dates, starting
 * from the current month. initView sets the title and calls initData and initListener itself.
 * initData builds the list of months and hands it to CalendarAdapter.
 */
package com.Valmetor.LMTram.carrental;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.carrental.adapter.CalendarAdapter;
import com.Valmetor.LMTram.databinding.ActivityCarRentalDateBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CarRentalDateActivity extends BaseActivity<ActivityCarRentalDateBinding> {
    private CalendarAdapter calendarAdapter;
    private List<Calendar>monthList = new ArrayList<>();

    @Override
    protected void initView(){
        mViewBinding.titleBar.textTitle.setText("取换车日期");
        initData();
        initListener();
    }

    private void initListener() {
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData(){
        // Each month starts from a fresh Calendar set to now and moved forward i months. In
        // November, for example, i = 0, 1 and 2 give November, December and January, because add
        // rolls the year over.
        for (int i=0;i<3;i++){
            Calendar c = Calendar.getInstance();
            c.add(Calendar.MONTH,i);
            monthList.add(c);
        }
        calendarAdapter = new CalendarAdapter(this,monthList);
        // LinearLayoutManager defaults to a vertical orientation, so the months stack from top to
        // bottom.
        mViewBinding.dateView.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.dateView.setAdapter(calendarAdapter);

    }
}
