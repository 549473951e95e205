package com.weldazo.commonlib;

/**
 * An error as the message handlers see it: the message file that describes it (such as
 * "ThreeGPPError"), its code in that file (such as "CME_10") and the text that the terminal gave
 * with it, if any.
 */
public class MMIErrorInfo {

	private String m_strFileName;

	private String m_strErrorCode;

	private String m_strErrorText;

	public MMIErrorInfo(String fileName, String errorCode, String errorText) {
		m_strFileName = fileName;
		m_strErrorCode = errorCode;
		m_strErrorText = errorText;
	}

	public String getFileName() {
		return m_strFileName;
	}

	public String getErrorCode() {
		return m_strErrorCode;
	}

	public String getErrorText() {
		return m_strErrorText;
	}
}
