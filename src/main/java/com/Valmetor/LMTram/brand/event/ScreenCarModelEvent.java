/*
 * Immutable event that pairs a car model's id with its display name. Both are fixed at
 * construction and only read afterwards, so a receiver always gets a matching pair.
 */
package com.Valmetor.LMTram.brand.event;

/**
 * A model picked for the filter screen (CarModelActivity in mode 1004).
 */
public class ScreenCarModelEvent {
    private final String carModelId;
    private final String carModelName;

    public ScreenCarModelEvent(String carModelId, String carModelName) {
        this.carModelId = carModelId;
        this.carModelName = carModelName;
    }

    public String getCarModelId() {
        return carModelId;
    }

    public String getCarModelName() {
        return carModelName;
    }
}
