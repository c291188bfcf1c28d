/*
 * Hosts a WebView that shows either a given URL or, for a content id, the URL returned by the
 * content API. newInstance stores the title, URL and id in the arguments, and onCreate reads them
 * back. onCreateView configures the WebView before either loadUrl or query runs, so loading always
 * starts on a ready WebView. loadUrl also records the address in mUrl, which onPageFinished
 * compares with the finished page to decide whether the back arrow shows. Non-http page addresses
 * and certificate errors send the WebView to the shop order page from ApiConfig.
 */
package cn.brademex.ui.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import cn.brademex.king.R;
import cn.brademex.models.ReturnData;
import cn.brademex.services.ApiConfig;
import cn.brademex.services.CallApiService;
import cn.brademex.services.HttpThirdApiResponseCallback;
import cn.brademex.ui.ActivityPay;
import cn.brademex.ui.base.MyBaseFragment;
import cn.brademex.ui.models.AdItem;
import cn.brademex.utils.ConstValues;
import cn.brademex.utils.GsonTools;
import cn.brademex.utils.LogTools;
import cn.brademex.utils.StringTools;
import cn.brademex.utils.WebJumpUtil;

import com.google.gson.JsonObject;

/**
 * canGoBack and goBack give outside code access to the WebView history. The back arrow inherited
 * from MyBaseFragment as ivBack does the same through onClick.
 */
public class FragmentWeb extends MyBaseFragment implements View.OnClickListener{
    /**
     * mUrl is the address treated as the start page; every loadUrl call replaces it, including the
     * fallback loads.
     */
    private  String mUrl,mId;
    private String mTitle;
    private View mRootView;
    private WebView mWebView;
    private CallApiService mCallApiService = new CallApiService();

