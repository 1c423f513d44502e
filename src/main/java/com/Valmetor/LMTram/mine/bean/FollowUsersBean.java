/*
 * Gson maps a response's data.follow_list into FollowListDTO entries, each with id, nickname,
 * avatar and a follow flag. No code is kept, so there is nothing here to test for success.
 */
package com.Valmetor.LMTram.mine.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//关注和粉丝列表（appapi/user/follow-list）的返回
public class FollowUsersBean {

    @SerializedName("data")
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("follow_list")
        private List<FollowListDTO> followList;

        public List<FollowListDTO> getFollowList() {
            return followList;
        }

        public static class FollowListDTO {
            @SerializedName("id")
            private String id;
            @SerializedName("nickname")
            private String nickname;
            @SerializedName("avatar")
            private String avatar;
            /**
             * 1 when both follow each other, 0 when only they follow me.
             */
            @SerializedName("is_follow_each_other")
            private int isFollowEachOther;

            public String getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            /**
             * Returns the raw int; values other than 0 or 1 are not filtered.
             */
            public int getIsFollowEachOther() {
                return isFollowEachOther;
            }
        }
    }
}
