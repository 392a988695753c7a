/*
 * Provides one shared repository that sends order requests to the server and passes each parsed
 * reply to a listener, and also keeps two in-memory caches that callers share. Each network method
 * creates a ResponseHandlerBase whose onSuccess parses the JSON reply and calls listener.callback
 * with the data, or with null when isFail rejects the reply, together with the reply's code; the
 * method then posts its form fields through postString. The confirm cache stores OrderComposite
 * objects under increasing integer keys from addOrder, so a caller can pass a key instead of the
 * object and later fetch or replace it. The pay list cache holds a single list reference. The
 * calculate overloads that take carts or a product build an OrderComposite, serialise it to JSON
 * and delegate to the overload that takes a string.
 */
package com.lanlenex.client.repository;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.model.definition.CountDef;
import com.lanlenex.client.model.json.base.ResponseBase;
import com.lanlenex.client.model.json.cart.Cart;
import com.lanlenex.client.model.json.order.HierarchyOrder;
import com.lanlenex.client.model.json.order.HierarchyOrderList;
import com.lanlenex.client.model.json.order.Order;
import com.lanlenex.client.model.json.order.OrderComposite;
import com.lanlenex.client.model.json.order.OrderCompositeData;
import com.lanlenex.client.model.json.order.OrderData;
import com.lanlenex.client.model.json.order.OrderDetail;
import com.lanlenex.client.model.json.product.ProductDetail;
import com.lanlenex.client.model.json.product.ProductModel;
import com.lanlenex.client.model.json.value.IntegerData;
import com.lanlenex.client.network.base.ResponseHandlerBase;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.JsonTool;
import com.lanlenex.client.tool.ParseTool;

import java.util.ArrayList;
import java.util.List;

public class OrderRepository extends RepositoryBase {
	
	/**
	 * Created lazily by getInstance; after that every caller shares the same instance because the
	 * field is static.
	 */
	private static OrderRepository mInstance = null;
	
	/**
	 * Holds order composites awaiting confirmation under the int keys handed out by addOrder.
	 * Nothing in this class removes an entry, so every stored composite stays for as long as the
	 * repository exists.
	 */
	private SparseArray<OrderComposite> mConfirmCacheArray = new SparseArray<OrderComposite>();
	/**
	 * The next key addOrder will return. It starts at 1, so addOrder never returns 0, and
	 * getOrder(0) gives null unless updateOrder has stored something under 0.
	 */
	private int mConfirmCacheKey = 1;
	/**
	 * Stays null until setPayList is first called, so getPayList can return null.
	 */
	private List<Order> mPayListCache = null;
	
	/**
	 * Synchronized so that two threads calling at the same moment cannot each create a separate
	 * instance.
	 */
	synchronized public static OrderRepository getInstance() {
		
		if (mInstance == null) {
		
			mInstance = new OrderRepository();
		}
		
		return mInstance;
	}
	
	
	/**
	 * Reads the current key before incrementing it. The first call stores its composite under 1
	 * and returns 1, the second uses 2, and so on.
	 */
	public int addOrder(OrderComposite orderComposite) {		
		int key = mConfirmCacheKey;
		mConfirmCacheKey++;
		mConfirmCacheArray.put(key, orderComposite);
		return key;			
	}
	
	/**
	 * Overwrites the entry for key, or adds a new entry if addOrder never handed out that key. It
	 * does not change mConfirmCacheKey, so a later addOrder can still land on the same key.
	 */
	public void updateOrder(int key, OrderComposite orderComposite) {		
		mConfirmCacheArray.put(key, orderComposite);
	}
	
	
	/**
	 * Keeps the caller's list reference as given, so later changes the caller makes to that list
	 * show up through getPayList.
	 */
	public void setPayList(List<Order> orders) {
		mPayListCache = orders;
	}
	
	public List<Order> getPayList() {
		return mPayListCache;
	}
	
