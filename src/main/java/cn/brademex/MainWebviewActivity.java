/*
 * Reuses the web host with its own layout, replacing the URL from the extras with the fixed
 * address from ApiConfig.
 */
package cn.brademex;

import cn.brademex.king.R;
import cn.brademex.services.ApiConfig;
import cn.brademex.ui.ActivityWeb;

/**
 * Shows the customer-service page.
 */
public class MainWebviewActivity extends ActivityWeb {
    public MainWebviewActivity() {
        super(R.layout.activity_web_view);
    }

    @Override
    protected String getUrl() {
        return ApiConfig.getKefuUrl();
    }
}
