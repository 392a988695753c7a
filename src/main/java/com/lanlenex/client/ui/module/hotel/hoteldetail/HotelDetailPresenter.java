/*
 * Loads a hotel's detail from HotelRepository and hands it to the view. The constructor registers
 * the presenter with the view. getHotelDetail passes a listener whose callback forwards non-null
 * data to setDetailData, so a null result leaves the screen as it was.
 */
package com.lanlenex.client.ui.module.hotel.hoteldetail;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.json.hotel.HotelDetail;
import com.lanlenex.client.repository.HotelRepository;

public class HotelDetailPresenter implements HotelDetailContract.IPresenter {

    private HotelDetailContract.IView iView;

    public HotelDetailPresenter(HotelDetailContract.IView iView) {
        this.iView = iView;
        // Registers with the view, so the view holds this presenter without assigning it itself.
        iView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getHotelDetail(int orgId) {
        HotelRepository.getInstance().getHotelShopDetail(orgId, new ILoadDataListener<HotelDetail>() {
            @Override
            public void callback(HotelDetail data, int state) {
                // The state argument is not inspected; only a null result stops the data from
                // reaching the view.
                if (data == null){
                    return;
                }
                iView.setDetailData(data);
            }
        });
    }
}
