/*
 * Fetches the good-hotel room list from the HotelRepository singleton and passes it to the view.
 * start registers this presenter with the view, while loadData does the actual request.
 */
package com.lanlenex.client.ui.module.hotel.goodhotel;

import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.hotel.Rooms;
import com.lanlenex.client.repository.HotelRepository;

import java.util.List;

public class GoodHotelPresenter implements GoodHotelContract.IPresenter {
    private GoodHotelContract.IView iView;


    public GoodHotelPresenter(GoodHotelContract.IView iview) {
        this.iView = iview;
    }

    @Override
    public void start() {
        iView.setPresenter(this);

    }

    @Override
    public void loadData() {
        HotelRepository.getInstance().getGoodData(new ILoadListDataListener<Rooms>() {
            @Override
            public void callback(List<Rooms> result, int code) {
                // A null or empty result is dropped and the view left unchanged; the code argument
                // is never checked, so only the list decides what happens.
                if (result != null && !result.isEmpty()) {
                    iView.setData(result);
                }
            }
        });
    }
}
