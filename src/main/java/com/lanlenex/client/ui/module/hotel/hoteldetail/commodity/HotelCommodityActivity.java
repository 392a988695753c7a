/*
 * Shows one room's page. It reads the room id from the intent and asks the presenter to load the
 * room, its hotel, the collect flag and the bulletins, and setRoomDetail fills the screen with
 * them. Taps on the collect icon go through the presenter, which answers with setCollect;
 * clickCollect mirrors the state last drawn. Date picking goes through DateSelectAct under request
 * code 1, and its result stores the check-in and check-out dates that the booking tap forwards to
 * HotelOrderActivity together with the loaded Rooms object.
 */
package com.lanlenex.client.ui.module.hotel.hoteldetail.commodity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.definition.HotelSelectDef;
import com.lanlenex.client.model.json.hotel.HotelBulletin;
import com.lanlenex.client.model.json.hotel.HotelVender;
import com.lanlenex.client.model.json.hotel.Rooms;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.hotel.calendar.DateSelectAct;
import com.lanlenex.client.ui.module.hotel.hoteldetail.HotelDetailActivity;
import com.lanlenex.client.ui.module.hotel.hotelorder.HotelOrderActivity;
import com.youth.banner.Banner;

import java.util.List;

public class HotelCommodityActivity extends ActivityBase implements HotelCommodityContract.IView{

    @BindView(R.id.imageCollectView)
    ImageView imageCollectView;
    @BindView(R.id.textDateSelect)
    TextView textDateSelect;
    @BindView(R.id.textTotalDays)
    TextView textTotalDays;
    @BindView(R.id.textPrice)
    TextView textPrice;
    @BindView(R.id.textGoBook)
    TextView textGoBook;
    @BindView(R.id.Hotel_Name)
    TextView hotelName;
    @BindView(R.id.Hotel_BreakfastOrOther)
    TextView hotelBreakfast;
    @BindView(R.id.Hotel_Location)
    TextView hotelAddress;
    @BindView(R.id.Hotel_RoomType)
    TextView textRoomType;
    @BindView(R.id.Num_Of_Evaluation)
    TextView textEvaluationCount;
    @BindView(R.id.Hotel_Banner)
    Banner hotelBanner;
    @BindView(R.id.text_view_title)
    TextView productTitle;

