/*
 * Carries one car model choice together with its series and brand, each as an id and a name. All
 * six values are set once in the constructor and only read afterwards.
 */
package com.Valmetor.LMTram.brand.event;

/**
 * A model picked in CarModelActivity (mode 1000), with its series and brand.
 */
public class CarBrandAndCarSystemEvent {
    private final String carSystemId;
    private final String carSystemName;
    private final String carBrandName;
    private final String carBrandId;
    private final String carModelId;
    private final String carModelName;

    /**
     * Argument order is series id, series name, brand name, brand id, model id, model name; the
     * brand pair puts the name before the id, unlike the other two pairs, so callers must match
     * this order exactly.
     */
    public CarBrandAndCarSystemEvent(String carSystemId, String carSystemName, String carBrandName,
                                     String carBrandId, String carModelId, String carModelName) {
        this.carSystemId = carSystemId;
        this.carSystemName = carSystemName;
        this.carBrandName = carBrandName;
        this.carBrandId = carBrandId;
        this.carModelId = carModelId;
        this.carModelName = carModelName;
    }

    public String getCarSystemId() {
        return carSystemId;
    }

    public String getCarSystemName() {
        return carSystemName;
    }

    public String getCarBrandName() {
        return carBrandName;
    }

    public String getCarBrandId() {
        return carBrandId;
    }

    public String getCarModelId() {
        return carModelId;
    }

    public String getCarModelName() {
        return carModelName;
    }
}
