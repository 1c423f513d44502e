/*
 * Carries an integer error code that is fixed at construction and has no setter.
 */
package com.Valmetor.LMTram.service.event;

public class EventPayResult {
	private int errCode;

	public EventPayResult(int errCode) {
		this.errCode = errCode;
	}

	public int getErrCode() {
		return errCode;
	}
}
