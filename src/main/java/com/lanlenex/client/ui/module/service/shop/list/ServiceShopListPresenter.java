/*
 * Loads data for the service shop list and hands it back to the view. The constructor registers
 * itself with the view through setPresenter, so the view only needs to construct it. loadProduct
 * picks one of two repositories based on the group id and forwards the callback's result
 * unchanged to setData or setLanleNexData.
 */
package com.lanlenex.client.ui.module.service.shop.list;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.definition.BlockDef;
import com.lanlenex.client.model.definition.ShopGroupDef;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.model.json.shop.Shop;
import com.lanlenex.client.repository.MarketRepository;
import com.lanlenex.client.repository.ShopRepository;

import java.util.List;

public class ServiceShopListPresenter implements IServiceShopListContract.IPresenter {

    private IServiceShopListContract.IView mView;

    public ServiceShopListPresenter(IServiceShopListContract.IView view) {
        mView = view;
        mView.setPresenter(this);
    }

    /**
     * Nothing starts here; loading begins only through loadProduct.
     */
    @Override
    public void start() {

    }

    @Override
    public void loadProduct(Long buttonId, String groupId, int index, int pageSize) {
        // The value "73" selects the composite request, and
        // any other value selects the paged shop request. index and pageSize are used only on the
        // shop path.
        if (groupId.equals(ShopGroupDef.LANLENEX_PRODUCT)) {
            MarketRepository.getInstance().getCompositeByPlace(BlockDef.SERVICE_LANLENEX_PRODUCT, 1,
                    new ILoadDataListener<MainComposite>() {
                        @Override
                        public void callback(MainComposite data, int status) {
                            mView.setLanleNexData(data.products);
                        }
                    });
        } else {
            ShopRepository.getInstance().getInnerForService(buttonId, groupId, index, pageSize,
                    new ILoadListDataListener<Shop>() {
                        @Override
                        public void callback(List<Shop> dataList, int status) {
                            mView.setData(dataList);
                        }
                    });
        }
    }

}
