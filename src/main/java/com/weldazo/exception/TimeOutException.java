package com.weldazo.exception;

/**
 * The terminal did not answer in time; the message is the MMI error code, e.g. MMI_9012.
 */
public class TimeOutException extends Exception {

	public TimeOutException(String errorCode) {
		super(errorCode);
	}
}
