/*
 * Shows the user's saved addresses from the server and lets the user add, edit or delete them, or
 * pick one to send back to the calling screen. onCreate reads the launch extras into type,
 * isMainland, expressType and isWeichao. init then builds the list adapter, giving it either this
 * activity or the onclick listener as the row click handler depending on type, and starts the
 * first load. Every add or edit started for a result, and every delete the server accepts, ends in
 * onRefresh, which fetches the whole list again. Ids of deleted addresses gather in deletelist and
 * go back in the result when an address is picked or the user leaves, so the caller can drop them.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activityfragment.E_CarryMain;
import com.telmevel.e_carry.adapter.AddressListAdapter;
import com.telmevel.e_carry.adapter.AddressListSelfAdapter;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.application.HttpInterface;
import com.telmevel.e_carry.bean.AddressBean;
import com.telmevel.e_carry.bean.HttpBean;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.LogUtil;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UIUtils;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.view.ConfirmDialog;
import com.telmevel.e_carry.view.LoadingDialog;
import com.telmevel.e_carry.view.SureDialog;
import com.telmevel.e_carry.view.XListView;

import java.util.ArrayList;
import java.util.Map;

public class AddressManagerAct extends Activity implements View.OnClickListener,
        XListView.IXListViewListener {
    private XListView listView;
    private ImageView img;

    private ArrayList<AddressBean> arrayList = new ArrayList<>();
    private LoadingDialog loadingDialog;
    private int pageIndex = 1;
    private int type;// 1从确认地址页面进来的 0 默认地址进来的
    private SureDialog deleteDialog;
    private AddressBean bean;
    private ArrayList<String> deletelist = new ArrayList<>();// 删除的地址列表
    private AddressBean twaddress;
    private boolean isWeichao;
    private int isMainland;// isMainland 地址的类型
    /**
     * Only set here, so it stays empty; it is passed to the ID-card dialog and to AddAddressAct.
     */
    private String instructions = "";

    private String expressType = "";

    /**
     * Address text starting with either of these prefixes skips the ID-card prompt when a row is
     * picked; both are read from the app's resources when the activity is created.
     */
    private final String HONGKONG_TEXT = App.getApp().getString(
            R.string.hongkong_compare);
    private final String MAKAU_TEXT = App.getApp().getString(
            R.string.makau_compare);
    /**
     * Handles the two buttons of the ID-card dialog for the one address captured at construction;
     * either button dismisses the dialog.
     */
    private class MyOnClickListener implements View.OnClickListener {
        AddressBean addressBean;

        public MyOnClickListener(AddressBean addressBean) {
            this.addressBean = addressBean;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.hk_dialog_sure:
                    // 跳转到编辑
                    Intent intent = new Intent(AddressManagerAct.this,
                            AddAddressAct.class);
                    intent.putExtra("isWeichao", isWeichao);
                    intent.putExtra("address", addressBean);
                    intent.putExtra("isMainland", isMainland);

                    // Request code 1 makes onActivityResult reload the list when the editor
                    // returns RESULT_OK.
                    startActivityForResult(intent, 1);

                    if (confirmDialog != null) {
                        confirmDialog.dismiss();
                    }

                    break;
                case R.id.hk_dialog_cancel:
                    if (confirmDialog != null) {
                        confirmDialog.dismiss();
                    }
                    break;

                default:
                    break;
            }

        }
    }

    private LoadingDialog dialog;
    /**
     * Row click handler the adapter gets in selection mode (type other than 0); each clicked view
     * carries its row's AddressBean as its tag.
     */
    View.OnClickListener onclick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            AddressBean addressBean = (AddressBean) v.getTag();
            switch (v.getId()) {
                case R.id.edit_address:// 进入修改地址
                    // The prompt appears only if all of these hold: the address has no ID card,
                    // isMainland is 1, this is not a Weichao flow, and the address does not start
                    // with either prefix. For example, a mainland address with an empty idCard in
                    // a non-Weichao flow opens the dialog instead of being returned.
                    if (TextUtils.isEmpty(addressBean.idCard)
                            && isMainland == 1 && !isWeichao && !addressBean.address.startsWith(HONGKONG_TEXT) && !addressBean.address.startsWith(MAKAU_TEXT)) {

                        // 每次按当前地址建弹窗，确认后编辑的就是这条地址
                        confirmDialog = new ConfirmDialog(
                                AddressManagerAct.this,
                                new MyOnClickListener(addressBean),
                                UIUtils.getString(R.string.modify),
                                UIUtils.getString(R.string.cancel),
                                UIUtils.getString(R.string.id_not_null),
                                instructions, 0,
                                E_CarryMain.windowsWidth);
                        confirmDialog.show();
                    } else {

                        // The picked address is sent back together with deletelist, so deletions
                        // made before the pick still reach the caller; an empty expressType tells
                        // it apart from self-pickup.
                        Intent intent = new Intent();
                        intent.putExtra("address", addressBean);
                        intent.putExtra("deletelist", deletelist);
                        intent.putExtra("expressType", "");

                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }

                    break;
                case R.id.address_del:// 删除地址
                    // Kept in a field because the delete is confirmed later in SureDialogClick,
                    // which reads bean.id.
                    bean = (AddressBean) v.getTag();
                    Log.i("zhu", "删除键: " + R.id.address_del);
                    deleteDialog = new SureDialog(AddressManagerAct.this,
                            SureDialogClick, UIUtils.getString(R.string.confirm_address_delete), 1);
                    deleteDialog.show();

                    break;
                case R.id.edit_img:// 跳转到编辑页面
                    Intent intent = new Intent(AddressManagerAct.this,
                            AddAddressAct.class);
                    intent.putExtra("isWeichao", isWeichao);
                    intent.putExtra("address", addressBean);
                    intent.putExtra("isMainland", isMainland);

                    startActivityForResult(intent, 1);
                    break;
                case R.id.tv_self:// 前往自取
                    Intent intent2 = new Intent();
                    // Self-pickup sends back an empty AddressBean with expressType "4" in place of
                    // a real address.
                    AddressBean selfaddress = new AddressBean();
                    intent2.putExtra("address", selfaddress);
                    intent2.putExtra("deletelist", deletelist);
                    intent2.putExtra("expressType", "4");

                    setResult(Activity.RESULT_OK, intent2);
                    finish();
                    break;
                default:
                    break;

            }
        }
    };
    private ConfirmDialog confirmDialog;
    private AddressListAdapter addressListAdapter;
    private AddressListSelfAdapter addressListSelfAdapter;
    /**
     * Confirm listener for the delete dialog in selection mode; after a confirm the dialog stays
     * open until the request's onFinish dismisses it.
     */
    View.OnClickListener SureDialogClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.dialog_sure:
                    // The id joins deletelist only once the server confirms the delete.
                    deleteAddress("" + bean.id);

                    Intent intent = new Intent();
                    intent.putExtra("address", twaddress);

                    break;
                case R.id.dialog_cancel:
                    if (deleteDialog != null) {
                        deleteDialog.dismiss();
                    }
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_address_manager);

        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);// 1选择了地址返回
        // If the caller passes no address type, isMainland falls back to 99. The value then
        // reaches the adapter, Tools.divideAddress and AddAddressAct.
        isMainland = intent.getIntExtra("isMainland", 99);

        expressType = intent.getStringExtra("expressType");
        isWeichao = intent.getBooleanExtra("isWeichao", false);

        init();
    }

    private void init() {
        TextView topTitle = (TextView) this.findViewById(R.id.hk_top_title);
        topTitle.setText(R.string.manage_address);
        this.findViewById(R.id.hk_back).setOnClickListener(this);
        TextView addressAdd = (TextView) this.findViewById(R.id.add_address);
        addressAdd.setOnClickListener(this);
        addressAdd.setVisibility(View.VISIBLE);

        img = (ImageView) findViewById(R.id.address_none);// 地址为空时显示的图片

        listView = (XListView) this.findViewById(R.id.address_manager_list);

        // Only pull-to-refresh is used: onLoadMore does nothing, and every refresh reloads the
        // full list.
        listView.setPullLoadEnable(false);
        Log.i("zhu", "addr_manager type: " + type);
        // In management mode (type 0) row clicks come to this activity's onClick, with adapter
        // mode 1; otherwise they go to onclick, with mode 2.
        if (type == 0) {


            addressListAdapter = new AddressListAdapter(this,
                    arrayList, this, 1, isMainland);


        } else {
            addressListAdapter = new AddressListAdapter(this,
                    arrayList, onclick, 2, isMainland);

        }
        listView.setAdapter(addressListAdapter);
        listView.setXListViewListener(this);
        loadingDialog = new LoadingDialog(AddressManagerAct.this);
        findUserAddress();

        listView.setPullLoadEnable(false);
    }


    /**
     * Handles the top bar buttons and, in management mode, the row buttons. The delete dialog
     * built here uses this activity as its listener, so its sure and cancel buttons also come back
     * to this method.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.dialog_cancel:
                if (deleteDialog != null) {
                    deleteDialog.dismiss();
                }
                break;
            case R.id.hk_back:
                onBackPressed();
                break;


            case R.id.dialog_sure:// 删除地址
                // Uses the bean stored by the address_del case when that case opened this dialog.
                deleteAddress("" + bean.id);

                break;
            case R.id.add_address:// 添加新的地址

                intent = new Intent(this, AddAddressAct.class);
                intent.putExtra("isWeichao", isWeichao);

                intent.putExtra("isMainland", isMainland);

                intent.putExtra("instructions", instructions);
                // Request code 0 marks an add and 1 marks an edit; onActivityResult treats both
                // the same way.
                startActivityForResult(intent, 0);
                break;
            case R.id.edit_address:// 进入修改地址

                Intent intent2 = new Intent(this, AddAddressAct.class);
                intent2.putExtra("isWeichao", isWeichao);

                intent2.putExtra("address", (AddressBean) view.getTag());

                intent2.putExtra("instructions", instructions);
                startActivityForResult(intent2, 1);

                break;
            case R.id.address_del:

                bean = (AddressBean) view.getTag();

                deleteDialog = new SureDialog(AddressManagerAct.this, this,
                        UIUtils.getString(R.string.confirm_address_delete), 0);
                deleteDialog.show();
                break;

            default:
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both request codes only reload the list; results other than RESULT_OK are ignored.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {// 添加地址返回

            onRefresh();
        }
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }

    }

    // 查询地址列表
    private void findUserAddress() {
        // Sends the base parameters from Tools.getHashMap2; loadingDialog is handed to the
        // request.
        Map<String, String> map = Tools.getHashMap2();
        HttpTookit.kjPost(UrlAddr.findUserAddress(), map, this,
                loadingDialog, new HttpInterface() {

                    @Override
                    public void onSuccess(String t) {
                        HttpBean bean = Parse.parseHttpBean(t);
                        if (bean.state) {
                            // The list is cleared only when the server reports success, so after a
                            // failure the old rows stay on screen.
                            arrayList.clear();
                            ArrayList<AddressBean> list = Parse.parseAddressList(bean.list);

                            // In selection mode Tools.divideAddress filters the addresses by
                            // isMainland, using mode 3 for Weichao flows and 2 for others;
                            // management mode shows every address.
                            if (type == 1) {
                                LogUtil.debug("isMainLand" + isMainland);

                                if (isWeichao) {
                                    arrayList.addAll(Tools.divideAddress(list,
                                            isMainland, 3));
                                } else {
                                    arrayList.addAll(Tools.divideAddress(list,
                                            isMainland, 2));
                                }

                            } else {
                                arrayList.addAll(list);
                            }

                            addressListAdapter.notif(arrayList);
                            // The placeholder image shows only when the list is empty.
                            img.setVisibility((arrayList.size() == 0) ? View.VISIBLE
                                    : View.GONE);

                        } else {

                            // The toast text is looked up in App.msgMap by the server's error
                            // code.
                            App.getApp().toastMy(
                                    App.msgMap.get(bean.code));
                        }
                    }

                    @Override
                    public void onPreStart() {

                    }

                    @Override
                    public void onFinish() {
                        // Ends the pull-to-refresh indicator once the request is done.
                        listView.stopRefresh();

                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {

                    }
                });
    }

    // 删除地址
    private void deleteAddress(final String id) {
        Map<String, String> map = Tools.getHashMap2("id", id);
        // Sends only the address id and passes no loading dialog.
        HttpTookit.kjPost(UrlAddr.deleteAddress(), map, this, null,
                new HttpInterface() {

                    @Override
                    public void onPreStart() {

                    }

                    @Override
                    public void onSuccess(String t) {
                        HttpBean bean = Parse.parseHttpBean(t);
                        if (bean.state) {

                            // Ids are recorded only in selection mode, so in management mode
                            // deletelist stays empty and onBackPressed sets no result.
                            if (type != 0) {
                                deletelist.add(id);
                            }
                            onRefresh();

                        } else {

                            App.getApp().toastMy(
                                    App.msgMap.get(bean.code));
                        }
                    }

                    @Override
                    public void onFinish() {
                        // The confirm dialog is dismissed here, after the request finishes, not at
                        // the moment the user confirms.
                        if (deleteDialog != null) {
                            deleteDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {

                    }
                });
    }

    @Override
    public void onRefresh() {
        findUserAddress();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onBackPressed() {
        Log.i("zhu", "onBackPressed");
        // A result is set only if something was deleted; otherwise the caller gets the Activity
        // default result.
        if (deletelist.size() != 0) {
            Intent intent = new Intent();
            intent.putExtra("deletelist", deletelist);

            intent.putExtra("expressType", "");

            setResult(Activity.RESULT_OK, intent);
        }

        super.onBackPressed();
    }
}
