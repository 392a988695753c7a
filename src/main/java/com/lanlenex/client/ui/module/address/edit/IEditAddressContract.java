/*
 * Defines the contract between the address edit screen and its presenter. The presenter pushes
 * saved data, picker contents, zip codes and save results into IView, and the view calls
 * IPresenter to load each picker level and to save the form.
 */
package com.lanlenex.client.ui.module.address.edit;

import com.lanlenex.client.model.json.address.Address;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface IEditAddressContract {
    interface IView extends IViewBase<IPresenter> {

        void setSavedData(Address address);

        /**
         * The name and id lists are parallel: the name at index i is the title of the area whose
         * ID is at index i.
         */
        void setProvince(List<String> name, List<Long> id);

        void setCity(List<String> name, List<Long> id);

        void setDistrict(List<String> name, List<Long> id);

        /**
         * Streets get names only; unlike the other picker levels, no IDs travel with them.
         */
        void setStreet(List<String> name);

        void setZip(String code);

        void showSaveSuccess(Boolean isSuccessful);

        void setStreetEdit();
    }

    interface IPresenter extends IPresenterBase {

        void loadAddress(int type,long id);

        void loadProvince(String country);

        void loadCity(Long provinceID);

        void loadDistrict(Long cityID);

        void loadStreet(Long districtID);

        void getZip(Long streetID);

        void saveAddress(long id,String country, String province,String city, String address,String district,
                         String name,String street, String phone);

    }
}
