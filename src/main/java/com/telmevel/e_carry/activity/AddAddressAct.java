/*
 * Activity that enters a new delivery address or edits the one passed in the intent. The intent
 * extras choose the region list and the starting values. Three linked wheels are filled from
 * E_CarryMain's province lists. Each wheel move runs the cascade updateCities → updateAreas →
 * updateDistrict, which keeps the mCurrent* names in step, then rewrites the summary text and the
 * postcode from Tools.testDatabase. The ID field is turned off for provinces that contain the
 * Taiwan text. Elsewhere it is checked by format and then online through IDTask. Saving checks the
 * fields in order and posts either a save or an update; on success it returns RESULT_OK and
 * finishes.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activityfragment.E_CarryMain;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.application.HttpInterface;
import com.telmevel.e_carry.bean.AddressBean;
import com.telmevel.e_carry.bean.HKDingZhiBrand;
import com.telmevel.e_carry.bean.HttpBean;
import com.telmevel.e_carry.util.BaiduOpenApi;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.LogUtil;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UIUtils;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.view.CityDialogNew;
import com.telmevel.e_carry.view.EditTextPhone;
import com.telmevel.e_carry.view.LoadingDialog;
import com.telmevel.e_carry.view.TipDialog;
import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.Map;

/**
 * 添加地址界面
 */
public class AddAddressAct extends Activity implements View.OnClickListener, OnWheelChangedListener, CityDialogNew.OnRollListener{

	public static int EDIT_OK = 10;
	/**
	 * 三级地址选择
	 */
	protected String[] mProvinceDatas = new String[0];
	/**
	 * 当前省的名称
	 */
	protected String mCurrentProviceName;
	/**
	 * 当前地级市的名称
	 */
	protected String mCurrentCityName;
	/**
	 * 当前地区的名称
	 */
	protected String mCurrentDistrictName;

	/**
	 * 当前省的index
	 */
	protected int currentProvinceIndex;
	/**
	 * 当前城市的index
	 */
	protected int currentCityIndex;
	/**
	 * 当前地区的index
	 */
	protected int currentDistrictIndex;

	/**
	 * The three wheels live inside rl_address. Their current items index provinceList, cityList
	 * and areaList, which setUpData fills by index from the list names.
	 */
	private WheelView mViewProvince;
	private WheelView mViewCity;
	private WheelView mViewDistrict;
	private RelativeLayout address;
	private EditText name;
	private EditText idCard;
	private EditTextPhone phone;
	private EditText zip;
	private EditText street;
	private TextView city;
	private TextView instructions;
	private CityDialogNew cityDialog;
	/**
	 * Each entry's beans holds its children. cityList and areaList are reassigned to point at the
	 * beans of the selected province and city, so they always describe the current selection.
	 */
	private ArrayList<HKDingZhiBrand> provinceList;
	private ArrayList<HKDingZhiBrand> cityList;
	private ArrayList<HKDingZhiBrand> areaList;

	/**
	 * Filled only from cityDialog when dialog_ok is clicked, and used there to build the summary
	 * text and look up the postcode.
	 */
	public String provinceName;
	public String cityName;
	public String areaName;
	private TipDialog tipDialog;
	private LoadingDialog loadingDialog;

	/**
	 * Makes the receiver-ID tip dialog appear at most once per activity instance.
	 */
	private boolean isFirst = true;
	private AddressBean addressBean;
	private String instruction;
	/**
	 * Taken from the intent, default 99. 0 picks E_CarryMain.taiwanBeans, 1 picks daluBeans, and
	 * any other value picks cityBeans.
	 */
	private int isMainland;
	/**
	 * Holds the typed ID while a Taiwan province has the field cleared. It is put back when the
	 * user switches to a non-Taiwan province.
	 */
	private String previousID;
	private boolean isWeichao;

