/*
 * Lists a user's saved items with no header row, so adapter position p shows mList index p
 * directly. Pages are appended with updateData and removed with clearData. Each row holder shows a
 * name, content, time, an optional image and a coloured type badge. A click opens a detail screen
 * chosen by the item's type. The badge and the click target for one type come from two separate
 * switches, setType and go.
 */
package com.lanlenex.client.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activityloadingbase.ShopDetailAct;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.definition.CollectTypeDef;
import com.lanlenex.client.model.json.collect.Collect;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.UltimateRecyclerViewHolderBase;
import com.lanlenex.client.ui.module.product.detail.ProductDetailActivity;
import com.lanlenex.client.ui.module.question.detail.QuestionDetailActivity;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * manage collect recycler adapter
 */

public class CollectRecyclerAdapter extends UltimateViewAdapter<UltimateRecyclerViewHolderBase> {
    private Context mContext;
    private List<Collect> mList = new ArrayList<>();
    /**
     * Int passed in by the caller and returned by getType; the rows read each item's own type
     * instead.
     */
    private int mType;

    public CollectRecyclerAdapter(Context context, int type) {
        this.mContext = context;
        this.mType = type;
    }

    public void clearData() {
        mList.clear();
        notifyDataSetChanged();
    }

    public int getType() {
        return mType;
    }

    public void updateData(List<Collect> listData) {
        // Appends to the existing rows; an empty batch sends no notification.
        if (!CollectionTool.isEmpty(listData)) {
            mList.addAll(listData);
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder newFooterHolder(View view) {
        return null;
    }

    @Override
    public UltimateRecyclerViewHolderBase newHeaderHolder(View view) {
        // No header holder, which keeps positions unshifted for getItem.
        return null;
    }

    @Override
    public UltimateRecyclerViewHolderBase onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_collect, parent, false);
        return new CollectRecyclerAdapter.ViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {}

    @Override
    public int getAdapterItemCount() {
        return mList.size();
    }

    @Override
    public long generateHeaderId(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(UltimateRecyclerViewHolderBase holder, int position) {
        CollectRecyclerAdapter.ViewHolder viewHolder = (CollectRecyclerAdapter.ViewHolder) holder;
        viewHolder.setData(getItem(position));
    }

    public Collect getItem(int position) {
        // No offset: position 0 is the first item.
        return mList.get(position);
    }

    public class ViewHolder extends UltimateRecyclerViewHolderBase {
        /**
         * Type badge label, separate from the adapter's int mType of the same name.
         */
        @BindView(R.id.text_view_type)
        TextView mType;
        @BindView(R.id.image_view)
        ImageView mImage;
        @BindView(R.id.text_view_name)
        TextView mName;
        @BindView(R.id.text_view_content)
        TextView mContent;
        @BindView(R.id.text_view_time)
        TextView mTime;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void setData(Collect data) {
            // A null item leaves the row showing its previous values.
            if (data != null) {
                setName(data.name);
                setContent(data.content);
                setTime(UITool.getDateTimeString(data.createTime));
                setImage(data.image);
                setType(data.type);
            }
        }

        private void setImage(String url) {
            boolean isEmpty = TextUtils.isEmpty(url);
            // Uses UITool.showView rather than showViewOrGone; the image is downloaded only when a
            // URL exists.
            UITool.showView(mImage, !isEmpty);
            if (!isEmpty) {
                ImageManager.getInstance().downloadImage(url, mImage);
            }
        }

        private void setName(String name) {
            mName.setText(name);
        }

        private void setContent(String content) {
            mContent.setText(content);
        }

        private void setTime(String time) {
            mTime.setText(time);
        }

        /**
         * Sets label, colour and outlined background together from one type; for example, PRODUCT
         * gives the product_product text in orange with the orange outline.
         */
        private void setType(int type) {
            int textColorId;
            int bgId;
            int textId;
            switch (type) {
                case CollectTypeDef.SHOP:
                    textColorId = R.color.type_pink;
                    bgId = R.drawable.shape_rect_pink_line_corner;
                    textId = R.string.shop;
                    break;
                case CollectTypeDef.PRODUCT:
                    textColorId = R.color.type_orange;
                    bgId = R.drawable.shape_rect_orange_line_corner;
                    textId = R.string.product_product;
                    break;
                case CollectTypeDef.ARTICLE:
                    textColorId = R.color.type_blue;
                    bgId = R.drawable.shape_rect_blue_line_corner;
                    textId = R.string.article;
                    break;
                case CollectTypeDef.SHARE_PICTURES:
                    textColorId = R.color.type_green;
                    bgId = R.drawable.shape_rect_green_line_corner;
                    // SHARE_PICTURES items are labelled with the question string, matching go,
                    // which opens QuestionDetailActivity for them.
                    textId = R.string.question;
                    break;
                default:
                    // An unknown type returns before touching the badge, so a reused row keeps the
                    // badge it had.
                    return;
            }
            mType.setText(textId);
            mType.setTextColor(ContextCompat.getColor(mContext, textColorId));
            mType.setBackgroundResource(bgId);
        }

        @OnClick(R.id.layout_item)
        public void go() {
            int position = getAdapterPosition();
            // NO_POSITION means the row is not tied to a current item, so nothing opens.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Collect data = getItem(position);
            if (data != null) {
                // Stays null for ARTICLE and for any unknown type, so those clicks start nothing.
                Intent intent = null;
                switch (data.type) {
                    case CollectTypeDef.SHOP:
                        intent = new Intent(mContext, ShopDetailAct.class);
                        // Each detail screen receives the item's infoId under the key "id".
                        intent.putExtra("id", data.infoId);
                        break;
                    case CollectTypeDef.PRODUCT:
                        intent = new Intent(mContext, ProductDetailActivity.class);
                        intent.putExtra("id", data.infoId);
                        break;
                    case CollectTypeDef.ARTICLE:
                        break;
                    case CollectTypeDef.SHARE_PICTURES:
                        intent = new Intent(mContext, QuestionDetailActivity.class);
                        intent.putExtra("id", data.infoId);
                        break;
                }
                if (intent != null) {
                    mContext.startActivity(intent);
                }
            }


        }
    }
}
