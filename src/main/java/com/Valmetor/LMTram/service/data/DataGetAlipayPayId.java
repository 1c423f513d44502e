/*
 * Gson model whose data is a single string rather than an object, next to a boxed status code. No
 * field is parsed or checked here; the string is passed on exactly as received.
 */
package com.Valmetor.LMTram.service.data;

import com.google.gson.annotations.SerializedName;

//支付宝下单：签好名的订单信息
public class DataGetAlipayPayId {

    @SerializedName("code")
    private Integer code;
    /**
     * The signed order string handed to PayTask.payV2.
     */
    @SerializedName("data")
    private String data;

    public Integer getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
