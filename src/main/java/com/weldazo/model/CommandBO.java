package com.weldazo.model;

import com.weldazo.commonlib.StringUtilities;
import com.weldazo.log.service.LogController;
import com.weldazo.security.model.SecurityModel;

/**
 * One AT command: builds the text sent to the terminal and reads the terminal's answer.
 */
public class CommandBO {

	private String m_strCommandName;
	private CommandActionBO.CommandType m_commandType;
	private String m_strPattern;

	public CommandBO(String commandName, CommandActionBO.CommandType commandType, String pattern) {
		m_strCommandName = commandName;
		m_commandType = commandType;
		m_strPattern = pattern;
	}

	/**
	 * @return the AT text, e.g. "AT+CGMI", "AT+CPIN?", "AT+CGMI=?" or "AT+CMEE=1" (see
	 *         CommandActionBO.CommandType)
	 */
	public String getQueryString() {
		switch (m_commandType) {
		case QUERY:
			return m_strCommandName + "?";
		case TEST:
			return m_strCommandName + "=?";
		case SET:
			return m_strCommandName + "=" + m_strPattern;
		default:
			return m_strCommandName;
		}
	}

	/**
	 * Logs the answer without its surrounding line breaks and final OK on the network log; a "+CPIN:"
	 * answer gives the SIM state ("READY", "SIM PIN" ...) to SecurityModel.
	 * 
	 * @param response the answer as received, e.g. "\r\n+CPIN: READY\r\n\r\nOK\r\n"
	 */
	public void processResponse(String response) {
		String answer = StringUtilities.removeEndOK(StringUtilities.removeSpaces(response));
		LogController.addLogMsg("network", "info", getQueryString() + " : " + answer);
		if (answer.startsWith("+CPIN:")) {
			SecurityModel.getSecurityModel().setSimPinStatus(StringUtilities.removeSpaces(answer.substring("+CPIN:".length())));
		}
	}
}
