package com.weldazo.cif.service;

/**
 * Holds the answer to the last command that ServiceRequestProcessor sent, until it is read.
 */
public class ResponseHolder {

	private static ResponseHolder responseHolder = new ResponseHolder();

	private String m_strResponse = "";

	private ResponseHolder() {
	}

	public static ResponseHolder getResponseHolder() {
		return responseHolder;
	}

	public synchronized String getResponse() {
		return m_strResponse;
	}

	public synchronized void setResponse(String response) {
		m_strResponse = response;
	}

	public synchronized void resetResponse() {
		m_strResponse = "";
	}
}
