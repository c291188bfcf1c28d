/*
 * Exercises the me tab of ActivityMain against the stub server: the name, latest news and balance
 * it shows, the user type it stores, the screen each row opens, and the toast shown when there is
 * no news. openMeTab stores the name and phone, builds a new ActivityMain, switches tabs and waits
 * for the balance. tab, text and click then act on whichever fragment fills the content layout.
 * open builds the activity that a click started, so the test can check its extras and views.
 */
package cn.brademex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import cn.brademex.king.R;
import cn.brademex.services.ApiConfig;
import cn.brademex.stub.StubApiServer;
import cn.brademex.ui.ActivityAbout;
import cn.brademex.ui.ActivityMain;
import cn.brademex.ui.ActivityManagement;
import cn.brademex.ui.ActivityNews;
import cn.brademex.ui.ActivityRechargeLogList;
import cn.brademex.ui.ActivityWebProtocol;
import cn.brademex.ui.fragments.FragmentRecharges;
import cn.brademex.ui.fragments.FragmentUser;
import cn.brademex.ui.utils.PreferencesTools;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserTest {
    @Rule
    public final AppTestSupport api = new AppTestSupport();
    private ActivityMain main;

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

    /**
     * Reads user_type straight from the sp_user preferences file, or -1 when it is unset, so the
     * test sees what the me tab stored after the balance answer.
     */
    private static int userType() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("sp_user", Context.MODE_PRIVATE).getInt("user_type", -1);
    }

    private Intent click(int id) {
        tab().getView().findViewById(id).performClick();
        // Pops the intent the click recorded; the result is null when the click started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Taps the row and opens the screen it started. */
    private Activity open(int id) throws Exception {
        Intent intent = click(id);
        // The intent names the screen only as a class name. It is loaded by name and checked to be
        // an Activity before Robolectric builds it with that same intent.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void showsNameNewsAndBalanceInItsThreeForms() throws Exception {
        JsonObject data = StubApiServer.loadData();
        // Adds a phone whose balance is an empty string, so getbalance answers with an empty body,
        // which the tab must show as the network error text. The other two phones expect 12.5 with
        // user type 1, and 8 with user type 0.
        data.getAsJsonObject("balances").addProperty("13700137000", "");
        api.serve(data);
        openMeTab("13800138000");
        assertEquals("王小明", text(R.id.tv_user_id));
        assertEquals("充值套餐上新", text(R.id.tv_news));
        assertEquals("12.5", text(R.id.tv_price));
        assertEquals(1, userType());

        // Calling openMeTab again overwrites the stored phone and replaces main with a new
        // activity, so text now reads the new tab.
        openMeTab("13900139000");
        assertEquals("8", text(R.id.tv_price));
        assertEquals(0, userType());

        openMeTab("13700137000");
        assertEquals("网络错误", text(R.id.tv_price));
    }

    @Test
    public void eachRowOpensItsScreen() throws Exception {
        openMeTab("13800138000");
        // The news row is only checked for the intent it starts. The notification, help and
        // privacy rows must carry content ids 1, 4 and 3 into the screens they open.
        assertEquals("1", click(R.id.layout_news).getStringExtra("data.id"));
        assertEquals("1", open(R.id.layout_notification).getIntent().getStringExtra("data.id"));
        Activity help = open(R.id.layout_help);
        assertTrue(help instanceof ActivityNews);
        assertEquals("4", help.getIntent().getStringExtra("data.id"));
        Activity privacy = open(R.id.layout_privacy);
        assertTrue(privacy instanceof ActivityWebProtocol);
        assertEquals("3", privacy.getIntent().getStringExtra("data.id"));
        assertTrue(open(R.id.layout_call_ticket) instanceof ActivityRechargeLogList);
        assertTrue(open(R.id.layout_about) instanceof ActivityAbout);
        assertTrue(open(R.id.layout_management) instanceof ActivityManagement);
        // The kefu row must open a screen whose WebView loads ApiConfig.getKefuUrl.
        WebView kefu = open(R.id.layout_kefu).findViewById(R.id.webview);
        assertEquals(ApiConfig.getKefuUrl(), shadowOf(kefu).getLastLoadedUrl());
        // The recharge button inside the me tab must swap the content back to the recharge
        // fragment, so the test waits for that swap.
        click(R.id.tv_recharge);
        AppTestSupport.await(() -> tab() instanceof FragmentRecharges);
    }

    @Test
    public void notificationWithoutNewsSaysSo() throws Exception {
        JsonObject data = StubApiServer.loadData();
        // An empty news array makes the stub answer getnews with status 0. The notification row
        // must then only show a toast, and the news line must stay empty.
        data.add("news", new JsonArray());
        api.serve(data);
        openMeTab("13800138000");
        click(R.id.layout_notification);
        assertEquals("暂无公告", ShadowToast.getTextOfLatestToast());
        assertTrue(text(R.id.tv_news).isEmpty());
    }
}
