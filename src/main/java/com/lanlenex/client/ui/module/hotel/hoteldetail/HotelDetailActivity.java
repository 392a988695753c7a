/*
 * Shows one hotel's detail page. It reads the hotel id from the launching intent and asks the
 * presenter to load the detail; when the presenter calls setDetailData back, it fills the room
 * list, bulletin, address and phone. The loaded HotelDetail is kept so that the location and
 * telephone taps can open the map screen or the dialer, and both taps do nothing until that data
 * has arrived.
 */
package com.lanlenex.client.ui.module.hotel.hoteldetail;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activity.MapAct;
import com.lanlenex.client.model.json.hotel.HotelDetail;
import com.lanlenex.client.model.json.hotel.Rooms;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.adapter.hotel.HotelVenderAdapter;
import com.lanlenex.client.ui.base.ActivityBase;

import java.util.ArrayList;
import java.util.List;

public class HotelDetailActivity extends ActivityBase implements HotelDetailContract.IView{

    @BindView(R.id.recyclerView_Room)
    RecyclerView recyclerViewRoom;
    @BindView(R.id.Hotel_Bulletin)
    TextView textBulletin;
    @BindView(R.id.BulletinArea)
    ConstraintLayout BulletinArea;
    @BindView(R.id.Hotel_Location)
    TextView textLocation;
    @BindView(R.id.Hotel_AllEvaluation)
    TextView hotelEvaluation;
    @BindView(R.id.Hotel_Telephone)
    TextView textPhone;

    /**
     * The adapter holds this same list object, and setDetailData adds into it before notifying.
     * Replacing the list with a new object would leave the adapter drawing the old one.
     */
    private List<Rooms> roomList = new ArrayList<>();
    /**
     * Taken from the intent extra "id", which falls back to 0 when the launcher did not supply it.
     */
    private int OrgId;
    private HotelDetailContract.IPresenter iPresenter;
    private HotelDetail hotelDetail;
    private HotelVenderAdapter venderAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_detail);
        // Binding has to come before initView, because initView dereferences recyclerViewRoom,
        // which is null until ButterKnife fills it.
        ButterKnife.bind(this);
        initView();
        initPresenter();
    }


    private void initView() {
        recyclerViewRoom.setLayoutManager(new LinearLayoutManager(this));
        venderAdapter = new HotelVenderAdapter(R.layout.item_index_hotel_search_result, roomList);
        recyclerViewRoom.setAdapter(venderAdapter);
    }

    @Override
    public void setPresenter(HotelDetailContract.IPresenter presenter) {
        this.iPresenter = presenter;
    }


    private void initPresenter() {
        // Skips creation when a presenter has already been set through setPresenter.
        if (iPresenter != null) {
            return;
        }
        // The HotelDetailPresenter constructor calls setPresenter on this activity, so iPresenter
        // is already assigned by that callback before this assignment runs.
        iPresenter = new HotelDetailPresenter(this);
        OrgId = getIntent().getIntExtra("id", 0);
        iPresenter.getHotelDetail(OrgId);
    }

    @OnClick({R.id.image_view_bar_back, R.id.Hotel_Location, R.id.Hotel_Telephone})
    public void clickView(View v){
        switch (v.getId()) {
            case R.id.image_view_bar_back:
                finish();
                break;
            case R.id.Hotel_Location:
                // Stays on this screen when the detail has not loaded yet or when checkPermission
                // from ActivityBase reports false for fine location.
                if (hotelDetail == null || !checkPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION})) {
                    return;
                }
                Intent mapIntent = new Intent(this, MapAct.class);
                // MapAct reads the name, address and coordinates from these extras, using the keys
                // shown here.
                mapIntent.putExtra("name", hotelDetail.name);
                mapIntent.putExtra("address", hotelDetail.address);
                mapIntent.putExtra("latitude", hotelDetail.latitude);
                mapIntent.putExtra("longitude", hotelDetail.longitude);
                startActivity(mapIntent);
                break;
            case R.id.Hotel_Telephone:
                if (hotelDetail == null || TextUtils.isEmpty(hotelDetail.phone)) {
                    return;
                }
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + hotelDetail.phone));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void setDetailData(HotelDetail hotelDetail) {
        this.hotelDetail = hotelDetail;
        // Rooms are appended to the list the adapter already shows, then notifyDataSetChanged
        // redraws every row.
        roomList.addAll(hotelDetail.rooms);
        venderAdapter.notifyDataSetChanged();
        // The bulletin area is shown only when at least one bulletin exists, and only the first
        // entry's content is displayed; otherwise the area keeps its layout visibility.
        if (hotelDetail.bulletins != null && !hotelDetail.bulletins.isEmpty()){
            UITool.showViewOrGone(BulletinArea,true);
            textBulletin.setText(hotelDetail.bulletins.get(0).content);
        }
        textLocation.setText(hotelDetail.address);
        textPhone.setText(hotelDetail.phone);
        // The evaluation label is made visible whenever detail data arrives, whatever its
        // contents.
        UITool.showViewOrGone(hotelEvaluation, true);
    }

}
