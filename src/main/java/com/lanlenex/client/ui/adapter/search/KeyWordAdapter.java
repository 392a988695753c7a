/*
 * Shows one search keyword per item_search_keyword row by writing SearchKeyWord.keyword into the
 * keyword text view. No other field of the item is read.
 */
package com.lanlenex.client.ui.adapter.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.search.SearchKeyWord;

import java.util.List;

public class KeyWordAdapter extends BaseQuickAdapter<SearchKeyWord, BaseViewHolder> {

    public KeyWordAdapter(List data) {
        super(R.layout.item_search_keyword, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchKeyWord item) {
        helper.setText(R.id.keyword, item.keyword);
    }
}
