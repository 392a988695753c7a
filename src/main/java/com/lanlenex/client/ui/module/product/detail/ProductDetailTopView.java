/*
 * Builds the upper part of the product detail page from the ProductDetailComposite given at
 * construction. onBindView fills the image pager, name, price, model row, a buyer review summary
 * and shop satisfaction, and creates the info and special-product sub-views inside mParentLayout.
 * Special products are requested through the presenter, which reports back to the listener taken
 * from ProductDetailSpecialView. Two tabs switch between the sub-views. Taps on the header rows
 * open the review list or the shop page, or ask the delegate to show the buy window.
 */
package com.lanlenex.client.ui.module.product.detail;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activity.PhotoViewActivity;
import com.telmevel.e_carry.activityloadingbase.ShopDetailAct;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.org.OrgEvaluation;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.model.json.product.ProductDetail;
import com.lanlenex.client.model.json.product.ProductDetailComposite;
import com.lanlenex.client.model.json.product.ProductEvaluation;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.adapter.ViewPagerAdapter;
import com.lanlenex.client.ui.base.InjectPullNextModelBase;
import com.lanlenex.client.ui.module.product.evaluation.ProductEvaluationListActivity;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class ProductDetailTopView extends InjectPullNextModelBase {

	/**
	 * Shared container in which both tab sub-views are built.
	 */
	@BindView(R.id.layout_parent)
	ViewGroup mParentLayout;

	// 图片
	@BindView(R.id.layout_image)
	ViewGroup mImageLayout;
	@BindView(R.id.view_pager_image)
	ViewPager mImagePager;
	@BindView(R.id.indicator_image)
	CircleIndicator mIndicator;
	private ViewPagerAdapter mImageAdapter;

	@BindView(R.id.text_view_name)
	TextView mNameText;
	@BindView(R.id.text_view_price)
	TextView mPriceText;
	// 选择型号
	@BindView(R.id.layout_select_model)
	ViewGroup mSelectModelLayout;

	// 买家评价
	@BindView(R.id.layout_buyer_evaluation)
	ViewGroup mBuyerEvaluationLayout;
	@BindView(R.id.text_view_buyer_evaluation)
	TextView mBuyerEvaluationText;
	@BindView(R.id.text_view_evaluation_name)
	TextView mBuyerNameText;
	@BindView(R.id.text_view_evaluation_comment)
	TextView mBuyerCommentText;
	@BindView(R.id.text_view_evaluation_time)
	TextView mBuyerTimeText;
	@BindView(R.id.text_view_evaluation_empty)
	TextView mBuyerEmptyText;
	@BindViews({R.id.image_view_star_one, R.id.image_view_star_two, R.id.image_view_star_three, R.id.image_view_star_four, R.id.image_view_star_five})
	ImageView[] mStarImages;

	// 店家信息
	@BindView(R.id.layout_shop_evaluation)
	ViewGroup mShopEvaluationLayout;
	@BindView(R.id.text_view_shop_name)
	TextView mShopNameText;
	@BindView(R.id.text_view_satisfaction)
	TextView mSatisfactionText;
	@BindView(R.id.text_view_shop_evaluation_empty)
	TextView mShopEmptyText;

	@BindView(R.id.tab_layout)
	TabLayout mTabLayout;
	// 商品信息
	private ProductDetailInfoView mInfoView;
	// 特价商品
	private ProductDetailSpecialView mSpecialView;

	/**
	 * Page views for the image pager, rebuilt from the image list on each setImage call.
	 */
	private List<View> mImageViews = new ArrayList<>();

	private ProductDetailComposite mData;
	private IProductDetailContract.IPresenter mPresenter;
	private Context mContext;
	/**
	 * May be null; showBuyWindow checks it before calling.
	 */
	private IShowBuyWindowDelegate mShowBuyWindowDelegate;

	public ProductDetailTopView(ProductDetailComposite data, IProductDetailContract.IPresenter presenter, Context context, IShowBuyWindowDelegate showBuyWindowDelegate) {
		mData = data;
		mPresenter = presenter;
		mContext = context;
		mShowBuyWindowDelegate = showBuyWindowDelegate;
	}

	@Override
	public int getLayoutViewId() {
		return R.layout.product_detail_top_view;
	}

	@Override
	public void onBindView(View view) {
		super.onBindView(view);
		// With no composite nothing is filled in. With a composite but no product, only the pager
		// height, the tabs and the two evaluation sections are set up, and the sub-views stay
		// null.
		if (mData != null) {
			initImageView();
			initTabLayout();
			ProductDetail product = getDetail();
			if (product != null) {
				initInfoView(product);
				initSpecialView(product);
				setProductName(product.skuName);
				setShopName(product.orgName);
				setImage(product);
				setPrice(product);
				setModel(product.models);
			}
			setBuyerEvaluation(mData.orderDetailEvaluation);
			setShopAttitude(mData.orgEvaluation);
		}
	}

	private ProductDetail getDetail() {
		return mData == null ? null : mData.product;
	}

	private void initImageView() {
		// Sets the pager's height to the screen width in pixels, for example 1080 on a screen 1080
		// pixels wide.
		UITool.setViewHeight(mImagePager, UITool.getScreenWidthPixels());
	}

	private void initInfoView(ProductDetail product) {
		mInfoView = new ProductDetailInfoView(mParentLayout);
		mInfoView.setData(product, mContext);
	}

	private void initSpecialView(ProductDetail product) {
		mSpecialView = new ProductDetailSpecialView(mContext, mParentLayout);
		// Special products arrive later through this listener, which fills the grid only when the
		// list is non-empty.
		mPresenter.loadSpecialProduct(product.orgId, product.id, mSpecialView.getLoadListener());
	}

	protected void initTabLayout() {
		// Tab order matters: position 0 is product info and position 1 is special products, and
		// the listener below relies on this.
		mTabLayout.addTab(mTabLayout.newTab().setText(mContext.getString(R.string.product_info)));
		mTabLayout.addTab(mTabLayout.newTab().setText(mContext.getString(R.string.special_product)));
		mTabLayout.setTabTextColors(ContextCompat.getColor(mContext, R.color.gray), ContextCompat.getColor(mContext, R.color.black2));
		mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			// Remembers the last handled position, starting at 0 to match the first tab added;
			// selecting the same position again changes nothing.
			private int mPosition = 0;

			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				int position = tab.getPosition();
				if (position == mPosition) {
					return;
				} else {
					mPosition = position;
				}
				boolean isInfo = position == 0;
				// onBindView creates mInfoView and mSpecialView only when there is a product.
				// Without them, switching tabs changes nothing.
				if (mInfoView == null || mSpecialView == null) {
					return;
				}
				// Exactly one sub-view is visible: info for position 0, special products for any
				// other position.
				UITool.showViewOrGone(mInfoView.getParentLayout(), isInfo);
				UITool.showViewOrGone(mSpecialView.getParentLayout(), !isInfo);
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {
			}
		});

	}

	private void setProductName(String productName) {
		mNameText.setText(productName);
	}

	private void setShopName(String shopName) {
		mShopNameText.setText(shopName);
	}

	private void setImage(ProductDetail product) {
		// Old page views are dropped first so a repeated call does not append to them.
		mImageViews.clear();
		boolean show = !CollectionTool.isEmpty(product.imageList);
		UITool.showViewOrGone(mImageLayout, show);
		if (show) {
			final ArrayList<String> imageList = product.imageList;
			View.OnClickListener clickListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The tag holds the page index set in the loop below, so the photo viewer
					// opens on the tapped picture; tapping the third image, for example, passes id
					// 2 together with the full list.
					int id = (int) v.getTag();
					// 跳转到图片详情界面
					Intent photoView = new Intent(mContext, PhotoViewActivity.class);
					photoView.putStringArrayListExtra("data", imageList);
					photoView.putExtra("id", id);
					mContext.startActivity(photoView);
				}
			};
			// 初始化ViewPager图片
			for (int i = 0; i < imageList.size(); i++) {
				String image = imageList.get(i);
				ImageView view = new ImageView(mContext);
				view.setTag(i);
				view.setScaleType(ImageView.ScaleType.CENTER_CROP);
				ImageManager.getInstance().downloadImage(image, view);
				mImageViews.add(view);
				view.setOnClickListener(clickListener);
			}
			// Adapter, touch handling and indicator wiring are set up only once; later calls only
			// hand the adapter the new page list.
			if (mImageAdapter == null) {
				mImageAdapter = new ViewPagerAdapter();
				mImagePager.setAdapter(mImageAdapter);
				UITool.setHorizontalViewTouchListener(mImagePager);
				if (mIndicator != null) {
					mIndicator.setViewPager(mImagePager);
					// The indicator observes the adapter so its dots follow changes in the page
					// count.
					mImageAdapter.registerDataSetObserver(mIndicator.getDataSetObserver());
				}
			}
			mImageAdapter.update(mImageViews);
			if (mIndicator != null) {
				// The indicator shows only with two or more images, for example hidden for 1 and
				// shown for 2.
				UITool.showViewOrGone(mIndicator, mImageViews.size() > 1);
			}
		}
	}

	private void setPrice(Product product) {
		mPriceText.setText(UITool.getDisplayPrice(product));
	}

	private void setModel(String models) {
		// The model row shows only when models is non-empty text; tapping the row opens the buy
		// window.
		UITool.showViewOrGone(mSelectModelLayout, !TextUtils.isEmpty(models));
	}

	private void setShopAttitude(OrgEvaluation data) {
		boolean exist = data != null;
		UITool.showViewOrGone(mShopEvaluationLayout, exist);
		UITool.showViewOrGone(mShopEmptyText, !exist);
		if (exist) {
			// Shown with one decimal; String.format rounds half up, so 4.25 becomes 4.3.
			mSatisfactionText.setText(String.format("%.1f", data.satisfaction));
		}
	}

	private void setBuyerEvaluation(ProductEvaluation data) {
		boolean exist = data != null;
		UITool.showViewOrGone(mBuyerEvaluationLayout, exist);
		UITool.showViewOrGone(mBuyerEmptyText, !exist);
		// The count line is always set, with 0 when there is no evaluation.
		setBuyerEvaluationCount(exist ? data.totalCount : 0);
		if (exist) {
			mBuyerNameText.setText(data.nickname);
			mBuyerCommentText.setText(data.comment);
			mBuyerTimeText.setText(UITool.getDateTimeString(data.createTime));
			// Stars below the rating are filled and the rest left empty. For example, a
			// satisfaction of 3 fills stars 0 to 2 and leaves 3 and 4 empty. Values of 5 or more
			// fill all five, and 0 or less fills none.
			int starCount = data.satisfaction;
			for (int i = 0; i < mStarImages.length; i++) {
				mStarImages[i].setImageResource(i < starCount ? R.drawable.icon_star : R.drawable.icon_star_empty);
			}
		}
	}

	private void setBuyerEvaluationCount(int count) {
		// The format resource receives the count as its only argument.
		mBuyerEvaluationText.setText(String.format(mContext.getString(R.string.buyer_evaluation_format), count));
	}

	@OnClick(R.id.layout_buyer_header)
	public void goMoreBuyerEvaluation() {
		ProductDetail product = getDetail();
		if (product != null) {
			Intent intent = new Intent(mContext, ProductEvaluationListActivity.class);
			// Reads the id through mData.product, the same object getDetail just returned as
			// non-null.
			intent.putExtra("id", mData.product.id);
			mContext.startActivity(intent);
		}
	}

	@OnClick(R.id.layout_shop_header)
	public void goShop() {
		ProductDetail product = getDetail();
		if (product != null) {
			Intent shop = new Intent(mContext, ShopDetailAct.class);
			shop.putExtra("id", product.orgId);
			// Passes 0 when there is no shop evaluation, so the extra is always present as a
			// double.
			shop.putExtra("satisfaction", mData.orgEvaluation == null ? 0D : mData.orgEvaluation.satisfaction);
			mContext.startActivity(shop);
		}
	}

	@OnClick(R.id.layout_select_model)
	public void showBuyWindow() {
		if (mShowBuyWindowDelegate != null) {
			// This row always passes buy type 2.
			mShowBuyWindowDelegate.action(2);
		}
	}

	/**
	 * Lets the host screen open its buy window; the implementer decides what each buyType value
	 * does.
	 */
	public interface IShowBuyWindowDelegate {
		void action(int buyType);
	}
}
