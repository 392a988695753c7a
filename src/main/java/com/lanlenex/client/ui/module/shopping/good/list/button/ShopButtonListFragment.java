/*
 * Shows one ShopTag's buttons in a two-column grid and hands a tapped ShopButton to the
 * IChangeButtonListener given in the arguments. newInstance puts the tag and listener in the
 * arguments Bundle. onCreateView inflates the layout, sets up the grid, and then reads the
 * arguments to build the adapter, so mRecycler must be ready before setData runs.
 */
package com.lanlenex.client.ui.module.shopping.good.list.button;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.shop.list.button.ShopButton;
import com.lanlenex.client.model.json.shop.list.tag.ShopTag;
import com.lanlenex.client.ui.adapter.shopping.ShopButtonRecyclerAdapter;
import com.lanlenex.client.ui.base.InjectFragmentBase;
import com.lanlenex.client.ui.module.service.ServiceFragment;

/**
 * <p>
 * desc: shop button的列表fragment
 */
public class ShopButtonListFragment extends InjectFragmentBase implements IShopButtonListContract.IView {

    @BindView(R.id.recycler)            RecyclerView mRecycler;

    private IShopButtonListContract.IPresenter mPresenter;

    /**
     * Public so callers can set it directly, but initData overwrites it from the arguments
     * whenever arguments exist.
     */
    public ServiceFragment.IChangeButtonListener mChangeListener = null;

    public static ShopButtonListFragment newInstance(ShopTag data,
                                                     ServiceFragment.IChangeButtonListener listener) {
        ShopButtonListFragment fragment = new ShopButtonListFragment();

        Bundle args = new Bundle();
        // The tag goes in as Serializable and the listener as Parcelable, so both can be read back
        // from the arguments Bundle, including after the fragment is recreated.
        args.putSerializable("data", data);
        args.putParcelable("listener", listener);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // initView uses mRecycler next, so this call has to inflate the layout and bind that field
        // first.
        initRootView(inflater, container, R.layout.fragment_shop_button_list);

        initView();

        return mRootView;
    }

    private void initView() {
        initRecycler();
        initData();
    }

    protected void initData() {
        Bundle args = getArguments();

        // A fragment built without arguments, such as by its no-argument constructor instead of
        // newInstance, gets no adapter and shows an empty grid.
        if (args == null) {
            return;
        }

        ShopTag data = (ShopTag) args.getSerializable("data");
        // Casts the stored Parcelable back, so the object put in by newInstance must implement
        // IChangeButtonListener.
        mChangeListener = (ServiceFragment.IChangeButtonListener) args.getParcelable("listener");

        setData(data);
    }

    protected void initRecycler() {
        mRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));//网格
    }

    /**
     * Constructing ShopButtonListPresenter makes it call setPresenter on this fragment, which
     * fills mPresenter. Later calls then return early.
     */
    private void initPresenter() {
        if(mPresenter != null) {
            return;
        }

        new ShopButtonListPresenter(this);
    }

    @Override
    public void setPresenter(IShopButtonListContract.IPresenter presenter) {
        mPresenter = presenter;
    }



    protected void setData(ShopTag data) {
        // A missing tag or button list leaves the recycler with no adapter.
        if (data == null || data.buttons == null) {
            return;
        }

        // add tag info
        for (ShopButton button : data.buttons) {
            button.tagId = data.id;
            button.tagTitle = data.title;
        }

        ShopButtonRecyclerAdapter adapter = new ShopButtonRecyclerAdapter(data.buttons);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A null item is ignored, and so is a tap when no listener was supplied.
                ShopButton button = (ShopButton) adapter.getItem(position);

                if (button == null) {
                    return;
                }

                if (mChangeListener == null) {
                    return;
                }

                mChangeListener.action(button);
            }
        });
        mRecycler.setAdapter(adapter);
    }
}
