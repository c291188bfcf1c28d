// Stand-in for the Fuiou pay SDK, which no registry serves: how a payment's result comes back.
package com.fuiou.pay.sdk;

public interface FUPayCallBack {
    void payResultCallBack(boolean isSuc, String msg, String code);
}
