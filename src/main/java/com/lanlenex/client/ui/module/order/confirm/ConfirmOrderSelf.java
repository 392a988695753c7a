/*
 * Collects a pickup contact name and phone and a pickup slot chosen on four NumberPickers (year,
 * month, day, hour) whose lower bounds keep the slot no earlier than tomorrow at the current hour.
 * init stores an optional preset time string, then initPicker works out the minimum date and hour,
 * sets each picker's range and starting value (from the preset when it is non-empty) and attaches
 * change listeners. The listeners cascade downward: year runs updateMonth, then updateDay, then
 * updateHour; month runs updateDay; day runs updateHour. Each step clamps the next picker's range
 * and value. init must run first, because the ranges and listeners are set only there.
 */
package com.lanlenex.client.ui.module.order.confirm;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import butterknife.BindView;

import com.telmevel.e_carry.R;
import com.lanlenex.client.tool.TimeTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.InjectViewBase;

import java.util.Calendar;

public class ConfirmOrderSelf extends InjectViewBase {

    @BindView(R.id.layout_self)         ViewGroup mParentLayout;
    @BindView(R.id.edit_text_self_name) EditText mNameEdit;
    @BindView(R.id.edit_text_self_phone)EditText mPhoneEdit;

    @BindView(R.id.picker_self_year)    NumberPicker mYearPicker;
    @BindView(R.id.picker_self_month)   NumberPicker mMonthPicker;
    @BindView(R.id.picker_self_day)     NumberPicker mDayPicker;
    @BindView(R.id.picker_self_hour)    NumberPicker mHourPicker;

    /**
     * Earliest selectable year, month (1 to 12) and day, plus the hour floor for that day,
     * computed once in initPicker and read by every update method.
     */
    private int     mMinYear;
    private int     mMinMonth;
    private int     mMinDay;
    private int     mMinHour;
    /**
     * Preset pickup time; when non-empty it picks the starting values through TimeTool, and it can
     * widen the month and day lower bounds.
     */
    private String  time;

    public ConfirmOrderSelf() {
    }

    public void init(View rootView, String time) {
        super.init(rootView);
        this.time = time;
        initPicker();
    }

