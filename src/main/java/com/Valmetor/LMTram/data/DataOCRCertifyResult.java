/*
 * Holds the parsed reply of the vehicle-license OCR call: a status code, a message, and a data
 * block with three text values read from the license. Gson sets the private fields by reflection,
 * so the class needs no setters.
 */
package com.Valmetor.LMTram.data;

import com.google.gson.annotations.SerializedName;

//行驶证识别（ocr/car-license）
public class DataOCRCertifyResult {

    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    /**
     * Static so Gson can build it without an outer instance. getData() returns null when the reply
     * carries no data key.
     */
    public static class DataDTO {
        @SerializedName("vin_code")
        private String vinCode;
        @SerializedName("engine_number")
        private String engineNumber;
        @SerializedName("registration_date")
        private String registrationDate;

        public String getVinCode() {
            return vinCode;
        }

        public String getEngineNumber() {
            return engineNumber;
        }

        public String getRegistrationDate() {
            return registrationDate;
        }
    }
}
