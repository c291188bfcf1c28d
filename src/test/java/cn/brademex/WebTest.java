/*
 * Tests ActivityWeb and its subclass ActivityNews. It covers how the address is chosen from the
 * intent, the title, the WebViewClient's handling of shop and market links and of SSL errors, the
 * back icon and back key, and the geolocation prompt. open builds a screen with a fixed title
 * extra plus one optional extra, and keeps it in host. The tests then call the clients that
 * Robolectric's shadow WebView recorded directly, since no page really loads.
 */
package cn.brademex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import cn.brademex.king.R;
import cn.brademex.services.ApiConfig;
import cn.brademex.ui.ActivityNews;
import cn.brademex.ui.ActivityPay;
import cn.brademex.ui.ActivityWeb;
import cn.brademex.utils.ConstValues;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebTest {
    private static final String PAGE = "https://app.example/webapi/getad.jsp?adid=222";
    @Rule
    public final AppTestSupport api = new AppTestSupport();
    private ActivityWeb host;

    private WebView open(Class<? extends ActivityWeb> type, String extra, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra(ConstValues.DATA_WEB_TITLE, "会员协议");
        // A null extra name leaves the intent with only the title, which is the case
        // withoutUrlOrIdItWarns needs.
        host = Robolectric.buildActivity(type, extra == null ? intent : intent.putExtra(extra, value)).setup().get();
        return host.findViewById(R.id.webview);
    }

    private String title() {
        return ((TextView) host.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void loadsTheUrlOrTheContentFetchedById() throws Exception {
        WebView web = open(ActivityWeb.class, ConstValues.DATA_WEB_URL, PAGE);
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
        assertEquals("会员协议", title());

        // ActivityNews takes a content id instead of an address. For id 4 it must load that
        // content's URL and replace the title from the intent with the content's own title.
        WebView news = open(ActivityNews.class, "data.id", "4");
        AppTestSupport.await(() -> shadowOf(news).getLastLoadedUrl() != null);
        assertEquals("https://app.example/webapi/getad.jsp?adid=204", shadowOf(news).getLastLoadedUrl());
        assertEquals("帮助中心", title());

        // An id that the stub data lacks answers status 0 with the not-found message, which the
        // screen must show after its failure prefix.
        open(ActivityNews.class, "data.id", "99");
        AppTestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("获取数据失败：内容不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutUrlOrIdItWarns() {
        open(ActivityWeb.class, null, null);
        assertEquals("网页地址不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clientRoutesShopMarketAndFailingPages() {
        WebView web = open(ActivityWeb.class, ConstValues.DATA_WEB_URL, PAGE);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // An address with the shop scheme is caught when the page starts. The text after shop/
        // becomes the data.id of an ActivityPay intent, here 42.
        client.onPageStarted(web, "shop://app.example/shop/42", null);
        Intent pay = shadowOf(host).getNextStartedActivity();
        assertEquals(ActivityPay.class.getName(), pay.getComponent().getClassName());
        assertEquals("42", pay.getStringExtra("data.id"));
        ActivityPay payScreen = Robolectric.buildActivity(ActivityPay.class, pay).setup().get();
        // After the pay screen closes, the WebView's last load must be ApiConfig's shop order URL.
        payScreen.findViewById(R.id.iv_back).performClick();
        assertTrue(payScreen.isFinishing());
        assertEquals(ApiConfig.getShopOrderUrl(), shadowOf(web).getLastLoadedUrl());

        // Returning true means the client does not load market links itself. It starts an activity
        // with the link as its data instead.
        assertTrue(client.shouldOverrideUrlLoading(web, "market://details?id=cn.brademex.king"));
        assertEquals("market://details?id=cn.brademex.king", shadowOf(host).getNextStartedActivity().getDataString());

        // Loading PAGE first resets the last loaded URL, so the check below shows that the SSL
        // error itself loads the shop order URL.
        web.loadUrl(PAGE);
        // Shadow.newInstanceOf makes the handler without a public constructor. The SslError passed
        // is null, so the client must handle the error without reading it.
        SslErrorHandler handler = Shadow.newInstanceOf(SslErrorHandler.class);
        client.onReceivedSslError(web, handler, null);
        assertTrue(shadowOf(handler).wasCancelCalled());
        assertEquals(ApiConfig.getShopOrderUrl(), shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void backIconShowsOffTheFirstPageAndBackKeyWalksHistory() {
        WebView web = open(ActivityWeb.class, ConstValues.DATA_WEB_URL, PAGE);
        WebViewClient client = shadowOf(web).getWebViewClient();
        View back = host.findViewById(R.id.iv_back);
        // Finishing the first page hides the waiting layout and leaves the back icon INVISIBLE,
        // which keeps its space. Any later address makes the icon VISIBLE.
        client.onPageFinished(web, PAGE);
        assertEquals(View.GONE, host.findViewById(R.id.layout_web_waiting).getVisibility());
        assertEquals(View.INVISIBLE, back.getVisibility());
        client.onPageFinished(web, "https://app.example/next");
        assertEquals(View.VISIBLE, back.getVisibility());

        // setCanGoBack decides what onBackPressed does: with history the WebView goes back once,
        // and without it the activity finishes.
        shadowOf(web).setCanGoBack(true);
        host.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        shadowOf(web).setCanGoBack(false);
        host.onBackPressed();
        assertTrue(host.isFinishing());
    }

    @Test
    public void pageGetsTheLocationOnlyWhenTheUserAllows() {
        WebChromeClient chrome = shadowOf(open(ActivityWeb.class, ConstValues.DATA_WEB_URL, PAGE)).getWebChromeClient();
        List<Boolean> answers = new ArrayList<>();
        // The callback only records the allow flag. Nothing is recorded until a dialog button is
        // pressed, so the prompt must ask the user first.
        chrome.onGeolocationPermissionsShowPrompt(PAGE, (origin, allow, retain) -> answers.add(allow));
        assertTrue(answers.isEmpty());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        chrome.onGeolocationPermissionsShowPrompt(PAGE, (origin, allow, retain) -> answers.add(allow));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs whatever the dialogs posted, so both answers are in before
        // the compare. The expected order is false from the first prompt's negative button, then
        // true.
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(false, true), answers);
    }
}
