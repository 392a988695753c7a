/*
 * Lists saved addresses below a header row at position 0, in the same way as AddressListAdapter,
 * except that the header link always gets the outer listener and its visibility is left as
 * inflated. Delete and edit clicks go to the supplied listener with the bean as tag. In type 1,
 * the set-default controls route through the ViewHolder to MyTask3, which posts the id and, on
 * success, rewrites the moren flags of the current beans list before refreshing. notif replaces
 * that list, and both the rows and the task read it through the shared field.
 */
package com.telmevel.adpter;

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

import com.telmevel.bean.AddressBean;
import com.telmevel.e_carry.R;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.app.App;

import java.util.ArrayList;

public class AddressListSelfAdapter extends BaseAdapter{
	private LayoutInflater layoutInflater;
	private ArrayList<AddressBean> beans;
	private View.OnClickListener onClickListener;
	private Context context;
	/**
	 * Set only here, so each adapter instance stays in one mode: 1 for default-address selection,
	 * anything else for delete and edit.
	 */
	private int type;
	private String expressType;
	
	public AddressListSelfAdapter(Context context,ArrayList<AddressBean> beans,View.OnClickListener onClickListener,int type,String expressType){
		this.context = context;
		this.layoutInflater = LayoutInflater.from(context);
		this.beans = beans;
		this.onClickListener = onClickListener;
		this.type = type;
		this.expressType = expressType;
	}
	
	/**
	 * Each inflated row has one holder, which also listens for set-default taps and finds the
	 * target bean through the tapped view's tag.
	 */
	private class ViewHolder implements View.OnClickListener{
		public TextView phone,realName;
		public TextView name;
		public TextView address;
		public TextView edit_lin;
		public TextView checkText;
		public TextView delText;
		public ImageView defaults;
		public LinearLayout delImg;
		public LinearLayout layout;
		
		
		
		@Override
		public void onClick(View v) {
			AddressBean addressBean = (AddressBean) v.getTag();
			new MyTask3(addressBean).execute();
		}
	}

	@Override
	public int getCount() {
		// Adds the header slot, so an empty beans list gives a count of 1.
		return beans.size()+1;
	}