    private void initPicker() {
        Calendar calendar = Calendar.getInstance();
        mMinYear     = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 matches the 1 to 12 month picker.
        mMinMonth    = calendar.get(Calendar.MONTH)+1;
        // Tomorrow's day number, which can exceed the month length; the rollover below handles
        // that.
        mMinDay      = calendar.get(Calendar.DAY_OF_MONTH) + 1;
        int maximum = 0;

        maximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        // earliest pickup is tomorrow; roll over into the next month/year if needed
        if(mMinDay > maximum){
            mMinDay     = 1;
            // Example: on the 31st of December, mMinDay is 32, which exceeds 31, so day becomes 1
            // and month 12 wraps to 1. The year line then sees month 1 and adds a year, so these
            // two lines must stay in this order.
            mMinMonth   = mMinMonth == 12 ? 1 : mMinMonth + 1;
            mMinYear    = mMinMonth == 1  ? mMinYear + 1 : mMinYear;
            // Moves the calendar to the rolled month so maximum becomes that month's length; the
            // month argument is zero-based again.
            calendar.set(mMinYear, mMinMonth - 1, mMinDay);
            maximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        // With a preset, the day range follows the preset's month instead of the minimum month.
        if(!TextUtils.isEmpty(time)){
            maximum = TimeTool.getMaxDay(
                    TimeTool.getYear(time),TimeTool.getMonth(time));
        }

        setYearPicker(mMinYear);
        setMonthPicker(mMinMonth);
        setDayPicker(mMinDay, maximum);

        // set(year, month, day) leaves the hour field alone, so this is still the current hour
        // even after a rollover.
        mMinHour = calendar.get(Calendar.HOUR_OF_DAY);
        mHourPicker.setMinValue(0);
        mHourPicker.setMaxValue(23);
        if(!TextUtils.isEmpty(time)){
            mHourPicker.setValue(TimeTool.getHour(time));
        } else {
            mHourPicker.setValue(mMinHour);
        }
        // Raises the hour to mMinHour if the starting date is the minimum day.
        updateHour();
    }



    private void setYearPicker(int min){
        mYearPicker.setMinValue(min);
        // Offers ten years past the minimum year.
        mYearPicker.setMaxValue(min + 10);

        if(!TextUtils.isEmpty(time)){
            mYearPicker.setValue(TimeTool.getYear(time));
        } else {
            mYearPicker.setValue(min);
        }

        mYearPicker.setOnValueChangedListener(
                new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        updateMonth();
                    }
                }
        );
    }

    private void setMonthPicker(int min){
        mMonthPicker.setMaxValue(12);
        if(!TextUtils.isEmpty(time)){
            // A preset in a later year may use any month, so the floor drops to 1.
            if(TimeTool.getYear(time) > mMinYear){
                mMonthPicker.setMinValue(1);
            } else {
                mMonthPicker.setMinValue(min);
            }
            mMonthPicker.setValue(TimeTool.getMonth(time));
        } else {
            mMonthPicker.setMinValue(min);
            mMonthPicker.setValue(min);
        }

        mMonthPicker.setOnValueChangedListener(
                new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        updateDay();
                    }
                });
    }

    private void setDayPicker(int min, int maximum){
        mDayPicker.setMaxValue(maximum);

        if(!TextUtils.isEmpty(time)){
            // The day floor drops to 1 when the preset falls in a later year or a later month;
            // otherwise tomorrow's day applies.
            if(TimeTool.getYear(time) > mMinYear){
                mDayPicker.setMinValue(1);
            } else if(TimeTool.getMonth(time) > mMinMonth){
                mDayPicker.setMinValue(1);
            } else {
                mDayPicker.setMinValue(min);
            }

            mDayPicker.setValue(TimeTool.getDay(time));
        } else {
            mDayPicker.setMinValue(min);
            mDayPicker.setValue(min);
        }

        mDayPicker.setOnValueChangedListener(
                new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        updateHour();
                    }
                });
    }

    /**
     * Example: with mMinMonth 5, switching back to the minimum year while month 3 is shown moves
     * the month to 5; in any other year the floor is 1.
     */
    private void updateMonth(){
        int selYear     = mYearPicker.getValue();
        int selMonth    = mMonthPicker.getValue();
        int min         = selYear == mMinYear ? mMinMonth : 1;
        int setMonth    = selMonth >= min ? selMonth : min;

        // setMonth is never below min, so setting the value before raising the floor leaves it
        // unchanged.
        mMonthPicker.setValue(setMonth);
        mMonthPicker.setMinValue(min);
        updateDay();
    }

    /**
     * Recomputes the day range for the selected year and month: the floor is mMinDay only in the
     * minimum year and month, and the ceiling is that month's length. A day past the end is pulled
     * back, e.g. 31 becomes 28 in a non-leap February.
     */
    private void updateDay(){
        Calendar calendar   = Calendar.getInstance();
        int year            = mYearPicker.getValue();
        int month           = mMonthPicker.getValue();
        int startDay        = year == mMinYear && month == mMinMonth ? mMinDay : 1;
        int day             = mDayPicker.getValue();

        // Day 1 keeps the calendar in the selected month; a larger day such as 31 could roll into
        // the next month before the length is read.
        calendar.set(year,month - 1,1);
        int maximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        int setDay = day >= startDay ? day : startDay;
        setDay = setDay > maximum ? maximum : setDay;

        mDayPicker.setValue(setDay);
        mDayPicker.setMinValue(startDay);
        mDayPicker.setMaxValue(maximum);

        updateHour();
    }

    /**
     * On the minimum day the hour floor is mMinHour, and a lower hour is raised to it, e.g. 9
     * becomes 15 when mMinHour is 15. On any other day the floor goes back to 0.
     */
    private void updateHour(){
        int selYear     = mYearPicker.getValue();
        int selMonth    = mMonthPicker.getValue();
        int selDay      = mDayPicker.getValue();
        int selHour     = mHourPicker.getValue();

        if(selYear == mMinYear && selMonth == mMinMonth && selDay == mMinDay){
            int min = selHour >= mMinHour ? selHour : mMinHour;
            mHourPicker.setMinValue(mMinHour);
            mHourPicker.setValue(min);

        } else if(mHourPicker.getMinValue() != 0){
            mHourPicker.setMinValue(0);
        }
    }



    /**
     * Passes true to showViewOrGone only when type is 1.
     */
    public void show(int type) {
        boolean show = type == 1;
        UITool.showViewOrGone(mParentLayout, show);
    }

    /**
     * Numbers are written without zero padding, e.g. month 3, day 7 and hour 9 give year/3/7 9.
     */
    public String getDate(){
        String date = String.format("%s/%s/%s %s",
                mYearPicker.getValue(),
                mMonthPicker.getValue(),
                mDayPicker.getValue(),
                mHourPicker.getValue());
        return date;
    }

    public String getName() {
        return mNameEdit.getText().toString();
    }

    public String getPhone() {
        return mPhoneEdit.getText().toString();
    }



}
