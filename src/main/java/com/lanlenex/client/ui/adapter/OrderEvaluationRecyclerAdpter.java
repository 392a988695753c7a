/*
 * Shows one row for each product in an order and collects a rating and a comment for each product
 * into a parallel list of ProductEvaluation objects, which callers read through getEvaluationList.
 * The constructor and updateData keep the two lists the same length and order, and each evaluation
 * carries its product's id as detailId. Each ViewHolder reads and writes the evaluation at its own
 * adapter position: star taps set satisfaction, the save action stores the comment, and binding
 * restores the comment field and stars from that entry. Header and footer holders are not
 * supported, and their factory methods return null.
 */
package com.lanlenex.client.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.model.json.product.ProductEvaluation;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.UltimateRecyclerViewHolderBase;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 单个订单的評價adapter
 */
public class OrderEvaluationRecyclerAdpter extends UltimateViewAdapter<OrderEvaluationRecyclerAdpter.ViewHolder> {

    /**
     * Held by reference: the constructor adopts the caller's list object, and updateData later
     * changes that same object.
     */
    private List<Product> productsList = new ArrayList<Product>();
    /**
     * One evaluation per product, built in the constructor and rebuilt by updateData; star and
     * comment edits write into the entry at the holder's adapter position.
     */
    private List<ProductEvaluation> evaluationList = new ArrayList<ProductEvaluation>();
    private Context mContext;

    /**
     * Builds evaluations in product order. Example: with three products, entries 0 to 2 get
     * detailId set from products 0 to 2, and no rating or comment is set here.
     */
    public OrderEvaluationRecyclerAdpter(Context context, List<Product> data){
        this.mContext = context;
        this.productsList = data;
        for (int i = 0; i < productsList.size(); i ++) {
            ProductEvaluation productEvaluation = new ProductEvaluation();
            productEvaluation.detailId = productsList.get(i).id;
            this.evaluationList.add(i, productEvaluation);
        }
    }

    /**
     * Clears and refills productsList in place, which is the same list object the caller passed
     * in. evaluationList is rebuilt with one empty evaluation per product so the positions match.
     */
    public void updateData(List<Product> list) {
        // The incoming items are copied first because list may be the same object as productsList.
        // In that case, clearing productsList would empty the source before addAll ran. A null or
        // empty list leaves both lists empty.
        List<Product> newList = new ArrayList<Product>();
        if(!CollectionTool.isEmpty(list)){
            newList.addAll(list);
        }
        productsList.clear();
        productsList.addAll(newList);
        evaluationList.clear();
        for (int i = 0; i < productsList.size(); i ++) {
            ProductEvaluation productEvaluation = new ProductEvaluation();
            productEvaluation.detailId = productsList.get(i).id;
            evaluationList.add(productEvaluation);
        }
        // Every earlier rating and comment is dropped at this point, because each evaluation is
        // recreated.
        notifyDataSetChanged();
    }

    public List<ProductEvaluation> getEvaluationList (){
        return this.evaluationList;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // getItem reads productsList, and the holder then reads evaluationList at the same
        // position, which is why the two lists must stay aligned.
        holder.setData(getItem(position));
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes whenever the data shifts.
        return position;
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
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The parent is passed only for layout parameters. The view is not attached here, because
        // the RecyclerView attaches it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_evaluation, parent, false);
        OrderEvaluationRecyclerAdpter.ViewHolder holder = new OrderEvaluationRecyclerAdpter.ViewHolder(view);

        return holder;
    }

    @Override
    public int getAdapterItemCount() {
        // Only products are counted, since this adapter supplies no header or footer rows.
        return productsList.size();
    }

