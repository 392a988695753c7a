/*
 * Loads a room through HotelRepository. It converts the hotelVender and room parts of the response
 * into typed objects by writing each to JSON and parsing it back, then passes them with the
 * collect flag and bulletins to the view. saveCollect and cancelCollect call the repository and,
 * when it calls back, tell the view which collect state to draw.
 */
package com.lanlenex.client.ui.module.hotel.hoteldetail.commodity;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.json.base.ResponseBase;
import com.lanlenex.client.model.json.hotel.HotelVender;
import com.lanlenex.client.model.json.hotel.RoomDetailList;
import com.lanlenex.client.model.json.hotel.Rooms;
import com.lanlenex.client.repository.HotelRepository;
import com.lanlenex.client.tool.JsonTool;

public class HotelCommodityPresenter implements HotelCommodityContract.IPresenter {

    private HotelCommodityContract.IView iView;


    /**
     * Unlike HotelDetailPresenter, this constructor does not call setPresenter, so the activity
     * has to keep the reference itself.
     */
    HotelCommodityPresenter(HotelCommodityContract.IView iView) {
        this.iView = iView;
    }

    @Override
    public void start() {

    }

    @Override
    public void getHotelDetailData(int roomId) {

        HotelRepository.getInstance().getRoomDetail(roomId, new ILoadDataListener<RoomDetailList>() {
            @Override
            public void callback(RoomDetailList data, int state) {
                // A null result is dropped, and the screen keeps the texts from its layout.
                if (data == null) {
                    return;
                }
                // Serialising the field and parsing it as HotelVender turns whatever
                // data.hotelVender holds into the typed object the view expects; room goes through
                // the same round trip as Rooms.
                String hotel = JsonTool.parseToJson(data.hotelVender);
                HotelVender hotelVender = JsonTool.parseToClass(hotel, HotelVender.class);
                String rooms = JsonTool.parseToJson(data.room);
                Rooms room = JsonTool.parseToClass(rooms, Rooms.class);
                iView.setRoomDetail(hotelVender, room, data.collect, data.hotelBulletin);
            }
        });
    }

    @Override
    public void saveCollect(int id) {
        HotelRepository.getInstance().addToCollectList(101, id, new ILoadDataListener<ResponseBase>() {
            @Override
            public void callback(ResponseBase data, int state) {
                // Draws the collected state as soon as the repository calls back; neither data nor
                // state is checked.
                iView.setCollect(true);
            }
        });
    }

    @Override
    public void cancelCollect(int id) {
        HotelRepository.getInstance().cancelToCollectList(101, id, new ILoadDataListener<ResponseBase>() {
            @Override
            public void callback(ResponseBase data, int state) {
                // Draws the uncollected state on callback, the mirror of saveCollect.
                iView.setCollect(false);
            }
        });
    }
}
