/*
 * Backs a list of selectable product models, each row being one radio button that shows the model
 * name. updateData copies the caller's models into the adapter's own list, and getView reuses row
 * views through a ViewHolder kept in the view's tag. The holder applies each model's check state
 * and stock to its button and puts the model in the button's tag. Every in-stock row gets the
 * single checked-change listener passed to the constructor.
 */
package com.lanlenex.client.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.BindView;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.product.ProductModel;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.ui.base.InjectViewHolderBase;

import java.util.ArrayList;
import java.util.List;

public class ProductModelAdapter extends BaseAdapter{

    private Context mContext;
    /**
     * The adapter owns this list and it starts empty, so getCount is zero until updateData runs.
     */
    private List<ProductModel> mList = new ArrayList<>();
    private CompoundButton.OnCheckedChangeListener mChangeListener;

    public ProductModelAdapter(Context context, CompoundButton.OnCheckedChangeListener changeListener) {
        mContext = context;
        mChangeListener = changeListener;
    }

    /**
     * Replaces the contents of the list. A null or empty input leaves it empty; views are refreshed
     * in either case.
     */
    public void updateData(List<ProductModel> list) {
        mList.clear();

        if(CollectionTool.isEmpty(list)) {
            notifyDataSetChanged();
            return;
        }

        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Clears the check flag on every model but does not call notifyDataSetChanged, so rows already
     * on screen stay checked until the next refresh.
     */
    public void cancelCheck() {
        if(mList.isEmpty()) {
            return;
        }
        for(ProductModel productModel : mList) {
            productModel.setCheckState(false);
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public ProductModel getItem(int location) {
        return mList.get(location);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a slot rather than a model and changes
        // meaning after updateData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder mViewHolder;
        if(convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_product_model, null);
            mViewHolder = new ViewHolder(convertView);
            // The holder is stored in the view's tag so a recycled view reuses it instead of
            // building a new one.
            convertView.setTag(mViewHolder);
        }else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        mViewHolder.setData(getItem(position));
        return convertView;
    }

    public class ViewHolder extends InjectViewHolderBase {

        @BindView(R.id.radio_button)
        RadioButton mRadio;

        /**
         * Set on the first setData call, so the background and text colors saved then are the
         * layout's own, read before any out-of-stock styling; in-stock rows get them back.
         */
        private boolean mDefaultsSaved;
        private Drawable mDefaultBackground;
        private ColorStateList mDefaultTextColors;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void setData(ProductModel data) {

            if(data == null) {
                return;
            }

            if(!mDefaultsSaved) {
                mDefaultBackground = mRadio.getBackground();
                mDefaultTextColors = mRadio.getTextColors();
                mDefaultsSaved = true;
            }
            // The listener is removed before setChecked so restoring a recycled row's state does
            // not fire the shared listener for a change the user never made.
            mRadio.setOnCheckedChangeListener(null);

            mRadio.setTag(data);
            mRadio.setText(data.name);
            mRadio.setChecked(data.isCheck);

            // Example: a recycled in-stock row now bound to a model with stock 0 gets the
            // no-selector background and black93 text, and keeps the null listener set above.
            Resources resources = mContext.getResources();
            // Rows with stock of zero or less get the unavailable style and no listener; other rows
            // get the original style back and the shared listener.
            if(data.stock <= 0) {
                mRadio.setBackgroundResource(R.drawable.tw_attribute_no_selector);
                mRadio.setTextColor(resources.getColor(R.color.black93));
            }else {
                mRadio.setBackgroundDrawable(mDefaultBackground);
                mRadio.setTextColor(mDefaultTextColors);
                mRadio.setOnCheckedChangeListener(mChangeListener);
            }
        }
    }

}
