/*
 * Models the user-information response for Gson: an envelope with a code, a message and a data
 * object that splits into the user's profile and shop status. Gson fills fields by their
 * @SerializedName keys, so the snake_case field names follow the JSON while the getters and
 * setters use camelCase names. Every class here is Serializable, so a parsed instance can be put
 * in an Intent or Bundle extra. The nested classes are static, so Gson can build them without an
 * enclosing instance.
 */
package com.Valmetor.LMTram.mine.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ObtainUserInformationBean implements Serializable {
    /**
     * Boxed Integer rather than int, so a missing key leaves null. Comparing getCode() with an int
     * literal unboxes it and throws NullPointerException on null.
     */
    @SerializedName("code")
    Integer code;

    @SerializedName("msg")
    String msg;
    /**
     * Null when the response has no data key, so check it before reading user or shop info.
     */
    @SerializedName("data")
    DataDTO data;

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

    public static class DataDTO implements Serializable {

        /**
         * The user and shop parts are parsed independently, and either can be null while the other
         * is filled.
         */
        @SerializedName("user_info")
        UserInfoDTO user_info;
        @SerializedName("shop_info")
        ShopInfoDTO shop_info;

        public UserInfoDTO getUserInfo() {
            return user_info;
        }

        public void setUserInfo(UserInfoDTO user_info) {
            this.user_info = user_info;
        }

        public ShopInfoDTO getShopInfo() {
            return shop_info;
        }

        public void setShopInfo(ShopInfoDTO shop_info) {
            this.shop_info = shop_info;
        }

        /**
         * The counters attention_num, fans_num, post_num and collect_num are kept as strings, as
         * sent. Code that does arithmetic must parse them first, e.g. "12" becomes 12 through
         * Integer.parseInt.
         */
        public static class UserInfoDTO implements Serializable {

            @SerializedName("id")
            String id;
            @SerializedName("phone")
            String phone;
            /**
             * Declared as Object, so Gson stores whatever JSON value arrives: null stays null, a
             * string becomes String, a number becomes Double and an object becomes a map.
             */
            @SerializedName("password")
            Object password;
            @SerializedName("nickname")
            String nickname;
            @SerializedName("avatar")
            String avatar;
            @SerializedName("sex")
            String sex;
            @SerializedName("attention_num")
            String attention_num;
            @SerializedName("fans_num")
            String fans_num;
            @SerializedName("post_num")
            String post_num;
            /**
             * Also Object, so its runtime type depends on the JSON value, as with password; cast
             * only after checking with instanceof.
             */
            @SerializedName("birth")
            Object birth;
            @SerializedName("background_image")
            String background_image;
            @SerializedName("collect_num")
            String collect_num;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public Object getPassword() {
                return password;
            }

            public void setPassword(Object password) {
                this.password = password;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getAttentionNum() {
                return attention_num;
            }

            public void setAttentionNum(String attention_num) {
                this.attention_num = attention_num;
            }

            public String getFansNum() {
                return fans_num;
            }

            public void setFansNum(String fans_num) {
                this.fans_num = fans_num;
            }

            public String getPostNum() {
                return post_num;
            }

            public void setPostNum(String post_num) {
                this.post_num = post_num;
            }

            public Object getBirth() {
                return birth;
            }

            public void setBirth(Object birth) {
                this.birth = birth;
            }

            public String getBackgroundImage() {
                return background_image;
            }

            public void setBackgroundImage(String background_image) {
                this.background_image = background_image;
            }

            public String getCollectNum() {
                return collect_num;
            }

            public void setCollectNum(String collect_num) {
                this.collect_num = collect_num;
            }
        }

        /**
         * is_shop and is_certified are boxed flags. A missing key stays null, so test for null
         * before unboxing them in a condition.
         */
        public static class ShopInfoDTO implements Serializable {

            @SerializedName("is_shop")
            Integer is_shop;
            @SerializedName("is_certified")
            Integer is_certified;
            @SerializedName("shop_name")
            String shop_name;

            public Integer getIsShop() {
                return is_shop;
            }

            public void setIsShop(Integer is_shop) {
                this.is_shop = is_shop;
            }

            public Integer getIsCertified() {
                return is_certified;
            }

            public void setIsCertified(Integer is_certified) {
                this.is_certified = is_certified;
            }

            public String getShopName() {
                return shop_name;
            }

            public void setShopName(String shop_name) {
                this.shop_name = shop_name;
            }
        }
    }
}
