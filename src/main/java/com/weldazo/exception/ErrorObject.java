package com.weldazo.exception;

/**
 * An error to show to the user: its code (or the terminal's error answer), the text added to the
 * message, and the command that failed.
 */
public class ErrorObject {

	private String m_strErrorCode = "";

	private String m_strErrorMessage = "";

	private String m_strRequestString = "";

	public String getErrorCode() {
		return m_strErrorCode;
	}

	public void setErrorCode(String errorCode) {
		m_strErrorCode = errorCode;
	}

	public String getErrorMessage() {
		return m_strErrorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		m_strErrorMessage = errorMessage;
	}

	public void setRequestString(String requestString) {
		m_strRequestString = requestString;
	}
}
