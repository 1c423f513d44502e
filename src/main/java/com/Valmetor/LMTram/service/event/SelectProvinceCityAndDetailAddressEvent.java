/*
 * Immutable carrier of one picked address: three region ids, the street part and the full display
 * text. All fields are final and set once in the constructor, so a receiver can keep the instance
 * without it changing. The constructor takes detailAddress before address, and both are strings,
 * so swapping them at a call site still compiles.
 */
package com.Valmetor.LMTram.service.event;

/**
 * An address picked on DetectionOrHomeAddressActivity: the region ids, the full address as shown
 * (region names followed by the street), and the street part alone.
 */
public class SelectProvinceCityAndDetailAddressEvent {
    private final String provinceId;
    private final String cityId;
    private final String districtId;
    private final String detailAddress;
    private final String address;

    public SelectProvinceCityAndDetailAddressEvent(String provinceId, String cityId, String districtId,
                                                   String detailAddress, String address) {
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.districtId = districtId;
        this.detailAddress = detailAddress;
        this.address = address;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getAddress() {
        return address;
    }
}
