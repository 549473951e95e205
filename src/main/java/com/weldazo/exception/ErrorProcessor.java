package com.weldazo.exception;

/**
 * Finds error answers of the terminal.
 */
public class ErrorProcessor {

	private static ErrorProcessor errorProcessor = new ErrorProcessor();

	private ErrorProcessor() {
	}

	public static ErrorProcessor getErrorProcessor() {
		return errorProcessor;
	}

	/**
	 * @return true when the answer holds "ERROR": ERROR, +CME ERROR: n, +CMS ERROR: n, _IERROR: ...,
	 *         or that word inside text such as a terminal log file
	 */
	public boolean isErrorInResponse(String response) {
		return response.indexOf("ERROR") != -1;
	}

	/**
	 * @return a new error object, for the caller to fill
	 */
	public ErrorObject getErrorObject() {
		return new ErrorObject();
	}
}
