/*
 * Serves the shop-by-tag screen by fetching nearby vendors from VenderRepository and handing those
 * of the tag and the chosen area to the view. Both refresh and area selection go through
 * loadShopList.
 */
package com.lanlenex.client.ui.module.shop.list.type;

import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.vender.Vender;
import com.lanlenex.client.repository.VenderRepository;

import java.util.ArrayList;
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
    public void loadShopList(final int tag, final String area) {
    	// Loads nearby shops and keeps those of the tag (100, the nearby list, keeps every tag) and,
    	// when an area is chosen, those of that city.
    	VenderRepository.getInstance().getNearForService( new ILoadListDataListener<Vender>() {
			
			@Override
			public void callback(List<Vender> list, int code) {
				// A null list reaches the view as null, and the result code is not checked.
				if (list != null) {
					List<Vender> shops = new ArrayList<>();
					for (Vender vender : list) {
						if ((tag == 100 || vender.tag == tag) && (area == null || area.equals(vender.city)))
							shops.add(vender);
					}
					list = shops;
				}
				mView.setData(list);
			}
		});
    }
}
