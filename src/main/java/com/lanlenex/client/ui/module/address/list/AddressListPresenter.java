/*
 * Loads the address list for a country from AddressRepository and hands it to the view, together
 * with a listener that handles the three row actions. Selecting a row writes the address into the
 * checkout order cached under cacheKey and closes the list. Deleting asks the repository to delete
 * by ID and removes the row only on confirmed success. Editing opens the edit screen in EDIT mode
 * for that address's ID.
 */
package com.lanlenex.client.ui.module.address.list;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.definition.ActionDef;
import com.lanlenex.client.model.json.address.Address;
import com.lanlenex.client.model.json.order.OrderComposite;
import com.lanlenex.client.repository.AddressRepository;
import com.lanlenex.client.repository.OrderRepository;
import com.lanlenex.client.ui.adapter.AddressRecyclerAdapter;
import com.lanlenex.client.ui.base.PresenterBase;

import java.util.List;

public class AddressListPresenter extends PresenterBase implements
        IAddressListContract.IPresenter {

    private IAddressListContract.IView mView ;

    public AddressListPresenter(IAddressListContract.IView view){
        mView = view;

        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    /**
     * 获取地址列表
     */
    @Override
    public void loadAddress(String country ,int cacheKey) {
        AddressRepository.getInstance().get(mView.getViewContext(),
                country, new ILoadListDataListener<Address>() {
            @Override
            public void callback(List<Address> objList, int code) {

                // The result code is not inspected. The list goes to the view even when empty or
                // null, and the view decides whether to show it.
                mView.setData(objList, new AddressRecyclerAdapter.IAddressListener() {
                    @Override
                    public void select(Address address) {

                        if (address == null)return;

                        // cacheKey is captured from loadAddress, so the order looked up is the one
                        // named when the list was loaded. If no order is cached under it, the
                        // selection is ignored and the screen stays open.
                        OrderComposite order = OrderRepository.getInstance().getOrder(cacheKey);

                        if (order == null )return;

                        order.address = address;

                        mView.setAddressSuccess();
                    }

                    @Override
                    public void delete(Address address){
                        if (address == null)return;

                        //删除收货地址
                        AddressRepository.getInstance().delete(mView.getViewContext(),
                                address.id,
                                new ILoadDataListener<Boolean>() {
                            @Override
                            public void callback(Boolean success, int deleteCode) {

                                // A null result changes nothing, and false also leaves the row
                                // shown; only true removes it.
                                if (success == null){
                                    return;
                                }

                                if (success){
                                    mView.deleteAddress(address);
                                }

                            }
                        });
                    }

                    @Override
                    public void edit(Address address) {
                        if (address == null)return;

                        // Only the ID is sent to the edit screen, where
                        // EditAddressPresenter.loadAddress can fetch the record by it.
                        mView.goEditAddress(ActionDef.EDIT,address.id);
                    }
                });

            }
        });
    }
}
