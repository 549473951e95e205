package com.weldazo.commonlib;

/**
 * The outcome of a FunctionHandler: what the terminal gave, and a message code such as MMI_9020.
 */
public class UTResponse {

	private Object m_response;

	private String m_strCode;

	public UTResponse(Object response, String code) {
		m_response = response;
		m_strCode = code;
	}

	public String getCode() {
		return m_strCode;
	}
}
