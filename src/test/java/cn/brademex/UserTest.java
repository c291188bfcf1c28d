package cn.brademex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import cn.brademex.king.R;
import cn.brademex.stub.StubApiServer;
import cn.brademex.ui.ActivityMain;
import cn.brademex.ui.fragments.FragmentRecharges;
import cn.brademex.ui.fragments.FragmentUser;
import cn.brademex.ui.utils.PreferencesTools;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserTest {
    private StubApiServer server;
    private ActivityMain main;

    @After
    public void tearDown() {
        server.stop();
    }

    /** Signs in with the phone, opens the me tab and waits until the balance query has answered. */
    private void openMeTab(String phone) throws Exception {
        PreferencesTools.getInstance().setPreferenceStringValue(PreferencesTools.PREF_USERNAME, "王小明");
        PreferencesTools.getInstance().setPreferenceStringValue(PreferencesTools.PREF_PHONE_NUMBER, phone);
        main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        main.findViewById(R.id.tv_tab_user).performClick();
        AppTestSupport.await(() -> tab() instanceof FragmentUser && !text(R.id.tv_price).matches("|正在查询..."));
    }

    private Fragment tab() {
        return main.getFragmentManager().findFragmentById(R.id.layout_content);
    }

    private String text(int id) {
        return ((TextView) tab().getView().findViewById(id)).getText().toString();
    }

    private static int userType() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("sp_user", Context.MODE_PRIVATE).getInt("user_type", -1);
    }

    private Intent click(int id) {
        tab().getView().findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void showsNameNewsAndBalanceInItsThreeForms() throws Exception {
        JsonObject data = StubApiServer.loadData();
        data.getAsJsonObject("balances").addProperty("13700137000", "");
        server = AppTestSupport.startServer(data);
        openMeTab("13800138000");
        assertEquals("王小明", text(R.id.tv_user_id));
        assertEquals("充值套餐上新", text(R.id.tv_news));
        assertEquals("12.5", text(R.id.tv_price));
        assertEquals(1, userType());

        openMeTab("13900139000");
        assertEquals("8", text(R.id.tv_price));
        assertEquals(0, userType());

        openMeTab("13700137000");
        assertEquals("网络错误", text(R.id.tv_price));
    }

    @Test
    public void eachRowOpensItsScreen() throws Exception {
        server = AppTestSupport.startServer();
        openMeTab("13800138000");
        assertEquals("1", click(R.id.layout_news).getStringExtra("data.id"));
        assertEquals("1", click(R.id.layout_notification).getStringExtra("data.id"));
        Intent help = click(R.id.layout_help);
        assertEquals("cn.brademex.ui.ActivityNews", help.getComponent().getClassName());
        assertEquals("4", help.getStringExtra("data.id"));
        Intent privacy = click(R.id.layout_privacy);
        assertEquals("cn.brademex.ui.ActivityWebProtocol", privacy.getComponent().getClassName());
        assertEquals("3", privacy.getStringExtra("data.id"));
        assertEquals("cn.brademex.ui.ActivityRechargeLogList", click(R.id.layout_call_ticket).getComponent().getClassName());
        assertEquals("cn.brademex.ui.ActivityAbout", click(R.id.layout_about).getComponent().getClassName());
        assertEquals("cn.brademex.MainWebviewActivity", click(R.id.layout_kefu).getComponent().getClassName());
        assertEquals("cn.brademex.ui.ActivityManagement", click(R.id.layout_management).getComponent().getClassName());
        click(R.id.tv_recharge);
        AppTestSupport.await(() -> tab() instanceof FragmentRecharges);
    }

    @Test
    public void notificationWithoutNewsSaysSo() throws Exception {
        JsonObject data = StubApiServer.loadData();
        data.add("news", new JsonArray());
        server = AppTestSupport.startServer(data);
        openMeTab("13800138000");
        click(R.id.layout_notification);
        assertEquals("暂无公告", ShadowToast.getTextOfLatestToast());
        assertTrue(text(R.id.tv_news).isEmpty());
    }
}
