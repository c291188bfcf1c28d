/*
 * Robolectric tests of the order screen against the stub API server: which payment methods show,
 * the agreement step, the Alipay and WeChat order paths, and the WeChat result screen. Each test
 * opens the screen as the recharge list does, after setting the payment switches in the shared
 * config. The tests wait on toasts or stored preferences because server answers arrive
 * asynchronously.
 */
package cn.brademex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.brademex.king.R;
import cn.brademex.king.wxapi.WXPayEntryActivity;
import cn.brademex.stub.StubApiServer;
import cn.brademex.ui.ActivityOrderPay;
import cn.brademex.ui.models.RechargeItem;
import cn.brademex.ui.utils.PreferencesTools;
import cn.brademex.utils.GsonTools;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zzsr.mylibrary.dto.ConfigDto;
import com.zzsr.mylibrary.util.ad.AdConfigUtil;

import libit.sip.utils.verify.VerifyAgreementDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderPayTest {
    @Rule
    public final AppTestSupport api = new AppTestSupport();

    /** Opens the order screen, as the recharge tab does, for a package of the stub server's data. */
    private static ActivityOrderPay open(JsonObject item, int alipay, int wx) {
        // Set before the screen is built, since the visibility checks below depend on these
        // switches.
        AdConfigUtil.INSTANCE.setConfigDto(GsonTools.fromJson(
                "{\"is_show_alipay_tel\":" + alipay + ",\"is_show_wxpay_tel\":" + wx + "}", ConfigDto.class));
        // A throwaway activity launches the screen, so the order screen is built from exactly the
        // intent that start produced.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityOrderPay.start(from, GsonTools.fromJson(item.toString(), RechargeItem.class));
        return Robolectric.buildActivity(ActivityOrderPay.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    private static ActivityOrderPay open(int packageIndex, int alipay, int wx) {
        return open(StubApiServer.loadData().getAsJsonArray("packages").get(packageIndex).getAsJsonObject(), alipay, wx);
    }

    private static void payWithAgreement(ActivityOrderPay order) {
        // Ticking the agreement row first lets the pay click go on; while it is unticked, the
        // click opens the agreement dialog instead, as the dialog test shows.
        order.findViewById(R.id.layout_xy).performClick();
        order.findViewById(R.id.btn_pay).performClick();
    }

    private static SharedPreferences preferences() {
        // This is the file PreferencesTools writes, opened with mode 0, which is MODE_PRIVATE.
        return RuntimeEnvironment.getApplication().getSharedPreferences(PreferencesTools.PREFERENCES_NAME, 0);
    }

    private static int checkIcon(Activity activity, int id) {
        // The shadow tells which resource the icon's drawable was made from.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsPriceAndTheMethodsTheConfigOffers() {
        // Package 0 with only Alipay switched on: the price shows with the yuan sign, and only the
        // Alipay row is visible.
        ActivityOrderPay order = open(0, 1, 0);
        assertEquals("￥29.6", ((TextView) order.findViewById(R.id.tv_price)).getText().toString());
        assertEquals(View.VISIBLE, order.findViewById(R.id.layout_choose_alipay).getVisibility());
        assertEquals(View.GONE, order.findViewById(R.id.layout_choose_wx).getVisibility());

        order = open(0, 0, 1);
        assertEquals(View.GONE, order.findViewById(R.id.layout_choose_alipay).getVisibility());
        assertEquals(View.VISIBLE, order.findViewById(R.id.layout_choose_wx).getVisibility());
        order.findViewById(R.id.layout_choose_wx).performClick();
        assertEquals(R.mipmap.ic_checked, checkIcon(order, R.id.iv_wx_check));
        assertEquals(R.mipmap.ic_no_check, checkIcon(order, R.id.iv_alipay_check));
    }

    @Test
    public void withoutAMethodPayingStops() {
        ActivityOrderPay order = open(0, 0, 0);
        // With both methods hidden, paying stops at the toast asking for a method and no dialog
        // opens, so the method check comes before the agreement check.
        order.findViewById(R.id.btn_pay).performClick();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void agreementDialogThenAlipayAnswersUnpaid() throws Exception {
        ActivityOrderPay order = open(0, 1, 1);
        order.findViewById(R.id.btn_pay).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof VerifyAgreementDialog && dialog.isShowing());
        dialog.findViewById(R.id.btn_disagree).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(order.findViewById(R.id.layout_xy).isSelected());

        // Agreeing through the dialog taken earlier ticks the row, swaps its icon and lets the
        // payment go ahead.
        order.findViewById(R.id.btn_pay).performClick();
        dialog.findViewById(R.id.btn_agree).performClick();
        assertTrue(order.findViewById(R.id.layout_xy).isSelected());
        assertEquals(R.drawable.ic_checked, checkIcon(order, R.id.iv_xy));
        // The answer is asynchronous, so await runs the main looper until a toast appears; a
        // failed payment keeps the screen open.
        AppTestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("支付宝支付失败："));
        assertFalse(order.isFinishing());
    }

    @Test
    public void fuiouPathsChargeTheWholeFenAndAnswerUnpaid() throws Exception {
        JsonObject item = StubApiServer.loadData().getAsJsonArray("packages").get(1).getAsJsonObject();
        // As a double, 0.29 times 100 is 28.999999999999996, yet the toast must still say 29 fen,
        // so the amount is rounded rather than cut.
        item.addProperty("realMoney", 0.29);
        payWithAgreement(open(item, 1, 0));
        AppTestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().matches("支付失败，code:UNPAID, msg:ALIPAYJL \\d+ 29分 .*"));

        payWithAgreement(open(item, 0, 1));
        // The Alipay toast is still the latest, so a non-null check would pass at once; the wait
        // is for the WeChat path's text instead.
        AppTestSupport.await(() -> ShadowToast.getTextOfLatestToast().contains("WX_MINI_PROGRAM"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains(" 29分 "));
    }

    @Test
    public void weChatPayStoresAppIdAndItsSuccessClosesTheOrder() throws Exception {
        JsonObject data = StubApiServer.loadData();
        JsonObject item = data.getAsJsonArray("packages").get(0).getAsJsonObject();
        item.addProperty("realMoney", 0.29);
        // This test serves the edited data itself so that it keeps the server handle and can read
        // the order the server received.
        StubApiServer server = api.serve(data);
        ActivityOrderPay order = open(item, 0, 1);
        // Set beforehand so the success path can be seen clearing it.
        PreferencesTools.getInstance().setPreferenceBooleanValue("PREF_IS_NEW", true);
        payWithAgreement(order);
        AppTestSupport.await(() -> preferences().contains("PREF_WX_APP_ID"));
        // The stored app id marks the order answer as handled; the server recorded the fee as 29,
        // which is 0.29 in fen.
        assertEquals(29, server.getOrders().iterator().next().get("fee").getAsLong());
        assertEquals("wx5c0a1e7d2b3f4a6c", preferences().getString("PREF_WX_APP_ID", null));
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        // Without the WeChat app the SDK logs the refused request.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("sendReq")));

        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        // -2 is the SDK's user-cancel code: the result screen closes, and after the looper idles
        // the order screen is still open.
        resp.errCode = -2;
        entry.onResp(resp);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(entry.isFinishing());
        assertFalse(order.isFinishing());
        resp.errCode = 0;
        entry.onResp(resp);
        // 0 means success; the test waits for the order screen to close, and PREF_IS_NEW is false
        // after that.
        AppTestSupport.await(order::isFinishing);
        assertFalse(preferences().getBoolean("PREF_IS_NEW", true));
    }

    @Test
    public void unknownPackageFailsTheOrder() throws Exception {
        JsonObject item = StubApiServer.loadData().getAsJsonArray("packages").get(0).getAsJsonObject();
        // No stub package has this id, so the server refuses the order, and the toast shows the
        // failure prefix followed by the server's reason.
        item.addProperty("id", 99);
        payWithAgreement(open(item, 1, 0));
        AppTestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("生成订单失败：套餐不存在", ShadowToast.getTextOfLatestToast());
    }
}
