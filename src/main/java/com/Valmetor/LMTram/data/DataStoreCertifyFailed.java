/*
 * Gson target for a shop certification application read back from the server. code sits at the
 * top, and every application field sits inside data, which is null when the reply has none. There
 * are only getters, so the object is read-only after parsing and a form refilled from it has to
 * copy each value out. All fields are strings, ids included.
 */
package com.Valmetor.LMTram.data;

import com.google.gson.annotations.SerializedName;

//商家认证申请详情（shop/get-auth-detail），认证失败后重新编辑时回填
public class DataStoreCertifyFailed {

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

    public static class DataDTO {
        @SerializedName("id")
        private String id;
        /**
         * Rejection reason text, held beside the application's own values; null when the key is
         * absent.
         */
        @SerializedName("not_pass_reason")
        private String notPassReason;
        @SerializedName("shop_name")
        private String shopName;
        /**
         * The region comes twice: as province, city and district, and separately as province_name,
         * city_name and district_name. Nothing here ties one set to the other, so refilling a
         * region picker means reading both sets.
         */
        @SerializedName("province")
        private String province;
        @SerializedName("city")
        private String city;
        @SerializedName("district")
        private String district;
        @SerializedName("province_name")
        private String provinceName;
        @SerializedName("city_name")
        private String cityName;
        @SerializedName("district_name")
        private String districtName;
        @SerializedName("address")
        private String address;
        @SerializedName("contacts")
        private String contacts;
        @SerializedName("contacts_phone")
        private String contactsPhone;
        /**
         * licenseImg, doorPhoto, sfzBack and sfzFront are one string per image, and their getters
         * return them unchanged.
         */
        @SerializedName("license_img")
        private String licenseImg;
        @SerializedName("door_photo")
        private String doorPhoto;
        @SerializedName("sfz_back")
        private String sfzBack;
        @SerializedName("sfz_front")
        private String sfzFront;
        @SerializedName("shop_tips")
        private String shopTips;

        public String getId() {
            return id;
        }

        public String getNotPassReason() {
            return notPassReason;
        }

        public String getShopName() {
            return shopName;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getAddress() {
            return address;
        }

        public String getContacts() {
            return contacts;
        }

        public String getContactsPhone() {
            return contactsPhone;
        }

        public String getLicenseImg() {
            return licenseImg;
        }

        public String getDoorPhoto() {
            return doorPhoto;
        }

        public String getSfzBack() {
            return sfzBack;
        }

        public String getSfzFront() {
            return sfzFront;
        }

        public String getShopTips() {
            return shopTips;
        }
    }
}
