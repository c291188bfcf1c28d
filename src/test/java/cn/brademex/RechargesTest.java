/*
 * Drives the recharge tab of ActivityMain under Robolectric against the stub API held by the
 * AppTestSupport rule. It covers the package list and its empty state, the pay button's two
 * checks, the agreement checkbox and the agreement link. Each test builds a fresh ActivityMain,
 * through openList or directly, and then waits with AppTestSupport.await, because the list fills
 * only after the request answers. What a click does is read from the intents Robolectric records
 * as started activities and from the latest toast.
 */
package cn.brademex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.brademex.king.R;
import cn.brademex.ui.ActivityMain;
import cn.brademex.ui.ActivityOrderPay;
import cn.brademex.ui.ActivityWeb;
import cn.brademex.utils.ConstValues;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RechargesTest {
    @Rule
    public final AppTestSupport api = new AppTestSupport();
    private ActivityMain main;

    /**
     * Builds and resumes a new ActivityMain and keeps it in main for later lookups. It then blocks
     * until the recycler holds two rows, which the tests take to mean the packages from the stub
     * data have loaded.
     */
    private RecyclerView openList() throws Exception {
        main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        RecyclerView list = main.findViewById(R.id.xlist);
        AppTestSupport.await(() -> list.getChildCount() == 2);
        return list;
    }

    @Test
    public void listsPackagesAndTappingOneOpensItsOrder() throws Exception {
        RecyclerView list = openList();
        assertEquals(View.GONE, main.findViewById(R.id.tv_listview_empty).getVisibility());
        // Index 1 is the second package. The click below must put that package's id 2 into the
        // order intent's item extra, which carries the package as JSON text.
        View row = list.getChildAt(1);
        assertEquals("季卡 1000 分钟", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("￥88", ((TextView) row.findViewById(R.id.tv_price)).getText().toString());
        row.performClick();
        Intent order = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityOrderPay.class.getName(), order.getComponent().getClassName());
        assertTrue(order.getStringExtra("item").contains("\"id\":2"));
    }

    @Test
    public void failedAnswerShowsEmptyViewAndToast() throws Exception {
        // Stopping the server before the activity is built makes the package request fail. The
        // test expects a toast ending in null, and the empty view shown in place of the list.
        api.stop();
        main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        AppTestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("获取充值套餐失败：null", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_listview_empty).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.xlist).getVisibility());
    }

    @Test
    public void payButtonChecksPackageThenAgreement() throws Exception {
        RecyclerView list = openList();
        View pay = main.findViewById(R.id.btn_pay);
        pay.performClick();
        assertEquals("请选择套餐", ShadowToast.getTextOfLatestToast());
        // Selecting a row also starts the order screen. Popping that intent here means the next
        // getNextStartedActivity sees only what the pay button starts.
        list.getChildAt(0).performClick();
        shadowOf(main).getNextStartedActivity();
        pay.performClick();
        assertEquals("请先阅读并同意会员隐私政策", ShadowToast.getTextOfLatestToast());

        // The first tap on the agreement row ticks the box, which is checked through the
        // drawable's resource id. A second tap clears it again, so the row toggles rather than
        // only setting.
        main.findViewById(R.id.layout_xy).performClick();
        ImageView ivXy = main.findViewById(R.id.iv_xy);
        assertEquals(R.mipmap.ic_checked, shadowOf(ivXy.getDrawable()).getCreatedFromResId());
        pay.performClick();
        assertTrue(shadowOf(main).getNextStartedActivity().getStringExtra("item").contains("\"id\":1"));
        main.findViewById(R.id.layout_xy).performClick();
        assertEquals(R.mipmap.ic_no_check, shadowOf(ivXy.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void agreementLinkOpensTheAgreementPage() throws Exception {
        openList();
        TextView tvXy = main.findViewById(R.id.tv_xy);
        Spanned text = (Spanned) tvXy.getText();
        // The agreement text must be a Spanned with at least one ClickableSpan, since spans[0]
        // throws on an empty array. That span's range must cover exactly the bracketed agreement
        // title.
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("《会员协议》", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        spans[0].onClick(tvXy);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityWeb.class.getName(), web.getComponent().getClassName());
        assertEquals("会员协议", web.getStringExtra(ConstValues.DATA_WEB_TITLE));
    }
}
