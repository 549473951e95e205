package com.weldazo.commonlib;

/**
 * Shows an error of one message file. MessageHandler loads the implementation by name: the file
 * "XError" is handled by com.weldazo.commonlib.XErrorHandler. The pattern, from
 * MMIErrorMapping.properties, says whether the message is logged, shown in the status zone and
 * shown in a dialog.
 */
public interface BGANErrorHandler {

	public void displayMessage(MMIErrorInfo info, int pattern);

	/**
	 * @param errMsg extra text that goes with the message
	 */
	public void displayMessage(MMIErrorInfo info, int pattern, String errMsg);
}
