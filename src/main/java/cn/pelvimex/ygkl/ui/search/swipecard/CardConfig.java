package cn.pelvimex.ygkl.ui.search.swipecard;

/**
 * 卡片层叠效果的参数：最多显示的卡片数、每层缩小的比例、每层的位移
 */
public class CardConfig {
    //屏幕上最多同时显示几个卡片
    public static int MAX_SHOW_COUNT = 3;
    //每一层比上一层缩小的比例
    public static float SCALE_GAP = 0.05f;
    //每一层比上一层的位移
    public static int TRANS_X_GAP = 20;
}
