/*
 * Creates a WeChat API object only to route the launching intent back to this handler, reacts only
 * to pay responses, and closes itself on every path.
 */
package cn.brademex.king.wxapi;

import android.app.Activity;
import android.os.Bundle;

import cn.brademex.ui.events.DataChangeEvent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat returns here with the result of a payment. A successful payment is announced as
 * "wx_pay_success", which closes the order screen.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the intent is not a WeChat callback, no response will arrive, so the screen closes
        // at once rather than staying open and empty.
        if (!WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Cancelled or failed payments post nothing, so listeners hear only about a successful
        // payment.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new DataChangeEvent("wx_pay_success"));
        }
        finish();
    }
}
