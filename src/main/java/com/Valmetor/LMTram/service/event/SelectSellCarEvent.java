/*
 * Wraps one selected car entry so it can be passed as an event; the entry is held by reference and
 * can be replaced through the setter.
 */
package com.Valmetor.LMTram.service.event;

import com.Valmetor.LMTram.service.data.DataSellingCar;

public class SelectSellCarEvent {
	private DataSellingCar.DataDTO listDTO;

	public SelectSellCarEvent(DataSellingCar.DataDTO listDTO) {
		this.listDTO = listDTO;
	}

	public DataSellingCar.DataDTO getListDTO() {
		return listDTO;
	}

	public void setListDTO(DataSellingCar.DataDTO listDTO) {
		this.listDTO = listDTO;
	}
}
