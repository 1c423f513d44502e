/*
 * Wraps a list of CheckTheCarSeriesBaseOnTheBrandBean.DataDTO entries; the constructor and setter
 * store the given reference without copying it, and getData returns that same list.
 */
package com.Valmetor.LMTram.brand.event;

import com.Valmetor.LMTram.buycar.bean.CheckTheCarSeriesBaseOnTheBrandBean;

import java.util.List;

public class CarSeriesEvent {
    List<CheckTheCarSeriesBaseOnTheBrandBean.DataDTO> data;

    public List<CheckTheCarSeriesBaseOnTheBrandBean.DataDTO> getData() {
        return data;
    }

    public void setData(List<CheckTheCarSeriesBaseOnTheBrandBean.DataDTO> data) {
        this.data = data;
    }

    public CarSeriesEvent(List<CheckTheCarSeriesBaseOnTheBrandBean.DataDTO> data) {
        this.data = data;
    }
}
