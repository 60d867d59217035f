package cn.pelvimex.ygkl.beans;

/**
 * 酒店评分：总体与环境、服务、交通、性价比各项平均分
 */
public class MerchantAverage {
    //总体评分
    public double comprehensive;
    //环境
    public double environmental;
    //服务
    public double service;
    //交通
    public double traffic;
    //性价比
    public double performance;
}
