/*
 * Goods detail page data: prices, stock, tax, shipping, contacts, flags, sharing info and shop,
 * plus SKU and parameter lists.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TWGoodsDetailsBean extends BaseBean implements Serializable {

	/**
	 * Declared explicitly so serialization does not rely on a computed id that changes whenever
	 * the class changes.
	 */
	private static final long serialVersionUID = 1L;

	public String price;//商品价格
	public String stock;//库存
	public String expirationDay;
	public String formula;//成分
	public String expressFeeDL;
        public String expressCompany;//物流商
	public String wxValue;
	public String kfValue;
	public String qqValue;
	public String weight;
	public String tax;//关税
	public String taxPrice;//税费??
	public String name;
	public String[] pic;
	public String id;
	public String priceYG;//原市场价格--一个系数
	public String priceCNY;//人民币价格
	public String specName;
	public String remark;//商品tab1--备注
	public String sellingPoint;//商品卖点
	public int isTuan;//是否为团购商品
	public int isFlash;//是否为即源新特
	public int isMainland;//是否为大陆商品
	public int status;//商品状态 0：正常，10：在途
	public String shareImg;
	public String shareUrl;

	public String shopId;
	public String shopName;

	/**
	 * Both lists start empty rather than null, so code reading a freshly built instance can
	 * iterate them directly.
	 */
	public ArrayList<SkuBean> beans = new ArrayList<SkuBean>();//sku信息
	public ArrayList<ParameterBean> parameterBean = new ArrayList<ParameterBean>();//参数们
}
