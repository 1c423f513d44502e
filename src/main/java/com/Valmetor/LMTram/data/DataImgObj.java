/*
 * Holds the parsed reply of an image upload; Gson fills only data and ignores any other keys.
 */
package com.Valmetor.LMTram.data;

import com.google.gson.annotations.SerializedName;

//上传图片（oss/upload-base64-image）的返回
public class DataImgObj {

    /**
     * The URL of the uploaded image.
     */
    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }
}
