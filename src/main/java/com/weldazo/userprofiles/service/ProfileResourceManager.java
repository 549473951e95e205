package com.weldazo.userprofiles.service;

import com.weldazo.commonlib.ConstantClass;
import com.weldazo.commonlib.StaxUserProfileReader;
import com.weldazo.userprofiles.bo.UserProfile;
import com.weldazo.userprofiles.exception.NoSuchUserProfileException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the user profiles kept in com/weldazo/userprofiles/ under the working directory,
 * where StaxUserProfileWriter writes them.
 */
public class ProfileResourceManager {

	private static ProfileResourceManager manager = null;

	private ProfileResourceManager() {
	}

	public static ProfileResourceManager getManager() {
		if (manager == null) {
			manager = new ProfileResourceManager();
		}
		return manager;
	}

	/**
	 * @param fileName the profile's file name, e.g. "Admin.xml"
	 * @throws NoSuchUserProfileException if the file cannot be read or is not a whole profile
	 */
	public UserProfile getUserProfile(String fileName) throws NoSuchUserProfileException {
		File file = new File(System.getProperty("user.dir"), ConstantClass.RS_USER_PROFILE_BASE_PKG_PATH + fileName);
		try (InputStream inputStream = new FileInputStream(file)) {
			UserProfile profile = StaxUserProfileReader.parseUserProfileXML(inputStream, null);
			if (profile == null) {
				throw new NoSuchUserProfileException(file + ": not a well-formed profile");
			}
			return profile;
		} catch (IOException e) {
			throw new NoSuchUserProfileException(file + ": " + e.getMessage());
		}
	}
}
