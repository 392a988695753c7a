/*
 * Drives the hotel search page: a banner, pickers for date, destination and price, and buttons
 * that open the scan, search, news or login screens. onCreateView creates the presenter, which
 * hands itself back through setPresenter, and then asks it for banner data. The date and price
 * screens report back through onActivityResult. The destination list comes back from the presenter
 * through setCityData. The chosen values stay in fields until the search button passes them all to
 * startScan.
 */
package com.lanlenex.client.ui.module.hotel.home;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.model.definition.HotelSelectDef;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.ui.base.FragmentBase;
import com.lanlenex.client.ui.module.common.MainClickListener;
import com.lanlenex.client.ui.module.hotel.calendar.DateSelectAct;
import com.lanlenex.client.ui.module.hotel.hotelsearch.HotelSearchActivity;
import com.lanlenex.client.ui.module.hotel.price.priceselect;
import com.lanlenex.client.ui.module.login.LoginActivity;
import com.lanlenex.client.ui.module.news.NewsListActivity;
import com.lanlenex.client.ui.module.scan.ScanActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HomeFrag extends FragmentBase implements HomeFragContract.IView {
    private HomeFragContract.IPresenter iPresenter;
    @BindView(R.id.top_hotel_banner)
    Banner Hotel_Banner;
    /**
     * Check-in and check-out strings from the date screen. They are null until a date is picked,
     * and startScan receives them as they are.
     */
    private String CheckInDate;
    private String CheckOutDate;
    /**
     * Cities ticked in the destination dialog. Each OK in that dialog appends to this list.
     */
    private List<String> destination =new ArrayList<>();
    /**
     * Both price bounds stay 0 until the price screen returns, and RoomType stays null until then.
     */
    private int MinPrice;
    private int MaxPrice;
    private String RoomType;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hotel_searchpage, container, false);
        // The presenter must exist before initView runs, because initView calls
        // iPresenter.getBanner.
        initPresenter();
        initView();
        ButterKnife.bind(this, view);
        return view;
    }

    private void initView() {
        iPresenter.getBanner();
    }

    /**
     * Returns early when a presenter is already set, so the presenter is created only once. The
     * new HomeFragPresenter is not stored here: its constructor calls setPresenter, which assigns
     * iPresenter.
     */
    private void initPresenter() {
        if (iPresenter != null)
            return;

        new HomeFragPresenter(this);
    }

    @Override
    public void setPresenter(HomeFragContract.IPresenter presenter) {
        iPresenter = presenter;
    }

    /**
     * HotelCollect is bound here but has no case in the switch, so its clicks reach default and do
     * nothing.
     */
    @OnClick({R.id.HotelDate, R.id.Hotel_SearchButton, R.id.HotelDestination, R.id.HotelPrice,R.id.HotelCollect,R.id.imageView,R.id.text_view_search
    ,R.id.imageView2})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.HotelDate:
                // Clears the shown dates before opening the date screen with request code 1. New
                // text is set only when that screen returns a Date_Pick bundle.
                textDate.setText("");
                startActivityForResult(new Intent(getActivity(), DateSelectAct.class), HotelSelectDef.SELECT_DATE);
                break;
            case R.id.HotelDestination:
                // The presenter answers by calling setCityData, which opens the destination
                // dialog.
                iPresenter.loadCity();
                break;
            case R.id.HotelPrice:
                startActivityForResult(new Intent(getActivity(), priceselect.class), HotelSelectDef.SELECT_PRICES);
                break;
            case R.id.Hotel_SearchButton:
                // Sends whatever has been picked so far, so any field not yet set goes out as null
                // or 0.
                iPresenter.startScan(destination,CheckInDate,CheckOutDate,MinPrice,MaxPrice,RoomType);
                break;
            case R.id.imageView:
                // Opens the scanner only when checkPermission returns true for the camera and both
                // storage permissions.
                if (checkPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}))
                    goActivity(ScanActivity.class);
                break;
            case R.id.text_view_search:
                goActivity(HotelSearchActivity.class);
                break;
            case R.id.imageView2:
                // Opens the news list when an account is stored, and the login screen otherwise.
                if(PrefsManager.isExistAccount())
                    goActivity(NewsListActivity.class);
                else
                    goActivity(LoginActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void setBannerData(List<MainBanner> banners) {

        // On a tap, looks up the MainBanner at the tapped position in the same list and passes it
        // to MainClickListener with the host activity.
        setMainBanner(Hotel_Banner, banners, new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                MainClickListener.execute(banners.get(position), getActivity());
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bundle Getbundle = null;
        // Result code 1 carries the picked dates, 2 the picked price range and room type
        switch (resultCode) {
            case HotelSelectDef.SELECT_DATE:
                if (data != null) {
                    Getbundle = data.getBundleExtra("Date_Pick");
                }
                // Getbundle stays null when data is null or lacks the extra, and then nothing is
                // changed.
                if (Getbundle != null) {
                    CheckInDate = Getbundle.getString("checkInDate", null);
                    CheckOutDate = Getbundle.getString("checkOutDate", null);
                    textDate.setText(String.format("%s - %s", CheckInDate, CheckOutDate));
                }
                break;
            case HotelSelectDef.SELECT_PRICES:
                if (data != null) {
                    Getbundle = data.getBundleExtra("Price_Pick");
                }
                if (Getbundle != null) {
                    // Missing keys give 0 for both bounds and the unlimited room-type string. For
                    // example, LeftProgress 100 and RightProgress 500 with no RoomType show "100 -
                    // 500, " followed by that string.
                    MinPrice = Getbundle.getInt("LeftProgress", 0);
                    MaxPrice = Getbundle.getInt("RightProgress", 0);
                    RoomType = Getbundle.getString("RoomType", getString(R.string.index_hotel_unlimited));
                    textPrice.setText(String.format("%s - %s, %s", MinPrice, MaxPrice, RoomType));
                }
            default:
                break;
        }

    }

    @BindView(R.id.HotelDate)
    TextView textDate;
    @BindView(R.id.HotelPrice)
    TextView textPrice;
    @BindView(R.id.HotelDestination)
    TextView textDestination;

    @Override
    public void setCityData(final List<String> city) {
        // city_array and isCheck share the indexes of city, so dialog item i maps back to
        // city.get(i).
        String[] city_array = city.toArray(new String[city.size()]);
        final boolean[] isCheck = new boolean[city_array.length];
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.index_hotel_destination)
                .setMultiChoiceItems(city_array, isCheck, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        // Records each tick as it changes. Nothing is applied until OK is pressed.
                        isCheck[which] = isChecked;
                    }
                }).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // On OK, each ticked index appends its city. For example, ticking items 0
                        // and 2 of [A, B, C] adds A and C, and picking again adds to what the list
                        // already holds.
                        for (int i = 0; i < isCheck.length; i++) {
                            if (isCheck[i]) {
                                destination.add(city.get(i));
                            }
                        }
                        // Shows the list in its toString form, such as "[A, C]".
                        textDestination.setText(destination.toString());
                    }
                });
        builder.create().show();
    }

}
