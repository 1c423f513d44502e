/*
 * Gson model of the top filter menus on the car-buying page. The data object holds four dropdown
 * menus of one shape, each a title plus a list of ChildBean options, and one activity entry that
 * describes an icon, whether to show it and where it leads. Gson sets every field from the
 * matching JSON key, so any menu missing from the response stays null.
 */
package com.Valmetor.LMTram.data;

import com.Valmetor.LMTram.buycar.bean.ChildBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

//买车页顶部菜单（appapi/car/top-menu-list）
public class DataBuyCarPageTopMenu {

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

    /**
     * The four MenuDTO fields share one shape, so code that renders a single dropdown can take any
     * of them.
     */
    public static class DataDTO {
        @SerializedName("sort_menu")
        private MenuDTO sortMenu;
        @SerializedName("city_menu")
        private MenuDTO cityMenu;
        @SerializedName("belong_menu")
        private MenuDTO belongMenu;
        @SerializedName("label_menu")
        private MenuDTO labelMenu;
        @SerializedName("activity_menu")
        private ActivityMenuDTO activityMenu;

        public MenuDTO getSortMenu() {
            return sortMenu;
        }

        public MenuDTO getCityMenu() {
            return cityMenu;
        }

        public MenuDTO getBelongMenu() {
            return belongMenu;
        }

        public MenuDTO getLabelMenu() {
            return labelMenu;
        }

        public ActivityMenuDTO getActivityMenu() {
            return activityMenu;
        }

        public static class MenuDTO {
            /**
             * The menu's title, shown until an option is picked.
             */
            @SerializedName("name")
            private String name;
            /**
             * Option list; null when the key is absent, so check it before iterating.
             */
            @SerializedName("child")
            private List<ChildBean> child;

            public String getName() {
                return name;
            }

            public List<ChildBean> getChild() {
                return child;
            }
        }

        /**
         * All flags here are strings, not booleans, so test them with equals against the expected
         * text; a missing key leaves null.
         */
        public static class ActivityMenuDTO {
            /**
             * "1" shows the activity icon.
             */
            @SerializedName("is_show")
            private String isShow;
            @SerializedName("icon")
            private String icon;
            @SerializedName("jump_url")
            private String jumpUrl;
            @SerializedName("if_show_nav")
            private String ifShowNav;

            public String getIsShow() {
                return isShow;
            }

            public String getIcon() {
                return icon;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public String getIfShowNav() {
                return ifShowNav;
            }
        }
    }
}
