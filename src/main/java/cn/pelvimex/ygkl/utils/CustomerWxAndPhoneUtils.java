/*
 * Shows a bottom-anchored customer-service dialog with two contact rows. Tapping the WeChat row
 * copies the displayed number to the clipboard and shows a toast, and the dialog stays open.
 * Tapping the phone row places a call through the permission helper and closes the dialog, and the
 * cancel view only closes it. All views are filled and wired inside the convert callback, which
 * receives the inflated view holder and the dialog it belongs to.
 */
package cn.pelvimex.ygkl.utils;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.checkpermiss.UtilsWithPermission;
import cn.pelvimex.ygkl.utils.common.CopyTextUtils;
import cn.pelvimex.ygkl.utils.common.ToastUtils;
import cn.pelvimex.ygkl.view.universalview.BaseNiceDialog;
import cn.pelvimex.ygkl.view.universalview.NiceDialog;
import cn.pelvimex.ygkl.view.universalview.ViewConvertListener;
import cn.pelvimex.ygkl.view.universalview.ViewHolder;

public class CustomerWxAndPhoneUtils {
    public static final  String Customer_Service_Telephone = "4000000000";
    /**
     * wxNum and phone are only displayed and acted on. fragmentManager hosts the dialog, and
     * context is captured by the click handlers for the clipboard, the toast and the call.
     */
    public static void showCustomerDialog(final Context context, FragmentManager fragmentManager, final String wxNum, final String phone) {
        NiceDialog niceDialog = NiceDialog.init();
        // The options chained after the layout dim the background to 30%, let a touch outside
        // cancel the dialog, and pin it to the bottom before it is shown through fragmentManager.
        niceDialog.setLayoutId(R.layout.noticedialog_customer_service_new)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        final TextView wx_num_show = holder.getView(R.id.tv_wx_connect_phone);
                        wx_num_show.setText(wxNum);
                        RelativeLayout relativeLayout = holder.getView(R.id.rt_wx_phone);
                        relativeLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The number is read back from the TextView rather than taken from
                                // wxNum, so the copy is whatever the row currently displays.
                                String wxPhone = wx_num_show.getText().toString();
                                CopyTextUtils.copyToClipboard(context, wxPhone);
                                ToastUtils.init(context).show("已复制到剪切板");
                            }
                        });
                        TextView tv_phone = holder.getView(R.id.tv_phone);
                        tv_phone.setText(phone);

                        holder. setOnClickListener(R.id.rt_phone, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 拨打电话
                                UtilsWithPermission.makeCall(context,phone);
                                // Unlike the copy row, this row closes the dialog once the call
                                // has been requested.
                                dialog.dismiss();
                            }
                        });

                        holder. setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                    }
                })
                .setDimAmount(0.3f)
                .setOutCancel(true)
                .setGravity(Gravity.BOTTOM)
                .show(fragmentManager);
    }
}
