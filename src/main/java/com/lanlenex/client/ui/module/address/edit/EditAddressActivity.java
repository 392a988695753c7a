/*
 * Runs the screen for adding or editing a delivery address. It reads the mode, the address id and
 * the country from the launching intent, then builds a presenter, which reaches mPresenter only
 * through setPresenter. It then asks the presenter for the saved address and the province list.
 * The presenter fills the screen through the set callbacks, and the province and city wheels
 * cascade by passing the id of the selected item back to it. Province, city, district, street and
 * zip live in fields that saved data, the area picker, the street picker and a clipboard paste all
 * overwrite. Save sends those fields plus the text boxes to the presenter, which answers through
 * showSaveSuccess.
 */
package com.lanlenex.client.ui.module.address.edit;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.telmevel.e_carry.R;
import com.lanlenex.client.application.App;
import com.lanlenex.client.model.definition.ActionDef;
import com.lanlenex.client.model.definition.AddressDef;
import com.lanlenex.client.model.json.address.Address;
import com.lanlenex.client.ui.base.ActivityBase;

import java.util.ArrayList;
import java.util.List;

public class EditAddressActivity extends ActivityBase
        implements IEditAddressContract.IView
{


    @BindView(R.id.text_view_bar_right_first)  TextView  mTopBarFirstText;
    @BindView(R.id.text_view_title)            TextView  mTitleText;
    @BindView(R.id.text_view_area)             TextView  mAreaText;
    @BindView(R.id.edit_text_street)           EditText  mStreetEdit;
    @BindView(R.id.edit_text_consignee)        EditText  mConsigneeEdit;
    @BindView(R.id.edit_text_id)               EditText  mIdEdit;
    @BindView(R.id.edit_text_phone)            EditText  mPhoneEdit;
    @BindView(R.id.text_view_zip)              TextView  textViewZip;
    @BindView(R.id.province)                   WheelPicker province;
    @BindView(R.id.city)                       WheelPicker city;
    @BindView(R.id.district)                   WheelPicker district;
    @BindView(R.id.street)                     WheelPicker street;
    @BindView(R.id.layout_area)                RelativeLayout layoutArea;
    @BindView(R.id.layout_street)              RelativeLayout layoutStreet;
    @BindView(R.id.paste_button)               Button pasteButton;
    @BindView(R.id.paste_notice)               TextView pasteNotice;

    /**
     * Whitespace-separated tokens of the last pasted clipboard text; indexes 0 to 6 map to
     * consignee, phone, province, city, district, street and zip in that order.
     */
    private String[] clipdata;

    /**
     * Taps on the tip text counted within this activity instance only; each tap below the unlock
     * threshold writes it to the "data" preference.
     */
    private int count = 0 ;
    /**
     * Area values sent on save; they start empty and are replaced by saved data, the area picker,
     * the street picker or a paste.
     */
    private String mProvince = "";
    private String mCity = "";
    private String mDistrict = "";
    private String mStreet = "";
    private String mZip = "";

    private IEditAddressContract.IPresenter mPresenter;
    /**
     * Name and id lists are parallel: a wheel shows the name list, and the id at the same position
     * is what goes to the presenter, so the set methods replace both together.
     */
    private List<String> provinceNameList = new ArrayList<>();
    private List<String> cityNameList = new ArrayList<>();
    private List<String> districtNameList = new ArrayList<>();
    private List<String> streetNameList = new ArrayList<>();
    private List<Long> provinceIDList = new ArrayList<>();
    private List<Long> cityIDList = new ArrayList<>();
    private List<Long> districtIDList = new ArrayList<>();
    /**
     * True when the province passes the HK SFE check in setStreetEdit; the street box then can't
     * take focus and a tap on it opens the street wheel instead.
     */
    private boolean streetlock = false;
    /**
     * Defaults to 0 when the intent has no "id" extra.
     */
    private long mAddressId;
    private int mType;
    private String mCountry;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_address);
        // Views must be bound before any init step touches them; startPresenter runs last because
        // it needs both mPresenter and the configured pickers.
        ButterKnife.bind(this);
        initData();
        initPresenter();
        initPicker();
        initTopBar();
        initListener();
        startPresenter();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The paste controls stay hidden until the stored tap counter reaches 8; checking on every
        // resume keeps them shown on later visits once unlocked.
        SharedPreferences preferences = getSharedPreferences("data", Context.MODE_PRIVATE);
        if(preferences.getInt("data", 0 )>=8) {
            pasteButton.setVisibility(View.VISIBLE);
            pasteNotice.setVisibility(View.VISIBLE);
        }
    }
    private void initListener() {
        pasteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                if (cmb != null) {
                    ClipData clip = cmb.getPrimaryClip();
                    // Nothing to paste when the clipboard is empty or holds no text
                    if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null)
                        return;
                    CharSequence input = clip.getItemAt(0).getText();
                    // Splits on runs of whitespace, so "Ann 555 P C D S 100" gives seven tokens;
                    // fewer tokens leave the later fields as they were, and tokens past index 6
                    // are ignored.
                    clipdata = input.toString().split("\\s+");
                    for(int i = 0 ; i < clipdata.length ; i++)
                        switch(i)
                        {
                            case 0 : mConsigneeEdit.setText(clipdata[0]) ; break;
                            case 1 : mPhoneEdit.setText(clipdata[1]) ; break;
                            case 2 : mProvince = clipdata[2] ; break;
                            case 3 : mCity = clipdata[3] ; break;
                            case 4 : mDistrict = clipdata[4] ; break;
                            case 5 : mStreet = clipdata[5] ;mStreetEdit.setText(clipdata[5]) ; break;
                            case 6 : mZip = clipdata[6] ; textViewZip.setText(clipdata[6]);break;
                        }
                    // setStreetEdit clears the street box, so its current text is saved first and
                    // restored after the lock state is recomputed for the pasted province.
                    String streetText = mStreetEdit.getText().toString();
                    setStreetEdit();
                    mStreetEdit.setText(streetText);
                    mAreaText.setText(mProvince+mCity+mDistrict);
                    // Rebuilds the ID box state for the pasted province, which replaces whatever
                    // the box held.
                    showIdEdit(mProvince);
                    // These regions take no zip, so a pasted zip token is dropped both on screen
                    // and from mZip.
                    if(AddressDef.isHongKong(mProvince)
                        || AddressDef.isHongKongSFE(mProvince)
                            ||AddressDef.isMacau(mProvince))
                    {
                        textViewZip.setText(getString(R.string.address_zip_no_need));
                        mZip = "";
                    }

                }
            }
        });

    }

    private void initData()
    {
        // Type falls back to ActionDef.ADD; country is null when the extra is absent and goes to
        // loadProvince unchanged.
        mType = getIntent().getIntExtra("type", ActionDef.ADD);
        mCountry = getIntent().getStringExtra("country");

        mAddressId = getIntent().getLongExtra("id", 0L);
    }

    private void initPresenter()
    {
        // The new presenter is not stored here; the guard only skips construction when
        // setPresenter has already run.
        if (mPresenter != null)
            return;

        new EditAddressPresenter(this);
    }

    private void initPicker(){
        setPicker(province);
        setPicker(city);
        setPicker(district);
        setPicker(street);
        // Choosing a province reloads the city wheel with the id at the same position, so
        // provinceIDList must stay aligned with the names the wheel shows.
        province.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                mPresenter.loadCity(provinceIDList.get(position));
            }
        });
        // City choice reloads districts; districts don't trigger a street load here, since streets
        // are requested only on submit_area.
        city.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                mPresenter.loadDistrict(cityIDList.get(position));
            }
        });
    }

    private void setPicker(WheelPicker wheelPicker){
        // Shared wheel styling: a translucent curtain (alpha 80 of 255) over the centred item,
        // curved rows, seven visible.
        wheelPicker.setCurtain(true);
        wheelPicker.setAtmospheric(true);
        wheelPicker.setCurved(true);
        wheelPicker.setCurtainColor(Color.argb(80, 248, 226, 221));
        wheelPicker.setItemTextSize(48);
        wheelPicker.setVisibleItemCount(7);
    }

    protected void initTopBar()
    {
        mTopBarFirstText.setText(getString(R.string.save));
        mTopBarFirstText.setVisibility(View.VISIBLE);


        // Title follows the mode read in initData.
        mTitleText.setText(getString(mType == ActionDef.ADD ? R.string.add_address : R.string.address_edit));
    }

    private void startPresenter()
    {
        // Only the saved address and the top-level provinces are requested up front; city and
        // district wheels fill after selections.
        mPresenter.loadAddress(mType,mAddressId);
        mPresenter.loadProvince(mCountry);
    }

    @Override
    public void setSavedData(Address data)
    {
        // Null means there is nothing to show. Order matters below: setStreetEdit and showIdEdit
        // both clear their boxes, so street and ID text are written after them.
        if(data == null)
            return;

        mProvince = data.province;
        mCity = data.city;
        mDistrict = data.district;
        mStreet = data.street;
        mZip = data.zip;
        // The area label is a plain concatenation, e.g. "A", "B", "C" shows "ABC".
        mAreaText.setText(mProvince+mCity+mDistrict);
        setStreetEdit();
        mStreetEdit.setText(mStreet);
        mConsigneeEdit.setText(data.consignee);
        showIdEdit(mProvince);
        // An empty ID leaves the state showIdEdit just set.
        if(!TextUtils.isEmpty(data.idCard))
            mIdEdit.setText(data.idCard);

        mPhoneEdit.setText(data.phone);
        setZip(mZip);
    }

    @Override
    public void setProvince(List<String> province, List<Long> id) {
        // Names and ids are swapped together so wheel positions keep matching ids.
        provinceNameList = province;
        provinceIDList = id;
        this.province.setData(provinceNameList);
    }

    @Override
    public void setCity(List<String> city, List<Long> id) {
        cityNameList = city;
        cityIDList = id;
        this.city.setData(cityNameList);
    }

    @Override
    public void setDistrict(List<String> district, List<Long> id) {
        districtNameList = district;
        districtIDList = id;
        this.district.setData(districtNameList);
    }

    @Override
    public void setStreet(List<String> street) {
        streetNameList = street;
        this.street.setData(streetNameList);
    }

    @Override
    public void setZip(String zip) {
        // TextUtils.isEmpty covers null too; either way the label shows the no-zip text, but mZip
        // keeps the raw value, which is what save sends.
        textViewZip.setText(TextUtils.isEmpty(zip)?getString(R.string.address_zip_no_need):zip);
        mZip = zip;
    }

    @Override
    public void setStreetEdit() {
        // Both branches clear the box; the branch only decides whether the user types the street
        // or must pick it from the wheel.
        streetlock = AddressDef.isHongKongSFE(mProvince);
        if (streetlock) {
            mStreetEdit.setText("");
            mStreetEdit.setFocusable(false);
            mStreetEdit.setFocusableInTouchMode(false);
        }
        else
        {
            mStreetEdit.setText("");
            mStreetEdit.setFocusableInTouchMode(true);
            mStreetEdit.setFocusable(true);
        }
    }


    private void showIdEdit(String province)
    {
        // For HK, Macau and HK SFE the ID box shows a fixed text and can't take focus; elsewhere
        // it is cleared, hinted as optional and editable.
        boolean visibility =  (AddressDef.isHongKong(province)
                                ||AddressDef.isMacau(province)
                                ||AddressDef.isHongKongSFE(province));

        if (visibility) {
            mIdEdit.setText( getString(R.string.address_id_no_need));
            mIdEdit.setFocusable(false);
            mIdEdit.setFocusableInTouchMode(false);
        }
        else
        {
            mIdEdit.setText("");
            mIdEdit.setHint(getString(R.string.address_id_optional_need));
            mIdEdit.setFocusableInTouchMode(true);
            mIdEdit.setFocusable(true);
        }
    }

    @Override
    public void showSaveSuccess(Boolean isSuccessful)
    {
        // A null result counts as failure; on success the caller gets RESULT_OK and the screen
        // closes.
        if (isSuccessful == null || !isSuccessful)
        {
            App.getInstance().toast(R.string.save_failed);
            return;
        }
        App.getInstance().toast(R.string.save_success);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void setPresenter(IEditAddressContract.IPresenter presenter)
    {
        mPresenter = presenter;
    }

    /**
     * Single handler for all listed ids; the binding class forwards each click here with the
     * clicked view.
     */
    @OnClick({R.id.text_view_tip,R.id.image_view_bar_back, R.id.text_view_bar_right_first, R.id.text_view_area, R.id.edit_text_street, R.id.text_view_zip, R.id.submit_area, R.id.submit_street, R.id.cancel_area, R.id.cancel_street})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.text_view_bar_right_first:
                // Area and zip come from fields, while street, consignee, ID and phone come from
                // the current box text.
                mPresenter.saveAddress(
                        mAddressId,
                        mProvince,
                        mCity,
                        mDistrict,
                        mStreetEdit.getText().toString(),
                        mZip,
                        mConsigneeEdit.getText().toString(),
                        mIdEdit.getText().toString(),
                        mPhoneEdit.getText().toString());

                break;

            case R.id.image_view_bar_back:
                setResult(RESULT_CANCELED);
                finish();
                break;

            case R.id.text_view_area:
                layoutArea.setVisibility(View.VISIBLE);
                break;

            case R.id.text_view_zip:

                // The zip comes from the district, so a tap on it opens the area picker; in no-zip
                // regions nothing happens.
                if( !(AddressDef.isHongKong(mProvince)||AddressDef.isMacau(mProvince)||AddressDef.isHongKongSFE(mProvince)))
                    layoutArea.setVisibility(View.VISIBLE);
                break;

            case R.id.submit_area:
                // Each value is read at its wheel's current position from the parallel name list;
                // zip and streets are then requested with the district id at the district
                // position.
                mProvince = provinceNameList.get(province.getCurrentItemPosition());
                mCity = cityNameList.get(city.getCurrentItemPosition());
                mDistrict = districtNameList.get(district.getCurrentItemPosition());
                mAreaText.setText(mProvince+mCity+mDistrict);
                showIdEdit(mProvince);
                mPresenter.getZip(districtIDList.get(district.getCurrentItemPosition()));
                mPresenter.loadStreet(districtIDList.get(district.getCurrentItemPosition()));
                layoutArea.setVisibility(View.GONE);
                break;

            case R.id.cancel_area:
                layoutArea.setVisibility(View.GONE);
                break;

            case R.id.edit_text_street:
                // Only in locked mode does a tap open the street wheel; otherwise the box takes
                // typing.
                if(streetlock)
                {layoutStreet.setVisibility(View.VISIBLE);}
                break;

            case R.id.submit_street:
                // Reads from the wheel's own data, not from streetNameList.
                mStreet = street.getData().get(street.getCurrentItemPosition()).toString();
                mStreetEdit.setText(mStreet);
                layoutStreet.setVisibility(View.GONE);
                break;

            case R.id.cancel_street:
                layoutStreet.setVisibility(View.GONE);
                break;
            case R.id.text_view_tip:
                // Trace: tap 1 stores 0 and makes count 1, tap 9 stores 8, tap 10 reads 8 and
                // shows the paste controls. count restarts at 0 in each new instance, so the nine
                // storing taps must fall within one visit.
                SharedPreferences preferences = getSharedPreferences("data", Context.MODE_PRIVATE);
                if(preferences.getInt("data", 0 )>=8) {
                    pasteButton.setVisibility(View.VISIBLE);
                    pasteNotice.setVisibility(View.VISIBLE);
                }else{
                    preferences.edit().putInt("data",count++).apply();
                }
                    break;
        }
    }
}
