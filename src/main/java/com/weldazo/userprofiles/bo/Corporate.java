package com.weldazo.userprofiles.bo;

/**
 * Where the user finds support: email, telephone and website.
 */
public class Corporate {

	private String m_strEmailID;
	private String m_strTelnum;
	private String m_strWebURL;

	/**
	 * Keeps one support contact.
	 * @param type "email", "telephone" or "website"; any other type is ignored
	 * @param id the address, number or URL
	 */
	public void addSupportInfo(String type, String id) {
		if ("email".equals(type)) {
			m_strEmailID = id;
		} else if ("telephone".equals(type)) {
			m_strTelnum = id;
		} else if ("website".equals(type)) {
			m_strWebURL = id;
		}
	}

	public String getEmailID() {
		return m_strEmailID;
	}

	public String getTelnum() {
		return m_strTelnum;
	}

	public String getWebURL() {
		return m_strWebURL;
	}
}
