package com.weldazo.cif.exception;

/**
 * There is no open link to the terminal; the message is the MMI error code.
 */
public class ConnectionException extends Exception {

	public ConnectionException(String errorCode) {
		super(errorCode);
	}
}
