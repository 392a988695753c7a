package com.telmevel.e_carry.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds the cart split into mainland and Taiwan groups, each a list of organisations with their
 * item lists.
 */
public class ShopCartAllBean implements Serializable {
/**格式
{
	CHNShopCart: [
		{
			orgName: ""组织名称,
			orgId: 1组织ID,
			currency: "CNY"货币单位([CNY, TWD, HKD, USD])
			itemList: [
				{
					productId: "d91ee4b2-6983-4c9d-8731-332bb38e6579"商品ID,
					skuId: "721a8743-7f39-431f-ba97-32242f497cfd"SKU ID,
					skuName: "白色"当前SKU显示名称,
					qty: 21数量,
					price: 12.50价格,
					currency: "CNY"币种 []
					weight: 1.00重量(KG),
					isMainland: 1是否大陆商品(0：否，1：是),
					images: [1 * N条],
					promoteId: "ffff0cb4-c7fb-467a-bdbf-57d107ae2cba"促销活动ID
				}, * N个
			]
		}, * N个
	],
	TWNShopCart: [
		{
			orgName: ""组织名称,
			orgId: 1组织ID,
			currency: "TWD"货币单位([CNY, TWD, HKD, USD])
			itemList: [
				{
					productId: "d91ee4b2-6983-4c9d-8731-332bb38e6579"商品ID,
					skuId: "721a8743-7f39-431f-ba97-32242f497cfd"SKU ID,
					skuName: "白色"当前SKU显示名称,
					qty: 21数量,
					price: 12.50价格,
					currency: "TWD"币种 []
					weight: 1.00重量(KG),
					isMainland: 1是否大陆商品(0：否，1：是),
					images: [1 * 1条],
					promoteId: "ffff0cb4-c7fb-467a-bdbf-57d107ae2cba"促销活动ID
				}, * N个
			]
		}, * N个
	]
}*/
	public ArrayList<ShopCartOrgBean> CHNShopCart;
	/**
	 * Either list stays null when not assigned, so check both before looping over them.
	 */
	public ArrayList<ShopCartOrgBean> TWNShopCart;

}
