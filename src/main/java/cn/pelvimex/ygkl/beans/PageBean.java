package cn.pelvimex.ygkl.beans;

/**
 * 酒店特色页面
 */
public class PageBean {
    //酒店特色H5页面地址
    public String featurePage;
    //特色名称
    public String mallHotelFeatureName;
}
