/*
 * Covers refund bank cards. A card is added through the add form, which fills in the bank name
 * from the number. The card is then made the default, the old default is deleted, and a card is
 * picked to be returned to the caller. A second test shows that a credit card number is refused.
 * The list screen reloads after each change, so every read first waits for the expected row count.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.investscore.fefundmoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.BankLisBean;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.KjLifeTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BankCardTest extends KjLifeTest {

    /**
     * Waits until the list holds exactly count rows, then lays it out so rows can be read by
     * index. Waiting on the count rather than only on the adapter skips a list that has not yet
     * reloaded.
     */
    private static RecyclerView cards(RefundBankListActivity activity, int count) throws InterruptedException {
        RecyclerView rec = activity.findViewById(R.id.rec_bank_list);
        idleUntil(() -> rec.getAdapter() != null && rec.getAdapter().getItemCount() == count);
        return laidOut(rec);
    }

    /**
     * Reads the bank name in the row at the given child index, so the list must already be laid
     * out.
     */
    private static String bankName(RecyclerView rec, int row) {
        return ((TextView) rec.getChildAt(row).findViewById(R.id.item_bank_name)).getText().toString();
    }

    @Test
    public void aCardIsAddedMadeDefaultDeletedAndChosen() throws Exception {
        logIn(SEED_PHONE);
        RefundBankListActivity list = open(RefundBankListActivity.class, new Intent().putExtra("accountBankId", "1"));
        // Opened with accountBankId 1, the list shows the one seeded card.
        RecyclerView rec = cards(list, 1);
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_past_tag).getVisibility());

        tap(list.findViewById(R.id.btn_add_bank_card));
        Intent add = shadowOf(list).getNextStartedActivity();
        // The add intent carries the current number of cards, which is 1 here.
        assertEquals(1, add.getIntExtra("bankcardNum", 0));
        BankCardAddActivity form = open(BankCardAddActivity.class, add);
        assertEquals("阳光会员", ((TextView) form.findViewById(R.id.tv_bank_card_user_name)).getText().toString());
        ((EditText) form.findViewById(R.id.et_bank_card_num)).setText("6228480000111122");
        EditText bank = form.findViewById(R.id.et_bank_card_name);
        // Typing the number fills in the bank name field asynchronously, so the test waits for it.
        idleUntil(() -> "中国农业银行".equals(bank.getText().toString()));
        ((EditText) form.findViewById(R.id.et_bank_card_name_detail)).setText("成都高新支行");
        slowTap(form.findViewById(R.id.btn_save));
        // A successful save finishes the form.
        idleUntil(form::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // the list reloads on the add notice; the old default stays first
        rec = cards(list, 2);
        assertEquals("中国农业银行", bankName(rec, 1));
        // Tapping row 1's select icon makes it the default, and the sleep plus settle let that
        // request finish.
        tap(rec.getChildAt(1).findViewById(R.id.item_im_bank_select));
        Thread.sleep(200);
        settle();
        // Sticky events left by the steps above are cleared before the list is opened again.
        clearStickyEvents();
        RefundBankListActivity again = open(RefundBankListActivity.class, new Intent());
        RecyclerView rec2 = cards(again, 2);
        // In the reopened list the new default comes first.
        assertEquals("中国农业银行", bankName(rec2, 0));

        tap(rec2.getChildAt(1).findViewById(R.id.im_delete_bankcard));
        Dialog confirm = newestDialog(again);
        // Confirming in the dialog deletes the card in row 1, which is the old default.
        tap(confirm.findViewById(R.id.sure_pay));
        idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        rec2 = cards(again, 1);
        assertEquals("中国农业银行", bankName(rec2, 0));

        // Tapping a row picks it: the list finishes with RESULT_OK and returns the card as the
        // serializable BankCardBean extra.
        tap(rec2.getChildAt(0));
        assertTrue(again.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        BankLisBean.ApiDataBean.UseBankBean chosen = (BankLisBean.ApiDataBean.UseBankBean)
                shadowOf(again).getResultIntent().getSerializableExtra("BankCardBean");
        // The returned number is masked except for its first and last four digits.
        assertEquals("6228 **** **** 1122", chosen.getBankNo());
    }

    @Test
    public void aCreditCardNumberIsClearedWithAHint() throws Exception {
        logIn(SEED_PHONE);
        BankCardAddActivity form = open(BankCardAddActivity.class, new Intent().putExtra("bankcardNum", 1));
        EditText number = form.findViewById(R.id.et_bank_card_num);
        // This number is taken as a credit card, so the hint shows and the field is emptied.
        number.setText("6225880000111122");
        TextView hint = form.findViewById(R.id.tv_bank_card_name_error_hint);
        idleUntil(() -> hint.getVisibility() == View.VISIBLE);
        assertEquals("请勿使用信用卡", hint.getText().toString());
        assertEquals("", number.getText().toString());
    }
}
