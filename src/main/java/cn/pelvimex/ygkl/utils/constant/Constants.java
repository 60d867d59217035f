package cn.pelvimex.ygkl.utils.constant;

import cn.pelvimex.ygkl.net.NetworkRequest;

/**
 * 常量：协议页面地址（在服务器上）
 */
public class Constants {
    //用户服务协议
    public static final String JIAFEN_AGREE = NetworkRequest.getBaseUrl() + "agreement/jiafen";
    //用户积分购买协议
    public static final String INVEST_AGREE = NetworkRequest.getBaseUrl() + "agreement/invest";
    //隐私政策
    public static final String PRIVATE_AGREE = NetworkRequest.getBaseUrl() + "agreement/private";
    //活动报名参团协议
    public static final String ATTEND_AGREE = NetworkRequest.getBaseUrl() + "agreement/attend";
    //附近活动页的城市选择是否展开：0 收起，1 展开
    public static int showindex = 0;
}
