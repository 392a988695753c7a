/*
 * A ListView adapter with the same layout as the address list: a self-pickup row comes first and
 * then one row per address bean, so positions are shifted by one. Unlike the plain address list,
 * the first row's text view stays visible and sends its clicks to the caller's listener. Tapping a
 * non-default checkbox or label starts a MyTask3 for that row's bean. The task posts the request
 * in the background, and on code 0 flags the matching bean, shows a toast and redraws. notif
 * replaces the list the rows are read from.
 */
package com.telmevel.e_carry.adapter;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.bean.AddressBean;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UIUtils;
import com.telmevel.e_carry.util.UrlAddr;

import java.util.ArrayList;
import java.util.Map;

/**
 * 地址列表的adapter，第0条为自提入口
 */
public class AddressListSelfAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * The caller's list. MyTask3 changes the defaulted flags of its beans in place, and notif
     * swaps it out.
     */
    private ArrayList<AddressBean> beans;
    private View.OnClickListener onClickListener;
    /**
     * A value of 1 selects default-checkbox mode; any other value shows the delete and edit
     * controls.
     */
    private int type;
    private String expressType;

    public AddressListSelfAdapter(Context context, ArrayList<AddressBean> beans, View.OnClickListener onClickListener,int type,String expressType) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.beans = beans;
        this.onClickListener = onClickListener;
        this.type = type;
        this.expressType=expressType;

    }

    @Override
    public int getCount() {
        // The extra slot is the self-pickup row, so an empty address list still shows one row.
        return beans.size()+1;
    }

    @Override
    public AddressBean getItem(int i) {
        // Position 0 is the self-pickup row and returns null. Position 2 returns beans.get(1).
        return i == 0 ? null : beans.get(i-1);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so it does not follow a bean when the list changes.
        return i;
    }

    /**
     * 第0条为自提View，其余为地址View
     * @param i 第几个View
     * @return View的类型
     */
    @Override
    public int getItemViewType(int i) {
        // Only position 0 is type 0. The recycled view passed to getView matches this type, which
        // the holder cast depends on.
        switch(i){
            case 0:
                return 0;
            default:
                return 1;
        }
    }

    /**
     * 当前listView一共有多少种View
     */
    @Override
    public int getViewTypeCount() {
        // Must match the two types above so that the self-pickup and address layouts never recycle
        // into each other.
        return 2;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Left null for the self-pickup row. The i!=0 check keeps it from being dereferenced
        // there.
        ViewHolder holder = null;
        if(view == null){
            if(this.getItemViewType(i) == 0){
                // The self-pickup row has no holder. Its one listener is set once at inflation,
                // since the row shows no per-item data.
                view = layoutInflater.inflate(R.layout.list_address_item_self,null);
                ((TextView)view.findViewById(R.id.tv_self)).setOnClickListener(onClickListener);
            }else{
                holder = new ViewHolder();
                //填充view
                view = layoutInflater.inflate(R.layout.list_address_item,null);
                holder.phone = (TextView) view.findViewById(R.id.list_phone);
                holder.name = (TextView) view.findViewById(R.id.list_name);
                holder.address = (TextView) view.findViewById(R.id.list_address);
                holder.delText = (TextView) view.findViewById(R.id.del_img_text);
                holder.delImg = (LinearLayout) view.findViewById(R.id.address_del);
                holder.edit_lin = (TextView) view.findViewById(R.id.edit_img);
                holder.layout = (LinearLayout) view.findViewById(R.id.edit_address);
                holder.defaults=(ImageView)view.findViewById(R.id.address_list_check);
                holder.realName=(TextView)view.findViewById(R.id.list_real_name);
                holder.checkText = (TextView) view.findViewById(R.id.address_list_check_text);
                //复用优化，将holder存到view对象里
                view.setTag(holder);
            }
        }else{
            // A recycled view for i>0 is an address row, so its tag is a ViewHolder.
            if(i > 0)
                holder = (ViewHolder)view.getTag();
        }
        if(i!=0){
            holder.name.setText(beans.get(i-1).consignee);
            holder.phone.setText(beans.get(i-1).phone);
            // Joined without separators, e.g. "X" + "Y" + "Z" + "W" becomes "XYZW".
            holder.address.setText(beans.get(i-1).province+beans.get(i-1).city+beans.get(i-1).district+beans.get(i - 1).street);
            holder.realName.setVisibility(View.VISIBLE);
            Log.i("zhu","addr_adapter type: "+type);
            // Delete and row taps carry the bean as their tag for the caller's listener.
            if(type==1){
                holder.delImg.setOnClickListener(onClickListener);
                holder.delImg.setTag(beans.get(i - 1));
                holder.layout.setOnClickListener(onClickListener);
                holder.layout.setTag(beans.get(i-1));
                // A default row drops the listeners from its last non-default bind, which may be
                // another bean.
                if(beans.get(i - 1).defaulted){
                    holder.defaults.setImageResource(R.drawable.checkbox_address_h);
                    holder.checkText.setText(UIUtils.getString(R.string.default_address));
                    holder.checkText.setOnClickListener(null);
                    holder.defaults.setOnClickListener(null);
                }else{
                    holder.defaults.setImageResource(R.drawable.checkbox_address);
                    holder.checkText.setText(UIUtils.getString(R.string.default_address_set));
                    holder.checkText.setTag(beans.get(i-1));
                    holder.checkText.setOnClickListener(holder);
                    holder.defaults.setOnClickListener(holder);
                    holder.defaults.setTag(beans.get(i-1));
                }
            }else{
                //添加删除图片点击事件
                holder.delImg.setVisibility(View.VISIBLE);
                // Delete and edit are shown with bean tags, and the default checkbox and its label
                // are hidden.
                holder.delText.setVisibility(View.VISIBLE);
                holder.delImg.setOnClickListener(onClickListener);
                holder.delImg.setTag(beans.get(i - 1));
                holder.defaults.setVisibility(View.GONE);
                holder.layout.setOnClickListener(onClickListener);
                holder.layout.setTag(beans.get(i-1));
                holder.checkText.setVisibility(View.GONE);
                holder.edit_lin.setOnClickListener(onClickListener);
                holder.edit_lin.setVisibility(View.VISIBLE);
                holder.edit_lin.setTag(beans.get(i-1));
            }
        }
        return view;
    }

    /**
     * Holds one address row's views and handles checkbox and label clicks. It reads the bean from
     * the clicked view's tag.
     */
    private class ViewHolder implements View.OnClickListener {
        public TextView phone;
        public TextView name;
        public TextView address;
        public TextView delText;
        public LinearLayout delImg;
        public TextView edit_lin;
        public LinearLayout layout;
        public TextView realName;
        public ImageView defaults;
        public TextView checkText;

        @Override
        public void onClick(View v) {
            final AddressBean addressBean = (AddressBean) v.getTag();
            // Each tap starts a separate task, so repeated taps send repeated requests.
            new MyTask3(addressBean).execute();
        }
    }

    /**
     * Posts a set-default request off the UI thread and applies the result to the list on the UI
     * thread in onPostExecute.
     */
    private class MyTask3 extends AsyncTask<Object, Integer, Integer> {
        AddressBean bean=null;
        public MyTask3(AddressBean bean) {
            this.bean=bean;
        }
        @Override
        protected Integer doInBackground(Object... args) {
            // The map is built by Tools.getHasMapAuth with only the bean's id.
            Map<String, String> map = Tools.getHasMapAuth("id",bean.id);
            // A blocking call, made here because doInBackground runs on a worker thread.
            String result = HttpTookit.doPost(UrlAddr.defaultAddressUrl(),
                    map, true, context, null);
            // The returned code may be null, and onPostExecute checks for that.
            Integer code= Parse.ParseCode(result);
            return code;
        }
        @Override
        protected void onPostExecute(Integer result) {
            // Only code 0 counts as success. A null or any other code shows the failure toast and
            // leaves the flags as they were.
            if(result!=null&&result==0){
                // Clears every bean's flag and sets each one whose id matches. For ids 3, 8 and a
                // tap on 8, the flags end as false, true.
                for(int i=0;i<beans.size();i++){
                    beans.get(i).defaulted=false;
                    // Compares by id, so a list swapped in by notif before the reply still matches.
                    if(String.valueOf(bean.id).equals(String.valueOf(beans.get(i).id))){
                        beans.get(i).defaulted=true;
                    }
                }
                App.getApp().toastMy(UIUtils.getString(R.string.set_ok));
            }else {
                App.getApp().toastMy(UIUtils.getString(R.string.set_fail));
            }
            // Runs on success and on failure, so the checkboxes are redrawn either way.
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces only the reference. Rows and later task results use the new list.
     */
    public void notif(ArrayList<AddressBean> beans){
        this.beans =beans;
        notifyDataSetChanged();
    }
}
