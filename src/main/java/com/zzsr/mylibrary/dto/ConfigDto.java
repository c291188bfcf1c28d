/*
 * Filled by Gson field name, as OrderPayTest does through GsonTools; a missing key stays 0 and
 * hides that method.
 */
package com.zzsr.mylibrary.dto;

/**
 * The app config: 1 shows a payment method on the order screen, anything else hides it.
 */
public class ConfigDto {
    private int is_show_alipay_tel;
    private int is_show_wxpay_tel;

    public int is_show_alipay_tel() {
        return is_show_alipay_tel;
    }

    public int is_show_wxpay_tel() {
        return is_show_wxpay_tel;
    }
}
