/*
 * Carries the id and address of a chosen service site as two strings, both set at construction and
 * changeable through setters.
 */
package com.Valmetor.LMTram.service.event;

public class SelectServiceSiteEvent {
	private String selectServiceSiteId;
	private String selectServiceSiteAddress;

	/**
	 * Takes the id first and the address second, and since both are Strings, swapped arguments
	 * compile without error.
	 */
	public SelectServiceSiteEvent(String selectServiceSiteId, String selectServiceSiteAddress) {
		this.selectServiceSiteId = selectServiceSiteId;
		this.selectServiceSiteAddress = selectServiceSiteAddress;
	}

	public String getSelectServiceSiteAddress() {
		return selectServiceSiteAddress;
	}

	public void setSelectServiceSiteAddress(String selectServiceSiteAddress) {
		this.selectServiceSiteAddress = selectServiceSiteAddress;
	}

	public String getSelectServiceSiteId() {
		return selectServiceSiteId;
	}

	public void setSelectServiceSiteId(String selectServiceSiteId) {
		this.selectServiceSiteId = selectServiceSiteId;
	}
}
