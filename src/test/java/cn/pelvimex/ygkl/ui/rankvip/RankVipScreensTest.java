/*
 * Tests the travel search by type, the travel introduction web page and the package card detail
 * screen, using the shared helpers in Screens for login, rows and taps. The class extends
 * BackendTest and reads the activities' fields, such as travelRec and cardName, directly.
 */
package cn.pelvimex.ygkl.ui.rankvip;

import static cn.pelvimex.ygkl.ui.search.Screens.logIn;
import static cn.pelvimex.ygkl.ui.search.Screens.row;
import static cn.pelvimex.ygkl.ui.search.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.pelvimex.ygkl.BackendTest;
import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.ui.jiafentravelact.ActWebActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RankVipScreensTest extends BackendTest {

    private static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void travelSearchFiltersByTypeAndKeywordAndOpensTheActivity() throws Exception {
        // With posId "1", the backend answers with two activities before any keyword is typed.
        TravelSearchWithTypeActivity search = Robolectric.buildActivity(TravelSearchWithTypeActivity.class,
                new Intent().putExtra("posId", "1")).setup().get();
        idleUntil(() -> rows(search.travelRec) == 2);
        search.searchEt.setText("丽江");
        tap(search.findViewById(R.id.search_tv));
        // A keyword and a tap on search narrow the list to the one activity that matches.
        idleUntil(() -> rows(search.travelRec) == 1);
        Intent act = tap(row(search.travelRec, 0));
        assertEquals(ActWebActivity.class.getName(), act.getComponent().getClassName());
        // The activity URL is the backend base URL plus the h5 path, and the activity id is passed
        // along with it.
        assertEquals(backend.baseUrl() + "h5/activity-a3", act.getStringExtra("actUrl"));
        assertEquals("a3", act.getStringExtra("actId"));
    }

    @Test
    public void travelIntroduceLoadsTheGivenPage() {
        String url = backend.baseUrl() + "h5/introduce";
        TravelWebIntroduceActivity page = Robolectric.buildActivity(TravelWebIntroduceActivity.class,
                new Intent().putExtra("introduceUrl", url)).setup().get();
        // The WebView is the first child of the web_introduce container, so the shadow is taken of
        // that child and not of the container.
        android.webkit.WebView web = (android.webkit.WebView) ((ViewGroup) page.findViewById(R.id.web_introduce)).getChildAt(0);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void cardDetailShowsTheCardAndItsHistory() throws Exception {
        logIn();
        PackageCardDeatailActivity card = Robolectric.buildActivity(PackageCardDeatailActivity.class,
                new Intent().putExtra("cardId", "c1")).setup().get();
        // Waiting for both the history adapter and a non-empty name means neither group of
        // assertions runs before its data is shown.
        idleUntil(() -> card.cardHistoryRec.getAdapter() != null && card.cardName.getText().length() > 0);
        assertEquals("三亚湾酒店住宿卡", card.cardName.getText().toString());
        assertEquals("卡号：6201 0000 0001", card.cardNo.getText().toString());
        assertEquals("有效期至：2025-12-31", card.cardExpire.getText().toString());
        assertEquals(2, rows(card.cardHistoryRec));
    }
}
