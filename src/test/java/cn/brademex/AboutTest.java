/*
 * Robolectric tests of the about screen: its title and version text, how its web client treats
 * loads of the about address and of other addresses, and which screen each row opens. The client
 * callbacks are called by hand on the platform WebView inside the SDK view, and results come from
 * shadows rather than real loads.
 */
package cn.brademex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import cn.brademex.king.R;
import cn.brademex.ui.ActivityAbout;
import cn.brademex.ui.ActivityWebProtocol;
import cn.brademex.utils.ConstValues;

import com.zzsr.mylibrary.tool.WebLibActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    private static final String ABOUT = "https://pages.example/webapi/getad.jsp?adid=211";

    @Test
    public void showsVersionAndKeepsTheViewOnTheAboutPage() {
        ActivityAbout about = Robolectric.buildActivity(ActivityAbout.class).setup().get();
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("V1.0.0", ((TextView) about.findViewById(R.id.tv_app_version)).getText().toString());

        // The SDK view wraps a platform WebView whose shadow exposes the client and the last
        // loadUrl.
        com.tencent.smtt.sdk.WebView x5 = about.findViewById(R.id.web_browser);
        WebView inner = (WebView) x5.getView();
        WebViewClient client = shadowOf(inner).getWebViewClient();
        // Loading about:blank first means any later change of the last URL is the client's own
        // load.
        inner.loadUrl("about:blank");
        // The first start of the about address makes the client load it itself.
        client.onPageStarted(inner, ABOUT, null);
        assertEquals(ABOUT, shadowOf(inner).getLastLoadedUrl());
        // A second start before any finish loads nothing and opens no screen.
        inner.loadUrl("about:blank");
        client.onPageStarted(inner, ABOUT, null);
        assertEquals("about:blank", shadowOf(inner).getLastLoadedUrl());
        assertNull(shadowOf(about).getNextStartedActivity());
        client.onPageFinished(inner, ABOUT);

        // After the finish, another address sends the view back to the about page and launches one
        // screen for that address.
        client.onPageStarted(inner, "https://pages.example/other", null);
        assertEquals(ABOUT, shadowOf(inner).getLastLoadedUrl());
        // The intent is taken off the queue now, so the check below sees only what the next start
        // launches.
        Intent lib = shadowOf(about).getNextStartedActivity();
        // The about address answers with a redirect: the view stays on its target.
        client.onPageStarted(inner, "https://pages.example/moved", null);
        assertNull(shadowOf(about).getNextStartedActivity());
        assertEquals(WebLibActivity.class.getName(), lib.getComponent().getClassName());
        WebLibActivity page = Robolectric.buildActivity(WebLibActivity.class, lib).setup().get();
        WebView pageView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://pages.example/other", shadowOf(pageView).getLastLoadedUrl());
    }

    @Test
    public void rowsOpenTheProtocolPages() {
        ActivityAbout about = Robolectric.buildActivity(ActivityAbout.class).setup().get();
        // The protocol and privacy rows pass only an id; the other two pass a title and an address
        // under the ConstValues keys.
        assertEquals("2", open(about, R.id.layout_protocol).getStringExtra("data.id"));
        assertEquals("3", open(about, R.id.layout_provicy).getStringExtra("data.id"));
        Intent use = open(about, R.id.layout_use_message);
        assertEquals("个人信息收集与使用清单", use.getStringExtra(ConstValues.DATA_WEB_TITLE));
        assertEquals("https://docs.example/webapi/getad.jsp?adid=221", use.getStringExtra(ConstValues.DATA_WEB_URL));
        assertEquals("https://docs.example/webapi/getad.jsp?adid=222",
                open(about, R.id.layout_message_share).getStringExtra(ConstValues.DATA_WEB_URL));
    }

    /**
     * Clicks a row, takes the intent it started off the queue, and fails unless that intent
     * targets ActivityWebProtocol.
     */
    private static Intent open(ActivityAbout about, int row) {
        about.findViewById(row).performClick();
        Intent intent = shadowOf(about).getNextStartedActivity();
        assertEquals(ActivityWebProtocol.class.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
