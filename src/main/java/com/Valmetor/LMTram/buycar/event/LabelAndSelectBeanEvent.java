/*
 * Immutable event carrying a complete filter state in one object. It holds the chosen label and
 * chip lists, a date range, brand, series and model ids with names, two SelectListBean chips, and
 * one id string for each single-choice option group. The constructor stores its twenty-three
 * arguments as given and the getters return them unchanged. Unlike BuyCarAndScreenEvent, which
 * holds the source and city as plain texts, this class holds them as SelectListBean objects plus
 * separate id strings.
 */
package com.Valmetor.LMTram.buycar.event;

import com.Valmetor.LMTram.buycar.bean.ChildBean;
import com.Valmetor.LMTram.buycar.bean.SelectListBean;

import java.util.ArrayList;

/**
 * The filter screen's whole state, sent back to the list on "查看": labels, chips, date range,
 * brand, series and model, the source and city chips, and the id of each single-choice option.
 */
public class LabelAndSelectBeanEvent {
    /**
     * Shared with the sender, not copied: changing either list after posting the event changes
     * what receivers read.
     */
    private final ArrayList<ChildBean> labelIdList;
    private final ArrayList<SelectListBean> selectList;
    private final String startDate;
    private final String endDate;
    private final String carBrandId;
    private final String carSystemId;
    private final String carBrandName;
    private final String carSystemName;
    private final String carModelId;
    private final String carModelName;
    /**
     * Despite their names, belongTypeName and localCityName are whole SelectListBean objects; the
     * matching ids are in belongTypeId and localCityId.
     */
    private final SelectListBean belongTypeName;
    private final SelectListBean localCityName;
    private final String belongTypeId;
    private final String localCityId;
    /**
     * One id per option group, from mileage through battery type. An unchosen group holds whatever
     * the sender passes, possibly null or empty, because nothing here checks it.
     */
    private final String carMileageId;
    private final String carAgeId;
    private final String transferTimesId;
    private final String carPaintId;
    private final String interiorColorId;
    private final String hubSizeId;
    private final String autoDriveTypeId;
    private final String chipTypeId;
    private final String batteryTypeId;

    /**
     * Twenty-three positional arguments, mostly Strings, so a swapped pair of ids compiles and
     * runs without error. To add an option group, extend the field list, this parameter list, the
     * assignments and a getter together, and put the value in the same position at each call site.
     */
    public LabelAndSelectBeanEvent(ArrayList<ChildBean> labelIdList, ArrayList<SelectListBean> selectList,
                                   String startDate, String endDate, String carBrandId, String carSystemId,
                                   String carBrandName, String carSystemName, String carModelId,
                                   String carModelName, SelectListBean belongTypeName,
                                   SelectListBean localCityName, String belongTypeId, String localCityId,
                                   String carMileageId, String carAgeId, String transferTimesId,
                                   String carPaintId, String interiorColorId, String hubSizeId,
                                   String autoDriveTypeId, String chipTypeId, String batteryTypeId) {
        this.labelIdList = labelIdList;
        this.selectList = selectList;
        this.startDate = startDate;
        this.endDate = endDate;
        this.carBrandId = carBrandId;
        this.carSystemId = carSystemId;
        this.carBrandName = carBrandName;
        this.carSystemName = carSystemName;
        this.carModelId = carModelId;
        this.carModelName = carModelName;
        this.belongTypeName = belongTypeName;
        this.localCityName = localCityName;
        this.belongTypeId = belongTypeId;
        this.localCityId = localCityId;
        this.carMileageId = carMileageId;
        this.carAgeId = carAgeId;
        this.transferTimesId = transferTimesId;
        this.carPaintId = carPaintId;
        this.interiorColorId = interiorColorId;
        this.hubSizeId = hubSizeId;
        this.autoDriveTypeId = autoDriveTypeId;
        this.chipTypeId = chipTypeId;
        this.batteryTypeId = batteryTypeId;
    }

    public ArrayList<ChildBean> getLabelIdList() {
        return labelIdList;
    }

    public ArrayList<SelectListBean> getSelectList() {
        return selectList;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getCarBrandId() {
        return carBrandId;
    }

    public String getCarSystemId() {
        return carSystemId;
    }

    public String getCarBrandName() {
        return carBrandName;
    }

    public String getCarSystemName() {
        return carSystemName;
    }

    public String getCarModelId() {
        return carModelId;
    }

    public String getCarModelName() {
        return carModelName;
    }

    /**
     * Returns a SelectListBean, not a String, despite the getter's name.
     */
    public SelectListBean getBelongTypeName() {
        return belongTypeName;
    }

    public SelectListBean getLocalCityName() {
        return localCityName;
    }

    public String getBelongTypeId() {
        return belongTypeId;
    }

    public String getLocalCityId() {
        return localCityId;
    }

    public String getCarMileageId() {
        return carMileageId;
    }

    public String getCarAgeId() {
        return carAgeId;
    }

    public String getTransferTimesId() {
        return transferTimesId;
    }

    public String getCarPaintId() {
        return carPaintId;
    }

    public String getInteriorColorId() {
        return interiorColorId;
    }

    public String getHubSizeId() {
        return hubSizeId;
    }

    public String getAutoDriveTypeId() {
        return autoDriveTypeId;
    }

    public String getChipTypeId() {
        return chipTypeId;
    }

    public String getBatteryTypeId() {
        return batteryTypeId;
    }
}
