/*
 * Gson model of the friends-list response: a code, a message, and data wrapping a list of friends,
 * each with id, nickname and avatar. The list sits one level down inside data instead of being
 * data itself, so callers read getData().getList() and must check both steps for null.
 */
package com.Valmetor.LMTram.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//好友列表（appapi/user/friends）
public class DataFriendsList {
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
        @SerializedName("list")
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        /**
         * One friend; the id stays a string exactly as the JSON sends it.
         */
        public static class ListDTO {
            @SerializedName("id")
            private String id;
            @SerializedName("nickname")
            private String nickname;
            @SerializedName("avatar")
            private String avatar;

            public String getId() {
                return id;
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
