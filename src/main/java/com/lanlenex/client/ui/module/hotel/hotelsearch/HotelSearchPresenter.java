/*
 * Runs a keyword search as two separate repository requests and forwards each parsed result to the
 * view. The result of the 101 request is read as rooms and the result of the 102 request as
 * venders. Each callback turns the untyped data field into JSON and parses it back into a typed
 * list class before passing it on.
 */
package com.lanlenex.client.ui.module.hotel.hotelsearch;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.definition.HotelSelectDef;
import com.lanlenex.client.model.json.hotel.HotelData;
import com.lanlenex.client.model.json.hotel.HotelVenderList;
import com.lanlenex.client.model.json.hotel.RoomsList;
import com.lanlenex.client.repository.HotelRepository;
import com.lanlenex.client.tool.JsonTool;

public class HotelSearchPresenter implements HotelSearchContract.IPresenter{

    private HotelSearchContract.IView iView;

    public HotelSearchPresenter(HotelSearchContract.IView iView) {
        this.iView = iView;
    }

    @Override
    public void start() {

    }

    @Override
    public void getSearchResult(String message) {

        //查询hotel类型房间
        HotelRepository.getInstance().searchKeyWord(message,HotelSelectDef.ROOM_TYPE, new ILoadDataListener<HotelData>() {
            @Override
            public void callback(HotelData data, int result) {
                // A failed request or a null data field switches the view to its empty state; the
                // vender callback below simply returns in the same case.
                if(data == null || data.data == null){
                    iView.setEmptyData();
                    return;
                }
                // Converting to JSON and back turns the untyped data into RoomsList; a null parse
                // result leaves the view as it was.
                RoomsList roomsList = JsonTool.parseToClass(JsonTool.parseToJson(data.data), RoomsList.class);
                if(roomsList !=null){
                    iView.setRoomData(roomsList.rooms);
                }
            }
        });

        //查询hotel类型商家名称
        HotelRepository.getInstance().searchKeyWord(message,HotelSelectDef.HOTEL_TYPE, new ILoadDataListener<HotelData>() {
            @Override
            public void callback(HotelData data, int result) {
                if(data == null || data.data == null){
                    return;
                }
                // Non-null vender results go to setHotelData, which ignores an empty list.
                HotelVenderList hotelVenderList = JsonTool.parseToClass(JsonTool.parseToJson(data.data), HotelVenderList.class);
                if(hotelVenderList!=null){
                    iView.setHotelData(hotelVenderList.hotelVenders);
                }
            }
        });



    }

}
