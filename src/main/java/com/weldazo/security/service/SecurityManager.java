package com.weldazo.security.service;

import com.weldazo.commonlib.ConstantClass;
import com.weldazo.resourcemgt.ResourceManager;
import com.weldazo.security.bo.LogInfo;
import com.weldazo.ut.UTDetails;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Gives the session settings read from ConstantClass.RS_SYS_CONFIG_FILE_PKG_PATH: the log files,
 * the locale, and the details of the terminal.
 */
public class SecurityManager {

	private static SecurityManager securityManager = new SecurityManager();

	private Properties m_sysConfig = new Properties();

	private SecurityManager() {
		try (InputStream stream = ResourceManager.getResourceManager()
				.getResourceStream(ConstantClass.RS_SYS_CONFIG_FILE_PKG_PATH)) {
			m_sysConfig.load(stream);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static SecurityManager getSecurityManager() {
		return securityManager;
	}

	public LogInfo getLogInfo() {
		return new LogInfo(m_sysConfig.getProperty("NetworkFilePath"), m_sysConfig.getProperty("NetworkFileName"),
				m_sysConfig.getProperty("EventFilePath"), m_sysConfig.getProperty("EventFileName"));
	}

	/**
	 * @return the language code, such as "en"
	 */
	public String getLocale() {
		return m_sysConfig.getProperty("Locale");
	}

	public UTDetails getUTDetails() {
		return UTDetails.getDetails();
	}
}
