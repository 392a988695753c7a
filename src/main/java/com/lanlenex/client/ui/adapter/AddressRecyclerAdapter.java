/*
 * Shows a list of addresses and forwards taps on each row to an IAddressListener. The adapter
 * keeps its own copy of the rows, which updateData replaces and deleteData shrinks. Each
 * ViewHolder is an inner class that reads that list and the listener directly. It finds the tapped
 * row through getAdapterPosition at click time rather than keeping the Address it was bound with.
 * The header and footer hooks return null or do nothing.
 */
package com.lanlenex.client.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.address.Address;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.UltimateRecyclerViewHolderBase;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddressRecyclerAdapter extends UltimateViewAdapter<AddressRecyclerAdapter.ViewHolder> {

    private Context mContext;
    /**
     * May be null; every click handler checks it and then ignores the tap.
     */
    private IAddressListener mSelectListener;

    private List<Address> mList = new ArrayList<>();

    public AddressRecyclerAdapter(Context context, IAddressListener listener) {
        mContext = context;
        mSelectListener = listener;
    }

    /**
     * Clears first, then copies the given elements into mList, so the caller's list is not
     * retained. When CollectionTool reports the input empty, the adapter is left with no rows and
     * still notifies, so stale rows disappear.
     */
    public void updateData(List<Address> data) {
        mList.clear();

        if (CollectionTool.isEmpty(data)) {
            notifyDataSetChanged();
            return;
        }

        mList.addAll(data);

        notifyDataSetChanged();
    }

    /**
     * List.remove matches by Address.equals and drops only the first match; when nothing matches,
     * the list is unchanged but a full refresh still runs.
     */
    public void deleteData(Address data) {
        if (null == data) {
            return;
        }

        mList.remove(data);

        notifyDataSetChanged();
    }

    @Override
    public ViewHolder newFooterHolder(View view) {
        return null;
    }

    @Override
    public ViewHolder newHeaderHolder(View view) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(getItem(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_address_edit, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public int getAdapterItemCount() {
        return mList.size();
    }

    public Address getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long generateHeaderId(int position) {
        return 0;
    }

    /**
     * Ids are the row positions, so after a deletion the rows below it take new ids.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder extends UltimateRecyclerViewHolderBase {

        @BindView(R.id.text_view_consignee)
        TextView mConsignee;

        @BindView(R.id.text_view_auth)
        TextView mAuth;

        @BindView(R.id.text_view_phone)
        TextView mPhone;

        @BindView(R.id.text_view_address)
        TextView mAddress;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * A null address leaves the views showing whatever the recycled holder was last bound
         * with.
         */
        public void setData(Address address) {
            if (null == address) {
                return;
            }

            setConsignee(address.consignee);
            setPhone(address.phone);
            setAddress(address.address);
        }

        private void setConsignee(String consignee) {
            // TextUtils.isEmpty treats null and an empty string alike, so the flag passed for
            // mAuth is true only when a consignee name is present; for example, "" gives false.
            boolean isHideAuth = TextUtils.isEmpty(consignee);

            mConsignee.setText(consignee);
            UITool.showViewOrGone(mAuth, !isHideAuth);
        }

        private void setPhone(String phone) {
            mPhone.setText(phone);
        }

        private void setAddress(String address) {
            mAddress.setText(address);
        }

        @OnClick(R.id.layout_delete)
        public void deleteAddress() {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is being
            // removed or is not yet laid out. Passing that to getItem would throw, so such clicks
            // are dropped; the same guard appears in the two handlers below.
            if (null == mSelectListener || getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }

            Address address = getItem(getAdapterPosition());
            mSelectListener.delete(address);
        }

        @OnClick(R.id.layout_edit)
        public void editAddress() {
            if (null == mSelectListener || getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }

            Address address = getItem(getAdapterPosition());
            mSelectListener.edit(address);
        }

        @OnClick(R.id.layout_item)
        public void selectAddress() {
            if (null == mSelectListener || getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }

            Address address = getItem(getAdapterPosition());
            mSelectListener.select(address);
        }
    }

    public interface IAddressListener {
        void delete(Address address);

        void edit(Address address);

        void select(Address address);
    }
}
