// Stand-in for the Fuiou pay SDK, which no registry serves. It is a billing service and is not
// rebuilt here: it takes the calls the app makes and answers every payment as not paid.
package com.fuiou.pay.sdk;

import android.app.Activity;

public class FUPaySDK {
    private static EnvType envType;

    public static void setPayEnvType(EnvType type) {
        envType = type;
    }

    public static void initWXApi(String wxAppId) {
    }

    public static void setShowFUResultView(boolean show) {
    }

    public static void startPayType(Activity activity, FUPayType payType, FUPayParamModel model, FUPayCallBack callBack) {
        // Replies at once; the real SDK first shows a payment screen.
        callBack.payResultCallBack(false, payType + " " + model.orderId + " " + model.orderAmt + "分 未支付（" + envType + "）", "UNPAID");
    }
}
