package com.weldazo.userprofiles.bo;

/**
 * The user a profile belongs to; the name is also the profile's file name.
 */
public class User {

	private String m_strUserName;

	public String getUserName() {
		return m_strUserName;
	}

	public void setUserName(String userName) {
		m_strUserName = userName;
	}
}
