/*
 * Serves the shop-by-tag screen by fetching nearby vendors from VenderRepository and handing that
 * list to the view. Both refresh and area selection go through loadShopList.
 */
package com.lanlenex.client.ui.module.shop.list.type;

import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.vender.Vender;
import com.lanlenex.client.repository.VenderRepository;

import java.util.List;

/** 標籤商家清單 */
public class TypeShopListPresenter implements ITypeShopListContract.IPresenter {
    private ITypeShopListContract.IView mView;

    public TypeShopListPresenter(ITypeShopListContract.IView view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void refresh(int tag) {
    	// A refresh is a load with no area filter.
    	loadShopList(tag, null);
    }
    
    @Override
    public void loadShopList(int tag, String area) {
    	// tag and area are not passed on; always loads nearby shops
    	VenderRepository.getInstance().getNearForService( new ILoadListDataListener<Vender>() {
			
			@Override
			public void callback(List<Vender> list, int code) {
				// The list reaches the view unchanged, and the result code is not checked.
				mView.setData(list);
			}
		});
    }
}
