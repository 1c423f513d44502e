/*
 * Gson unpacks a response into code plus data.list, where each ListDTO is one entry holding a user
 * id, nickname and avatar, all as strings. Nothing is set outside deserialization, so values are
 * what the reply carried, or null where a key was missing.
 */
package com.Valmetor.LMTram.mine.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//黑名单列表（appapi/user/black-user-list）的返回
public class BlackBean {

    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private DataDTO data;

    /**
     * Boxed, so null when the reply has no code key; compare with equals, or unbox only after a
     * null check.
     */
    public Integer getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("list")
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO {
            @SerializedName("black_user_id")
            private String blackUserId;
            @SerializedName("nickname")
            private String nickname;
            @SerializedName("avatar")
            private String avatar;

            public String getBlackUserId() {
                return blackUserId;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
