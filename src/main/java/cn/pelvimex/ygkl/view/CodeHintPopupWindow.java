/*
 * A full-width popup built in code with a captcha image, an input field, a red hint line and a
 * confirm button. A tap on the image is passed to the caller's click listener. New image URLs and
 * error hints arrive as CodeImgChange and ImgErrorHint events on RxBusNew and are applied on the
 * main thread. Confirm hands the trimmed input to CodeListener. Both subscriptions start in the
 * constructor and end only in dismiss.
 */
package cn.pelvimex.ygkl.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.beans.CodeImgChange;
import cn.pelvimex.ygkl.beans.ImgErrorHint;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;
import cn.pelvimex.ygkl.utils.common.RxBusNew;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 图形验证码弹窗：点图片换一张（交给调用者的点击监听），确定后把输入的验证码交给CodeListener
 */
public class CodeHintPopupWindow extends PopupWindow {

    public interface CodeListener {
        void imgCode(String imgCode);
    }

    private final Context context;
    private final ImageView codeImg;
    private final TextView hint;
    private CodeListener codeListener;
    private final Subscription imgSubscription;
    private final Subscription hintSubscription;

    public CodeHintPopupWindow(Context context, View.OnClickListener itemsOnClick, String imgUrl) {
        // Full width and only as tall as its content.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        int padding = CommonUtils.dpTopx(context, 16);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setPadding(padding, padding, padding, padding);
        codeImg = new ImageView(context);
        // The image gets a known id so the caller's shared click listener can tell it apart from
        // other views.
        codeImg.setId(R.id.code_img);
        // This class never reloads the image on a tap itself. A new image appears only when a
        // CodeImgChange event arrives.
        codeImg.setOnClickListener(itemsOnClick);
        content.addView(codeImg, new LinearLayout.LayoutParams(CommonUtils.dpTopx(context, 120), CommonUtils.dpTopx(context, 48)));
        final EditText codeEt = new EditText(context);
        codeEt.setHint("请输入图形验证码");
        content.addView(codeEt);
        hint = new TextView(context);
        hint.setTextColor(Color.RED);
        content.addView(hint);
        TextView sure = new TextView(context);
        sure.setText("确定");
        sure.setPadding(padding, padding, padding, padding);
        // The trimmed text may be empty; no check is made here.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a CodeListener, a tap on confirm does nothing.
                if (codeListener != null) {
                    codeListener.imgCode(codeEt.getText().toString().trim());
                }
            }
        });
        content.addView(sure);
        setContentView(content);
        // The popup must be focusable for the EditText to receive keyboard input.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Shows the caller's URL at once. If RxBusNew holds a sticky CodeImgChange, it replaces
        // this image as soon as the subscription below starts.
        loadImg(imgUrl);
        // observeOn moves delivery to the main thread because the handlers touch views, while
        // events may be posted from any thread.
        imgSubscription = RxBusNew.getDefault().toObservable(CodeImgChange.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CodeImgChange>() {
                    @Override
                    public void call(CodeImgChange change) {
                        loadImg(change.getImgUrl());
                    }
                });
        // Each hint event replaces the previous text rather than adding to it.
        hintSubscription = RxBusNew.getDefault().toObservable(ImgErrorHint.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ImgErrorHint>() {
                    @Override
                    public void call(ImgErrorHint errorHint) {
                        hint.setText(errorHint.getHint());
                    }
                });
    }

    private void loadImg(String imgUrl) {
        GlideUtils.getInstance().loadImage(context, imgUrl, codeImg, false);
    }

    public void setCodeListener(CodeListener codeListener) {
        this.codeListener = codeListener;
    }

    @Override
    public void dismiss() {
        // Ends both subscriptions. A window that is dismissed and then shown again no longer
        // reacts to new images or hints.
        super.dismiss();
        imgSubscription.unsubscribe();
        hintSubscription.unsubscribe();
    }
}
