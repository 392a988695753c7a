/*
 * Loads product details, shop and category product lists and product evaluations from the server.
 * It also keeps an in-memory cache of ProductDetailComposite objects under increasing int keys.
 * Each request creates a ResponseHandlerBase whose onSuccess parses the JSON into a typed wrapper
 * and calls the listener with its data, or with null and the code when isFail rejects it. Most
 * lookups go through getString; loading an order's products for evaluation and saving an
 * evaluation go through postString. With the cache, one caller stores a composite via addCache and
 * passes only the key on, so a later caller can use getCache, getCacheDetail or delete.
 */
package com.lanlenex.client.repository;

import android.content.Context;
import android.util.SparseArray;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.model.definition.CountDef;
import com.lanlenex.client.model.json.lottery.LotteryCompositeData;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.model.json.product.ProductComposite;
import com.lanlenex.client.model.json.product.ProductCompositeData;
import com.lanlenex.client.model.json.product.ProductDetail;
import com.lanlenex.client.model.json.product.ProductDetailComposite;
import com.lanlenex.client.model.json.product.ProductDetailCompositeData;
import com.lanlenex.client.model.json.product.ProductEvaluation;
import com.lanlenex.client.model.json.product.ProductEvaluationComposite;
import com.lanlenex.client.model.json.product.ProductEvaluationCompositeData;
import com.lanlenex.client.model.json.product.ProductList;
import com.lanlenex.client.model.json.product.productOrderList;
import com.lanlenex.client.network.base.ResponseHandlerBase;
import com.lanlenex.client.tool.BaiduMapTool;
import com.lanlenex.client.tool.JsonTool;

import java.util.List;

public class ProductRepository extends RepositoryBase {

	// 唯一实例
	private static ProductRepository mInstance = null;
	
	// 缓存
	private SparseArray<ProductDetailComposite> mCacheArray = new SparseArray<ProductDetailComposite>();
	/**
	 * The next key addCache will return. It starts at 1 and only increases, so a key freed by
	 * delete is never handed out again.
	 */
	private int mCacheKey = 1;


	/**
	 * Synchronized so that concurrent first calls share one instance.
	 */
	public synchronized static ProductRepository getInstance() {

		if (mInstance == null) {
			mInstance = new ProductRepository();
		}

		return mInstance;
	}
	
	
	
	
	/**
	 * Stores the composite before incrementing the key. The first call stores under 1 and returns
	 * 1, the second uses 2.
	 */
	public int addCache(ProductDetailComposite composite) {
		
		int key = mCacheKey;
		
		mCacheArray.put(key, composite);
		
		mCacheKey++;
		
		return key;
	}
	
	
	public ProductDetailComposite getCache(int key) {		
		return mCacheArray.get(key);
	}
	
	
	/**
	 * Returns null both when the key is absent and when the cached composite has no product.
	 */
	public ProductDetail getCacheDetail(int key) {
		
		ProductDetailComposite composite = getCache(key);
		
		return composite == null ? null : composite.product;
	}

	
	/**
	 * After this, getCache for the key returns null. Deleting a key that is not present changes
	 * nothing.
	 */
	public void delete(int key) {
		mCacheArray.delete(key);
	}

