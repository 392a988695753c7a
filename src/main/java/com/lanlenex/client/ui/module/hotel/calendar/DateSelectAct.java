/*
 * Lets the user pick a hotel stay as a date range on a calendar that only offers days 8 to 90 from
 * today, and hands the chosen dates back to the calling screen. onCreate sets up the calendar and
 * installs a listener that rejects ranges of more than seven days by showing a dialog and clearing
 * the selection. The confirm button formats the selected dates into a Bundle, sets result code 1
 * and closes. With nothing selected, the confirm button closes without setting a result.
 */
package com.lanlenex.client.ui.module.hotel.calendar;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.definition.HotelSelectDef;
import com.lanlenex.client.ui.base.ActivityBase;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnRangeSelectedListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DateSelectAct extends ActivityBase {

    @BindView(R.id.calendarView)
    MaterialCalendarView mvc;

    /**
     * Both bounds start as the current moment and are shifted in onCreate, so they are relative to
     * when the screen opens.
     */
    private Calendar minDate = Calendar.getInstance();
    private Calendar maxDate = Calendar.getInstance();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_select);
        ButterKnife.bind(this);

        //设置可以预订的最小最大时间
        minDate.add(Calendar.DATE, 8);
        // If today is day D, the first selectable day is D+8 and the last is D+90; days outside
        // are disabled by setMinimumDate and setMaximumDate below.
        maxDate.add(Calendar.DATE, 90);

        mvc.setShowOtherDates(MaterialCalendarView.SHOW_NONE);
        mvc.setSelectionMode(MaterialCalendarView.SELECTION_MODE_RANGE);
        mvc.addDecorators(
                new Decorator(this)
        );
        mvc.state().edit()
                .setMinimumDate(minDate.getTime())
                .setMaximumDate(maxDate.getTime())
                .commit();

        mvc.setOnRangeSelectedListener(new OnRangeSelectedListener() {
            @Override
            public void onRangeSelected(@NonNull MaterialCalendarView widget, @NonNull List<CalendarDay> dates) {
                // dates holds every day in the chosen range, so picking ten consecutive days gives
                // size 10 and triggers the dialog, while seven days passes.
                if (dates.size() > 7 || widget.getSelectedDates().get(0).isAfter(widget.getSelectedDates().get(1))) {
                    new AlertDialog.Builder(DateSelectAct.this)
                            .setMessage(R.string.index_hotel_dateErrorMsgContent)
                            .setCancelable(false)
                            .setPositiveButton(R.string.ok, null)
                            .show();
                    // Clearing right away means a rejected range never reaches the confirm button.
                    mvc.clearSelection();
                }
            }
        });
    }

    @OnClick({R.id.image_view_bar_back, R.id.button_clear, R.id.button_decide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_view_bar_back:
                this.finish();
                break;
            case R.id.button_clear:
                mvc.clearSelection();
                break;
            case R.id.button_decide:
                //没有选择日期时直接关闭
                if (!mvc.getSelectedDates().isEmpty()) {
                    // Dates are written as four-digit year, month and day separated by slashes,
                    // and the caller receives them as strings in that form.
                    DateFormat inFormatter = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();

                    // The first selected date is always stored as the check-in date.
                    bundle.putString("checkInDate", inFormatter.format(mvc.getSelectedDates().get(0).getDate()));
                    // A single selected day gives the same date for check-in and check-out;
                    // otherwise check-out comes from the last entry of the selection.
                    if (mvc.getSelectedDates().size() == 1) {
                        bundle.putString("checkOutDate", inFormatter.format(mvc.getSelectedDates().get(0).getDate()));
                    } else {
                        bundle.putString("checkOutDate", inFormatter.format(mvc.getSelectedDates().get(mvc.getSelectedDates().size() - 1).getDate()));
                    }
                    // Days is the count of selected dates, so a three-day range stores 3.
                    bundle.putInt("Days", mvc.getSelectedDates().size());
                    intent.putExtra("Date_Pick", bundle);
                    Log.i("DaysNum", String.valueOf(bundle.getInt("Days", 0)));

                    // The result code is 1, not RESULT_OK, so the caller must test for 1 to read
                    // the Date_Pick bundle.
                    this.setResult(HotelSelectDef.SELECT_DATE, intent);
                    this.finish();
                } else {
                    this.finish();
                }
                break;
        }
    }
}
