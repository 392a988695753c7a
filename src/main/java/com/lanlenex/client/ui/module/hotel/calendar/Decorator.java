/*
 * Styles every calendar day alike: shouldDecorate returns true for all days, and decorate adds a
 * DecoratorText span and the hotel selection drawable, so selected days in the range use that
 * shape. The constructor accepts only DateSelectAct but keeps it as a Context for loading the
 * drawable.
 */
package com.lanlenex.client.ui.module.hotel.calendar;

import android.content.Context;

import com.telmevel.e_carry.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

public class Decorator implements DayViewDecorator {

    private Context context;
    public Decorator(DateSelectAct context) {
        this.context = context;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return true;
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new DecoratorText());
        view.setSelectionDrawable(context.getDrawable(R.drawable.shape_date_hotel_select));
    }
}
