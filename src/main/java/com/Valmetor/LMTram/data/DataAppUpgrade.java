/*
 * Gson model of an app-upgrade response: a numeric code, plus a data object saying whether the
 * update is mandatory and giving its description text. Gson fills the fields through the
 * SerializedName keys, and there are no setters.
 */
package com.Valmetor.LMTram.data;

import com.google.gson.annotations.SerializedName;

//版本更新（common/app-upgrade）
public class DataAppUpgrade {

    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        /**
         * 1 means the update is required.
         */
        @SerializedName("must_update")
        private Integer mustUpdate;
        @SerializedName("upgrade_content")
        private String upgradeContent;

        public Integer getMustUpdate() {
            return mustUpdate;
        }

        public String getUpgradeContent() {
            return upgradeContent;
        }
    }
}
