package com.weldazo.commonlib;

import com.weldazo.cnm.ui.DisconnectingAnimation;

/**
 * This class takes the raw message error code as the input and returns the
 * corresponding <code>MMIErrorInfo</code> object.<br/>
 * The errors handled in this class are 
 * e.g 
 * +CME ERROR, 
 * +CMS ERROR, 
 * _IERROR:
 * _IHERROR
 * _INERROR:
 * _ITERROR:
 * _IAERROR:
 */
public class ErrorMessageParser {

	/**
	 * These fields are static, so every call overwrites them, and the getters return values from
	 * the most recent getErrorInfo() call.
	 */
	private static String m_strErrorCode = null;

	private static String m_strFileName = null;

	private static String m_strErrorString = null;

	private static String m_strErrorTextUTSpecific;

	private static String m_strTempErrorCode;

	private static int m_nbeginIndex;
	
	/**
	 * Takes the rawError as an input param and returns the corresponding
	 * <code>MMIErrorInfo</code> object.
	 */
	public static MMIErrorInfo getErrorInfo(String errorString) {
		// Any open disconnecting dialog is closed whenever an error is parsed, before the message
		// is examined.
		if (DisconnectingAnimation.dialog != null) {
			DisconnectingAnimation.dispose();
		}

		// errorString must not be null; it is trimmed before any prefix search.
		m_strErrorString = errorString.trim();
		// Only the terminal forms below give a description; the others leave it null.
		m_strErrorTextUTSpecific = null;
		if ((m_strErrorString.indexOf("+CME ERROR:") != -1) || (m_strErrorString.indexOf("+CMS ERROR:") != -1)) {
			// Check for "+CME ERROR:" or "+CMS ERROR:" in the error message
			if (m_strErrorString.indexOf("+CME ERROR:") != -1) {
				// For "+CME ERROR: 100" the text after the prefix is "100", which gives the code
				// "CME_100".
				m_strErrorCode = m_strErrorString.substring("+CME ERROR:".length()).trim();
				m_strErrorCode = "CME_" + m_strErrorCode;
			} else if (m_strErrorString.indexOf("+CMS ERROR:") != -1) {
				m_strErrorCode = m_strErrorString.substring("+CMS ERROR:".length()).trim();
				m_strErrorCode = "CMS_" + m_strErrorCode;
			}
			// The file name selects the message resources; handlers derive "ThreeGPPSuggAction"
			// and "ThreeGPPDiagnosis" from it.
			m_strFileName = "ThreeGPPError";
		} else if ((m_strErrorString.indexOf("_IHERROR:") != -1) || (m_strErrorString.indexOf("_INERROR:") != -1)
				|| (m_strErrorString.indexOf("_ITERROR:") != -1) || (m_strErrorString.indexOf("_IAERROR:") != -1)) {
			// Each of the four forms is parsed here
			if (m_strErrorString.indexOf("_IHERROR:") != -1) {
				m_strFileName = "HNSError";
				m_strTempErrorCode = m_strErrorString.substring("_IHERROR:".length()).trim();
				// The code is the text before the first comma, and the description is the text
				// after it.
				m_nbeginIndex = m_strTempErrorCode.indexOf(",");
				if (m_nbeginIndex != -1)
					m_strErrorCode = m_strTempErrorCode.substring(0, m_strTempErrorCode.indexOf(","));
				else
					m_strErrorCode = m_strTempErrorCode;
				m_strErrorCode = "IHERROR_" + m_strErrorCode;
				// For "_IHERROR:100,Illegal pointer" the code is "IHERROR_100" and the text is
				// "Illegal pointer". With no comma the index is -1, so substring(0) returns the
				// whole code part as the text.
				m_strErrorTextUTSpecific = m_strTempErrorCode.substring(m_nbeginIndex + ",".length());
			}
			if (m_strErrorString.indexOf("_INERROR:") != -1) {
				m_strFileName = "NeraError";
				m_strTempErrorCode = m_strErrorString.substring("_INERROR:".length()).trim();
				m_nbeginIndex = m_strTempErrorCode.indexOf(",");
				if (m_nbeginIndex != -1)
					m_strErrorCode = m_strTempErrorCode.substring(0, m_strTempErrorCode.indexOf(","));
				else
					m_strErrorCode = m_strTempErrorCode;
				m_strErrorCode = "INERROR_" + m_strErrorCode;
				m_strErrorTextUTSpecific = m_strTempErrorCode.substring(m_nbeginIndex + ",".length());
			}
			if (m_strErrorString.indexOf("_ITERROR:") != -1) {
				m_strFileName = "TTError";
				m_strTempErrorCode = m_strErrorString.substring("_ITERROR:".length()).trim();
				m_nbeginIndex = m_strTempErrorCode.indexOf(",");
				if (m_nbeginIndex != -1)
					m_strErrorCode = m_strTempErrorCode.substring(0, m_strTempErrorCode.indexOf(","));
				else
					m_strErrorCode = m_strTempErrorCode;
				m_strErrorCode = "ITERROR_" + m_strErrorCode;
				m_strErrorTextUTSpecific = m_strTempErrorCode.substring(m_nbeginIndex + ",".length());
			}
			if (m_strErrorString.indexOf("_IAERROR:") != -1) {
				m_strFileName = "AddValueError";
				m_strTempErrorCode = m_strErrorString.substring("_IAERROR:".length()).trim();
				m_nbeginIndex = m_strTempErrorCode.indexOf(",");
				if (m_nbeginIndex != -1)
					m_strErrorCode = m_strTempErrorCode.substring(0, m_strTempErrorCode.indexOf(","));
				else
					m_strErrorCode = m_strTempErrorCode;
				m_strErrorCode = "IAERROR_" + m_strErrorCode;
				m_strErrorTextUTSpecific = m_strTempErrorCode.substring(m_nbeginIndex + ",".length());
			}
		} else if (m_strErrorString.indexOf("_IERROR:") != -1) {
			m_strFileName = "InmarsatError";
			m_strTempErrorCode = m_strErrorString.substring("_IERROR:".length()).trim();
			m_nbeginIndex = m_strTempErrorCode.indexOf(",");
			if (m_nbeginIndex != -1)
				m_strErrorCode = m_strTempErrorCode.substring(0, m_strTempErrorCode.indexOf(","));
			else
				m_strErrorCode = m_strTempErrorCode;
			m_strErrorCode = "IERROR_" + m_strErrorCode;
			// The same split is used here: "_IERROR:100,Illegal pointer" gives "IERROR_100" and
			// "Illegal pointer".
			m_strErrorTextUTSpecific = m_strTempErrorCode.substring(m_nbeginIndex + ",".length());
		} else {
			m_strFileName = "GeneralError";
			// An unrecognised message is used whole, trimmed, as its own code.
			m_strErrorCode = m_strErrorString;
			
		}
		return new MMIErrorInfo(m_strFileName, m_strErrorCode, m_strErrorTextUTSpecific);
	}

	/**
	 * Returns the error code of the raw message error code. e.g if the raw
	 * message error is "+CME ERROR: 100" then it returns "CME_100"
	 */
	public static String getErrorCode() {
		return m_strErrorCode;
	}

	/**
	 * Returns the error description of the last parsed raw message error.
	 * e.g if the raw message error is "_IERROR:100,Illegal pointer" then it
	 * returns "Illegal pointer"
	 */
	public static String getErrorTextUTSpecific() {
		return m_strErrorTextUTSpecific;
	}
}
