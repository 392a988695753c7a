/*
 * A ListView adapter that puts one fixed row first, inflated from the self-pickup layout with its
 * text view hidden, and then one row per address bean, so every list position is one higher than
 * its bean index. getView binds address rows through a ViewHolder. When type is 1, a row's default
 * checkbox and label send clicks to that holder, which posts a set-default request and, if it
 * succeeds, flags the bean with the matching id and redraws. Delete, edit and row taps go to the
 * caller's listener, with the bean as the clicked view's tag. notif swaps in a new list and
 * redraws.
 */
package com.telmevel.e_carry.adapter;

import android.content.Context;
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
import com.telmevel.e_carry.application.HttpInterface;
import com.telmevel.e_carry.bean.AddressBean;
import com.telmevel.e_carry.bean.HttpBean;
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
public class AddressListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * The caller's list is kept as passed. setDefaultAddress changes the defaulted flags of its
     * beans in place, and notif replaces the reference.
     */
    private ArrayList<AddressBean> beans;
    private View.OnClickListener onClickListener;
    /**
     * A value of 1 selects default-checkbox mode; any other value shows the delete and edit
     * controls and hides the checkbox.
     */
    private int type;
    private int isMainland;

    public AddressListAdapter(Context context, ArrayList<AddressBean> beans, View.OnClickListener onClickListener,int type,int isMainland) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.beans = beans;
        this.onClickListener = onClickListener;
        this.type = type;
        this.isMainland=isMainland;

    }

    @Override
    public int getCount() {
        // One more than the number of beans, for the fixed first row, so an empty list still
        // yields a single row.
        return beans.size()+1;
    }

    @Override
    public AddressBean getItem(int i) {
        // Position 0 has no bean and returns null. Other positions shift down by one, so position
        // 3 returns beans.get(2).
        return i == 0 ? null : beans.get(i-1);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so ids are not tied to a bean and shift when the list
        // changes.
        return i;
    }

    /**
     * 第0条为自提View，其余为地址View
     * @param i 第几个View
     * @return View的类型
     */
    @Override
    public int getItemViewType(int i) {
        // Type 0 is only the first row. A recycled view handed to getView matches the type of its
        // position, which the tag cast further down relies on.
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
        // Must agree with the two values returned by getItemViewType, so the two layouts are
        // recycled in separate pools.
        return 2;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Stays null for position 0, whose view has no holder. The i!=0 check below keeps it from
        // being used there.
        ViewHolder holder = null;
        if(view == null){
            if(this.getItemViewType(i) == 0){
                view = layoutInflater.inflate(R.layout.list_address_item_self,null);
                TextView mTextView = (TextView) view.findViewById(R.id.tv_self);
                mTextView.setOnClickListener(onClickListener);
                // The caller's listener is attached but the text view is gone, so this row offers
                // nothing to tap.
                mTextView.setVisibility(View.GONE);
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
                holder.realName = (TextView)view.findViewById(R.id.list_real_name);
                holder.defaults = (ImageView)view.findViewById(R.id.address_list_check);
                holder.checkText = (TextView) view.findViewById(R.id.address_list_check_text);
                //复用优化，将holder存到view对象里
                view.setTag(holder);
            }
        }else{
            // Only address rows carry a ViewHolder tag. Because view types match, a recycled view
            // for i>0 is always an address row.
            if(i > 0)
                holder = (ViewHolder)view.getTag();
        }
        if(i!=0){
            holder.name.setText(beans.get(i-1).consignee);
            holder.phone.setText(beans.get(i-1).phone);
            // The parts are joined without separators, so province "A", city "B", district "C" and
            // street "D" show as "ABCD".
            holder.address.setText(beans.get(i-1).province+beans.get(i-1).city+beans.get(i-1).district+beans.get(i - 1).street);
            holder.realName.setVisibility(View.VISIBLE);
            Log.i("zhu","addr_adapter type: "+type);
            // Delete and row taps carry the bean as their tag, so the caller's listener can tell
            // which address was hit.
            if(type==1){
                holder.delImg.setOnClickListener(onClickListener);
                holder.delImg.setTag(beans.get(i - 1));
                holder.layout.setOnClickListener(onClickListener);
                holder.layout.setTag(beans.get(i-1));
                // Every branch sets its widgets again, because a recycled row keeps its old state;
                // a default row drops the listeners, which would point at an earlier bean.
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
            } else{
                //添加删除图片点击事件
                holder.delImg.setVisibility(View.VISIBLE);
                // In this mode the checkbox and its label are hidden, and the edit control gets
                // the caller's listener with the bean tag.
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
     * Caches one address row's views and also acts as the click listener for the default checkbox
     * and its label.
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
            // The tag is the bean set during the non-default bind. Default rows have no listener,
            // so they never reach this point.
            final AddressBean addressBean = (AddressBean) v.getTag();
            setDefaultAddress(addressBean);
        }
    }

    private void setDefaultAddress(final AddressBean addressBean){
        // Only the bean's id is sent, in the map built by Tools.getHashMap2.
        Map<String, String> map= Tools.getHashMap2("id",addressBean.id);
        HttpTookit.kjPost(UrlAddr.setDefaultAddress(), map, context, null, new HttpInterface() {
            @Override
            public void onPreStart() {
            }

            @Override
            public void onSuccess(String result) {
                HttpBean httpBean = Parse.parseHttpBean(result);
                // If state is true, every bean is cleared and each bean whose id matches is set.
                // For example, with ids 5, 7, 9 and a tap on 7, the flags become false, true,
                // false.
                if (httpBean.state) {
                    for (int i = 0; i < beans.size(); i++) {
                        beans.get(i).defaulted = false;
                        // Compares by id, so a list swapped in by notif before the reply still
                        // matches.
                        if (String.valueOf(addressBean.id).equals(String.valueOf(beans.get(i).id))) {
                            beans.get(i).defaulted = true;
                        }
                    }
                }else{
                    // The server code is looked up in App.msgMap to choose the message to show.
                    App.getApp().toastMy(App.msgMap.get(httpBean.code));
                }
                // Runs on both outcomes, so the rows are redrawn even when nothing changed.
                notifyDataSetChanged();
            }

            // A failed request changes no flags and does not redraw.
            @Override
            public void onFailure(int statusCode, String strMsg) {
            }

            @Override
            public void onFinish() {
            }
        });

    }

    /**
     * Only the reference is replaced. The next getView reads the new list, and later set-default
     * replies update it.
     */
    public void notif(ArrayList<AddressBean> beans){
        this.beans =beans;
        notifyDataSetChanged();
    }
}
