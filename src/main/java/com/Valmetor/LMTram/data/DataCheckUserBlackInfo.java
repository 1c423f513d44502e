/*
 * Gson model of the block relation between the current user and another user, as two string flags,
 * one for each direction. Gson reads data into DataDTO, whose fields all live in DataBean.
 */
package com.Valmetor.LMTram.data;

import com.google.gson.annotations.SerializedName;

//查询与对方的拉黑关系
public class DataCheckUserBlackInfo {

    @SerializedName("data")
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    /**
     * Callers name the data either DataDTO or DataBean: DataDTO is the one Gson builds, and it is a
     * DataBean, so both assignments hold.
     */
    public static class DataDTO extends DataBean {
    }

    /**
     * Either flag is null when its key is missing; "1".equals(flag) tests it without risking a
     * NullPointerException.
     */
    public static class DataBean {
        /**
         * "1" when I have blocked the other user.
         */
        @SerializedName("if_block_opposite_user")
        private String ifBlockOppositeUser;
        /**
         * "1" when the other user has blocked me.
         */
        @SerializedName("if_opposite_user_block_you")
        private String ifOppositeUserBlockYou;

        public String getIfBlockOppositeUser() {
            return ifBlockOppositeUser;
        }

        public String getIfOppositeUserBlockYou() {
            return ifOppositeUserBlockYou;
        }
    }
}
