/*
 * Immutable snapshot of a filter state, sent as one event: two lists of chosen items, a date
 * range, brand, series and model ids with names, and two display texts. All twelve values are set
 * once in the constructor and only read through getters.
 */
package com.Valmetor.LMTram.buycar.event;

import com.Valmetor.LMTram.buycar.bean.ChildBean;
import com.Valmetor.LMTram.buycar.bean.SelectListBean;

import java.util.ArrayList;

/**
 * The list's current filter, handed to the filter screen when it opens: the chosen labels, the
 * chips, the date range, brand, series and model, and the source and city texts shown.
 */
public class BuyCarAndScreenEvent {
    /**
     * Both lists are stored by reference, not copied, so a sender that later changes its ArrayList
     * changes what the receiver sees.
     */
    private final ArrayList<ChildBean> labelIdList;
    private final ArrayList<SelectListBean> selectList;
    /**
     * startDate and endDate are plain text; nothing here checks their format or that one comes
     * before the other.
     */
    private final String startDate;
    private final String endDate;
    private final String carBrandId;
    private final String carSystemId;
    private final String carBrandName;
    private final String carSystemName;
    private final String carModelId;
    private final String carModelName;
    private final String belongTypeName;
    private final String localCityName;

    /**
     * Many String parameters sit side by side, so swapping two (such as carBrandId and
     * carSystemId, or a name and an id) still compiles. Match the parameter order exactly at every
     * call.
     */
    public BuyCarAndScreenEvent(ArrayList<ChildBean> labelIdList, ArrayList<SelectListBean> selectList,
                                String startDate, String endDate, String carBrandId, String carSystemId,
                                String carBrandName, String carSystemName, String carModelId,
                                String carModelName, String belongTypeName, String localCityName) {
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

    public String getBelongTypeName() {
        return belongTypeName;
    }

    public String getLocalCityName() {
        return localCityName;
    }
}