    @Override
    public long generateHeaderId(int i) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

    }

    public class ViewHolder extends UltimateRecyclerViewHolderBase {

        @BindView(R.id.image_view_product) ImageView imageViewProduct;
        @BindView(R.id.text_view_name) TextView mNameText;
        @BindView(R.id.text_view_price) TextView mPriceText;
        @BindView(R.id.edit_text_comment) EditText mCommentEdit;
        @BindViews({R.id.image_view_star_one, R.id.image_view_star_two, R.id.image_view_star_three, R.id.image_view_star_four, R.id.image_view_star_five})
        ImageView[] mStarImages;
        @BindView(R.id.factiopn_layoutt) LinearLayout evaluationLayout;
        @BindView(R.id.edit_layout) LinearLayout editLayout;
        @BindView(R.id.text_view_save) TextView textViewSave;
        @BindView(R.id.text_view_evaluation) TextView textViewEvaluation;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Every evaluationList lookup in this holder uses getAdapterPosition, so binding assumes
         * the holder already has a valid position in the adapter.
         */
        public void setData(Product data) {
            if (data == null) {
                return;
            }
            initStatus();
            // Restores this row's saved comment, so a recycled holder does not keep text typed on
            // another row.
            mCommentEdit.setText(evaluationList.get(getAdapterPosition()).comment);
            setProductName(data.skuName);
            setPrice(data);
            setImage(data.images);
        }

        /**
         * Every row except the first is collapsed on each bind and shows its row's rating; a row
         * not rated yet gets five stars, which are also written into its evaluation. The first row
         * keeps whatever state its views already hold.
         */
        private void initStatus() {
            if(getAdapterPosition() != 0){
                evaluationLayout.setVisibility(View.GONE);
                editLayout.setVisibility(View.GONE);
                textViewEvaluation.setText(R.string.expand_arrow);
                int satisfaction = evaluationList.get(getAdapterPosition()).satisfaction;
                // Example: satisfaction 0 calls setStar(5), which stores 5 and fills all five
                // stars. Satisfaction 2 fills only stars one and two.
                setStar(satisfaction == 0 ? 5 : satisfaction);
            }
        }

        private void setProductName(String name){
            mNameText.setText(name);
        }

        private void setPrice(Product data){
            // The price text comes from UITool using both the amount and the currency.
            mPriceText.setText(UITool.getDisplayPrice(data.price, data.currency));
        }

        private void setImage(String url){


            ImageManager.getInstance().downloadImage(url, imageViewProduct);

        }


        /**
         * Each star handler passes its 1-based rank to setStar, which both stores it and redraws
         * the row.
         */
        @OnClick(R.id.image_view_star_one)
        public void setStarOne() {
            setStar(1);
        }

        @OnClick(R.id.image_view_star_two)
        public void setStarTwo() {
            setStar(2);
        }

        @OnClick(R.id.image_view_star_three)
        public void setStarThree() {
            setStar(3);
        }

        @OnClick(R.id.image_view_star_four)
        public void setStarFour() {
            setStar(4);
        }

        @OnClick(R.id.image_view_star_five)
        public void setStarFive() {
            setStar(5);
        }

        /**
         * Stores the rating first and then redraws the five images. Example: star 3 fills indices
         * 0 to 2 and empties indices 3 and 4.
         */
        private void setStar(int star) {


            evaluationList.get(getAdapterPosition()).satisfaction = star;

            for (int i = 0; i < mStarImages.length; ++i) {
                mStarImages[i].setImageResource(i < star ? R.drawable.icon_star : R.drawable.icon_star_empty);
            }
        }

        @OnClick(R.id.text_view_evaluation)
        public void visable(){
            // Both sections are toggled together. If either one is visible, both are hidden, so a
            // mixed state always collapses, and the arrow text follows the new state.
            int evaluationVisibility = evaluationLayout.getVisibility();
            int editVisibility = editLayout.getVisibility();

            if (evaluationVisibility == View.VISIBLE || editVisibility == View.VISIBLE){
                evaluationLayout.setVisibility(View.GONE);
                editLayout.setVisibility(View.GONE);
                textViewEvaluation.setText(R.string.expand_arrow);
            }else {
                evaluationLayout.setVisibility(View.VISIBLE);
                editLayout.setVisibility(View.VISIBLE);
                textViewEvaluation.setText(R.string.fold_arrow);
            }

        }

        @OnClick(R.id.text_view_save)
        public void saveText (){
            // When the field holds no text, the comment is set to null instead of being stored as
            // text.
            if (mCommentEdit.getText().toString().matches("")){
                evaluationList.get(getAdapterPosition()).comment = null;
            } else {
                evaluationList.get(getAdapterPosition()).comment  = mCommentEdit.getText().toString();
            }
            // Clearing focus and then hiding the keyboard with this row's window token closes
            // input once the comment is saved.
            mCommentEdit.clearFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }

}

    /**
     * List.get throws IndexOutOfBoundsException for a position outside the current products.
     */
    public Product getItem(int position){
        return productsList.get(position);
    }

}
