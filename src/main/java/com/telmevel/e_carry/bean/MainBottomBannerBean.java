package com.telmevel.e_carry.bean;

/**
 * linkValue holds a path when linkType is web.
 */
public class MainBottomBannerBean {
    public int id;
    public String title;//标题
    public String image;//图片
    public String beginTime;//起始时间
    public String endTime;//结束时间
    public String linkType;//链接类型   2.商品  3.品牌  4.文章  5.web
    public String linkValue;//链接值 ps:web类型时为路径
}
