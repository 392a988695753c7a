/*
 * Fragment that lists rooms under a title bar and opens the room detail screen when one is tapped.
 * onCreateView inflates and binds the layout, creates the presenter, which requests data at once,
 * then builds the adapter and its click listener. The presenter calls back setData, which appends
 * to the list the adapter shows. The data list is shared by the adapter and the item click
 * handler, so a tapped position always indexes the list the adapter draws.
 */
package com.lanlenex.client.ui.module.hotel.goodhotel;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.hotel.Rooms;
import com.lanlenex.client.ui.adapter.hotel.HotelProductAdapter;
import com.lanlenex.client.ui.base.FragmentBase;
import com.lanlenex.client.ui.module.hotel.hoteldetail.commodity.HotelCommodityActivity;

import java.util.ArrayList;
import java.util.List;

public class GoodHotel extends FragmentBase implements GoodHotelContract.IView {

    @BindView(R.id.text_view_title)
    TextView goodhotel;
    @BindView(R.id.good_hotel_recyclerView)
    RecyclerView goodHotelRecyclerView;

    /**
     * Passed by reference to the adapter in initView, so appending here is what the adapter
     * displays after a notify.
     */
    private List<Rooms> data = new ArrayList<>(); //商品数据数组
    private GoodHotelContract.IPresenter iPresenter;
    private HotelProductAdapter hotelProductAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hotel_goodhotel, container, false);
        ButterKnife.bind(this, view);
        // initListen must run after initView, because it attaches the listener to the adapter that
        // initView creates.
        initPresenter();
        initView();
        initListen();

        return view;
    }

    private void initView() {
        goodhotel.setText(R.string.index_hotel_goodhotel);

        goodHotelRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        hotelProductAdapter = new HotelProductAdapter(R.layout.item_index_hotel_search_result, data);
        goodHotelRecyclerView.setAdapter(hotelProductAdapter);
    }

    private void initPresenter() {
        // The null check keeps one presenter per fragment instance: if the view is recreated, no
        // new presenter is made and loadData is not requested again.
        if (iPresenter != null) return;
        iPresenter = new GoodHotelPresenter(this);
        iPresenter.loadData();
    }

    @Override
    public void setPresenter(GoodHotelContract.IPresenter presenter) {
        this.iPresenter = presenter;
    }

    @OnClick({R.id.image_view_bar_back, R.id.image_view_bar_right_first})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_view_bar_back:
                break;
            case R.id.image_view_bar_right_first:
                break;
        }
    }

    @Override
    public void setData(List<Rooms> data) {
        // Results are appended and never cleared, so a second load would show rooms twice.
        this.data.addAll(data);
        //notifyDataSetChanged会重新布局 所以优化时候需要修改这个地方,使用局部更新
        hotelProductAdapter.notifyDataSetChanged();
    }

    private void initListen() {
        hotelProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), HotelCommodityActivity.class);
                // The room's id goes to the detail activity under the key id.
                intent.putExtra("id", data.get(position).id);
                startActivity(intent);
            }
        });


    }
}
