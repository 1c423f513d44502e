/*
 * Carries one ReportListDTO entry from a DataSellingCarReportList response. The constructor stores
 * the reference as given, and the getter and setter read or replace it.
 */
package com.Valmetor.LMTram.sellcars.event;

import com.Valmetor.LMTram.sellcars.data.DataSellingCarReportList;

public class SentCarReportEvent {
    DataSellingCarReportList.DataDTO.ReportListDTO reportListDTO;

    public SentCarReportEvent(DataSellingCarReportList.DataDTO.ReportListDTO reportListDTO) {
        this.reportListDTO = reportListDTO;
    }

    public DataSellingCarReportList.DataDTO.ReportListDTO getReportListDTO() {
        return reportListDTO;
    }

    public void setReportListDTO(DataSellingCarReportList.DataDTO.ReportListDTO reportListDTO) {
        this.reportListDTO = reportListDTO;
    }
}
