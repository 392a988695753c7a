/*
 * Shows a list of VenderFootprint entries in a RecyclerView and opens ShopActivity when one is
 * tapped. onCreate binds the views, builds the adapter over venderFootprintList, sets the title,
 * creates the presenter and then asks it for data. The presenter later pushes results back through
 * setData, which refills that same list and refreshes the adapter.
 */
package com.lanlenex.client.ui.module.mine.footprint;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.footprint.VenderFootprint;
import com.lanlenex.client.ui.adapter.footprint.FootprintAdapter;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.shop.ShopActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的足跡主頁面
 */
public class FootprintActivity extends ActivityBase implements FootprintContract.View
{
    @BindView(R.id.text_view_title)
    TextView textViewBarTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private FootprintContract.Presenter mPresenter;
    /**
     * The adapter is built around this list instance, so setData refills it in place instead of
     * assigning a new list.
     */
    private List<VenderFootprint> venderFootprintList = new ArrayList<>();
    private FootprintAdapter footprintAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_footprint);
        // Binding has to come first because the init steps below use recyclerView and
        // textViewBarTitle.
        ButterKnife.bind(this);

        initAdapter();
        initTopBar();
        // Must run before getData: the FootprintPresenter constructor calls setPresenter, and that
        // call is what fills mPresenter.
        initPresenter();

        getData();

    }

    private void initAdapter()
    {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        footprintAdapter = new FootprintAdapter(venderFootprintList);
        footprintAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                Intent intent = new Intent(FootprintActivity.this, ShopActivity
                        .class);
                // position indexes venderFootprintList directly, which matches the adapter because
                // both share one list; the tapped entry's orgId goes to the shop under the "id"
                // extra.
                intent.putExtra("id", venderFootprintList.get(position).orgId);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(footprintAdapter);
    }

    private void initTopBar()
    {
        textViewBarTitle.setText(R.string.footprint);
    }

    private void initPresenter()
    {
        // Keeps a second presenter from being created if this runs again.
        if (mPresenter != null)
            return;
        new FootprintPresenter(this);
    }

    @OnClick(R.id.image_view_bar_back)
    public void onViewClicked()
    {
        finish();
    }

    private void getData()
    {
        mPresenter.getData();
    }

    @Override
    public void setData(List<VenderFootprint> venderFootprints)
    {
        // Clearing first makes each load replace the list, so a repeat load does not duplicate
        // entries.
        venderFootprintList.clear();
        venderFootprintList.addAll(venderFootprints);

        footprintAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(FootprintContract.Presenter presenter)
    {
        mPresenter = presenter;
    }
}
