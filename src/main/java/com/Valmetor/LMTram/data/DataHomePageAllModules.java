/*
 * Maps a JSON response into plain Java objects through Gson, which matches each key named in
 * @SerializedName to the annotated field. The outer object holds code, msg and a data block, and
 * the data block holds two lists, top_module and other_module, whose entries carry the same seven
 * string keys. Gson writes the fields directly by reflection, so the setters serve only code that
 * builds or edits these objects after parsing. Nothing here checks values, and any key missing
 * from the JSON leaves its field null.
 */
package com.Valmetor.LMTram.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataHomePageAllModules {

    /**
     * Boxed Integer, so a missing or null code key leaves it null, and comparing getCode() with an
     * int literal unboxes it and throws NullPointerException in that case.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static nested class, so Gson can create it through its default no-argument constructor
     * without an enclosing DataHomePageAllModules instance; the two entry classes below rely on
     * the same rule.
     */
    public static class DataDTO {
        /**
         * Gson fills this with an ArrayList of TopModuleDTO in JSON array order; an empty array
         * gives an empty list while an absent key leaves null, so callers must check for null
         * before iterating.
         */
        @SerializedName("top_module")
        private List<TopModuleDTO> topModule;
        @SerializedName("other_module")
        private List<OtherModuleDTO> otherModule;

        public List<TopModuleDTO> getTopModule() {
            return topModule;
        }

        public void setTopModule(List<TopModuleDTO> topModule) {
            this.topModule = topModule;
        }

        public List<OtherModuleDTO> getOtherModule() {
            return otherModule;
        }

        public void setOtherModule(List<OtherModuleDTO> otherModule) {
            this.otherModule = otherModule;
        }

        /**
         * TopModuleDTO and OtherModuleDTO declare the same fields under the same keys yet are
         * separate types, so a change to the entry layout has to be made in both, and an entry of
         * one cannot be passed where the other is expected.
         */
        public static class TopModuleDTO {
            @SerializedName("module_name")
            private String moduleName;
            @SerializedName("image")
            private String image;
            @SerializedName("jump_type")
            private String jumpType;
            @SerializedName("module_action")
            private String moduleAction;
            @SerializedName("icon_image")
            private String iconImage;
            /**
             * Kept as String: Gson's string adapter also accepts a JSON boolean or number here,
             * turning true into "true" and 1 into "1", so any check on this flag is a string
             * comparison that has to match the form the server sends.
             */
            @SerializedName("if_show_icon")
            private String ifShowIcon;
            @SerializedName("if_show_nav")
            private String ifShowNav;

            public String getModuleName() {
                return moduleName;
            }

            public void setModuleName(String moduleName) {
                this.moduleName = moduleName;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getJumpType() {
                return jumpType;
            }

            public void setJumpType(String jumpType) {
                this.jumpType = jumpType;
            }

            public String getModuleAction() {
                return moduleAction;
            }

            public void setModuleAction(String moduleAction) {
                this.moduleAction = moduleAction;
            }

            public String getIconImage() {
                return iconImage;
            }

            public void setIconImage(String iconImage) {
                this.iconImage = iconImage;
            }

            public String getIfShowIcon() {
                return ifShowIcon;
            }

            public void setIfShowIcon(String ifShowIcon) {
                this.ifShowIcon = ifShowIcon;
            }

            public String getIfShowNav() {
                return ifShowNav;
            }

            public void setIfShowNav(String ifShowNav) {
                this.ifShowNav = ifShowNav;
            }
        }

        public static class OtherModuleDTO {
            @SerializedName("module_name")
            private String moduleName;
            @SerializedName("image")
            private String image;
            @SerializedName("jump_type")
            private String jumpType;
            @SerializedName("module_action")
            private String moduleAction;
            @SerializedName("icon_image")
            private String iconImage;
            @SerializedName("if_show_icon")
            private String ifShowIcon;
            @SerializedName("if_show_nav")
            private String ifShowNav;

            public String getModuleName() {
                return moduleName;
            }

            public void setModuleName(String moduleName) {
                this.moduleName = moduleName;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getJumpType() {
                return jumpType;
            }

            public void setJumpType(String jumpType) {
                this.jumpType = jumpType;
            }

            public String getModuleAction() {
                return moduleAction;
            }

            public void setModuleAction(String moduleAction) {
                this.moduleAction = moduleAction;
            }

            public String getIconImage() {
                return iconImage;
            }

            public void setIconImage(String iconImage) {
                this.iconImage = iconImage;
            }

            public String getIfShowIcon() {
                return ifShowIcon;
            }

            public void setIfShowIcon(String ifShowIcon) {
                this.ifShowIcon = ifShowIcon;
            }

            public String getIfShowNav() {
                return ifShowNav;
            }

            public void setIfShowNav(String ifShowNav) {
                this.ifShowNav = ifShowNav;
            }
        }
    }
}
