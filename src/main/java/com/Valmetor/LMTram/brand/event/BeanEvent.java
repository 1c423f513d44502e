/*
 * Holds a list of AllVehicleBrandsBean.DataDTO entries; the constructor and setter keep the passed
 * list reference as is, and the getter returns that same reference.
 */
package com.Valmetor.LMTram.brand.event;

import com.Valmetor.LMTram.buycar.bean.AllVehicleBrandsBean;

import java.util.List;

public class BeanEvent {
    List<AllVehicleBrandsBean.DataDTO> data;

    public List<AllVehicleBrandsBean.DataDTO> getData() {
        return data;
    }

    public void setData(List<AllVehicleBrandsBean.DataDTO> data) {
        this.data = data;
    }

    public BeanEvent(List<AllVehicleBrandsBean.DataDTO> data) {
        this.data = data;
    }
}
