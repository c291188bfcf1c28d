/*
 * Read-only model with no setters: status, msg and datas keep 0 or null unless deserialisation
 * fills them, and datas stays null when the answer has none. OrderDto is static, so it is built
 * without an outer instance.
 */
package com.zzsr.mylibrary.dto;

/**
 * The server's answer to an order request.
 */
public class BaseOrderDto {
    private int status;
    private String msg;
    private OrderDto datas;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public OrderDto getDatas() {
        return datas;
    }

    /**
     * The order number and the channels the server picked for Alipay and for WeChat.
     */
    public static class OrderDto {
        private String order_no;
        private String pay_type;
        private String pay_type_wx;

        public String getOrder_no() {
            return order_no;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getPay_type_wx() {
            return pay_type_wx;
        }
    }
}
