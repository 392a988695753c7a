/*
 * Shows an order form for one hotel room taken from the launching Intent, and lets the user pick 1
 * to 3 rooms with adult and child counts for each. onCreate sets the layout, binds the views,
 * creates the presenter and then fills the header from the Intent extras. Every click goes to
 * getViewId, which changes a counter, opens or closes a panel, or closes the screen. The counts
 * live only in the TextViews, so each click parses the current text back into an int, and
 * roomSwitch shows the per-room panels that match the room count.
 */
package com.lanlenex.client.ui.module.hotel.hotelorder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.hotel.Rooms;
import com.lanlenex.client.tool.CurrencyTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.ActivityBase;

public class HotelOrderActivity extends ActivityBase implements OrderActContract.IView
{
    /**
     * Stays null until setPresenter is called; initPresenter checks it so that it does not build a
     * second presenter.
     */
    private OrderActContract.IPresenter iPresenter;

    @BindView(R.id.text_view_title)
    TextView writeorder_title;
    @BindView(R.id.costList)
    ConstraintLayout costListArea;
    @BindView(R.id.Order_HotelName)
    TextView hotelName;
    @BindView(R.id.Order_HotelType)
    TextView hotelType;
    @BindView(R.id.Order_HotelCheckIn)
    TextView hotelDates;
    @BindView(R.id.order_price)
    TextView hotelPrice;
    @BindView(R.id.roomSelectArea)
    ConstraintLayout roomSelectArea;
    @BindView(R.id.boxOrderAgree)
    CheckBox boxOrderAgree;
    @BindView(R.id.numTotalRooms)
    TextView totalRooms;
    @BindView(R.id.numAdult_1)
    TextView numAdult_1;
    @BindView(R.id.numChild_1)
    TextView numChild_1;
    @BindView(R.id.numAdult_2)
    TextView numAdult_2;
    @BindView(R.id.numChild_2)
    TextView numChild_2;
    @BindView(R.id.numAdult_3)
    TextView numAdult_3;
    @BindView(R.id.numChild_3)
    TextView numChild_3;
    @BindView(R.id.roomArea_1)
    ConstraintLayout roomArea_1;
    @BindView(R.id.roomArea_2)
    ConstraintLayout roomArea_2;
    @BindView(R.id.roomArea_3)
    ConstraintLayout roomArea_3;

