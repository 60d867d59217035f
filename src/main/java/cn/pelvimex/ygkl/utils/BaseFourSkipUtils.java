/*
 * Shows a server-defined popup image for a given position until the user dismisses it. showDiaLog
 * fetches the popup, then checks the response code, the popup id and the id already stored through
 * SharePreHelper. If all pass, it builds a NiceDialog whose image and close button both go through
 * closeOrSkip, which stores the id under the caller's key and reports it to the server.
 * clearBaseFourSPvalue wipes the stored ids for the keys it lists, so calling it at startup lets
 * each popup appear again.
 */
package cn.pelvimex.ygkl.utils;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.BaseFourCloseOrSkip;
import cn.pelvimex.ygkl.kjbeans.BaseFourMsg;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.common.WebActivity;
import cn.pelvimex.ygkl.utils.common.GlideUtils;
import cn.pelvimex.ygkl.utils.common.SharePreHelper;
import cn.pelvimex.ygkl.view.universalview.BaseNiceDialog;
import cn.pelvimex.ygkl.view.universalview.NiceDialog;
import cn.pelvimex.ygkl.view.universalview.ViewConvertListener;
import cn.pelvimex.ygkl.view.universalview.ViewHolder;

/**
 * 首页广告弹框：记录本次启动已关闭的弹框id，启动时清空
 */
public class BaseFourSkipUtils {
    /**
     * Only keys listed here are wiped by clearBaseFourSPvalue; a popidKey passed to showDiaLog
     * that is missing from this array keeps its stored id.
     */
    private static final String[] POPID_KEYS = {"first_popid_key"};

    /**
     * Showing again after a reset works because showDiaLog rejects popups whose own id is empty
     * before comparing ids.
     */
    public void clearBaseFourSPvalue(Context context) {
        for (String key : POPID_KEYS) {
            SharePreHelper.getIns().setTextData(key, "");
        }
    }

    /**
     * 取position位置的弹框；本次启动中已关闭或点过的弹框（id记在popidKey下）不再弹出。
     * 点图片打开弹框链接，点关闭只关掉；两者都上报popupId。
     */
    public void showDiaLog(String position, final FragmentManager fragmentManager, final Context context, final String popidKey) {
        // The request and callbacks run through RxSubscribe; any failure lands in the empty
        // _onError below, so no popup and no message appear.
        RetrofitService.getBaseFourDialogMsg(position).subscribe(new RxSubscribe<BaseFourMsg>(context) {
            @Override
            protected boolean showDialog() {
                return false;
            }

            @Override
            protected void _onNext(BaseFourMsg baseFourMsg) {
                // Only api_code "0" with non-null data counts as a popup to show.
                if (!TextUtils.equals(baseFourMsg.getApi_code(), "0") || baseFourMsg.getApi_data() == null) {
                    return;
                }
                final BaseFourMsg.ApiDataBean popup = baseFourMsg.getApi_data();
                // Each key stores one id. If "A" is stored, a popup with id "A" is suppressed, but
                // a server reply with "B" shows, and dismissing it overwrites the key with "B", so
                // "A" would show again.
                if (TextUtils.isEmpty(popup.getId()) || TextUtils.equals(popup.getId(), SharePreHelper.getIns().getTextData(popidKey))) {
                    return;
                }
                // Showing through a FragmentManager that has already saved its state can throw, so
                // the popup is skipped for this call and not retried.
                if (fragmentManager.isStateSaved()) {
                    return;
                }
                // popup is final so the click listeners created inside convertView can still read
                // it after _onNext returns.
                NiceDialog.init()
                        .setLayoutId(R.layout.dialog_base_four)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                ImageView imageView = holder.getView(R.id.im_base_four);
                                GlideUtils.getInstance().loadImage(context, popup.getPicture(), imageView, R.mipmap.kjdefault_firstpage_top);
                                holder.setOnClickListener(R.id.im_base_four, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Both buttons go through closeOrSkip, so opening the link
                                        // and closing count the same: the id is stored and
                                        // reported either way.
                                        closeOrSkip(popup.getId(), popidKey, context);
                                        dialog.dismiss();
                                        // With an empty hrefUrl, a tap on the image only closes
                                        // and records the popup.
                                        if (!TextUtils.isEmpty(popup.getHrefUrl())) {
                                            WebActivity.startActivity(context, popup.getName(), popup.getHrefUrl());
                                        }
                                    }
                                });
                                holder.setOnClickListener(R.id.im_base_four_close, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        closeOrSkip(popup.getId(), popidKey, context);
                                        dialog.dismiss();
                                    }
                                });
                            }
                        })
                        .setWidth(280)
                        .setOutCancel(false)
                        .show(fragmentManager);
            }

            @Override
            protected void _onError(String message) {
            }
        });
    }

    private void closeOrSkip(String popupId, String popidKey, Context context) {
        // The id is stored before the network call, so suppression does not depend on the report
        // succeeding.
        SharePreHelper.getIns().setTextData(popidKey, popupId);
        // Both the report's result and its errors are ignored.
        RetrofitService.getBaseFourDialogCloseOrSkip(popupId).subscribe(new RxSubscribe<BaseFourCloseOrSkip>(context) {
            @Override
            protected boolean showDialog() {
                return false;
            }

            @Override
            protected void _onNext(BaseFourCloseOrSkip result) {
            }

            @Override
            protected void _onError(String message) {
            }
        });
    }
}
