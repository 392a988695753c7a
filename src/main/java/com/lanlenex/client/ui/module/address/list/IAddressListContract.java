/*
 * Defines the contract for the address list screen. The presenter loads addresses for a country
 * and cache key. The view shows them, removes deleted rows, closes after a selection or opens the
 * edit screen.
 */
package com.lanlenex.client.ui.module.address.list;

import com.lanlenex.client.model.json.address.Address;
import com.lanlenex.client.ui.adapter.AddressRecyclerAdapter;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface IAddressListContract {
    interface IView extends IViewBase<IPresenter> {
        void setData(List<Address> list, AddressRecyclerAdapter.IAddressListener listener);

        void deleteAddress(Address address);

        void setAddressSuccess();

        void goEditAddress(int type ,Long id);
    }

    interface IPresenter extends IPresenterBase {
        void loadAddress(String country , int cacheKey);
    }
}
