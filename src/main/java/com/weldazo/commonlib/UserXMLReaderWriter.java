/*
 * Renames the user inside the admin profile on disk and reports whether the rename ran. It works
 * only when Admin_new.xml exists under the working directory. It writes the Admin.xml profile
 * under the name Admin_new, moves the new file onto the old one, and then writes the profile again
 * under the name Admin.
 */
package com.weldazo.commonlib;

import com.weldazo.log.service.LogController;
import com.weldazo.userprofiles.bo.User;
import com.weldazo.userprofiles.bo.UserProfile;
import com.weldazo.userprofiles.exception.NoSuchUserProfileException;
import com.weldazo.userprofiles.service.ProfileResourceManager;

import java.io.File;
import java.io.IOException;

public class UserXMLReaderWriter {

	/**
	 * Fetched again before each log call and not read anywhere else.
	 */
	private LogController m_objLogController;

	public boolean updateAdminXMl() {
		StaxUserProfileWriter staxwriter = null;
		UserProfile userProfile = null;
		User user = null;
		
		String fileName = "Admin.xml";
		String newFileName = "Admin_new";
		boolean updatedFlag = false;

		final	String	USER_DIR_KEY	= "user.dir";
		String userHomeDir = System.getProperty(USER_DIR_KEY);
		
		File oldFile = new File(userHomeDir + ConstantClass.fileSeperator + "com/weldazo/userprofiles/"
				+ fileName);
		File newFile = new File(userHomeDir + ConstantClass.fileSeperator + "com/weldazo/userprofiles/"
				+ newFileName + ".xml");

		// When only Admin.xml exists, nothing is logged and the method returns false, because the
		// work below needs Admin_new.xml.
		if (newFile.exists() || oldFile.exists()) 
		{
			ProfileResourceManager profRscMngr = ProfileResourceManager
					.getManager();
			
			if(newFile.exists())
			{
				try 
				{
					m_objLogController = LogController.getLogController();
					m_objLogController.addLogMsg("event", "info",
							 "Admin.XML exists hence loaded successfully:");
					
					userProfile = profRscMngr.getUserProfile(fileName);
					user = userProfile.getUser();
					user.setUserName(newFileName);
					userProfile.setUser(user);
					StaxUserProfileWriter.writeUserProfile(userProfile);
					// Set after the first write, so an IOException thrown later still returns
					// true.
					updatedFlag = true;

					// Replace the old file with the newly written one
					if(oldFile.delete())
					{
						// The rename is tried only when the old file was deleted.
						newFile.renameTo(oldFile);
					}
					
					userProfile = profRscMngr.getUserProfile(fileName);
					user = userProfile.getUser();
					// Keeps the text before the first dot, so Admin.xml gives the name Admin.
					user.setUserName(fileName.substring(0, fileName.indexOf(".")));
					userProfile.setUser(user);
					StaxUserProfileWriter.writeUserProfile(userProfile);
					
				} catch (NoSuchUserProfileException e) {
					e.printStackTrace();
					// A missing profile gives false even if the first write already ran.
					updatedFlag = false;
					
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		else
		{
			try {
				m_objLogController = LogController.getLogController();
				m_objLogController.addLogMsg("event", "error",
						 "Admin.XML file does not exist please check :");
				updatedFlag = false;
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return updatedFlag;
	}
}
