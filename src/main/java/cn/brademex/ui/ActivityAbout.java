/*
 * Shows an about screen with the app version, four rows that each open ActivityWebProtocol, and an
 * embedded WebView showing mUrl. initView wires the rows to onClick, and initData calls load,
 * which configures the WebView and installs a client. That client uses two flags. isLoadUrl makes
 * the first started page load once more. isAboutLoading stops URL changes from being sent
 * elsewhere while mUrl loads, and onPageFinished clears it. Once the flag is clear, any other
 * started URL opens in WebLibActivity while this view goes back to mUrl.
 */
package cn.brademex.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.brademex.king.R;
import cn.brademex.king.databinding.ActivityAboutBinding;
import cn.brademex.services.ApiConfig;
import cn.brademex.ui.base.BaseActivity;
import cn.brademex.utils.ConstValues;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zzsr.mylibrary.tool.WebLibActivity;
import com.zzsr.mylibrary.util.AndroidUtil;
import com.zzsr.mylibrary.util.LogUtils;

public class ActivityAbout extends BaseActivity<ActivityAboutBinding> implements View.OnClickListener {

    TextView tvAppVersion;

    /**
     * The page shown in the embedded view, and the only URL that onPageStarted lets stay here once
     * loading is over.
     */
    String mUrl = "https://pages.example/webapi/getad.jsp?adid=211";


    /**
     * Starts false and is never reset, so the reload in onPageStarted happens once per screen.
     */
    boolean isLoadUrl=false;

    // Set while the about URL loads, so a page its load redirects to stays in this view.
    boolean isAboutLoading=false;

    public ActivityAbout() {
        super(R.layout.activity_about);
    }

    @Override
    protected void initData() {
        load();
    }

    @Override
    protected void initView() {
        viewInit();
        // Two rows are reached through the binding and two through findViewById, but all four go
        // to the same onClick switch.
        binding.layoutProvicy.setOnClickListener(this);
        binding.layoutProtocol.setOnClickListener(this);
        findViewById(R.id.layout_use_message).setOnClickListener(this);
        findViewById(R.id.layout_message_share).setOnClickListener(this);

    }



    @Override
    protected void viewInit() {
        super.viewInit();
        setMyTitle("关于我们");
        tvAppVersion=findViewById(R.id.tv_app_version);
        // The version name gets a "V" prefix, so "1.2.0" shows as "V1.2.0".
        tvAppVersion.setText("V"+ AndroidUtil.getVersionName(this));
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // The two list rows pass a title and a fixed URL. The protocol and privacy rows pass only
        // an id from ApiConfig under "data.id", with no title or URL.
        switch (v.getId()){
            case R.id.layout_message_share:
                intent=new Intent(ActivityAbout.this, ActivityWebProtocol.class);
                intent.putExtra(ConstValues.DATA_WEB_TITLE,"个人第三方信息共享清单");
                intent.putExtra(ConstValues.DATA_WEB_URL,"https://docs.example/webapi/getad.jsp?adid=222");
                startActivity(intent);
                break;
            case R.id.layout_protocol:
                intent=new Intent(ActivityAbout.this, ActivityWebProtocol.class);
                intent.putExtra("data.id", ApiConfig.getProcolId());
                startActivity(intent);
                break;
            case R.id.layout_provicy:
                intent=new Intent(ActivityAbout.this, ActivityWebProtocol.class);
                intent.putExtra("data.id",ApiConfig.getProvicyId());
                startActivity(intent);
                break;
            case R.id.layout_use_message:
                intent=new Intent(ActivityAbout.this, ActivityWebProtocol.class);
                intent.putExtra(ConstValues.DATA_WEB_TITLE,"个人信息收集与使用清单");
                intent.putExtra(ConstValues.DATA_WEB_URL,"https://docs.example/webapi/getad.jsp?adid=221");
                startActivity(intent);
                break;
            // Clicks from any other view do nothing.
            default:
                break;
        }
    }



    private void load() {
        binding.webBrowser.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        binding.webBrowser.setBackgroundColor(Color.parseColor("#ffffff"));
        WebSettings webSetting = binding.webBrowser.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportZoom(true);
        // File access is off, while JavaScript and DOM storage stay on for the remote page.
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setDomStorageEnabled(true);
        webSetting.setAllowFileAccess(false);
        // LOAD_NO_CACHE makes each visit fetch the page from the network.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        binding.webBrowser.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        binding.webBrowser.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                    // The first started URL is loaded again once and is never sent to
                    // WebLibActivity.
                    if (!isLoadUrl){
                        isLoadUrl=true;
                        view.loadUrl(url);
                    }else {
                        // keep this page on the about URL and open other links in a separate web screen
                        if (!url.equals(mUrl) && !isAboutLoading){
                            // The match is exact string equality, so any other URL started after
                            // the about page finished goes to WebLibActivity while this view
                            // returns to mUrl.
                            isAboutLoading=true;
                            // Reloading mUrl sets off another onPageStarted for mUrl, and the
                            // equality test above lets it pass.
                            view.loadUrl(mUrl);
                            LogUtils.e(url,"url====");

                            WebLibActivity.start(view.getContext(),url,"");
                        }
                    }

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Say mUrl finishes and the flag clears, then a link to X starts. X is not mUrl,
                // so the flag is set, mUrl reloads and X opens in WebLibActivity. The flag clears
                // again when that reload finishes.
                isAboutLoading=false;
            }
        });
        binding.webBrowser.setLongClickable(true);
        binding.webBrowser.setScrollbarFadingEnabled(true);
        binding.webBrowser.setDrawingCacheEnabled(true);
        // Set before loadUrl so that pages started during this first load stay in the view.
        isAboutLoading=true;
        binding.webBrowser.loadUrl(mUrl);

    }


}
