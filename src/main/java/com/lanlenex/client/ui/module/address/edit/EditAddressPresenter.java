/*
 * Drives the address edit screen: it fills the view with a stored address, feeds a cascading
 * province, city and district picker from AreaManager, and validates and then saves the form
 * through AddressRepository. Picker loading runs top down. loadProvince chooses a province ID list
 * by country, shows it, and calls loadCity with the first province, which in turn calls
 * loadDistrict with the first city. Streets and zip codes load only on their own calls. Each
 * picker level goes to the view as two parallel lists, titles from getName and the matching IDs,
 * so index i of both refers to the same area. Save results reach the view only through
 * showSaveSuccess.
 */
package com.lanlenex.client.ui.module.address.edit;

import android.content.Context;
import android.text.TextUtils;

import com.telmevel.e_carry.R;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.manager.AreaManager;
import com.lanlenex.client.model.definition.ActionDef;
import com.lanlenex.client.model.json.address.Address;
import com.lanlenex.client.repository.AddressRepository;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.ui.base.PresenterBase;

import java.util.ArrayList;
import java.util.List;

public class EditAddressPresenter extends PresenterBase implements
        IEditAddressContract.IPresenter {

    private IEditAddressContract.IView mView;

    public EditAddressPresenter(IEditAddressContract.IView view){
        mView = view;

        // Registers itself with the view, so the view holds this presenter as soon as the
        // constructor returns and needs no separate assignment.
        mView.setPresenter(this);
    }

    @Override
    public void loadAddress(int type,long id) {
        //只有编辑收货地址时才加载：type不为0，id>0
        if (type == ActionDef.ADD ){
            return;
        }

        if (id <= 0){
            return;
        }

        // Reads the address by ID without a callback and hands the result directly to
        // setSavedData.
        Address address = AddressRepository.getInstance().getOne(id);
        mView.setSavedData(address);
    }


    /**
     * 先加载省级列表
     */
    @Override
    public void loadProvince(String country) {

        // With no country code the general province list is used. Like every branch below, it then
        // seeds the city picker with the first province, so get(0) needs that list to hold at
        // least one ID.
        if (TextUtils.isEmpty(country)){
            mView.setProvince(getName(
                    AreaManager.getInstance().getProvinceIDList(),1),
                    AreaManager.getInstance().getProvinceIDList()
            );

            loadCity(AreaManager.getInstance().getProvinceIDList().get(0));

            return;
        }

        // Only the codes TWN, CHN and SFE are matched. Any other non-empty code falls through with
        // no default, leaving the province, city and district pickers unchanged.
        switch (country){
            case "TWN":
                mView.setProvince(getName(
                        AreaManager.getInstance().getProvinceTWNIDList(),1),
                        AreaManager.getInstance().getProvinceTWNIDList()
                );

                loadCity(AreaManager.getInstance().getProvinceTWNIDList().get(0));
                break;
            case "CHN":
                mView.setProvince(getName(
                        AreaManager.getInstance().getProvinceCHNIDList(),1),
                        AreaManager.getInstance().getProvinceCHNIDList()
                );

                loadCity(AreaManager.getInstance().getProvinceCHNIDList().get(0));
                break;

            case "SFE":
                mView.setProvince(getName(
                        AreaManager.getInstance().getProvinceSFEIDList(),1),
                        AreaManager.getInstance().getProvinceSFEIDList()
                );

                loadCity(AreaManager.getInstance().getProvinceSFEIDList().get(0));
                break;
        }

    }

    /**
     * 加载城市
     * @param provinceID
     */
    @Override
    public void loadCity(Long provinceID) {
        // Titles and IDs come from the same provinceID lookup, so position i of both lists names
        // the same city. The first city then seeds the district picker.
        mView.setCity(
                getName(AreaManager.getInstance().getCityList(provinceID),2),
                AreaManager.getInstance().getCityList(provinceID)
        );

        loadDistrict(AreaManager.getInstance().getCityList(provinceID).get(0));
    }

    /**
     * 加载地区
     * @param cityID
     */
    @Override
    public void loadDistrict(Long cityID) {
        // Ends the automatic cascade: no street is loaded here, so the street picker stays as it
        // was until loadStreet is called for a chosen district.
        mView.setDistrict(
                getName(AreaManager.getInstance().getDistrictList(cityID),3),
                AreaManager.getInstance().getDistrictList(cityID)
        );
    }

    /**
     * 加载街道
     * @param districtID
     */
    @Override
    public void loadStreet(Long districtID) {
        // Street titles are sent only when the district has streets. With none, the view keeps
        // whatever street list it had, but the street field is still made editable below.
        if (!CollectionTool.isEmpty(
                AreaManager.getInstance().getStreetList(districtID))){

            mView.setStreet(
                    getName(AreaManager.getInstance().getStreetList(districtID),4)
            );
        }

        //可以编辑地址
        mView.setStreetEdit();
    }

    /**
     * 获取邮编,如果有邮编
     * @param streetID
     */
    @Override
    public void getZip(Long streetID) {
        // Passes AreaManager's zip for the street straight to the view with no check.
        mView.setZip(AreaManager.getInstance().getZip(streetID));
    }

    /**
     * @param level 1省级 2城市 3地区 4街道
     */
    private List<String> getName(List<Long> ids,int level){
        List<String> list = new ArrayList<>();

        for (Long id : ids) {

            // Maps each ID to its title at the given level, keeping the input order. For example,
            // level 2 with two IDs yields those two city titles. A level outside 1 to 4 matches no
            // case, so the result is empty.
            switch (level){
                case 1:
                    list.add(AreaManager.getInstance().getProvinceArea(id).title);
                    break;
                case 2:
                    list.add(AreaManager.getInstance().getCityArea(id).title);
                    break;
                case 3:
                    list.add(AreaManager.getInstance().getDisreictArea(id).title);
                    break;
                case 4:
                    list.add(AreaManager.getInstance().getStreetArea(id).title);
                    break;
            }

        }

        return list;
    }

    @Override
    public void saveAddress(long id,String country, String province, String city, String address,String district,
                            String name, String street, String phone) {
        Context context = mView.getViewContext();

        //验证
        if (!validateAddress(country, province, city, address, name ,street ,phone)){
            return;
        }

        //保存
        if (id > 0){
            // A positive ID updates that stored address; zero or a negative ID falls through to
            // create a new one.
            updateAddress(context,id,country, province, city, address,district, name ,street ,phone);
            return;
        }

        // A null ID makes this a new address, while updateAddress passes the real ID. Both paths
        // report the repository's Boolean to the view unchanged.
        AddressRepository.getInstance()
                .save(context,null,country, province, city, address,district,name ,street ,phone,
                new ILoadDataListener<Boolean>() {
                    @Override
                    public void callback(Boolean success, int code) {
                        mView.showSaveSuccess(success);
                    }
                });



    }

    private void updateAddress(Context context ,long id,String country, String province, String city, String address,String district,
                               String name, String street, String phone) {

        AddressRepository.getInstance()
                .save(context,id,country, province, city, address,district,name ,street ,phone,
                new ILoadDataListener<Boolean>() {
                    @Override
                    public void callback(Boolean success, int code) {
                        mView.showSaveSuccess(success);
                    }
                });
    }

    private boolean validateAddress(String country, String province, String city, String address,
                                    String name, String street, String phone){

        // Checks run in a fixed order and stop at the first failure, so only one message shows at
        // a time. Street and district are not required and may be empty.
        if (TextUtils.isEmpty(country) || TextUtils.isEmpty(province) || TextUtils.isEmpty(city)){
            mView.showMessage(R.string.address_area_hint);
            return false;
        }

        if (TextUtils.isEmpty(address)){
            mView.showMessage(R.string.please_address);
            return false;
        }

        if (TextUtils.isEmpty(name)){
            mView.showMessage(R.string.please_name);
            return false;
        }

        if (TextUtils.isEmpty(phone) ){
            mView.showMessage(R.string.please_phone);
            return false;
        }

        return true;
    }

    /**
     * Nothing to prepare at start; all work is triggered by the contract's load and save calls.
     */
    @Override
    public void start() {

    }
}
