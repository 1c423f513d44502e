/*
 * Bundles several values into one object: a brand id and name, a carSystem id and name, a list of
 * CheckTheCarSeriesBaseOnTheBrandBean.DataDTO entries, an int source and an ArrayList of
 * DataCarOptionMenu.DataDTO.ChildDTO labels. The constructor sets every field, and each field can
 * be replaced by its setter. Nothing here reads or checks the values.
 */
package com.Valmetor.LMTram.brand.event;

import com.Valmetor.LMTram.buycar.bean.CheckTheCarSeriesBaseOnTheBrandBean;
import com.Valmetor.LMTram.buycar.bean.DataCarOptionMenu;

import java.util.ArrayList;
import java.util.List;

public class CarBrandAndCarSystemListEvent {
    private String carBrandId;
    private String carBrandName;
    private List<CheckTheCarSeriesBaseOnTheBrandBean.DataDTO>data;
    private String carSystemId;
    private String carSystemName;
    /**
     * Stored and returned unchanged; this class gives the number no meaning and applies no range.
     */
    private int source;
    /**
     * Declared as ArrayList rather than List, so the constructor and setter accept only ArrayList
     * instances.
     */
    private ArrayList<DataCarOptionMenu.DataDTO.ChildDTO> labelList;

    /**
     * Parameter order is data, carBrandName, carBrandId, carSystemId, carSystemName, source,
     * labelList. Brand name comes before brand id here, and since both are String a swap still
     * compiles.
     */
    public CarBrandAndCarSystemListEvent(List<CheckTheCarSeriesBaseOnTheBrandBean.DataDTO> data, String carBrandName,String carBrandId, String carSystemId, String carSystemName,int source, ArrayList<DataCarOptionMenu.DataDTO.ChildDTO> labelList) {
        this.data = data;
        this.carBrandName = carBrandName;
        this.carBrandId = carBrandId;
        this.carSystemId = carSystemId;
        this.carSystemName = carSystemName;
        this.source = source;
        this.labelList = labelList;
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

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public ArrayList<DataCarOptionMenu.DataDTO.ChildDTO> getLabelList() {
        return labelList;
    }

    public void setLabelList(ArrayList<DataCarOptionMenu.DataDTO.ChildDTO> labelList) {
        this.labelList = labelList;
    }
}