	/**
	 * 获取产品详情
	 * @param productShopId 产品Id
	 * @param productPromoteId 推广Id
	 * @param marketProductId 市场产品Id
	 * @param lotteryRecordId 抽奖记录Id
	 * @param listener 监听器
	 */
	public void getDetail(long productShopId, long productPromoteId, 
			long marketProductId, long lotteryRecordId, 
			final ILoadDataListener<ProductDetailComposite> listener) {		
		
		// 请求处理
		ResponseHandlerBase handler = new ResponseHandlerBase() {

			@Override
			public void onSuccess(String result) {

				ProductDetailCompositeData productDetailData = JsonTool
						.parseToClass(result, ProductDetailCompositeData.class);

				if (isFail(productDetailData))
					listener.callback(null, getCode(productDetailData));

				else
					listener.callback(productDetailData.data,
							getCode(productDetailData));

			}

			// A failed request still reaches the listener, as null with CODE_NO_RESPONSE.
			@Override
			public void onFailure(int code, String error) {
				super.onFailure(code, error);
				listener.callback(null, CODE_NO_RESPONSE);
			}

		};

		// Every id that is 0 or less is sent as null. For example, productShopId 0 with
		// productPromoteId 15 sends id null and promoteId 15.
		getString(UrlManager.Action.FIND_PRODUCT_DETAIL, handler, true, "id",
				productShopId <= 0 ? null : productShopId,
				"promoteId", productPromoteId <= 0 ? null : productPromoteId,
				"marketProductId", marketProductId <= 0 ? null : marketProductId,
				"lotteryRecordId", lotteryRecordId <= 0 ? null : lotteryRecordId);
	}
	
	
	/**
	 * 加载特价信息
	 */
	public void loadSpecialProduct(long orgId, 
			long categoryId, final ILoadListDataListener<Product> listener) {
		
		ResponseHandlerBase handler = new ResponseHandlerBase() {
			
			@Override
			public void onSuccess(String result) {
				
				// Passes the list from data, or null with the code when isFail rejects the reply.
				// The shop product loads below handle replies the same way.
				ProductList productList = JsonTool.parseToClass(result, ProductList.class);
				
				if (isFail(productList))
					listener.callback(null, getCode(productList));
								
				else
					listener.callback(productList.data, getCode(productList));
			}		
		};
		
		// The category id is sent under the field name id, next to orgId.
		getString(UrlManager.Action.FIND_SHOP_SPECIAL_PRODUCT, handler, false,
				"orgId", orgId, "id", categoryId);
	}
	
	
	/**
	 * 加载商家产品
	 * 
	 * @param shopId 店铺Id
	 * @param index 页数
	 * @param listener 监听器
	 */
	public void loadShopProduct(long shopId, int index,
			final ILoadListDataListener<Product> listener) {
		
		ResponseHandlerBase handler = new ResponseHandlerBase() {
			
			@Override
			public void onSuccess(String result) {
				
				ProductList productList = JsonTool.parseToClass(result, ProductList.class);
				
				if (isFail(productList))
					listener.callback(null, getCode(productList));
								
				else
					listener.callback(productList.data, getCode(productList));
			}
					
		};
		
		// A paged load: index picks the page and CountDef.LOAD_COUNT sets its size. The next two
		// methods call the same action with only orgId, or with orgId and a password.
		getString(UrlManager.Action.FIND_SHOP_PRODUCT, handler, false,
				"orgId", shopId, "index", index, "count", CountDef.LOAD_COUNT);
	}
	
	
	/**
	 * 加载商家产品
	 * 
	 * @param shopId 店铺Id
	 * @param listener 监听器
	 */
	public void loadAllShopProduct(long shopId, 
			final ILoadListDataListener<Product> listener) {
		
		ResponseHandlerBase handler = new ResponseHandlerBase() {
			
			@Override
			public void onSuccess(String result) {
				
				ProductList productList = JsonTool.parseToClass(result, ProductList.class);
				
				if (isFail(productList))
					listener.callback(null, getCode(productList));
								
				else
					listener.callback(productList.data, getCode(productList));
			}
					
		};
		
		// Same action as the paged load, but no index or count is sent.
		getString(UrlManager.Action.FIND_SHOP_PRODUCT, handler, 
				false, "orgId", shopId);
	}
	
	
	/**
	 * 加载商家产品
	 * 
	 * @param shopId 店铺Id
	 * @param password 密码
	 * @param listener 监听器
	 */
	public void loadShopProduct(long shopId, String password, 
			final ILoadListDataListener<Product> listener) {
		
		ResponseHandlerBase handler = new ResponseHandlerBase() {
			
			@Override
			public void onSuccess(String result) {
				
				ProductList productList = JsonTool.parseToClass(result, ProductList.class);
				
				if (isFail(productList))
					listener.callback(null, getCode(productList));
								
				else
					listener.callback(productList.data, getCode(productList));
			}
					
		};
		
		// Adds password to the orgId parameters; no paging fields are sent.
		getString(UrlManager.Action.FIND_SHOP_PRODUCT, handler, 
				false, "orgId", shopId, "password", password);
	}
	

	/**
	 * 获取所有评论
	 * 
	 * @param productId 产品Id
	 * @param listener 详细信息监听器
	 */
	public void getAllEvaluation(long productId,
			final ILoadListDataListener<ProductEvaluation> listener) {

		ResponseHandlerBase handler = new ResponseHandlerBase() {
			
			@Override
			public void onSuccess(String result) {
				
				ProductEvaluationComposite productComposite = 
						JsonTool.parseToClass(result, ProductEvaluationComposite.class);
				
				// A rejected reply and a reply with null data both give the listener null with the
				// reply's code, so null stands for either case.
				if (isFail(productComposite))
					listener.callback(null, getCode(productComposite));
								
				else if (productComposite.data == null)
					listener.callback(null, getCode(productComposite));
				
				else 
					listener.callback(productComposite.data, getCode(productComposite));
			}
					
		};
		
		getString(UrlManager.Action.FIND_ALL_PRODUCT_EVALUATION, handler, false, "id", productId);

	}
	
	
	/**
	 * 获取评论
	 * 
	 * @param productId 产品Id
	 * @param index 页数
	 * @param listener 详细信息监听器
	 */
	public void getEvaluation(long productId, int index,
			final ILoadListDataListener<ProductEvaluation> listener) {
		
		ResponseHandlerBase handler = new ResponseHandlerBase() {
			
			@Override
			public void onSuccess(String result) {
				
				ProductEvaluationCompositeData productComposite = 
						JsonTool.parseToClass(result, ProductEvaluationCompositeData.class);
				
				// data is checked before data.list is read, because reading list from a null data
				// would throw. The listener gets only the list, not the wrapper.
				if (isFail(productComposite))
					listener.callback(null, getCode(productComposite));
								
				else if (productComposite.data == null)
					listener.callback(null, getCode(productComposite));
				
				else 
					listener.callback(
							productComposite.data.list, getCode(productComposite));
			}
					
		};
		
		// Paged by index, with CountDef.LOAD_COUNT items per page.
		getString(UrlManager.Action.FIND_PRODUCT_EVALUATION, handler, false, 
				"id", productId, "index", index,
				"count", CountDef.LOAD_COUNT);

	}
	
