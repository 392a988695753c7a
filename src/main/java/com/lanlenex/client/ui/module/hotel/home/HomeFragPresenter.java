/*
 * Fetches banner and city data for the view and forwards search parameters to the hotel
 * repository. The constructor registers itself with the view through setPresenter, so creating the
 * presenter is all the view has to do. Results go back to the view through setBannerData and
 * setCityData.
 */
package com.lanlenex.client.ui.module.hotel.home;

import android.util.Log;

import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.manager.AreaManager;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.model.json.hotel.Rooms;
import com.lanlenex.client.repository.BannerRepository;
import com.lanlenex.client.repository.HotelRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeFragPresenter implements HomeFragContract.IPresenter {
    private HomeFragContract.IView iView;

    public HomeFragPresenter(HomeFragContract.IView view) {
        iView = view;
        iView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getBanner() {
        // The arguments 1 and 0 are passed through as they stand. The returned list goes straight
        // to the view whatever code comes back.
        BannerRepository.getInstance().get(1, 0, new ILoadListDataListener<MainBanner>() {
            @Override
            public void callback(List<MainBanner> datas, int code) {
                iView.setBannerData(datas);
            }
        });
    }

    @Override
    public void loadCity() {

        // Uses only the first id from getProvinceTWNIDList and lists that province's cities, then
        // turns their ids into titles at level 2.
        List<Long> cityData = AreaManager.getInstance().getCityList(AreaManager.getInstance().getProvinceTWNIDList().get(0));
        List<String> strings = getName(cityData, 2);
        iView.setCityData(strings);
    }

    // level: 1 province, 2 city, 3 district, 4 street
    private List<String> getName(List<Long> Cid, int level) {
        // Names come out in the same order as the ids. A level other than 1 to 4 adds nothing and
        // yields an empty list.
        List<String> stringList = new ArrayList<>();
        for (Long e : Cid) {
            switch (level) {
                case 1:
                    stringList.add(AreaManager.getInstance().getProvinceArea(e).title);
                    break;
                case 2:
                    stringList.add(AreaManager.getInstance().getCityArea(e).title);
                    break;
                case 3:
                    stringList.add(AreaManager.getInstance().getDisreictArea(e).title);
                    break;
                case 4:
                    stringList.add(AreaManager.getInstance().getStreetArea(e).title);
                    break;
                default:
                    break;
            }
        }
        return stringList;
    }

    @Override
    public void startScan(  List<String> cities, String checkInDate, String checkOutDate,int minPrice,int maxPrice ,String roomType) {
        // An empty list leaves city as a zero-length array. Otherwise toArray makes an array the
        // size of the list, so [A, B] becomes a two-element array.
        String[] city = {};
        if(!cities.isEmpty()){
            city = cities.toArray(city);
        }
        Log.i("passData",Arrays.toString(city)+checkInDate+checkOutDate+minPrice+maxPrice+roomType);


        HotelRepository.getInstance().getSearchResult(city, checkInDate, checkOutDate, minPrice, maxPrice, roomType, new ILoadListDataListener<Rooms>() {
            @Override
            public void callback(List<Rooms> datas, int code) {

            }
        });

    }
}
