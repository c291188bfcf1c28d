// Stand-in for the Fuiou pay SDK, which no registry serves: the payment types the app starts.
package com.fuiou.pay.sdk;

public enum FUPayType {
    ALIPAYJL,
    WX_MINI_PROGRAM
}
