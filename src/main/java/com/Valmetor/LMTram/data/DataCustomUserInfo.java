/*
 * Bundles user, car, pricing, address and report fields into one Serializable holder. It has no
 * @SerializedName annotations, so any JSON mapping would use the field names exactly as written.
 * Every field is a String except the activity-price object, which reuses the nested type from
 * DataHomeIndex. Java serialization of an instance also serializes that object, so it succeeds
 * only if that type is serializable too.
 */
package com.Valmetor.LMTram.data;

import java.io.Serializable;

public class DataCustomUserInfo implements Serializable {
    private String userId;//用户ID
    private String userName;//用户名
    private String carId;//车辆ID
    private String carName;//车辆名称
    private String carCoverImg;//车辆封面图地址
    /**
     * Price is text; no currency or number format is applied here.
     */
    private String carPrice;//车辆价格
    private String address;//车辆地址
    private String jcReportFile;//基础报告
    private String cxReportFile;//超限报告
    private String belong;//车辆属性
    /**
     * The reference is held as set, not copied, so later changes to the passed object show through
     * this holder.
     */
    private DataHomeIndex.DataDTO.RecommendCarDTO.ListDTO.CarActivityPriceRelateDTO carActivityPriceRelate;//活动信息

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getCarCoverImg() {
        return carCoverImg;
    }

    public void setCarCoverImg(String carCoverImg) {
        this.carCoverImg = carCoverImg;
    }

    public String getCarPrice() {
        return carPrice;
    }

    public void setCarPrice(String carPrice) {
        this.carPrice = carPrice;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getJcReportFile() {
        return jcReportFile;
    }

    public void setJcReportFile(String jcReportFile) {
        this.jcReportFile = jcReportFile;
    }

    public String getCxReportFile() {
        return cxReportFile;
    }

    public void setCxReportFile(String cxReportFile) {
        this.cxReportFile = cxReportFile;
    }

    public String getBelong() {
        return belong;
    }

    public void setBelong(String belong) {
        this.belong = belong;
    }

    public DataHomeIndex.DataDTO.RecommendCarDTO.ListDTO.CarActivityPriceRelateDTO getCarActivityPriceRelate() {
        return carActivityPriceRelate;
    }

    public void setCarActivityPriceRelate(DataHomeIndex.DataDTO.RecommendCarDTO.ListDTO.CarActivityPriceRelateDTO carActivityPriceRelate) {
        this.carActivityPriceRelate = carActivityPriceRelate;
    }
}
