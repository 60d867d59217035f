/*
 * Adds only a context constructor; every control and behaviour comes from BaseVideoController.
 */
package cn.pelvimex.ygkl.view;

import android.content.Context;

import com.dueeeke.videoplayer.controller.BaseVideoController;

/**
 * 旅行直播视频的控制器：承载出错、完成、标题、准备、进度、手势等控制组件
 */
public class StandardVideoCustomController extends BaseVideoController {

    public StandardVideoCustomController(Context context) {
        super(context);
    }
}
