/*
 * Shows the results of a keyword hotel search as two lists, rooms and venders. onCreate inflates
 * the layout, binds the views, hands roomsList and venderList to the two adapters, creates the
 * presenter and then attaches row click handlers. A search starts from the keyboard Done action or
 * the search button; goSearch sends the text to the presenter, which answers through setRoomData,
 * setHotelData or setEmptyData. Those setters append to the lists and notify the adapters, and the
 * radio buttons reorder roomsList in place. Tapping a row opens a detail screen with that row's
 * id.
 */
package com.lanlenex.client.ui.module.hotel.hotelsearch;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.hotel.HotelVender;
import com.lanlenex.client.model.json.hotel.Rooms;
import com.lanlenex.client.ui.adapter.hotel.HotelSearchAdapter;
import com.lanlenex.client.ui.adapter.hotel.HotelSearchVenderAdapter;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.hotel.hoteldetail.HotelDetailActivity;
import com.lanlenex.client.ui.module.hotel.hoteldetail.commodity.HotelCommodityActivity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class HotelSearchActivity extends ActivityBase implements HotelSearchContract.IView {

    @BindView(R.id.edit_text_search)
    EditText mSearchEdit;
    @BindView(R.id.textEmptyView)
    TextView textEmptyView;
    @BindView(R.id.recyclerViewRoom)
    RecyclerView recyclerViewRoom;
    @BindView(R.id.hotelVender_Area)
    LinearLayout VenderArea;
    @BindView(R.id.recyclerViewVender)
    RecyclerView recyclerViewVender;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    /**
     * Set in initPresenter or through setPresenter; goSearch calls it without a null check, so it
     * must exist before the first search.
     */
    private HotelSearchContract.IPresenter iPresenter;

    HotelSearchAdapter roomAdapter;
    HotelSearchVenderAdapter venderAdapter;
    /**
     * Given to the adapters in initView; the activity refreshes rows by changing these lists and
     * calling notifyDataSetChanged.
     */
    List<Rooms> roomsList = new ArrayList<>();
    List<HotelVender> venderList = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indexbutton_hotel_searchresult);
        ButterKnife.bind(this);
        // initView must run before initListener, which uses the adapters created there, and both
        // need ButterKnife.bind first because they touch the bound views.
        initView();  //初始化view的样式
        initPresenter(); //把iview和当前的presenter绑定在一起
        initListener();
    }

    private void initPresenter() {
        // The null check keeps a presenter that was already supplied through setPresenter.
        if(iPresenter == null){
            iPresenter = new HotelSearchPresenter(this);
        }
    }

    private void initView() {
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action starts a search and is consumed; other actions return false
                // so the editor's default handling continues.
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    roomsList.clear();
                    venderList.clear();
                    roomAdapter.notifyDataSetChanged();
                    venderAdapter.notifyDataSetChanged();
                    radioGroup.clearCheck();
                    goSearch();
                    return true;
                }
                return false;
            }
        });

        recyclerViewRoom.setLayoutManager(new LinearLayoutManager(this));
        roomAdapter = new HotelSearchAdapter(R.layout.item_index_hotel_search_result, roomsList);
        recyclerViewRoom.setAdapter(roomAdapter);

        recyclerViewVender.setLayoutManager(new LinearLayoutManager(this));
        // Both adapters use the same item layout.
        venderAdapter = new HotelSearchVenderAdapter(R.layout.item_index_hotel_search_result, venderList);
        recyclerViewVender.setAdapter(venderAdapter);
    }


    private void initListener() {
        roomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes roomsList directly, and the room's id goes to
                // HotelCommodityActivity under the key "id".
                Intent intent = new Intent(HotelSearchActivity.this, HotelCommodityActivity.class);
                intent.putExtra("id", roomsList.get(position).id);
                startActivity(intent);
            }
        });
        venderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Vender rows send orgId, under the same "id" key, to HotelDetailActivity.
                Intent intent = new Intent(HotelSearchActivity.this, HotelDetailActivity.class);
                intent.putExtra("id", venderList.get(position).orgId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void setPresenter(HotelSearchContract.IPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }


    private void goSearch() {
        // Empty text shows an error dialog and sends nothing; text made only of spaces is not
        // empty to TextUtils.isEmpty and is sent as is.
        if(TextUtils.isEmpty(mSearchEdit.getText().toString())){
            showErrorDialog(R.string.please_input_content);
            return;
        }
        iPresenter.getSearchResult(mSearchEdit.getText().toString());
        // The keyboard is hidden only after the request is issued, so it stays open when the input
        // is rejected.
        hideKeyboard();  //隐藏输入法
    }

    @OnClick({R.id.image_view_bar_back, R.id.text_view_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_view_bar_back:
                finish();
                break;

            case R.id.text_view_search:
                // The search button empties both lists and clears the sort choice first, because
                // setRoomData and setHotelData append and would otherwise mix the new results with
                // the old ones.
                roomsList.clear();
                venderList.clear();
                roomAdapter.notifyDataSetChanged();
                venderAdapter.notifyDataSetChanged();
                radioGroup.clearCheck();
                goSearch();
                break;

            default:
                break;
        }
    }


    /**
     * List.sort is a default method that exists only from API 24, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick({R.id.radioPriceIncreasing, R.id.radioPriceDecrement,R.id.radioEvaluationSort})
    public void sortList(View view) {

        switch (view.getId()) {
            case R.id.radioPriceIncreasing:
                // Double.compare sorts by price from low to high, for example 300, 120, 250
                // becomes 120, 250, 300; a NaN price goes last.
                roomsList.sort(new Comparator<Rooms>() {
                    @Override
                    public int compare(Rooms o1, Rooms o2) {
                        return Double.compare(o1.price,o2.price);
                    }
                });
                roomAdapter.notifyDataSetChanged();
                break;

            case R.id.radioPriceDecrement:
                // The arguments are swapped to get high to low, so 300, 120, 250 becomes 300, 250,
                // 120.
                roomsList.sort(new Comparator<Rooms>() {
                    @Override
                    public int compare(Rooms o1, Rooms o2) {
                        return Double.compare(o2.price,o1.price);
                    }
                });
                roomAdapter.notifyDataSetChanged();
                break;

            case R.id.radioEvaluationSort:
                // The most reviewed rooms (evalBrowseCount) come first.
                roomsList.sort(new Comparator<Rooms>() {
                    @Override
                    public int compare(Rooms o1, Rooms o2) {
                        return Integer.compare(o2.evalBrowseCount,o1.evalBrowseCount);
                    }
                });
                roomAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }

    }

    @Override
    public void setRoomData(List<Rooms> list) {
        // Any room result hides the empty text and shows the list, even an empty one; list must
        // not be null, because addAll would throw.
        textEmptyView.setVisibility(View.GONE);
        recyclerViewRoom.setVisibility(View.VISIBLE);
        roomsList.addAll(list);
        roomAdapter.notifyDataSetChanged();

    }

    @Override
    public void setHotelData(List<HotelVender> list) {
        // An empty vender list changes nothing, and this class never hides the vender area again
        // once it is shown.
        if(!list.isEmpty()){
            VenderArea.setVisibility(View.VISIBLE);
            venderList.addAll(list);
            venderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setEmptyData() {
        // Only the room list is swapped for the empty text; the vender area keeps its state.
        textEmptyView.setVisibility(View.VISIBLE);
        recyclerViewRoom.setVisibility(View.GONE);
    }

}
