/*
 * Exposes one data connection's settings through getters only: no code in the class writes a
 * field, so an unfilled string reads null, an unfilled int reads 0 and an unfilled boolean reads
 * false.
 */
package com.weldazo.userprofiles.bo;

/**
 * One data connection of a user profile (a CONNECTION element), filled by name through
 * ReflectionUtil.
 */
public class ConnectionInfo {

	private String m_strConnectionType;
	private String m_strQOS;
	private String m_strIconPath;
	private String m_strIconLabel;
	/**
	 * An int, so a connection without an id reads as 0 rather than null, and that 0 cannot be told
	 * apart from a real id of 0.
	 */
	private int m_nConnectionID;
	private String m_strDesiredRate;
	private boolean m_bErrorCorrection;
	private String m_strMinimumRate;
	private String m_strTFTName;
	private String m_strDefaultAPNName;
	private String m_strManualAPNName;
	private String m_strDisplayAPNName;
	private String m_strIPMode;
	private String m_strIPAddress;
	private String m_strDNSState;
	private String m_strPrimaryDNS;
	private String m_strSecondaryDNS;
	private boolean m_bHeaderCompression;
	/**
	 * Also 0 when unfilled, so several unfilled connections share the same order value.
	 */
	private int m_nConnectionOrder;
	private boolean m_bIconVisible;

	public String getConnectionType() {
		return m_strConnectionType;
	}

	public String getConnectionQOS() {
		return m_strQOS;
	}

	public String getIconPath() {
		return m_strIconPath;
	}

	public String getIconLabel() {
		return m_strIconLabel;
	}

	public int getConnectionId() {
		return m_nConnectionID;
	}

	public String getDesiredRate() {
		return m_strDesiredRate;
	}

	public boolean getErrorCorrection() {
		return m_bErrorCorrection;
	}

	public String getMinimumRate() {
		return m_strMinimumRate;
	}

	public String getTFTName() {
		return m_strTFTName;
	}

	public String getDefaultAPNName() {
		return m_strDefaultAPNName;
	}

	public String getManualAPNName() {
		return m_strManualAPNName;
	}

	/**
	 * Returns the display APN name, held apart from the default and manual APN names.
	 */
	public String getM_strDisplayAPNName() {
		return m_strDisplayAPNName;
	}

	public String getIPMode() {
		return m_strIPMode;
	}

	public String getDNSState() {
		return m_strDNSState;
	}

	public boolean getHeaderCompression() {
		return m_bHeaderCompression;
	}

	public int getConnectionOrder() {
		return m_nConnectionOrder;
	}

	public boolean isIconVisible() {
		return m_bIconVisible;
	}
}
