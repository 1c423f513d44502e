/*
 * Gson model of one page of the "new fans" notice list. Gson fills the fields by reflection
 * through their SerializedName keys, and callers only read them through getters. The top-level
 * "data" array becomes a list of DataDTO, one per follower, each with an optional nested car-owner
 * block.
 */
package com.Valmetor.LMTram.conversation.chat.activity.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * chat/interaction-list, type 3: users who followed me ("follow_eachother" 1 when I follow them too).
 */
public class DataAddedFans {
    /**
     * Gson leaves this null when the response has no "data" key, so check it before iterating.
     */
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("id")
        private String id;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("update_time")
        private String updateTime;
        /**
         * Held as a String, so test it with "1".equals(...) and not a numeric compare.
         */
        @SerializedName("follow_eachother")
        private String followEachother;
        @SerializedName("from_user_id")
        private String fromUserId;
        @SerializedName("user_owner_car_info")
        private UserOwnerCarInfoDTO userOwnerCarInfo;

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getFollowEachother() {
            return followEachother;
        }

        public String getFromUserId() {
            return fromUserId;
        }

        public UserOwnerCarInfoDTO getUserOwnerCarInfo() {
            return userOwnerCarInfo;
        }

        /**
         * Nested object that stays null when the key is absent; isCarOwner is an Integer, so
         * unboxing a missing value throws NullPointerException.
         */
        public static class UserOwnerCarInfoDTO {
            @SerializedName("is_car_owner")
            private Integer isCarOwner;
            @SerializedName("owner_car_name")
            private String ownerCarName;

            public Integer getIsCarOwner() {
                return isCarOwner;
            }

            public String getOwnerCarName() {
                return ownerCarName;
            }
        }
    }
}