	/**
	 * Returns null for any key that was never stored.
	 */
	public OrderComposite getOrder(int key) {
		return mConfirmCacheArray.get(key);
	}
	
	
	/**
	 * 保存订单
	 */
	public void save(Context context, OrderComposite order, final ILoadDataListener<Order> listener) {
		
		// A null order returns without sending a request and without calling the listener.
		if (order == null)
			return;
		
		// 处理要传输的对象
		OrderComposite sendOrder = new OrderComposite();
				
		// Order
		if (order.order != null) {
			
			// Copies only useMemberMoney, type, remark and country into a fresh Order. Any other
			// field set on the caller's order is left out of the JSON sent to the server.
			Order tempOrder = new Order();
			tempOrder.useMemberMoney = order.order.useMemberMoney;
			tempOrder.type = order.order.type;
			tempOrder.remark = order.order.remark;
			tempOrder.country = order.order.country;
			sendOrder.order = tempOrder;
		}
		
		// Address
		sendOrder.address = order.address;
		
		// OrderDetail	
		sendOrder.orderDetails = order.orderDetails;
		
		// When useCoupon is null it is not copied, so sendOrder keeps the value a new
		// OrderComposite starts with.
		if (order.useCoupon != null)
			sendOrder.useCoupon = order.useCoupon;
		
		
		// 将对象转成字符串
		String orderStr = JsonTool.parseToJson(sendOrder);		
		
		// 请求处理
		ResponseHandlerBase handler = new ResponseHandlerBase(context) {		
			
			@Override
			public void onSuccess(String result) {
				
				// The listener receives the saved Order from data, or null with the code when
				// isFail rejects the reply.
				OrderData orderData = JsonTool.parseToClass(result, OrderData.class);
				
				if (isFail(orderData))
					listener.callback(null, getCode(orderData));
				else 
					listener.callback(orderData.data, getCode(orderData));
				
			}
			
			
			@Override
			public void onFailure(int code, String error) {	
				// Only the base failure handling runs, so the listener is not called when the
				// request itself fails.
				super.onFailure(code, error);
			}
			
		};
		
		// 请求
		postString(UrlManager.Action.SAVE_ORDER, handler, true, 
				"content", orderStr);
		
	}
	
	
	/**
	 * 
	 * 更新单个订单的等待支付状态
	 */
	public void setOneWaitPay(Context context, String code, final ILoadDataListener<Boolean> listener) {
		
		// 请求处理
		ResponseHandlerBase handler = new ResponseHandlerBase(context) {		
			
			@Override
			public void onSuccess(String result) {
				
				// Nothing beyond the base response is parsed; the listener gets getStatus as its
				// Boolean along with the response code.
				ResponseBase responseBase = getResponse(result);
				
				listener.callback(getStatus(responseBase), getCode(responseBase));				
			}
		};
		
		// 请求
		postString(UrlManager.Action.UPDATE_ORDER_WAIT_PAY, handler, true, 
				"code", code);
	}


	/**
	 * 
	 * 更新多个订单（逗号分隔的订单编码）的等待支付状态
	 */
	public void setWaitPay(Context context, String codes, final ILoadDataListener<Boolean> listener) {
		
		// A null or empty codes string returns without a request or a callback.
		if (TextUtils.isEmpty(codes))
			return;
		
		// 处理orders
		List<Order> orders = new ArrayList<>();
		
		// 分割多个订单编码
		String[] orderArray = codes.split(",");
		
		// Each comma-separated piece becomes an Order carrying only its code. For "A1,B2" two
		// orders with codes "A1" and "B2" are sent. Spaces are not trimmed, so "A1, B2" gives "
		// B2". String.split drops trailing empty pieces, so "A1," sends only one order.
		for (String temp : orderArray) {
			Order tempOrder = new Order();
			tempOrder.code =  temp;
			orders.add(tempOrder);
		}		
		
		// 请求处理		
		ResponseHandlerBase handler = new ResponseHandlerBase(context) {
			
			@Override
			public void onSuccess(String result) {
				
				ResponseBase responseBase = getResponse(result);
				
				// The reply is handled as in setOneWaitPay: the listener gets the status and code
				// of the base response.
				listener.callback(getStatus(responseBase), getCode(responseBase));
			}
		};
		
		// 请求
		postString(UrlManager.Action.UPDATE_ORDERS_WAIT_PAY, handler, true, 
				"content", JsonTool.parseToJson(orders));
	}

	
	/**
	 * 
	 * 收货
	 */
	public void finishReceive(Context context, String code, final ILoadDataListener<Boolean> listener) {
		
		// 请求处理		
		ResponseHandlerBase handler = new ResponseHandlerBase(context) {
			
			@Override
			public void onSuccess(String result) {
				
				ResponseBase responseBase = getResponse(result);
				
				// Reports only the status of receiving; no order data is read from the reply.
				listener.callback(getStatus(responseBase), getCode(responseBase));
			}
		};
		
		// 请求
		postString(UrlManager.Action.FINISH_ORDER, handler, true, 
				"code", code);		
	}

	
	/**
	 * 删除订单
	 */
	public void delete(Context context, String code, final ILoadDataListener<Boolean> listener){
		
		// 请求处理		
		ResponseHandlerBase handler = new ResponseHandlerBase(context) {
			
			@Override
			public void onSuccess(String result) {
				
				ResponseBase responseBase = getResponse(result);
				
				// Reports only whether the deletion succeeded; the deleted order is not returned.
				listener.callback(getStatus(responseBase), getCode(responseBase));
			}
		};
		
		// 请求
		postString(UrlManager.Action.DELETE_ORDER, handler, true, 
				"code", code);		
	}
	

