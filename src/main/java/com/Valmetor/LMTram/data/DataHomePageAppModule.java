/*
 * Maps the reply that lists every app module: a result code and a flat list of module entries that
 * Gson fills by reflection. A caller checks code, then walks data. Each entry's jumpType decides
 * how its moduleAction is used. The setters let a caller rewrite an entry after parsing, for
 * example to point it somewhere else before it is opened.
 */
package com.Valmetor.LMTram.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//全部应用模块（common/get-all-modules）
public class DataHomePageAppModule {

    /**
     * Integer, so it is null when the key is absent, and comparing it with == to an int then
     * throws NullPointerException.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private List<DataDTO> data;

    public Integer getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("module_name")
        private String moduleName;
        @SerializedName("icon_image")
        private String iconImage;
        /**
         * "1" shows the icon.
         */
        @SerializedName("if_show_icon")
        private String ifShowIcon;
        /**
         * "1" opens a page of the app named by moduleAction; otherwise moduleAction is a web address.
         */
        @SerializedName("jump_type")
        private String jumpType;
        @SerializedName("module_action")
        private String moduleAction;

        public String getModuleName() {
            return moduleName;
        }

        /**
         * Rewrites the label in place, and every holder of this entry sees the change, since the
         * getters return this same object's fields.
         */
        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public String getIconImage() {
            return iconImage;
        }

        public String getIfShowIcon() {
            return ifShowIcon;
        }

        public String getJumpType() {
            return jumpType;
        }

        /**
         * Changing jumpType changes how moduleAction is read, so the two are best set together;
         * for example, "1" with a page name, otherwise a web address.
         */
        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public String getModuleAction() {
            return moduleAction;
        }

        public void setModuleAction(String moduleAction) {
            this.moduleAction = moduleAction;
        }
    }
}
