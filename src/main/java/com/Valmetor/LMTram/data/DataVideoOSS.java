/*
 * Gson target for a set of temporary storage credentials: code and msg, then data with an access
 * key id, a key secret and a security token. The three strings arrive together in one data object,
 * so a caller holding data has every part from the same response. Each is null if its key is
 * absent.
 */
package com.Valmetor.LMTram.data;

import com.google.gson.annotations.SerializedName;

//阿里云OSS临时凭证（common/oss-security-token）
public class DataVideoOSS {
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

    public static class DataDTO {
        @SerializedName("access_key_id")
        private String accessKeyId;
        @SerializedName("access_key_secret")
        private String accessKeySecret;
        @SerializedName("security_token")
        private String securityToken;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public String getSecurityToken() {
            return securityToken;
        }
    }
}
