/*
 * Collects a delivery address through three linked province, city and district wheels plus text
 * fields, then posts it to the server either as a new address or as an edit of the address passed
 * in the intent. A wheel change cascades downward: a new province rebuilds the city wheel, which
 * rebuilds the district wheel. The three current names are then written to the address label and
 * used to look up a postcode for the zip field. Picking a province whose name contains the Taiwan
 * text clears and disables the ID card field, keeping its text so it can be restored later. Saving
 * runs field checks in a fixed order and then starts one of two background tasks, whose result
 * closes the screen with a result code.
 */
package com.telmevel.my;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmevel.bean.AddressBean;
import com.telmevel.bean.HKDingZhiBrand;
import com.telmevel.bean.ResultBean;
import com.telmevel.e_carry.R;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Identify;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.act.BaseActivity;
import com.telmevel.tw.app.App;
import com.telmevel.tw.app.E_CarryMain;
import com.telmevel.view.CityDialogNew;
import com.telmevel.view.EditTextPhone;
import com.telmevel.view.LoadingDialog;
import com.telmevel.view.TWTipDialog;

import java.util.ArrayList;
import java.util.HashMap;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

/**
 * Acts as the click listener for its own views and as the change listener for all three wheels, so
 * each callback dispatches on the view or wheel identity.
 */
