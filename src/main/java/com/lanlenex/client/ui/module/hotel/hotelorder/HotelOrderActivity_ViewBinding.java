/*
 * Connects HotelOrderActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's package-visible fields, and attaches a debouncing click listener
 * that forwards to getViewId. Every view that gets a listener is also kept in a field here, so
 * that unbind can detach the listener later. unbind clears the activity's fields and the listeners
 * in one pass and may run only once. ButterKnife.bind in onCreate creates this object, so it must
 * come after setContentView.
 */
package com.lanlenex.client.ui.module.hotel.hotelorder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class HotelOrderActivity_ViewBinding implements Unbinder
{
    /**
     * Set by the constructor and nulled by unbind; a null here is how a second unbind is detected.
     */
    private HotelOrderActivity target;

    /**
     * These are the views that got a click listener, held only so unbind can remove each listener.
     * The activity's own fields cover just the views it reads or toggles.
     */
    private View roomSelectAreaClick, order_PayNowClick, addChild_3Click, subChild_3Click, addAdult_3Click,
            subAdult_3Click, addChild_2Click, subChild_2Click, addAdult_2Click,
            subAdult_2Click, addChild_1Click, subChild_1Click, addAdult_1Click,
            subAdult_1Click, subTotalRoomsClick, addTotalRoomsClick, cancelSelectViewClick,
            Re_OrderBookClick, textRoomNumberClick, order_detailClick, image_view_bar_backClick;

    @UiThread
    public HotelOrderActivity_ViewBinding(HotelOrderActivity target)
    {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set or every lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired call throws if its id is missing from the source, and the quoted
     * description names the field or method in that error message.
     */
    @UiThread
    public HotelOrderActivity_ViewBinding(final HotelOrderActivity target, View source)
    {
        this.target = target;
        // Views used only for display are found and cast in one step.
        target.writeorder_title = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'writeorder_title'", TextView.class);
        target.costListArea = Utils.findRequiredViewAsType(source, R.id.costList, "field 'costListArea'", ConstraintLayout.class);
        target.hotelName = Utils.findRequiredViewAsType(source, R.id.Order_HotelName, "field 'hotelName'", TextView.class);
        target.hotelType = Utils.findRequiredViewAsType(source, R.id.Order_HotelType, "field 'hotelType'", TextView.class);
        target.hotelDates = Utils.findRequiredViewAsType(source, R.id.Order_HotelCheckIn, "field 'hotelDates'", TextView.class);
        target.hotelPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'hotelPrice'", TextView.class);
        // roomSelectArea is both a field and a click target, so it is found once as a plain View
        // and then cast, keeping to a single lookup.
        View view = Utils.findRequiredView(source, R.id.roomSelectArea, "field 'roomSelectArea' and method 'getViewId'");
        target.roomSelectArea = Utils.castView(view, R.id.roomSelectArea, "field 'roomSelectArea'", ConstraintLayout.class);
        // Kept so that unbind can remove the listener set just below.
        roomSelectAreaClick = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous click's
        // re-enable has run on the main thread, so two taps in quick succession count once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                // Passes the clicked view through, and getViewId branches on its id.
                target.getViewId(p0);
            }
        });
        // The remaining state fields are read or shown and hidden by the activity, but get no
        // listener here.
        target.boxOrderAgree = Utils.findRequiredViewAsType(source, R.id.boxOrderAgree, "field 'boxOrderAgree'", CheckBox.class);
        // totalRooms holds the room count as text, and every room add or subtract click parses it.
        target.totalRooms = Utils.findRequiredViewAsType(source, R.id.numTotalRooms, "field 'totalRooms'", TextView.class);
        target.numAdult_1 = Utils.findRequiredViewAsType(source, R.id.numAdult_1, "field 'numAdult_1'", TextView.class);
        target.numChild_1 = Utils.findRequiredViewAsType(source, R.id.numChild_1, "field 'numChild_1'", TextView.class);
        target.numAdult_2 = Utils.findRequiredViewAsType(source, R.id.numAdult_2, "field 'numAdult_2'", TextView.class);
        target.numChild_2 = Utils.findRequiredViewAsType(source, R.id.numChild_2, "field 'numChild_2'", TextView.class);
        target.numAdult_3 = Utils.findRequiredViewAsType(source, R.id.numAdult_3, "field 'numAdult_3'", TextView.class);
        target.numChild_3 = Utils.findRequiredViewAsType(source, R.id.numChild_3, "field 'numChild_3'", TextView.class);
        // These are the three per-room panels that roomSwitch shows and hides.
        target.roomArea_1 = Utils.findRequiredViewAsType(source, R.id.roomArea_1, "field 'roomArea_1'", ConstraintLayout.class);
        target.roomArea_2 = Utils.findRequiredViewAsType(source, R.id.roomArea_2, "field 'roomArea_2'", ConstraintLayout.class);
        target.roomArea_3 = Utils.findRequiredViewAsType(source, R.id.roomArea_3, "field 'roomArea_3'", ConstraintLayout.class);
        // From here on, each view is looked up only to receive a listener; the activity keeps no
        // field for it.
        view = Utils.findRequiredView(source, R.id.order_PayNow, "method 'getViewId'");
        order_PayNowClick = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.getViewId(p0);
            }
        });
        // Each counter button from here to subAdult_1 goes to the same getViewId, which tells them
        // apart by their ids.
        view = Utils.findRequiredView(source, R.id.addChild_3, "method 'getViewId'");
        addChild_3Click = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.getViewId(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.subChild_3, "method 'getViewId'");
        subChild_3Click = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.getViewId(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.addAdult_3, "method 'getViewId'");
        addAdult_3Click = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.getViewId(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.subAdult_3, "method 'getViewId'");
        subAdult_3Click = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.getViewId(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.addChild_2, "method 'getViewId'");
        addChild_2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.getViewId(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.subChild_2, "method 'getViewId'");
        subChild_2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.getViewId(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.addAdult_2, "method 'getViewId'");
        addAdult_2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.getViewId(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.subAdult_2, "method 'getViewId'");
        subAdult_2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.getViewId(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.addChild_1, "method 'getViewId'");
        addChild_1Click = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.getViewId(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.subChild_1, "method 'getViewId'");
        subChild_1Click = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.getViewId(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.addAdult_1, "method 'getViewId'");
        addAdult_1Click = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.getViewId(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.subAdult_1, "method 'getViewId'");
        subAdult_1Click = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.getViewId(p0);
            }
        });
        // The room count buttons: getViewId keeps the count within 1 to 3 and then calls
        // roomSwitch.
        view = Utils.findRequiredView(source, R.id.subTotalRooms, "method 'getViewId'");
        subTotalRoomsClick = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.getViewId(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.addTotalRooms, "method 'getViewId'");
        addTotalRoomsClick = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.getViewId(p0);
            }
        });
        // cancelSelectView hides the room selector panel that textRoomNumber opens.
        view = Utils.findRequiredView(source, R.id.cancelSelectView, "method 'getViewId'");
        cancelSelectViewClick = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.getViewId(p0);
            }
        });
        // Re_OrderBook and image_view_bar_back both lead to finish.
        view = Utils.findRequiredView(source, R.id.Re_OrderBook, "method 'getViewId'");
        Re_OrderBookClick = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.getViewId(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.textRoomNumber, "method 'getViewId'");
        textRoomNumberClick = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.getViewId(p0);
            }
        });
        // order_detail reveals the cost list panel.
        view = Utils.findRequiredView(source, R.id.order_detail, "method 'getViewId'");
        order_detailClick = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.getViewId(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'getViewId'");
        image_view_bar_backClick = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.getViewId(p0);
            }
        });
    }

    /**
     * Clears every binding made by the constructor. CallSuper requires any override to call this
     * version.
     */
    @Override
    @CallSuper
    public void unbind()
    {
        HotelOrderActivity target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so that this object stops pointing at the activity even while the fields
        // below are reset.
        this.target = null;

        // Nulling these drops the activity's references to the bound view tree.
        target.writeorder_title = null;
        target.costListArea = null;
        target.hotelName = null;
        target.hotelType = null;
        target.hotelDates = null;
        target.hotelPrice = null;
        // roomSelectArea's field is cleared here, and its listener is removed separately below
        // through roomSelectAreaClick.
        target.roomSelectArea = null;
        target.boxOrderAgree = null;
        target.totalRooms = null;
        target.numAdult_1 = null;
        target.numChild_1 = null;
        target.numAdult_2 = null;
        target.numChild_2 = null;
        target.numAdult_3 = null;
        target.numChild_3 = null;
        target.roomArea_1 = null;
        target.roomArea_2 = null;
        target.roomArea_3 = null;

        // Each stored view loses its listener before its reference is dropped, because each
        // listener captures the activity and would otherwise stay attached to the view.
        roomSelectAreaClick.setOnClickListener(null);
        roomSelectAreaClick = null;
        order_PayNowClick.setOnClickListener(null);
        order_PayNowClick = null;
        addChild_3Click.setOnClickListener(null);
        addChild_3Click = null;
        subChild_3Click.setOnClickListener(null);
        subChild_3Click = null;
        addAdult_3Click.setOnClickListener(null);
        addAdult_3Click = null;
        subAdult_3Click.setOnClickListener(null);
        subAdult_3Click = null;
        addChild_2Click.setOnClickListener(null);
        addChild_2Click = null;
        subChild_2Click.setOnClickListener(null);
        subChild_2Click = null;
        addAdult_2Click.setOnClickListener(null);
        addAdult_2Click = null;
        subAdult_2Click.setOnClickListener(null);
        subAdult_2Click = null;
        addChild_1Click.setOnClickListener(null);
        addChild_1Click = null;
        subChild_1Click.setOnClickListener(null);
        subChild_1Click = null;
        addAdult_1Click.setOnClickListener(null);
        addAdult_1Click = null;
        subAdult_1Click.setOnClickListener(null);
        subAdult_1Click = null;
        subTotalRoomsClick.setOnClickListener(null);
        subTotalRoomsClick = null;
        addTotalRoomsClick.setOnClickListener(null);
        addTotalRoomsClick = null;
        cancelSelectViewClick.setOnClickListener(null);
        cancelSelectViewClick = null;
        Re_OrderBookClick.setOnClickListener(null);
        Re_OrderBookClick = null;
        textRoomNumberClick.setOnClickListener(null);
        textRoomNumberClick = null;
        order_detailClick.setOnClickListener(null);
        order_detailClick = null;
        // The back arrow's listener is the last one removed; after this line, nothing in this
        // object refers to a view or to the activity.
        image_view_bar_backClick.setOnClickListener(null);
        image_view_bar_backClick = null;
    }
}
