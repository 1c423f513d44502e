package com.Valmetor.LMTram.brand.event;

import java.util.List;

/**
 * Compile-time placeholder for the buy cars part's event (a brand and series picked in
 * CarSeriesActivity), which does not compile in this tree yet: javac finds it here (stubs/pending
 * comes first on the source path) only while the real class stays out of the build; once its part
 * brings the real class in, this file is ignored. It carries what the rental list reads.
 */
public class CarBrandAndCarSeriesEvent {
    private final String carSystemId;
    private final String carSystemName;
    private final String carBrandName;
    private final String carBrandId;

    public CarBrandAndCarSeriesEvent(String carSystemId, String carSystemName, List<?> data, String carBrandName, String carBrandId) {
        this.carSystemId = carSystemId;
        this.carSystemName = carSystemName;
        this.carBrandName = carBrandName;
        this.carBrandId = carBrandId;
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
}