	/**
	 * 加载订单中的产品信息
	 */
	public void loadEvaluation(String tradeCode, final ILoadDataListener<List<Product>> listener) {
		
		ResponseHandlerBase handler = new ResponseHandlerBase() {
						
			@Override
			public void onSuccess(String result) {
					
					// Parses the products of the order named by tradeCode and passes them as a
					// List of Product from data.
					productOrderList list = 
							JsonTool.parseToClass(result, productOrderList.class);
							
					if (isFail(list))
						listener.callback(null, getCode(list));
									
					else
						listener.callback(
								list.data, getCode(list));
					}

		};
			
			postString(UrlManager.Action.LOAD_PRODUCT_EVALUATION, handler, 
					true, "code", tradeCode);

	}
	
	
	/**
	 * 保存产品评论
	 * @param context
	 * @param content 评论内容
	 * 
	 */
	public void saveProductEvaluation(Context context, String content, final ILoadDataListener<LotteryCompositeData> listener) {
		
		// 请求处理
		ResponseHandlerBase handler = new ResponseHandlerBase(context) {

			@Override
			public void onSuccess(String result) {

				LotteryCompositeData sendSuccess =
                        JsonTool.parseToClass(result, LotteryCompositeData.class);
				// There is no isFail check, so the whole parsed LotteryCompositeData goes to the
				// listener; the listener must check the result and code itself.
				listener.callback(sendSuccess, getCode(sendSuccess));
				
			}

			@Override
			public void onFailure(int code, String error) {
				super.onFailure(code, error);
				// A failed request reports null with code 0, not CODE_NO_RESPONSE as getDetail
				// does.
				listener.callback(null, 0);
			}
		};
		
		// 请求
		postString(UrlManager.Action.SAVE_PRODUCT_EVALUATION, handler, true, "content", content);
		
	}
	
	
	
	/**
	 * 获取分类产品
	 * 
	 * @param categoryId 分类Id
	 * @param index 分页
	 * @param count 每页数量
	 * @param listener 加载器
	 */
	public void loadCategoryProduct(long categoryId, int index, int count, 
			final ILoadDataListener<ProductComposite> listener) {
		
		ResponseHandlerBase handler = new ResponseHandlerBase() {
			
			@Override
			public void onSuccess(String result) {
				
				ProductCompositeData productData = 
						JsonTool.parseToClass(result, ProductCompositeData.class);
				
				if (isFail(productData))
					listener.callback(null, getCode(productData));
				
				else 
					listener.callback(productData.data, getCode(productData));
				
			}
		};
		
		// Unlike the other list loads in this class, the page size comes from the caller, and the
		// reply holds a ProductComposite rather than a bare list.
		getString(UrlManager.Action.FIND_CATEGORY_PRODUCT, handler, true,
				"id", categoryId,
				"index", index, 
				"count", count
				);
	}
	
	
	/**
	 * 按服务点，加载商家的产品
	 * 
	 * @param categoryId 分类Id
	 * @param orgIds 分组
	 * @param index 分页
	 * @param count 每页数量
	 * @param listener 加载器
	 */
	public void loadServiceShopProduct(Long categoryId, String orgIds, 
			int index, int count, final ILoadListDataListener<Product> listener) {
		
		ResponseHandlerBase handler = new ResponseHandlerBase() {
			
			@Override
			public void onSuccess(String result) {
				
				ProductList productList = JsonTool.parseToClass(result, ProductList.class);
				
				if (isFail(productList))
					listener.callback(null, getCode(productList));
								
				else
					listener.callback(productList.data, getCode(productList));
			}		
		};
		
		// categoryId is tested for null before the comparison, because unboxing a null would
		// throw. A null, 0 or negative value is sent as a null buttonId. Longitude and latitude
		// are read from BaiduMapTool's static fields at the moment of the call.
		getString(UrlManager.Action.FIND_SERVICE_SHOP_PRODUCT, handler, false,
				"buttonId", categoryId == null || categoryId <= 0 ? null : categoryId,
				"groupId", orgIds,
				"index", index,
				"count", count,
				"longitude", BaiduMapTool.longitude,
				"latitude", BaiduMapTool.latitude
				);
	}

}
