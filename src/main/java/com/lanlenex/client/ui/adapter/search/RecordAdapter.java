/*
 * Shows a list of plain strings, writing each one unchanged into the name text view of an
 * item_search_text row.
 */
package com.lanlenex.client.ui.adapter.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;

import java.util.List;

public class RecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RecordAdapter(List data) {
        super(R.layout.item_search_text, data);
    }

    /**
     * The item itself is the text to display; no conversion or formatting is applied.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.name, item);
    }
}
