package com.telmevel.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * serialVersionUID is fixed at 1L so previously serialized copies stay readable when compatible
 * fields are added.
 */
public class TWGoodsDetailsBean extends BaseBean implements Serializable {
	private static final long serialVersionUID = 1L;
	public String id;
	public String name; //商品名称
	public int status; //商品状态
	public String price; // 价格
	public String priceCNY; //人民币
	public String stock; //库存
	public int isMainland; //是否为大陆商品
	public int isTuan; //是否为团购商品
	public String tax;//税
	public String taxPrice;//税后价格
	public String priceYG;//原始价格
	/**
	 * beans and parameterBean start as empty lists, while pic stays null until it is set.
	 */
	public ArrayList<SkuBean> beans = new ArrayList<SkuBean>();
	public String[] pic;
	public ArrayList<ParameterBean> parameterBean = new ArrayList<ParameterBean>(); //商品参数
	public String expressFeeDL; // 邮费
	public String expressCompany; // 邮寄快递公司
	public String formula; // 计算公式
	public String shopId;
	public String weight; //重量
	public String expirationDay; // 保质天数
	public String sellingPoint; // 推荐理由
	public String remark;
	public String kfValue; // 客服Value
	public String qqValue; // qqValue
	public String wxValue;//wxValue
	public String shopName;
	/**
	 * isFlash is 0 for an ordinary product and 1 when flash sale is enabled.
	 */
	public int isFlash; // 0：非秒杀商品，1：是否开启秒杀
	public String shareImg; // 分享图片
	public String shareUrl; // 分享链接
	public String specName; // 规格名，即商品的多规格分类name
}
