package com.weldazo.cif.bo;

/**
 * General settings of the terminal's profile.
 */
public class UTGeneral {

	private String m_strWakeUpAttempts;

	public UTGeneral(String wakeUpAttempts) {
		m_strWakeUpAttempts = wakeUpAttempts;
	}

	/**
	 * @return how many times AT is sent to wake the terminal, as written in the profile
	 */
	public String getWakeUpAttempts() {
		return m_strWakeUpAttempts;
	}
}