	/**
	 * Compared with contains against province names and the summary text. They are read from
	 * App.getApp() at field initialisation, so the application object must already exist.
	 */
	private final String TAIWAN_TEXT = App.getApp().getString(R.string.taiwan_compare);
	private final String HONGKONG_TEXT = App.getApp().getString(R.string.hongkong_compare);
	private final String MAKAU_TEXT = App.getApp().getString(R.string.makau_compare);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_add_address);

		// The extras must be read before setUpData, because the list choice and the prefill depend
		// on isMainland and addressBean.
		isWeichao = getIntent().getBooleanExtra("isWeichao", false);
		isMainland = getIntent().getIntExtra("isMainland", 99);
		instruction = getIntent().getStringExtra("instructions");
		addressBean = (AddressBean)getIntent().getSerializableExtra("address");
		
		tipDialog = new TipDialog(this, this, UIUtils.getString(R.string.receiver_id_match), UIUtils.getString(R.string.got_it), 0.75, 0.65);
		loadingDialog = new LoadingDialog(this);

		// Order matters: the views and fields must exist before setUpData writes to them.
		// Listeners are registered before the data is set, so setCurrentItem calls made while
		// prefilling also reach onChanged.
		setUpViews();
		init();
		setUpListener();
		setUpData();

		// Built last so it receives the lists that setUpData assigned.
		cityDialog = new CityDialogNew(this, mViewProvince, mViewCity, mViewDistrict, provinceList, cityList, areaList);
	}

	private void setUpViews() {
		mViewProvince = (WheelView) findViewById(R.id.id_province);
		mViewCity = (WheelView) findViewById(R.id.id_city);
		mViewDistrict = (WheelView) findViewById(R.id.id_district);
		address = (RelativeLayout) findViewById(R.id.rl_address);
	}

	private void init() {
		findViewById(R.id.hk_back).setOnClickListener(this);
		((TextView) this.findViewById(R.id.hk_top_title))
				.setText(R.string.add_address);
		TextView save = ((TextView) this.findViewById(R.id.save_address));
		save.setVisibility(View.VISIBLE);
		save.setOnClickListener(this);
		
		name = (EditText) findViewById(R.id.address_name);
		// The click is handled in onClick, where it opens the tip dialog.
		name.setOnClickListener(this);
		phone = (EditTextPhone) findViewById(R.id.address_phone);
		zip = (EditText) findViewById(R.id.address_zip);
		street = (EditText) findViewById(R.id.address_street);
		idCard = (EditText) findViewById(R.id.address_id_card);
		city = (TextView) findViewById(R.id.add_city);
		instructions = (TextView) findViewById(R.id.tv_instructions);
		instructions.setText(instruction);

		// Tapping the summary text only reveals the wheel panel.
		city.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				address.setVisibility(View.VISIBLE);
			}
		});
	}

	/**
	 * UI监听
	 */
	private void setUpListener() {
		mViewProvince.addChangingListener(this);
		mViewCity.addChangingListener(this);
		mViewDistrict.addChangingListener(this);
	}

	/**
	 * 初始化WheelView数据
	 */
	private void setUpData() {
		LogUtil.debug("isMain:"+isMainland);
		LogUtil.debug("isTaiwanLocation:"+App.isTaiwanLocation);
		// With no cityBeans loaded, provinceList stays null and the province wheel gets an empty
		// array, even for modes 0 and 1.
		if (E_CarryMain.cityBeans != null && E_CarryMain.cityBeans.size() > 0) {
			switch (isMainland) {
			case 0:
				provinceList = new ArrayList<HKDingZhiBrand>(E_CarryMain.taiwanBeans);
				break;
			case 1:
				provinceList = new ArrayList<HKDingZhiBrand>(E_CarryMain.daluBeans);
				break;
			default:
				provinceList = new ArrayList<HKDingZhiBrand>(E_CarryMain.cityBeans);
				break;
			}
			
			LogUtil.debug("list count:"+provinceList.size());
			// Index i on the province wheel always matches provinceList.get(i).
			mProvinceDatas = new String[provinceList.size()];
			for (int i = 0; i < provinceList.size(); i++) {
				mProvinceDatas[i] = provinceList.get(i).name;
			}
		}

		mViewProvince.setVisibleItems(7);
		mViewCity.setVisibleItems(7);
		mViewDistrict.setVisibleItems(7);
		mViewProvince.setViewAdapter(new ArrayWheelAdapter<String>(this, mProvinceDatas));

		// Fills the city and district wheels for the province at the wheel's current item, index 0
		// at this point, and sets all three mCurrent* names.
		if (provinceList != null && provinceList.size() > 0) {
			updateCities();
		}
		
		//为修改地址信息
		if(addressBean != null){
			LogUtil.debug("address:"+addressBean.province + addressBean.city + addressBean.district);
			// Edit mode. The wheels are positioned from the bean's names, and the zip that
			// setWheel looked up is then overwritten by the bean's own zip.
			mCurrentProviceName = addressBean.province;
			mCurrentCityName = addressBean.city;
			mCurrentDistrictName = addressBean.district;
			setWheel(mCurrentProviceName, mCurrentCityName, mCurrentDistrictName);
			name.setText(addressBean.consignee);
			phone.setText(addressBean.phone);
			idCard.setText(addressBean.idCard);
			zip.setText(addressBean.zip);
			street.setText(addressBean.street);
			city.setText(addressBean.province + addressBean.city + addressBean.district);
		}else if(isMainland == 0 || isMainland == 1){
			// The located address is used only when it fits the list: a Taiwan location with the
			// Taiwan list, or a non-Taiwan location with the mainland list. Otherwise the first
			// entries are chosen.
			if(App.isTaiwanLocation && isMainland == 0){
				LogUtil.debug("province:"+App.province + App.city);
				mCurrentProviceName = App.province;
				mCurrentCityName = App.city;
				mCurrentDistrictName = App.district;
				setWheel(mCurrentProviceName, mCurrentCityName, mCurrentDistrictName);
			}else if(!App.isTaiwanLocation && isMainland == 1){
				mCurrentProviceName = App.province;
				mCurrentCityName = App.city;
				mCurrentDistrictName = App.district;
				setWheel(mCurrentProviceName, mCurrentCityName, mCurrentDistrictName);
			}else{
				// Assumes the first province has at least one city and that city has at least one
				// district.
				if(provinceList != null && provinceList.size() > 0){
					cityList = provinceList.get(0).beans;
					areaList = cityList.get(0).beans;
					mCurrentProviceName = provinceList.get(0).name;
					mCurrentCityName = cityList.get(0).name;
					mCurrentDistrictName = areaList.get(0).name;
					setWheel(mCurrentProviceName, mCurrentCityName, mCurrentDistrictName);
				}
			}
		}else{//其他地址信息
			// In the default mode the located address is always used.
			LogUtil.debug("province:"+App.province + App.city);
			mCurrentProviceName = App.province;
			mCurrentCityName = App.city;
			mCurrentDistrictName = App.district;
			setWheel(mCurrentProviceName, mCurrentCityName, mCurrentDistrictName);
		}

		// Runs on every change. For non-Taiwan provinces a number that passes the local
		// Tools.isIDCard check starts an online check. A failing number turns red at once. Taiwan
		// provinces keep the field bluegreen.
		idCard.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				//不是台湾 验证身份证的正确性
				if(!mCurrentProviceName.equals(TAIWAN_TEXT)){
					boolean isValid = Tools.isIDCard(s.toString());
					if(isValid){
						// A new task is made for each change because an AsyncTask instance can run
						// only once.
						IDTask task = new IDTask();
						task.mID = idCard.getText().toString();
						task.execute();
					}else{
						idCard.setTextColor(getResources().getColor(R.color.red));
					}
				}else{
					idCard.setTextColor(getResources().getColor(R.color.bluegreen));
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			
			@Override
			public void afterTextChanged(Editable s) {}
		});
	}

	/**
	 * 根据当前的省，更新市WheelView的信息
	 */
	private void updateCities() {
		// The city list is rebuilt from the province wheel's position, not from
		// mCurrentProviceName.
		int pCurrent = mViewProvince.getCurrentItem();
		// Selecting a Taiwan province stores the typed ID in previousID, clears the field and
		// disables it.
		if(provinceList.get(pCurrent).name.contains(TAIWAN_TEXT)){
			idCard.setTextColor(getResources().getColor(R.color.bluegreen));
			previousID = idCard.getText().toString();
			mCurrentProviceName = provinceList.get(pCurrent).name;
			idCard.setText("");
			idCard.setHint(R.string.address_id_not_required);
			idCard.setEnabled(false);
		}else{
			// mCurrentProviceName still holds the old province here, because the new one is
			// written only further down. Example: moving from Taiwan to another province takes the
			// else branch and restores previousID; moving between two non-Taiwan provinces only
			// re-enables the field and resets the hint.
			if(mCurrentProviceName == null || !mCurrentProviceName.contains(TAIWAN_TEXT)){
				idCard.setEnabled(true);
				idCard.setHint(getResources().getString(isWeichao ? R.string.address_optional : R.string.address_id_card_hint));
			}else{
				idCard.setEnabled(true);
				mCurrentProviceName = provinceList.get(pCurrent).name;
				idCard.setText(previousID);
				idCard.setHint(getResources().getString(isWeichao ? R.string.address_optional : R.string.address_id_card_hint));
			}
			
		}
		
		mCurrentProviceName = provinceList.get(pCurrent).name;
		cityList = provinceList.get(pCurrent).beans;
		String[] cities = new String[cityList.size()];
		for (int i = 0; i < cityList.size(); i++) {
			cities[i] = cityList.get(i).name;
		}
		mViewCity.setViewAdapter(new ArrayWheelAdapter<String>(this, cities));
		// The city resets to the first entry, and updateAreas then resets the district, so a
		// province change always lands on its first city and first district.
		mViewCity.setCurrentItem(0);
		updateAreas();
	}

	/**
	 * 根据当前的市，更新区WheelView的信息
	 */
	private void updateAreas() {
		// The district list follows the city wheel's current item, and mCurrentCityName is updated
		// from it.
		int pCurrent = mViewCity.getCurrentItem();
		mCurrentCityName = cityList.get(pCurrent).name;
		areaList = cityList.get(pCurrent).beans;
		String[] areas = new String[areaList.size()];
		for (int i = 0; i < areaList.size(); i++) {
			areas[i] = areaList.get(i).name;
		}
		mViewDistrict.setViewAdapter(new ArrayWheelAdapter<String>(this, areas));
		mViewDistrict.setCurrentItem(0);
		updateDistrict();
	}

	/**
	 * 更新当前地区的名称
	 */
	private void updateDistrict() {
		// Only the district name changes; the lists stay as they are.
		int pCurrent = mViewDistrict.getCurrentItem();
		mCurrentDistrictName = areaList.get(pCurrent).name;
	}

	/**
	 * 将三个WheelView定位到给定的省、市、区，并刷新地址和邮编
	 */
	private void setWheel(String province, String town, String district){
		// Matching uses contains, and the first hit wins. Example: given "A", the first province
		// whose name contains "A" is chosen. With no hit, the index and cityList keep their
		// earlier values.
		if(provinceList != null){
			for (int i = 0; i < provinceList.size(); i++) {
				if(provinceList.get(i).name.contains(province)){
					currentProvinceIndex = i;
					cityList = provinceList.get(i).beans;
					mViewProvince.setCurrentItem(currentProvinceIndex);
					break;
				}
			}
		}
		// Searches the cities of the province found above. If none was found, it searches whatever
		// cityList was already set.
		if(cityList != null){
			for (int i = 0; i < cityList.size(); i++) {
				if(cityList.get(i).name.contains(town)){
					currentCityIndex = i;
					areaList = cityList.get(i).beans;
					mViewCity.setCurrentItem(currentCityIndex);
					break;
				}
			}
		}
		if(areaList != null){
			for (int i = 0; i < areaList.size(); i++) {
				if(areaList.get(i).name.contains(district)){
					currentDistrictIndex = i;
					mViewDistrict.setCurrentItem(currentDistrictIndex);
					break;
				}
			}
		}
		// The summary is built from the mCurrent* fields, which each caller sets to the same names
		// just before calling.
		city.setText(mCurrentProviceName + mCurrentCityName + mCurrentDistrictName);
		// The looked-up postcode is kept globally in App.mypostcode and also shown in the zip
		// field.
		App.mypostcode = Tools.testDatabase(mCurrentProviceName, mCurrentCityName, mCurrentDistrictName);
		zip.setText(App.mypostcode);
	}

	/**
	 * 身份证ID验证
	 */
    private boolean isIdAvailable(String ID) {
		// The ID is accepted if the summary text contains the Taiwan, Hong Kong or Macau text, if
		// the number passes Tools.isIDCard, or if isWeichao is set. So an empty ID passes for
		// those three regions.
		String adress = city.getText().toString();
		//不是大陆地址
		return adress.contains(TAIWAN_TEXT) || adress.contains(HONGKONG_TEXT) || adress.contains(MAKAU_TEXT) || Tools.isIDCard(ID) || isWeichao;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hk_back:
			finish();
		case R.id.dialog_cancel:
			if (cityDialog != null) {
				cityDialog.dismiss();
			}
			break;
		// Copies the dialog's selection into the summary text and the postcode.
		case R.id.dialog_ok:
			if (cityDialog != null) {
				provinceName = cityDialog.province;
				cityName = cityDialog.cityName;
				areaName = cityDialog.cityAreaName;
				city.setText(provinceName+cityName+areaName);
				App.mypostcode = Tools.testDatabase(provinceName, cityName, areaName);
		        zip.setText(App.mypostcode);
				cityDialog.dismiss();
			}
			break;
		// The checks run in order: street, name, ID, phone, zip. The first failure shows a toast
		// and stops the save.
		case R.id.save_address:
			if(street.getText().toString().length() <= 0){
				App.getApp().toastMy(R.string.please_address);
				break;
			}
			if(name.getText().toString().length() <= 0){
				App.getApp().toastMy(R.string.please_name);
				break;
			}
			if(!isIdAvailable(idCard.getText().toString())){
				App.getApp().toastMy(R.string.please_id);
				break;
			}
			if(phone.getText().toString().length() <= 0){
				App.getApp().toastMy(R.string.please_phone);
				break;
			}
			if(zip.getText().toString().length() <= 0){
				App.getApp().toastMy(R.string.please_postcode);
				break;
			}
			
			// With no bean this is a new address. Otherwise the bean's id, turned into a string,
			// is sent as an update.
			if(addressBean == null){
				saveAddress(
					mCurrentProviceName,
					mCurrentCityName,
					mCurrentDistrictName,
					street.getText().toString(),
					zip.getText().toString(),
					name.getText().toString(),
					idCard.getText().toString(),
					phone.getText().toString()
				);
			}else{
				updateAddress(
				    ""+addressBean.id,
					mCurrentProviceName,
					mCurrentCityName,
					mCurrentDistrictName,
					street.getText().toString(),
					zip.getText().toString(),
					name.getText().toString(),
					idCard.getText().toString(),
					phone.getText().toString()
				);
			}
			break;
		case R.id.address_name:
			// Shown once, and only while the current province does not contain the Taiwan text.
			if(tipDialog != null && isFirst && !mCurrentProviceName.contains(TAIWAN_TEXT)){
				tipDialog.show();
				isFirst = false;
			}
			break;
		case R.id.tip_dialog_ok:
			if(tipDialog != null){
				tipDialog.dismiss();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 保存新添加地址
	 */
	private void saveAddress(String province, String city, String district, String street, String zip, String consignee, String idCard, String phone){
		// Tools.getHashMap2 takes alternating key and value arguments.
		Map params = Tools.getHashMap2(
				    "province",province,
				    "city",city,
				    "district",district,
				    "street",street,
				    "zip",zip,
				    "consignee",consignee,
				    "idCard",idCard,
				    "phone",phone
				    );
		
		// The loading dialog is handed to the request. On success a true state returns RESULT_OK
		// and finishes; a false state shows the message that App.msgMap maps to the returned code.
		HttpTookit.kjPost(UrlAddr.saveAddress(), params, this, loadingDialog, new HttpInterface() {
			@Override
			public void onPreStart() {}
			@Override
			public void onFinish(){}
			@Override
			public void onFailure(int errorNo, String strMsg) {}
			@Override
			public void onSuccess(String t) {
				HttpBean httpBean = Parse.parseHttpBean(t);
				if(httpBean.state){
					setResult(RESULT_OK);
					finish();
				}else{
					App.getApp().toastMy(App.msgMap.get(httpBean.code));
				}
			}
		});
	}
	/**
	 * Same as saveAddress, with an extra id parameter, posted to the update URL.
	 */
	private void updateAddress(String id, String province, String city, String district, String street, String zip, String consignee, String idCard, String phone){
		Map params = Tools.getHashMap2(
				    "id",id,
					"province",province,
				    "city",city,
				    "district",district,
				    "street",street,
				    "zip",zip,
				    "consignee",consignee,
				    "idCard",idCard,
				    "phone",phone
				    );
		
		HttpTookit.kjPost(UrlAddr.updateAddress(), params, this, loadingDialog, new HttpInterface() {
			@Override
			public void onPreStart() {}
			@Override
			public void onFinish(){}
			@Override
			public void onFailure(int errorNo, String strMsg) {}
			@Override
			public void onSuccess(String t) {
				HttpBean httpBean = Parse.parseHttpBean(t);
				if(httpBean.state){
					setResult(RESULT_OK);
					finish();
				}else{
					App.getApp().toastMy(App.msgMap.get(httpBean.code));
				}
			}
		});
	}
	/**
	 * Runs only the cascade step for the wheel that moved. A province change rebuilds the cities
	 * and districts; a city change rebuilds only the districts.
	 */
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		if (wheel == mViewProvince) {
			updateCities();
		} else if (wheel == mViewCity) {
			updateAreas();
		} else if (wheel == mViewDistrict) {
			updateDistrict();
		}
		// After any wheel move the summary text and the postcode are refreshed from the updated
		// mCurrent* names.
		city.setText(mCurrentProviceName + mCurrentCityName + mCurrentDistrictName);
		App.mypostcode = Tools.testDatabase(mCurrentProviceName, mCurrentCityName, mCurrentDistrictName);
		zip.setText(App.mypostcode);
	}

	/**
	 * CityDialogNew callback. It shows the App.provinceSelect, citySelect and districtSelect
	 * values and looks up their postcode, but leaves the mCurrent* names unchanged.
	 */
	@Override
	public void refreshActivity() {
		city.setText(App.provinceSelect+App.citySelect+App.districtSelect);
		App.mypostcode = Tools.testDatabase(App.provinceSelect, App.citySelect, App.districtSelect);
        zip.setText(App.mypostcode);
	}

	/**
	 * 身份证号在线校验
	 *
	 */
	public class IDTask extends AsyncTask<Object, Integer, String> {
		/**
		 * The caller must set this before execute.
		 */
		private String mID;

		@Override
		protected String doInBackground(Object... params) {
			// Runs off the main thread: it calls BaiduOpenApi.identify with the number and returns
			// the error number that Parse.parseIDCheck extracts.
			return Parse.parseIDCheck(BaiduOpenApi.identify(mID));
		}

		@Override
		protected void onPostExecute(String errNum) {
			// Only "0" turns the field bluegreen. Any other value, null included, turns it red.
			if("0".equals(errNum)){
				idCard.setTextColor(getResources().getColor(R.color.bluegreen));
			}else{
				idCard.setTextColor(getResources().getColor(R.color.red));
			}
		}
	}

}