	/**
	 * 取消订单
	 */
	public void cancel(Context context, String code, final ILoadDataListener<Boolean> listener){
		
		// 请求处理
		ResponseHandlerBase handler = new ResponseHandlerBase(context) {
			
			@Override
			public void onSuccess(String result) {
				
				ResponseBase responseBase = getResponse(result);
				
				// Same status-and-code handling as the other single-order actions.
				listener.callback(getStatus(responseBase), getCode(responseBase));
			}
		};
		
		// 请求
		postString(UrlManager.Action.CANCEL_ORDER, handler, true, 
				"code", code);		
	}
	

	/**
	 * 获取订单状态的订单数量
	 */
	public void getOrderCount(Context context, int typeOne, int typeTwo, final ILoadDataListener<Integer> listener) {	
		
		// 请求处理		
		ResponseHandlerBase handler = new ResponseHandlerBase(context) {			
			@Override
			public void onSuccess(String result) {
				
				IntegerData countData = JsonTool.parseToClass(result, IntegerData.class);
				
				// A response that cannot be parsed or reports failure gives a count of 0.
				if (isFail(countData)) {
					listener.callback(0, getCode(countData));
					
				} else {
					// Calls intValue on data, so a reply that passes isFail must carry a non-null
					// count.
					listener.callback(countData.data.intValue(), getCode(countData));
				}
				
			}
			
			@Override
			public void onFailure(int code, String error) {
				super.onFailure(code, error);
				// A failed request still reaches the listener, as a count of 0 with
				// CODE_NO_RESPONSE.
				listener.callback(0, CODE_NO_RESPONSE);
			}
		};
		
		// 请求
		postString(UrlManager.Action.GET_ORDER_COUNT, handler, true, 
				"typeOne", typeOne,
				"typeTwo", typeTwo);
	}
	
	
	/**
	 * 手动完成一个子订单
	 */
	public void finishSelf(Context context, String code, final ILoadDataListener<Boolean> listener) {
		
		// 请求处理		
		ResponseHandlerBase handler = new ResponseHandlerBase(context) {			
			
			@Override
			public void onSuccess(String result) {
				
				ResponseBase responseBase = getResponse(result);
				
				// Reports only the status of finishing the sub-order, with its code.
				listener.callback(getStatus(responseBase), getCode(responseBase));
			}
		};
		
		// 请求
		postString(UrlManager.Action.FINISH_ORDER_SELF, handler, true, 
				"code", code);
	}
	
	
	
	/**
	 * 获取订单详情
	 */
	public void getDetail(Context context, String code, final ILoadDataListener<Order> listener) {
		
		// 请求处理		
		ResponseHandlerBase handler = new ResponseHandlerBase(context) {			
			
			@Override
			public void onSuccess(String result) {
				
				// The listener receives the full Order from data, or null with the code when
				// isFail rejects the reply.
				OrderData orderData = JsonTool.parseToClass(result, OrderData.class);
				
				if (isFail(orderData))
					listener.callback(null, getCode(orderData));
				else 
					listener.callback(orderData.data, getCode(orderData));
			}
		};
		
		// 请求
		postString(UrlManager.Action.FIND_ORDER_DETAIL, handler, true, 
				"code", code);
		
	}
	
	
	/**
	 * 获取订单列表
	 * @param orderState 订单状态
	 * @param index 分页
	 */
	public void get(Context context, Integer orderState, int index, 
			final ILoadListDataListener<HierarchyOrder> listener) {
		
		// orderState is unboxed by this comparison, so it must not be null. A value of 0 or less
		// is replaced by null, so the state field goes to postString as null instead of a number.
		if (orderState <= 0)
			orderState = null;
		
		// 请求处理		
		ResponseHandlerBase handler = new ResponseHandlerBase(context) {			
			
			@Override
			public void onSuccess(String result) {
				
				HierarchyOrderList hierarchyOrderList = 
						JsonTool.parseToClass(result, HierarchyOrderList.class);
				
				if (isFail(hierarchyOrderList)) {					
					listener.callback(null, getCode(hierarchyOrderList));
					
				} else {										
					// Passes the list of hierarchy orders for this page.
					listener.callback(hierarchyOrderList.data, getCode(hierarchyOrderList));					
				}
			}
		};
		

		// 请求
		postString(UrlManager.Action.FIND_ORDER_LIST, handler, true, 
				"state", orderState,
				"index", index,
				"count", CountDef.LOAD_COUNT);
	}
	
	
	/**
	 * 获取指定状态的所有订单
	 * @param orderState 订单状态
	 */
	public void get(Context context, Integer orderState, 
			final ILoadListDataListener<HierarchyOrder> listener) {
		
		// Unlike the paged overload, orderState is passed on unchanged, including null or values
		// of 0 or less. The request always uses index 1 and count 0 instead of
		// CountDef.LOAD_COUNT.
		ResponseHandlerBase handler = new ResponseHandlerBase(context) {			
			
			@Override
			public void onSuccess(String result) {
				
				HierarchyOrderList hierarchyOrderList = 
						JsonTool.parseToClass(result, HierarchyOrderList.class);
				
				if (isFail(hierarchyOrderList)) {					
					listener.callback(null, getCode(hierarchyOrderList));
					
				} else {										
					listener.callback(hierarchyOrderList.data, getCode(hierarchyOrderList));					
				}				
			}
		};

		// 请求
		postString(UrlManager.Action.FIND_ORDER_LIST, handler, true, 
				"state", orderState,
				"index", 1,
				"count", 0);
	}
	
	


