/*
 * Shows QuestionType entries as selectable labels. Each label's text color and background depend
 * on its isChose flag. The adapter only draws the flag; changing it and refreshing the rows happen
 * elsewhere.
 */
package com.lanlenex.client.ui.adapter.share.pictures;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.question.QuestionType;
import com.lanlenex.client.tool.ResourceTool;

import java.util.List;

public class SharePicturesTypeAdapter extends BaseQuickAdapter<QuestionType, BaseViewHolder> {

    public SharePicturesTypeAdapter(List data) {
        super(R.layout.item_share_pictures_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionType item) {
        helper.setText(R.id.text_view, item.name);

        // Both color and background are set in each branch, so a recycled label never keeps the
        // selected or unselected look from another type.
        if (item.isChose) {
            helper.setTextColor(R.id.text_view, ResourceTool.getColor(R.color.white));
            helper.setBackgroundRes(R.id.text_view, R.drawable.shape_rect_corner_pink2_bg);
        } else {
            helper.setTextColor(R.id.text_view, ResourceTool.getColor(R.color.pink));
            helper.setBackgroundRes(R.id.text_view, R.drawable.shape_rect_pink2_line_corner_white_bg);
        }
    }
}
