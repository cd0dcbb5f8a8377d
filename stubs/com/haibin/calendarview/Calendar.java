// Stand-in for com.haibin.calendarview.Calendar (haibin CalendarView library, not served): one day of the grid.
package com.haibin.calendarview;

import java.io.Serializable;

/**
 * Carries only the date, the month and today flags and a scheme text; the library's Calendar also
 * holds lunar data, a scheme colour and a list of schemes.
 */
public class Calendar implements Serializable {
    private int year;
    private int month;
    private int day;
    private boolean currentMonth;
    private boolean currentDay;
    private String scheme;

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public boolean isCurrentMonth() { return currentMonth; }
    void setCurrentMonth(boolean currentMonth) { this.currentMonth = currentMonth; }
    public boolean isCurrentDay() { return currentDay; }
    void setCurrentDay(boolean currentDay) { this.currentDay = currentDay; }
    public String getScheme() { return scheme; }
    public void setScheme(String scheme) { this.scheme = scheme; }
    public boolean hasScheme() { return scheme != null && !scheme.isEmpty(); }

    public boolean isWeekend() {
        int w = toJava().get(java.util.Calendar.DAY_OF_WEEK);
        return w == java.util.Calendar.SATURDAY || w == java.util.Calendar.SUNDAY;
    }

    /** Local midnight of this day. */
    public long getTimeInMillis() { return toJava().getTimeInMillis(); }

    java.util.Calendar toJava() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c;
    }

    static Calendar of(int year, int month, int day) {
        Calendar c = new Calendar();
        c.year = year;
        c.month = month;
        c.day = day;
        java.util.Calendar now = java.util.Calendar.getInstance();
        c.currentDay = year == now.get(java.util.Calendar.YEAR) && month == now.get(java.util.Calendar.MONTH) + 1
                && day == now.get(java.util.Calendar.DAY_OF_MONTH);
        return c;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && ((Calendar) o).year == year && ((Calendar) o).month == month && ((Calendar) o).day == day;
    }

    @Override
    public int hashCode() { return (year * 100 + month) * 100 + day; }

    /** yyyyMMdd, the key of {@link CalendarView#setSchemeDate}. */
    @Override
    public String toString() { return String.format(java.util.Locale.ROOT, "%04d%02d%02d", year, month, day); }
}