    private HotelCommodityContract.IPresenter iPresenter;
    private int id;
    /**
     * True while the liked icon is drawn; both setRoomDetail and setCollect set it together with
     * the icon.
     */
    private boolean clickCollect;
    /**
     * Set by setRoomDetail and forwarded to HotelOrderActivity when booking.
     */
    private Rooms rooms;
    private String CheckInDate;
    private String CheckOutDate;
    /**
     * Stays 0 until setRoomDetail arrives, and the hotel-detail tap ignores the click while it is
     * 0.
     */
    private int hotelOrgId = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_commodity);
        ButterKnife.bind(this);
        // initIntent must run before initPresenter, because the load request sends the id read
        // here.
        initIntent();
        initView();
        initPresenter();
        initListener();
    }

    private void initListener() {
        imageCollectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickCollect){
                    iPresenter.cancelCollect(id);
                }else {
                    iPresenter.saveCollect(id);
                }
            }
        });
    }

    private void initPresenter() {
        if (iPresenter != null) {
            return;
        }
        // HotelCommodityPresenter does not call setPresenter, so this assignment is the only place
        // iPresenter is set.
        iPresenter = new HotelCommodityPresenter(this);
        iPresenter.getHotelDetailData(id);
    }


    private void initIntent() {
        id = getIntent().getIntExtra("id", 0);
    }


    private void initView() {
        productTitle.setText(R.string.detail_product);
    }

    @Override
    public void setPresenter(HotelCommodityContract.IPresenter presenter) {
        this.iPresenter = presenter;
    }

    @Override
    public void setRoomDetail(HotelVender hotelVender, Rooms rooms, boolean Collect, List<HotelBulletin> hotelBulletin) {
        this.rooms = rooms;
        // Kept so the hotel-detail tap can pass it to HotelDetailActivity as its "id" extra.
        hotelOrgId = hotelVender.orgId;
        hotelName.setText(hotelVender.name);
        hotelAddress.setText(hotelVender.address);
        // A breakfast value of 1 shows the included text and 2 the not-included text; any other
        // value leaves the text from the layout.
        switch (rooms.breakfast){
            case 1:
                hotelBreakfast.setText(R.string.room_include_breakfast);
                break;
            case 2:
                hotelBreakfast.setText(R.string.room_uninclude_breakfast);
                break;
        }
        // The price is shown as the raw number from String.valueOf, with no currency or rounding.
        textPrice.setText(String.valueOf(rooms.price));
        if (Collect){
            ImageManager.getInstance().loadImageCache(this, R.drawable.hotel_press_likeicon, imageCollectView);
            clickCollect = true;
        }else {
            ImageManager.getInstance().loadImageCache(this, R.drawable.hotel_press_unlikeicon, imageCollectView);
            clickCollect = false;
        }

        if (!hotelBulletin.isEmpty()) {
            // Only the first bulletin's content is shown, and it goes into the room type text.
            textRoomType.setText(hotelBulletin.get(0).content);
        }else {
            textRoomType.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.image_view_bar_back,R.id.textDateSelect,R.id.textHotelDetail,R.id.textGoBook,R.id.textLocation})
    void getViewId(View v){
        switch (v.getId()){
            case R.id.image_view_bar_back:
                finish();
                break;
            case R.id.textDateSelect:
                Intent DateSelectIntent = new Intent(this, DateSelectAct.class);
                // Request code 1 is the value onActivityResult matches to read the picked dates.
                startActivityForResult(DateSelectIntent, HotelSelectDef.SELECT_DATE);
                break;
            case R.id.textHotelDetail:
                if (hotelOrgId != 0 ){
                    Intent intent = new Intent(this, HotelDetailActivity.class);
                    intent.putExtra("id", hotelOrgId);
                    startActivity(intent);
                }
                break;
            case R.id.textGoBook:
                if (CheckOutDate == null && CheckInDate == null){
                    return;
                }
                Intent intent = new Intent(this, HotelOrderActivity.class);
                intent.putExtra("data", rooms);
                intent.putExtra("checkInDate", CheckInDate);
                intent.putExtra("checkOutDate", CheckOutDate);
                // Passes the nights label already formatted by onActivityResult, not a number.
                intent.putExtra("dates",textTotalDays.getText().toString());
                startActivity(intent);
                break;
            case R.id.textLocation:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
//            記載時間
        if (requestCode == HotelSelectDef.SELECT_DATE) {
            // Reads the result only from the "Date_Pick" bundle; if the intent or bundle is
            // missing, the earlier dates and texts stay unchanged.
            Bundle DatePickData = null;
            if (data != null) {
                DatePickData = data.getBundleExtra("Date_Pick");
            }
            if (DatePickData != null) {
                UITool.showViewOrGone(textTotalDays, true);
                CheckInDate = DatePickData.getString("checkInDate", null);
                CheckOutDate = DatePickData.getString("checkOutDate", null);
                textDateSelect.setText(String.format("%s - %s", CheckInDate, CheckOutDate));
                // Days minus one is formatted into the nights string, so a bundle with Days 4
                // shows 3.
                textTotalDays.setText(String.format(getString(R.string.index_hotel_count_NightNum), DatePickData.getInt("Days", 0) - 1));
            }
        }

    }
    @Override
    public void setCollect(boolean result) {
        // Redraws the icon and clickCollect the same way setRoomDetail does, so the next tap on
        // the icon sees the new state.
        if (result){
            ImageManager.getInstance().loadImageCache(this, R.drawable.hotel_press_likeicon, imageCollectView);
            clickCollect = true;
        }else {
            ImageManager.getInstance().loadImageCache(this, R.drawable.hotel_press_unlikeicon, imageCollectView);
            clickCollect = false;
        }
    }
}