	/**
	 * 计算订单的结果接口
	 * @param order_str 将Cart/OrderDetail 封装在Order中
	 */
	public void calculate(Context context, String order_str, 
			final ILoadDataListener<OrderComposite> listener) {


		// 请求处理
		ResponseHandlerBase handler = new ResponseHandlerBase(context) {

			// The other two calculate overloads end up here. The listener gets the calculated
			// OrderComposite from data, or null with the code when isFail rejects the reply.
			@Override
			public void onSuccess(String result) {

				OrderCompositeData orderData = JsonTool.parseToClass(result,
						OrderCompositeData.class);

				if (isFail(orderData))
					listener.callback(null, getCode(orderData));

				else
					listener.callback(orderData.data, getCode(orderData));
			}

		};

		// 请求
		postString(UrlManager.Action.CALCULATE_ORDER, handler, true,
				"content", order_str);
	}

	
	
	/**
	 * 计算订单
	 * @param product 产品详情
	 * @param orgId 所属分店ID
	 * @param country 国家
	 * @param quantity 数量
	 * @param productPromoteId 推广ID
	 * @param scoreMall 积分商城规格/套餐
	 * @param shippingType 订单类型
	 * @param selectedModel 套餐详情
	 * @param listener 计算的结果监听器
	 */
	public void calculate(Context context, 
			ProductDetail product, 
			int orgId,
			String country,
			long quantity,
			long productPromoteId,
			long scoreMall,
			int shippingType,
			ProductModel selectedModel,
			final ILoadDataListener<OrderComposite> listener) {
		
		
		// 预处理订单详情
		OrderDetail orderDetail = ParseTool.parseProductDetailToOrderDetail(
				product, orgId, country, quantity, productPromoteId, scoreMall, selectedModel);
		
		// When ParseTool returns null, the method returns without a request or a callback.
		if (orderDetail == null)
			return;
		
		// 计算需要的订单详情列表
		List<OrderDetail> orderDetails = new ArrayList<OrderDetail>();
		// The request carries exactly one detail line, for the given product.
		orderDetails.add(orderDetail);
		
		// 将参数封装成订单
		Order currentOrder = new Order();
		// Only type and country are set. The composite's address and coupon stay unset for a
		// calculation.
		currentOrder.type = shippingType;
		currentOrder.country = country;
		
		// 封装成组件订单
		OrderComposite orderComposite = new OrderComposite();
		orderComposite.orderDetails = orderDetails;	
		orderComposite.order = currentOrder;
				
		// 将组件订单转成Json字符串
		String orderJson = JsonTool.parseToJson(orderComposite);

		// 请求计算功能
		calculate(context, orderJson, listener);
	}
	
	
	/**
	 * 计算订单
	 */
	public void calculate(Context context, 
			List<Cart> carts, 
			String country, 
			int shippingType, 
			final ILoadDataListener<OrderComposite> listener) {
		
		// A cart list that CollectionTool.isEmpty judges empty returns without a request or a
		// callback.
		if (CollectionTool.isEmpty(carts))
			return;
		
		// 修复OrderDetail，增加cartId
		for (Cart temp : carts) {			
			// Copies each cart's id into cartId on the caller's own Cart objects, so anyone
			// holding the list sees the change.
			temp.cartId = temp.id;
		}
			
		// 计算需要的订单详情列表
		List<OrderDetail> orderDetails = new ArrayList<>();
		// This compiles because Cart is a subtype of OrderDetail. The cart objects themselves, not
		// copies, become the order details that are serialised.
		orderDetails.addAll(carts);
		
		// 将参数封装成订单
		Order currentOrder = new Order();
		currentOrder.type = shippingType;
		currentOrder.country = country;
		
		// 封装成组件订单
		OrderComposite orderComposite = new OrderComposite();
		orderComposite.orderDetails = orderDetails;	
		orderComposite.order = currentOrder;
				
		// 将组件订单转成Json字符串
		String orderJson = JsonTool.parseToJson(orderComposite);

		// 请求计算功能
		calculate(context, orderJson, listener);
	}
	
	

}
