/*
 * Holds one calendar day as three ints set once in the constructor. There are no setters, and
 * equals is not overridden, so two instances compare by identity.
 */
package com.Valmetor.LMTram.carrental.data;

//日历中的一天
public class DateCalendarDate {
    private int year;
    private int month;
    private int day;

    /**
     * No range check: any ints are stored as given.
     */
    public DateCalendarDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