public class AddAddressAct extends BaseActivity implements View.OnClickListener,
		OnWheelChangedListener, CityDialogNew.OnRollListener {

	private EditTextPhone phone;
	private EditText name, zip, street, idCard;
	private RelativeLayout address;
	private CityDialogNew cityDialog;
	private WheelView mViewProvince;
	private WheelView mViewCity;
	private WheelView mViewDistrict;
	private AddressBean addressBean;
	private TextView city, instructions;
	protected String[] mProvinceDatas;
	public String country, cityName, areaName;
	protected int currentProvinceIndex, currentCityIndex, currentDistrictIndex;
	private LoadingDialog dialog;

	protected String mCurrentProviceName;
	protected String mCurrentCityName;
	protected String mCurrentDistrictName;

	private ArrayList<HKDingZhiBrand> areaList;
	private ArrayList<HKDingZhiBrand> cityList;
	private ArrayList<HKDingZhiBrand> provinceList;

	/**
	 * A value of 0 loads the Taiwan province list and 1 the mainland list. Any other value,
	 * including the default 99 used when the extra is missing, loads the full list.
	 */
	private int isMainland;
	private String instruction;
	private TWTipDialog tipDialog;
	/**
	 * Cleared after the first tap on the name field, so the name-matching tip is shown at most
	 * once per screen.
	 */
	private boolean isFirst = true;
	/**
	 * Holds the ID text that was cleared when a Taiwan province was chosen, so it can be put back
	 * when the user switches to another province.
	 */
	private String previousID;
	/**
	 * Result code returned after a successful edit, which keeps it distinct from the RESULT_OK
	 * returned after an add.
	 */
	public static int EDIT_OK = 10;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_add_address);
		isMainland = getIntent().getIntExtra("isMainland", 99);
		instruction = getIntent().getStringExtra("instructions");
		// When this extra is null the screen adds a new address; otherwise it prefills the fields
		// and saving edits that address.
		addressBean = (AddressBean) getIntent().getSerializableExtra("address");
		// The tip tells the user that the receiver's name must exactly match the name on the ID
		// card.
		tipDialog = new TWTipDialog(this, this,"收货人须与身份证姓名完全一致。", "好的，我知道了", 0.75,0.65);
		// Order matters: setUpData reads the wheels and fields that the two previous calls look
		// up. The city dialog is built last because it needs the lists that setUpData fills.
		setUpViews();
		init();
		setUpListener();
		setUpData();
		cityDialog = new CityDialogNew(this, mViewProvince, mViewCity,mViewDistrict, provinceList, cityList, areaList);
	}

	/**
	 * 初始化地区滚轮
	 */
	private void setUpViews() {
		mViewProvince = (WheelView) findViewById(R.id.id_province);
		mViewCity = (WheelView) findViewById(R.id.id_city);
		mViewDistrict = (WheelView) findViewById(R.id.id_district);
		address = (RelativeLayout) findViewById(R.id.rl_address);
	}

	/**
	 * 初始化标题栏和地址输入框
	 */
	private void init() {
		this.findViewById(R.id.hk_back).setOnClickListener(this);
		TextView title = (TextView) this.findViewById(R.id.hk_top_title);
		title.setText("添加地址");
		TextView rightBtn = (TextView) this.findViewById(R.id.save_address);
		rightBtn.setVisibility(View.VISIBLE);
		rightBtn.setOnClickListener(this);
		name = (EditText) this.findViewById(R.id.address_name);
		name.setOnClickListener(this);
		phone = (EditTextPhone) this.findViewById(R.id.address_phone);
		zip = (EditText) this.findViewById(R.id.address_zip);
		street = (EditText) findViewById(R.id.address_street);
		idCard = (EditText) findViewById(R.id.address_id_card);
		// 选择城市
		city = (TextView) this.findViewById(R.id.add_city);
		instructions = (TextView) this.findViewById(R.id.tv_instructions);
		instructions.setText(instruction);
		city.setOnClickListener(new View.OnClickListener() {// 选择城市
					@Override
					public void onClick(View v) {
						address.setVisibility(View.VISIBLE);
					}
				});
	}

	private void setUpListener() {
		mViewProvince.addChangingListener(this);
		mViewCity.addChangingListener(this);
		mViewDistrict.addChangingListener(this);
	}

	/**
	 * 设置地区数据，展示滚轮
	 */
	private void setUpData() {
		// 大陆和台湾选择滚轮选择城市

		if (E_CarryMain.cityBeans != null && E_CarryMain.cityBeans.size() > 0) {
			// Copies the chosen region's list from the shared lists on E_CarryMain, so the wheels
			// work on their own list object.
			switch (isMainland) {
			case 0: // 台湾
				provinceList = new ArrayList<HKDingZhiBrand>(
						E_CarryMain.taiwanBeans);
				break;
			case 1: // 大陆
				provinceList = new ArrayList<HKDingZhiBrand>(
						E_CarryMain.daluBeans);
				break;
			default: // 全部
				provinceList = new ArrayList<HKDingZhiBrand>(
						E_CarryMain.cityBeans);
				break;
			}
			mProvinceDatas = new String[provinceList.size()];
			for (int i = 0; i < provinceList.size(); i++) {
				mProvinceDatas[i] = provinceList.get(i).name;
			}
		}
		mViewProvince.setVisibleItems(7);
		mViewCity.setVisibleItems(7);
		mViewDistrict.setVisibleItems(7);
		mViewProvince.setViewAdapter(new ArrayWheelAdapter<String>(this,
				mProvinceDatas));

		// At this point the province wheel is on item 0, so the city and district wheels are
		// filled for the first province before any preset selection moves them.
		updateCities();
		// Editing an existing address: the wheels are positioned on its saved names and every
		// field is prefilled.
		if (addressBean != null) {
			mCurrentProviceName = addressBean.province;
			mCurrentCityName = addressBean.city;
			mCurrentDistrictName = addressBean.district;
			setWheel(mCurrentProviceName, mCurrentCityName, mCurrentDistrictName);

			name.setText(addressBean.name);
			phone.setText(addressBean.phone);
			idCard.setText(addressBean.idCard);
			zip.setText(addressBean.postcode);
			street.setText(addressBean.detail);
			city.setText(addressBean.province + addressBean.city
					+ addressBean.district);
		} else {
			// The app's stored location is used only when it belongs to the requested region,
			// meaning Taiwan with App.isTai or mainland without it. Otherwise the first province,
			// its first city and that city's first district are selected.
			if (isMainland == 0 || isMainland == 1) {
				if (App.isTai && isMainland == 0) {
					mCurrentProviceName = App.province;
					mCurrentCityName = App.city;
					mCurrentDistrictName = App.district;
					setWheel(mCurrentProviceName, mCurrentCityName,
							mCurrentDistrictName);
				} else if (!App.isTai && isMainland == 1) {
					mCurrentProviceName = App.province;
					mCurrentCityName = App.city;
					mCurrentDistrictName = App.district;
					setWheel(mCurrentProviceName, mCurrentCityName,
							mCurrentDistrictName);
				} else {
					cityList = provinceList.get(0).beans;
					areaList = cityList.get(0).beans;
					mCurrentProviceName = provinceList.get(0).name;
					mCurrentCityName = cityList.get(0).name;
					mCurrentDistrictName = areaList.get(0).name;
					setWheel(mCurrentProviceName, mCurrentCityName,
							mCurrentDistrictName);
				}
			} else {
				// With the full list, the app's stored location is always used.
				mCurrentProviceName = App.province;
				mCurrentCityName = App.city;
				mCurrentDistrictName = App.district;
				setWheel(mCurrentProviceName, mCurrentCityName,
						mCurrentDistrictName);
			}
		}
		idCard.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// For a non-Taiwan province the local format check runs first, and only a valid
				// format triggers the server check. A Taiwan province simply shows the text in the
				// accepted colour.
				if(!mCurrentProviceName.equals("台湾")) {				
					boolean isValid = Tools.isIDCard(s.toString());
				if (isValid) {
					// A new request starts on every change that yields a valid format, and its
					// result recolours the field when it returns.
					new IDTask().execute();
				} else {
					idCard.setTextColor(getResources().getColor(R.color.red));
				}
				}else{
					idCard.setTextColor(getResources().getColor(R.color.bluegreen));
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	/**
	 * 根据当前的省，更新市WheelView的信息
	 */
	private void updateCities() {
		int pCurrent = mViewProvince.getCurrentItem();
		if (provinceList.get(pCurrent).name.contains("台湾")) {
			idCard.setTextColor(getResources().getColor(R.color.bluegreen));
			// The ID text is saved before it is cleared, so moving to another province can restore
			// it.
			previousID = idCard.getText().toString();
			mCurrentProviceName = provinceList.get(pCurrent).name;
			idCard.setText("");
			idCard.setHint("台湾地址无需填写身份证");
			idCard.setEnabled(false);
		} else {
			// mCurrentProviceName still holds the previous province here, so the saved ID is
			// restored only when leaving a Taiwan province.
			if (this.mCurrentProviceName != null
					&&this.mCurrentProviceName.contains("台湾")) {
				idCard.setEnabled(true);
				mCurrentProviceName = provinceList.get(pCurrent).name;
				idCard.setText(previousID);
				idCard.setHint(getResources().getString(
						R.string.address_id_card_hint));
			}else{
				idCard.setEnabled(true);
			}
		}
		mCurrentProviceName = provinceList.get(pCurrent).name;
		cityList = provinceList.get(pCurrent).beans;
		String[] cities = new String[cityList.size()];
		for (int i = 0; i < cityList.size(); i++) {
			cities[i] = cityList.get(i).name;
		}
		mViewCity.setViewAdapter(new ArrayWheelAdapter<String>(this, cities));
		// The city always resets to the first entry, and updateAreas then resets the district the
		// same way.
		mViewCity.setCurrentItem(0);
		updateAreas();
	}

	/**
	 * 根据当前的市，更新区WheelView的信息
	 */
	private void updateAreas() {
		// Reads the city wheel position, which indexes cityList, so cityList must already belong
		// to the current province.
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
	 * 更新区域，当前选择的区
	 */
	private void updateDistrict() {
		int pCurrent = mViewDistrict.getCurrentItem();
		mCurrentDistrictName = areaList.get(pCurrent).name;
	}

	/**
	 * 设置省市
	 */
	private void setWheel(String province, String town, String district) {
		if (provinceList != null)
			for (int i = 0; i < provinceList.size(); i++) {
				if (provinceList.get(i).name.contains(province)) {
					currentProvinceIndex = i;
					cityList = provinceList.get(i).beans;
					mViewProvince.setCurrentItem(currentProvinceIndex);
					break;
				}
			}
		if (cityList != null) {
			for (int i = 0; i < cityList.size(); i++) {
				if (cityList.get(i).name.contains(town)) {
					currentCityIndex = i;
					areaList = cityList.get(i).beans;
					mViewCity.setCurrentItem(currentCityIndex);
					break;
				}
			}
		}
		if (areaList != null) {
			for (int i = 0; i < areaList.size(); i++) {
				if (areaList.get(i).name.contains(district)) {
					currentDistrictIndex = i;
					mViewDistrict.setCurrentItem(currentDistrictIndex);
					break;
				}
			}
		}
		// The label shows the current names joined without separators, e.g. province A, city B and
		// district C display as ABC.
		city.setText(new StringBuilder(String.valueOf(mCurrentProviceName)).append(
				mCurrentCityName).append(mCurrentDistrictName).toString());
		// The postcode is derived from the three names, stored on App and copied into the zip
		// field, so the zip is overwritten on every reposition.
		App.mypostcode = Tools.testDatabase(mCurrentProviceName,
				mCurrentCityName, mCurrentDistrictName);
		zip.setText(App.mypostcode);
	}
	/**
	 * Checks the ID number through a remote service off the UI thread. An error number of "0"
	 * marks the field as accepted; anything else, including a failed parse, marks it red.
	 */
	public class IDTask extends AsyncTask<Object, Integer, String> {
		@Override
		protected String doInBackground(Object... params) {
			String json = Identify.request(idCard.getText().toString());
			String errNum = Parse.parseIDCheck(json);
			return errNum;
		}

		@Override
		protected void onPostExecute(String errNum) {
			if ("0".equals(errNum)) {
				idCard.setTextColor(getResources().getColor(R.color.bluegreen));
			} else {
				idCard.setTextColor(getResources().getColor(R.color.red));
			}
		}

	}

	/**
	 * An address whose label contains the Taiwan text needs no ID, so only the other addresses go
	 * through the format check.
	 */
	private boolean isIdAvailable(String id) {
		return city.getText().toString().contains("台湾") || Tools.isIDCard(id);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hk_back: // 返回
			finish();
		case R.id.dialog_cancel:// 取消选择城市
			if (cityDialog != null)
				cityDialog.dismiss();
			break;
		// Copies the dialog's chosen names into the label and looks up their postcode the same way
		// the wheels do.
		case R.id.dialog_ok: // 确定选择城市
			if (cityDialog != null) {
				country = cityDialog.province;
				cityName = cityDialog.cityName;
				areaName = cityDialog.cityAreaName;
				city.setText(new StringBuilder(String.valueOf(country)).append(cityName).append(
						areaName).toString());
				App.mypostcode = Tools.testDatabase(country, cityName, areaName);
				zip.setText(App.mypostcode);
				cityDialog.dismiss();
			}
			break;
		// Checks street, name, ID, phone and zip in that order. Only the first failing check shows
		// a message, and nothing is sent until all of them pass.
		case R.id.save_address: // 保存选择的地址信息
			if (street.getText().toString().length() <= 0) {
				App.getApp().toastMy("请输入街道地址!");
			} else if (name.getText().toString().length() <= 0) {
				App.getApp().toastMy("请输入收件人姓名!");
			} else if (!isIdAvailable(idCard.getText().toString())) {
				App.getApp().toastMy("请输入18位正确身份证号码");
			}else if (phone.getText().toString().length() <= 0) {
				App.getApp().toastMy("请输入联系方式!");
			} else if (zip.getText().toString().length() <= 0) {
				App.getApp().toastMy("请输入邮政编码!");
			} else {
			// A null addressBean means a new address; otherwise the edit task sends the existing
			// address id.
			if(addressBean==null){
				new MyTask().execute();
			}else{
				new MyTask2().execute();}
			// The loading dialog is stored in a field so that either task's onPostExecute can
			// dismiss it.
			dialog = new LoadingDialog(this);
			dialog.show();}
			break;
		case R.id.tip_dialog_ok:
			if (tipDialog != null) {
				tipDialog.dismiss();
			}
			break;
		case R.id.address_name:
			// The tip appears only on the first tap of the name field, and never while a Taiwan
			// province is selected.
			if (tipDialog != null&&isFirst&&!mCurrentProviceName.contains("台湾")) {
				tipDialog.show();
				isFirst =false;
			}
			break;
		default:
			break;
		}

	}

	/**
	 * 滚轮选择地址回调方法
	 */
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// Each wheel refreshes only itself and the wheels below it, after which the label and
		// postcode are recomputed from the current names.
		if (wheel == mViewProvince) {
			updateCities();
		} else if (wheel == mViewCity) {
			updateAreas();
		} else if (wheel == mViewDistrict) {
			updateDistrict();
		}
		city.setText(new StringBuilder(String.valueOf(mCurrentProviceName)).append(
				mCurrentCityName).append(mCurrentDistrictName).toString());
		App.mypostcode = Tools.testDatabase(mCurrentProviceName,
				mCurrentCityName, mCurrentDistrictName);
		zip.setText(App.mypostcode);
	}

	@Override
	public void refreshActivity() {
		// Uses the selection that App holds rather than the wheels, and derives the postcode from
		// it the same way.
		city.setText(new StringBuilder(String.valueOf(App.provinceSelect)).append(
				App.citySelect).append(App.districtSelect).toString());
		App.mypostcode = Tools.testDatabase(App.provinceSelect, App.citySelect,
				App.districtSelect);
		zip.setText(App.mypostcode);
	}

	/**
	 * 保存新添加的地址
	 */
	private class MyTask extends AsyncTask<Object, Integer, ResultBean> {

		@Override
		protected ResultBean doInBackground(Object... params) {
			// 收货地址
			String url = UrlAddr.addAdressUrl();
			// Sends the current wheel names rather than the label text, and always sends "0" for
			// moren.
			HashMap<String, String> hm = Tools.getHasMapAuth("name", name
					.getText().toString(), "postcode",
					zip.getText().toString(), "phone", phone.getText(),
					"province", mCurrentProviceName, "city", mCurrentCityName,
					"district", mCurrentDistrictName, "detail", street
							.getText().toString(), "moren", "0", "idCard",
					idCard.getText().toString());
			String json = HttpTookit.doPost(url, hm, true, AddAddressAct.this,
					null);

			return Parse.parseAddressBean(json);
		}

		@Override
		protected void onPostExecute(ResultBean result) {
			if (dialog != null)
				dialog.dismiss();
			// Only a code of 0 counts as success; the saved address returns with RESULT_OK. A null
			// result means no usable reply and shows a retry message.
			if (result != null && result.code == 0) {
				Intent intent = new Intent();
				intent.putExtra("address", (AddressBean) result.bean);
				AddAddressAct.this.setResult(RESULT_OK, intent);
				App.getApp().toastMy("添加地址成功！");
				finish();
			} else if (result != null)
				App.getApp().toastMy(result.msg);
			else
				App.getApp().toastMy("请求超时,请重试");
		}
	}
	private class MyTask2 extends AsyncTask<Object, Integer, ResultBean> {

		@Override
		protected ResultBean doInBackground(Object... params) {
			// 收货地址
			String url = UrlAddr.editAdressUrl();
			// Like the add request, but it carries the id of the address being edited.
			HashMap<String, String> hm = Tools.getHasMapAuth(
					"id", addressBean.id,
					"name",name.getText().toString(), 
					 "postcode" , zip.getText().toString(), 
					 "phone", phone.getText(),
					"province" , mCurrentProviceName, 
					"city", mCurrentCityName, 
					"district" , mCurrentDistrictName,
					"detail" , street.getText().toString(),
					"moren" , "0", "idCard",idCard.getText().toString());
			String json = HttpTookit.doPost(url, hm, true, AddAddressAct.this,
					null);
			ResultBean bean = Parse.parseAddressBean(json);
			return bean;
		}

		@Override
		protected void onPostExecute(ResultBean result) {
			if (dialog != null)
				dialog.dismiss();
			// Here success is judged by a parsed address being present rather than by the code.
			// The updated address returns under the EDIT_OK result code.
			if (result != null && result.bean != null) {
				App.getApp().toastMy("修改地址成功！");
				Intent data =new Intent();
				data.putExtra("address", (AddressBean) result.bean);
				setResult(EDIT_OK,data);
				finish();
			} else if (result != null) {
				App.getApp().toastMy(result.msg);
			}else{
				App.getApp().toastMy("修改地址失败！");
			}
		}
	}

}
