package com.weldazo.userprofiles.bo;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's profile: user, passwords, restriction level, connections and support information.
 * StaxUserProfileReader fills it, StaxUserProfileWriter writes it.
 */
public class UserProfile {

	private static UserProfile userProfile = null;

	private User m_objUser = new User();
	private String m_strPassword;
	private String m_strAdminPassword;
	private String m_strRestrictionLevel;
	private boolean groupAccess;
	private Corporate supportInfo;
	private List<ConnectionInfo> m_connectionInfoList = new ArrayList<ConnectionInfo>();

	/**
	 * Returns the profile of the program's user.
	 */
	public static UserProfile getUserProfile() {
		if (userProfile == null) {
			userProfile = new UserProfile();
		}
		return userProfile;
	}

	public User getUser() {
		return m_objUser;
	}

	public void setUser(User user) {
		m_objUser = user;
	}

	/**
	 * Names the user of this profile.
	 */
	public void setUserName(String userName) {
		m_objUser.setUserName(userName);
	}

	public String getUserPassword() {
		return m_strPassword;
	}

	public String getAdminPassword() {
		return m_strAdminPassword;
	}

	public String getRestrictionLevel() {
		return m_strRestrictionLevel;
	}

	public void setRestrictionLevel(String restrictionLevel) {
		m_strRestrictionLevel = restrictionLevel;
	}

	public Corporate getSupportInfo() {
		return supportInfo;
	}

	public List<ConnectionInfo> getConnectionInfoList() {
		return m_connectionInfoList;
	}

	public void addConnectionInfo(ConnectionInfo connectionInfo) {
		m_connectionInfoList.add(connectionInfo);
	}
}