	@Override
	public AddressBean getItem(int position) {
		// With beans of size 2, positions 1 and 2 map to indexes 0 and 1, and position 0 maps to
		// no item.
		return position == 0 ? null : beans.get(position - 1);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
    @Override
    public int getItemViewType(int position) {
        // Header is type 0 and rows are type 1, matching the count of 2 below, so recycled views
        // never cross layouts.
        return position == 0 ? 0 : 1;
    }
 
    @Override
    public int getViewTypeCount() {
        return 2;
    }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Left null for position 0; the header has no holder and nothing is bound to it after
		// inflation.
		ViewHolder viewHolder = null;
		if(convertView == null){
			if (getItemViewType(position) == 0) {
				convertView = layoutInflater.inflate(R.layout.list_address_item_self, null);
				TextView mTextView = (TextView) convertView.findViewById(R.id.tv_self);
				// The header link is wired once at inflation; a recycled header keeps this
				// listener.
				mTextView.setOnClickListener(onClickListener);
				
			}else {
				viewHolder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.list_address_item, null);
            viewHolder.phone = (TextView)convertView.findViewById(R.id.list_phone);
    		viewHolder.name = (TextView)convertView.findViewById(R.id.list_name);
    		viewHolder.address = (TextView)convertView.findViewById(R.id.list_address);
    		viewHolder.delText = (TextView)convertView.findViewById(R.id.del_img_text);
    		viewHolder.delImg = (LinearLayout)convertView.findViewById(R.id.address_del);
    		viewHolder.edit_lin = (TextView) convertView.findViewById(R.id.edit_img);
    		viewHolder.layout = (LinearLayout) convertView.findViewById(R.id.edit_address);
    		viewHolder.defaults = (ImageView) convertView.findViewById(R.id.address_list_check);
    		viewHolder.realName=(TextView) convertView.findViewById(R.id.list_real_name);
    		viewHolder.checkText = (TextView)convertView.findViewById(R.id.address_list_check_text);
            convertView.setTag(viewHolder);
			}
			
		}else if (position > 0) {
			
			// A recycled row view always carries the ViewHolder set at inflation, because headers
			// are recycled separately.
			viewHolder = (ViewHolder) convertView.getTag();
		}
		if (0 == position ) {
		} else {
			int index = position -1;
			
	        viewHolder.name.setText(beans.get(index).name);
	        viewHolder.phone.setText(beans.get(index).phone);
	        // Province, city, district and detail are concatenated directly, with no spaces or
	        // commas inserted.
	        viewHolder.address.setText(beans.get(index).province+beans.get(index).city+beans.get(index).district+beans.get(index).detail);
	        if(beans.get(index).status == 3){
	        	viewHolder.realName.setVisibility(View.VISIBLE);
	        }else{
	        	viewHolder.realName.setVisibility(View.GONE);
	        }
	        
			Log.i("zhu", "addr_adapter type: "+type);
			
	        if(type == 1){
	        	viewHolder.delImg.setOnClickListener(onClickListener);
	    		viewHolder.delImg.setTag(beans.get(index));
	    		viewHolder.layout.setOnClickListener(onClickListener);
	    		viewHolder.layout.setTag(beans.get(index));
	        	// Parsing fails with NumberFormatException unless moren is an integer string.
	        	// Listeners and tags are reassigned on every bind because this row may be reused
	        	// for another bean.
	        	if(Integer.valueOf(beans.get(index).moren) == 1){
	        		viewHolder.defaults.setImageResource(R.drawable.checkbox_address_h);
	        		viewHolder.checkText.setText("默认地址");
	        		// Removing the listeners means tapping the current default sends no request.
	        		viewHolder.checkText.setOnClickListener(null);
	        		viewHolder.defaults.setOnClickListener(null);
	        	}else{
	        		viewHolder.defaults.setImageResource(R.drawable.checkbox_address);
	        		viewHolder.checkText.setText("设为默认");
	        		// The bean goes into the tag before the holder becomes listener, because
	        		// onClick reads it from there.
	        		viewHolder.checkText.setTag(beans.get(index));
	        		viewHolder.checkText.setOnClickListener(viewHolder);
	        		viewHolder.defaults.setOnClickListener(viewHolder);
	        		viewHolder.defaults.setTag(beans.get(index));
	        	}
	        }else{
	        	// Outside mode 1 the delete and edit controls are made visible and carry the bean,
	        	// while the checkbox and its label are hidden.
	        	viewHolder.delImg.setVisibility(View.VISIBLE);
	        	viewHolder.delText.setVisibility(View.VISIBLE);
	        	viewHolder.delImg.setOnClickListener(onClickListener);
	    		viewHolder.delImg.setTag(beans.get(index));
	    		
	    		viewHolder.defaults.setVisibility(View.GONE);
	    		
	    		viewHolder.layout.setOnClickListener(onClickListener);
	    		viewHolder.layout.setTag(beans.get(index));
	    		
	    		viewHolder.checkText.setVisibility(View.GONE);
	    		
	    		viewHolder.edit_lin.setOnClickListener(onClickListener);
	    		viewHolder.edit_lin.setVisibility(View.VISIBLE);
	    		viewHolder.edit_lin.setTag(beans.get(index));
	        }
		}
		
        
		return convertView;
	}

	/**
	 * Swaps the list reference and redraws; a pending MyTask3 then applies its result to this new
	 * list.
	 */
	public void notif(ArrayList<AddressBean> beans){
		this.beans =beans;
		notifyDataSetChanged();
	}

	
	/**
	 * Posts the chosen address id to make it the default, and mirrors the result locally.
	 */
	private class MyTask3 extends AsyncTask<Object, Integer, Integer>{
		AddressBean bean= null;
		public  MyTask3(AddressBean bean) {
			this.bean=bean;
		}
		@Override
		protected Integer doInBackground(Object... params) {
			// The network call runs in the background; the parsed code is null or an integer,
			// where 0 means success.
			return Parse.ParseCode(HttpTookit.doPost(UrlAddr.defaultAddressUrl(),Tools.getHasMapAuth("id", bean.id),true,context,null));
		}
		
		@Override
		protected void onPostExecute(Integer result) {
			// On any other result the flags stay as they were and only the failure toast is shown.
			if(result != null && result == 0){
				for(int i=0;i<beans.size();i++){
					beans.get(i).moren="0";
					// Id match: the tapped address becomes "1" and every other "0", even in a list
					// that notif swapped in meanwhile.
					if(String.valueOf(bean.id).equals(String.valueOf(beans.get(i).id))){
						beans.get(i).moren="1";
					}
				}
				App.getApp().toastMy("设置成功！");
			}else{
				App.getApp().toastMy("设置失败！");
			}
			// Called on success and failure alike, so the list is always redrawn after the task
			// ends.
			notifyDataSetChanged();
		}
	}
}
