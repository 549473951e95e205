package com.weldazo.security.model;

/**
 * Keeps the SIM state last reported by the terminal in a +CPIN response, such as "READY" or
 * "SIM PIN".
 */
public class SecurityModel {

	private static SecurityModel securityModel = new SecurityModel();

	private String m_strSimPinStatus = "";

	private SecurityModel() {
	}

	public static SecurityModel getSecurityModel() {
		return securityModel;
	}

	public String getSimPinStatus() {
		return m_strSimPinStatus;
	}

	public void setSimPinStatus(String simPinStatus) {
		m_strSimPinStatus = simPinStatus;
	}
}