    /**
     * Set in initView from the Intent; rooms is used there without a null check, so the "data"
     * extra must be present.
     */
    private Rooms rooms;
    private String checkIn, checkOut, dates;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The content has to be set before ButterKnife.bind, because binding looks the views up in
        // the window's decor view and throws on any required id it cannot find.
        this.setContentView(R.layout.activity_hotel_order);
        ButterKnife.bind(this);
        initPresenter();
        // Runs after bind because it writes into the bound TextViews.
        initView();
    }

    private void initView()
    {
        writeorder_title.setText(R.string.index_hotel_writeorder);
        Intent intent = getIntent();
        // The Intent is expected to carry a Serializable Rooms under "data" plus three strings; a
        // missing string extra is printed as "null" by the String.format calls below.
        rooms = (Rooms) intent.getSerializableExtra("data");
        checkIn = intent.getStringExtra("checkInDate");
        checkOut = intent.getStringExtra("checkOutDate");
        dates = intent.getStringExtra("dates");

        hotelName.setText(rooms.roomName);
        // breakfast 1 and 2 choose the included and not-included labels; any other value leaves
        // hotelType with the text the layout gave it.
        switch (rooms.breakfast)
        {
            case 1:
            {
                // For example, label X with roomType "Deluxe" and bedType "King" shows "X | Deluxe
                // | King".
                hotelType.setText(String.format("%s | %s | %s", getString(R.string.room_include_breakfast), rooms.roomType, rooms.bedType));
                break;
            }
            case 2:
            {
                hotelType.setText(String.format("%s | %s | %s", getString(R.string.room_uninclude_breakfast), rooms.roomType, rooms.bedType));
                break;
            }
        }
        // With checkIn "A", checkOut "B" and dates "2", this shows "A - B | 2".
        hotelDates.setText(String.format("%s - %s | %s", checkIn, checkOut, dates));
        // The price is passed as a double, together with the room's own currency.
        hotelPrice.setText(CurrencyTool.getDisplayPriceWithCNY(rooms.price.doubleValue(), rooms.currency));

    }
    private void initPresenter()
    {
        // Returns early once a presenter has been set, so repeat calls build nothing.
        if (this.iPresenter != null)
            return;
        // The presenter keeps this view; iPresenter changes only when setPresenter is called.
        new OrderActPresenter(this);
    }


    @Override
    public void setPresenter(OrderActContract.IPresenter iPresenter)
    {
        this.iPresenter = iPresenter;
    }

    /**
     * One handler serves every listed view. roomSelectArea is registered too but has no case
     * below, so taps on it change nothing.
     */
    @OnClick({R.id.Re_OrderBook, R.id.roomSelectArea, R.id.order_PayNow, R.id.addChild_3, R.id.subChild_3,
            R.id.addAdult_3, R.id.subAdult_3, R.id.addChild_2, R.id.subChild_2, R.id.addAdult_2, R.id.subAdult_2, R.id.addChild_1, R.id.subChild_1,
            R.id.addAdult_1, R.id.subAdult_1, R.id.subTotalRooms, R.id.addTotalRooms, R.id.cancelSelectView, R.id.textRoomNumber,
            R.id.order_detail, R.id.image_view_bar_back})
    void getViewId(View view)
    {
        switch (view.getId())
        {
            case R.id.order_PayNow:
            {
                // Paying requires the agreement box; if it is unchecked, a message is shown and
                // the click ends here.
                if (!boxOrderAgree.isChecked())
                {
                    showMessage(R.string.index_hotel_RemindDescrip);
                    return;
                }

                break;
            }
            case R.id.textRoomNumber:
            {
                // textRoomNumber opens the room selector panel, and cancelSelectView closes it
                // again.
                UITool.showViewOrGone(roomSelectArea, true);
                break;
            }
            case R.id.order_detail:
            {
                UITool.showViewOrGone(costListArea, true);
                break;
            }
            case R.id.addTotalRooms:
            {
                // The room count is kept within 1..3: at 3 the click is ignored, so roomSwitch
                // never sees a value above 3.
                if (Integer.parseInt(totalRooms.getText().toString()) == 3)
                    return;
                // For example, the text "2" parses to 2 and is written back as "3", and roomSwitch
                // then reveals roomArea_3.
                totalRooms.setText(String.valueOf(Integer.parseInt(totalRooms.getText().toString()) + 1));
                roomSwitch();
                break;
            }
            case R.id.subTotalRooms:
            {
                // Lower bound of the room count: at 1 the click is ignored.
                if (Integer.parseInt(totalRooms.getText().toString()) == 1)
                    return;
                totalRooms.setText(String.valueOf(Integer.parseInt(totalRooms.getText().toString()) - 1));
                roomSwitch();
                break;
            }
            case R.id.cancelSelectView:
            {
                UITool.showViewOrGone(roomSelectArea, false);
                break;
            }
            case R.id.addChild_3:
            {
                // Adult and child counts have no upper bound; each add parses the shown number and
                // writes it back plus one.
                numChild_3.setText(String.valueOf(Integer.parseInt(numChild_3.getText().toString()) + 1));
                break;
            }
            case R.id.addChild_2:
            {
                numChild_2.setText(String.valueOf(Integer.parseInt(numChild_2.getText().toString()) + 1));
                break;
            }
            case R.id.addChild_1:
            {
                numChild_1.setText(String.valueOf(Integer.parseInt(numChild_1.getText().toString()) + 1));
                break;
            }
            case R.id.subChild_3:
            {
                // Each subtract stops at 0, so a count never goes negative.
                if (Integer.parseInt(numChild_3.getText().toString()) == 0)
                {
                    return;
                }
                else
                {
                    numChild_3.setText(String.valueOf(Integer.parseInt(numChild_3.getText().toString()) -1 ));
                }
                break;
            }
            case R.id.subChild_2:
            {
                if (Integer.parseInt(numChild_2.getText().toString()) == 0)
                {
                    return;
                }
                else
                {
                    numChild_2.setText(String.valueOf(Integer.parseInt(numChild_2.getText().toString()) -1 ));
                }
                break;
            }
            case R.id.subChild_1:
            {
                if (Integer.parseInt(numChild_1.getText().toString()) == 0)
                {
                    return;
                }
                else
                {
                    numChild_1.setText(String.valueOf(Integer.parseInt(numChild_1.getText().toString()) -1 ));
                }
                break;
            }
            case R.id.addAdult_3:
            {
                numAdult_3.setText(String.valueOf(Integer.parseInt(numAdult_3.getText().toString()) + 1));
                break;
            }
            case R.id.addAdult_2:
            {
                numAdult_2.setText(String.valueOf(Integer.parseInt(numAdult_2.getText().toString()) + 1));
                break;
            }
            case R.id.addAdult_1:
            {
                numAdult_1.setText(String.valueOf(Integer.parseInt(numAdult_1.getText().toString()) + 1));
                break;
            }
            case R.id.subAdult_3:
            {
                if (Integer.parseInt(numAdult_3.getText().toString()) == 0)
                {
                    return;
                }
                else
                {
                    numAdult_3.setText(String.valueOf(Integer.parseInt(numAdult_3.getText().toString()) -1 ));
                }
                break;
            }
            case R.id.subAdult_2:
            {
                if (Integer.parseInt(numAdult_2.getText().toString()) == 0)
                {
                    return;
                }
                else
                {
                    numAdult_2.setText(String.valueOf(Integer.parseInt(numAdult_2.getText().toString()) -1 ));
                }
                break;
            }
            case R.id.subAdult_1:
            {
                if (Integer.parseInt(numAdult_1.getText().toString()) == 0)
                {
                    return;
                }
                else
                {
                    numAdult_1.setText(String.valueOf(Integer.parseInt(numAdult_1.getText().toString()) -1 ));
                }
                break;
            }
            // The rebook button and the toolbar back arrow both just close the screen.
            case R.id.Re_OrderBook:
            case R.id.image_view_bar_back:
            {
                finish();
                break;
            }
        }

    }


    /**
     * The room count only ever moves one step at a time, so each case only toggles the panel next
     * to it. Going from 3 to 2 hides roomArea_3, and going from 2 to 1 hides roomArea_2.
     */
    private void roomSwitch()
    {
        // The switch matches the raw text, so it relies on the counter holding exactly "1", "2" or
        // "3"; any other text shows and hides nothing.
        switch (totalRooms.getText().toString())
        {
            case "1":
            {
                UITool.showViewOrGone(roomArea_1, true);
                UITool.showViewOrGone(roomArea_2, false);
                break;
            }
            case "2":
            {
                UITool.showViewOrGone(roomArea_2, true);
                UITool.showViewOrGone(roomArea_3, false);
                break;
            }
            case "3":
            {
                UITool.showViewOrGone(roomArea_3, true);
                break;
            }
        }
    }
}
