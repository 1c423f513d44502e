/*
 * Carries a carSystem id and name, a brand id and name, and a list of
 * CheckTheCarSeriesBaseOnTheBrandBean.DataDTO entries. All five are set through the constructor
 * and can be replaced through plain setters.
 */
package com.Valmetor.LMTram.brand.event;

import com.Valmetor.LMTram.buycar.bean.CheckTheCarSeriesBaseOnTheBrandBean;

import java.util.List;

public class CarBrandAndCarSeriesEvent {
    private String carSystemId;
    private String carSystemName;
    private String carBrandId;
    private String carBrandName;
    private List<CheckTheCarSeriesBaseOnTheBrandBean.DataDTO>data;
    /**
     * Arguments come in a different order from the fields: carSystemId, carSystemName, data, then
     * carBrandName before carBrandId. Swapping the two brand strings still compiles, because both
     * are String.
     */
    public CarBrandAndCarSeriesEvent(String carSystemId, String carSystemName, List<CheckTheCarSeriesBaseOnTheBrandBean.DataDTO> data, String carBrandName, String carBrandId) {
        this.carSystemId = carSystemId;
        this.carSystemName = carSystemName;
        this.data = data;
        this.carBrandName = carBrandName;
        this.carBrandId = carBrandId;
    }

    public String getCarSystemId() {
        return carSystemId;
    }

    public void setCarSystemId(String carSystemId) {
        this.carSystemId = carSystemId;
    }

    public String getCarSystemName() {
        return carSystemName;
    }

    public void setCarSystemName(String carSystemName) {
        this.carSystemName = carSystemName;
    }

    public String getCarBrandId() {
        return carBrandId;
    }

    public void setCarBrandId(String carBrandId) {
        this.carBrandId = carBrandId;
    }

    public String getCarBrandName() {
        return carBrandName;
    }

    public void setCarBrandName(String carBrandName) {
        this.carBrandName = carBrandName;
    }

    public List<CheckTheCarSeriesBaseOnTheBrandBean.DataDTO> getData() {
        return data;
    }

    public void setData(List<CheckTheCarSeriesBaseOnTheBrandBean.DataDTO> data) {
        this.data = data;
    }
}