    /**
     * Null values are not stored, so onCreate reads them back as null through getString.
     */
    public static FragmentWeb newInstance(String title,String url,String id) {
        FragmentWeb fragment = new FragmentWeb();
        Bundle args = new Bundle();
        if (title!=null){
            args.putString(ConstValues.DATA_WEB_TITLE, title);
        }
        if (url!=null){
            args.putString(ConstValues.DATA_WEB_URL, url);
        }
        if (id!=null){
            args.putString("data.id", id);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mTitle =getArguments().getString(ConstValues.DATA_WEB_TITLE);
            mUrl = getArguments().getString(ConstValues.DATA_WEB_URL);
            mId = getArguments().getString("data.id");
        }
        // When both URL and id are empty, only a toast is shown and creation carries on.
        if (StringTools.isNull(mUrl) && StringTools.isNull(mId)){
            Toast.makeText(getAttachedActivity(), "网页地址不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_web, container, false);
       viewInit(mRootView);
        // A non-empty id takes priority: the address then comes from the content API, and the URL
        // from the arguments is not loaded.
        if (StringTools.isNull(mId)){
            loadUrl(mUrl);
        }else {
            query();
        }
       return mRootView;
    }
    public void loadUrl(String url){
        // The address is stored before loading because onPageFinished hides the back arrow only
        // when the finished URL equals mUrl.
        mUrl = url;
        mWebView.loadUrl(mUrl );

    }
    private void query() {

        mCallApiService.doGet(ApiConfig.getContentUrl(mId), new HttpThirdApiResponseCallback() {
            @Override
            public void apiResponse(String mark, String result) {
                FragmentWeb.this.getAttachedActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On status 1 the datas object is read as an AdItem. Its title, if any,
                        // becomes the page title, and its text field is loaded as the URL. Any
                        // other status shows a toast with msg and nothing is loaded.
                        JsonObject jsonObject = GsonTools.fromJson(result, JsonObject.class);
                        Integer status = GsonTools.parseJsonNodeAsInt(jsonObject, "status");
                        String msg = GsonTools.parseJsonNodeAsString(jsonObject, "msg");
                        if (status != null && status.equals(1)) {
                            JsonObject datasObj = GsonTools.parseJsonNodeAsObject(jsonObject, "datas");
                            AdItem adItem = GsonTools.fromJson(GsonTools.toJson(datasObj), AdItem.class);
                            if (adItem != null) {
                                String title = adItem.getTitle();
                                if (!StringTools.isNull(title)) {
                                    setMyTitle(title);
                                }
                                mUrl = adItem.getText();
                                loadUrl(mUrl);
                            }
                        } else {
                            Toast.makeText(getAttachedActivity(), "获取数据失败：" + msg, Toast.LENGTH_SHORT).show();

                        }
                    }
                });
            }

            @Override
            public void apiResponse(String mark, ReturnData result) {

            }
        });
    }

    @Override
    protected void viewInit(View view) {
        super.viewInit(view);
        if (!StringTools.isNull(mTitle)){
            setMyTitle(mTitle);
        }
        // ivBack is inherited and may be null, hence the null checks here and in onPageFinished.
        if (ivBack!=null){
            ivBack.setOnClickListener(this);
        }

        mWebView = view.findViewById(R.id.webview);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setAllowFileAccess(false);// 禁止访问文件数据
        mWebView.getSettings().setSavePassword(false);// 设置不保存密码，防止明文保存密码。
        mWebView.clearCache(true);
        // Takes these three names out of the objects the WebView exposes to page scripts.
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        mWebView.clearHistory();//清除历史记录
        mWebView.getSettings().setGeolocationEnabled(true);//启用地理定位
        mWebView.getSettings().setDatabaseEnabled(true);//启用数据库
        // The directory holds the geolocation database.
        String dir = this.getAttachedActivity().getDir("database", Context.MODE_PRIVATE).getPath();
        mWebView.getSettings().setGeolocationDatabasePath(dir);//设置定位的数据库路径

        //开启DOM storage API 功能
        mWebView.getSettings().setDomStorageEnabled(true);

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Each loaded page's document title replaces the title set from the arguments or
                // the content API.
                setMyTitle(title);
            }
            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                super.onJsConfirm(view, url, message, result);
                // Returning false leaves the confirm dialog to the WebView's default handling.
                return false;
            }
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // The user decides for each origin whether it gets location access. The false
                // flag means the answer is not remembered.
                new AlertDialog.Builder(getAttachedActivity()).setMessage(origin + " 请求获取您的位置")
                        .setPositiveButton("允许", (dialog, which) -> callback.invoke(origin, true, false))
                        .setNegativeButton("拒绝", (dialog, which) -> callback.invoke(origin, false, false))
                        .show();
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {

            //            在开始加载网页时会回调
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (url.startsWith("shop://")){
                    LogTools.info(this.getClass(),"页面加载onPageStarted："+url+",mUrl:"+mUrl );
                    String id = StringTools.getValue(url, "shop/", "");
                    Intent intent = new Intent(FragmentWeb.this.getAttachedActivity(), ActivityPay.class);
                    intent.putExtra("data.id", id);
                    startActivity(intent);
                }
                if (StringTools.isNull(url) || !url.startsWith("http")) {
                    loadUrl(ApiConfig.getShopOrderUrl());
                }
            }

            //            webview 重定向URL时候， 拦截链接回调
            @Override
            public boolean shouldOverrideUrlLoading(WebView view,
                                                    String url) {
                if (url.startsWith("market://details?id=")) {
                    WebJumpUtil.openAppMarket(view.getContext(), url.replace("market://details?id=", ""));
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            //            在结束加载网页时会回调
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The waiting overlay is hidden after the first finished load and is not shown
                // again here.
                mRootView.findViewById(R.id.layout_web_waiting).setVisibility(View.GONE);
                if (StringTools.isNull(url) || !url.startsWith("http")) {
                    loadUrl(ApiConfig.getShopOrderUrl());
                }
                if (ivBack!=null){
                    // The arrow hides on the start page and shows on any page reached from it.
                    // After a fallback load mUrl is the shop order address, so that page then
                    // counts as the start page.
                    if (!StringTools.isNull(mUrl) && mUrl.equals(url)) {
                        ivBack.setVisibility(View.INVISIBLE);
                    } else {
                        ivBack.setVisibility(View.VISIBLE);
                    }
                }
            }

            // 证书有误时取消加载，并转到商城订单页
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
                loadUrl(ApiConfig.getShopOrderUrl());
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.iv_back){
            // Steps back one page in the WebView history; onPageFinished hides the arrow again
            // once the start page is reached.
            mWebView.goBack();
        }
    }

    public boolean canGoBack() {
        return mWebView.canGoBack();
    }

    public void goBack() {
        mWebView.goBack();
    }
}
