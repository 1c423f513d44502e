/*
 * Gson target for the hot-word list. Only data is mapped, so Gson ignores any code or msg in the
 * reply. Each entry pairs a displayed name with a jump target, and jumpType decides which of
 * jumpId, pid and jumpUrl a reader uses. Every field is a string, the type included, so checks
 * compare against text such as "1", not a number.
 */
package com.Valmetor.LMTram.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//搜索热词（appapi/search/hot-word）
public class DataSearchHotWord {

    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("name")
        private String name;
        /**
         * "1" opens jumpUrl; the buy-car page reads the others as a label, a brand or (with pid) a car series.
         */
        @SerializedName("jump_type")
        private String jumpType;
        @SerializedName("jump_id")
        private String jumpId;
        @SerializedName("jump_url")
        private String jumpUrl;
        @SerializedName("if_show_nav")
        private String ifShowNav;
        /**
         * The brand id when jumpId is a car series.
         */
        @SerializedName("pid")
        private String pid;
        @SerializedName("brand_name")
        private String brandName;

        public String getName() {
            return name;
        }

        /**
         * Setters exist only for name, jumpType, jumpId, pid and brandName, so an entry can also
         * be built or rewritten in code. jumpUrl and ifShowNav can only come from parsing.
         */
        public void setName(String name) {
            this.name = name;
        }

        public String getJumpType() {
            return jumpType;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public String getJumpId() {
            return jumpId;
        }

        public void setJumpId(String jumpId) {
            this.jumpId = jumpId;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getIfShowNav() {
            return ifShowNav;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }
    }
}
