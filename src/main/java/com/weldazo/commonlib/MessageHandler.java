package com.weldazo.commonlib;

import com.weldazo.exception.ErrorObject;
import com.weldazo.messaging.service.POCErrorDisplay;
import com.weldazo.resourcemgt.ResourceManager;
import com.weldazo.startup.ui.LaunchPadUI;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * common messaging class with helps in formation string for message dialog, error panel, notification
 * the string for the above said messages are formed based on the appropriate patterns. 
 * The APIs present in the class determines/retrieve the UI level patterns. based on the patterns string are generated
 *  
 */
public class MessageHandler {

	/**
	 * Created eagerly when the class loads; getMessageHandler always returns this one instance.
	 */
	private static MessageHandler handler = new MessageHandler();

	// The properties point to resource manager properties file ,which has UI
	// level patterns mapped to the error code
	private static Properties m_patternMappingProperties = new Properties();

	static {
		// Loaded once per class load. On an IOException the trace is only printed and the map
		// stays empty, so every code then resolves to pattern 18.
		try {
			InputStream is = ResourceManager.getResourceManager()
					.getResourceStream("com/weldazo/messaging/resource/MMIErrorMapping.properties");
			m_patternMappingProperties.load(is);
			is.close();
		}

		catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * construstor made private to confirm to singleton pattern .
	 */
	private MessageHandler() {
	}

	// instance of class needs to be got
	public static MessageHandler getMessageHandler() {
		return handler;
	}

	/**
	 * This method displays the message based on ErrorObject
	 * 
	 * @param errorObject
	 */
	public void displayMessage(ErrorObject errorObject) {

		String errorCode = errorObject.getErrorCode();
		String errorMessage = errorObject.getErrorMessage();
		displayMessage(errorCode, errorMessage);

	}

	/**
	 * this method displays messages on the basis of error message information
	 * present in ErrorInfo
	 * 
	 * @param errorCode
	 */
	public static void displayMessage(String errorCode) {

		MMIErrorInfo errInfo;
		// A pending POC request is consumed by clearing the flag before use, so the next call goes
		// back to ErrorMessageParser.
		if (POCErrorDisplay.formPOC) {

			POCErrorDisplay.formPOC = false;
			errInfo = new MMIErrorInfo(POCErrorDisplay.fileName,
					POCErrorDisplay.key,null);
		} else {

			errInfo = ErrorMessageParser.getErrorInfo(errorCode);
		}

		if (errInfo != null) {
			int pattern = getNotificationPattern(errInfo.getErrorCode());
			String fileName = errInfo.getFileName();

			try {

				// The handler class name is derived from the file name: a fileName "X" loads
				// com.weldazo.commonlib.XHandler. Reflection failures are only printed, so the user
				// sees nothing. A class that is not a BGANErrorHandler throws ClassCastException,
				// which is not caught here.
				BGANErrorHandler eventHandler = (BGANErrorHandler) Class
						.forName("com.weldazo.commonlib."+fileName + "Handler").newInstance();
				eventHandler.displayMessage(errInfo, pattern);
			}

			catch (InstantiationException ie) {
				ie.printStackTrace();
			} catch (ClassNotFoundException ce) {
				ce.printStackTrace();
			} catch (IllegalAccessException iae) {
				iae.printStackTrace();
			}

		} else {

			// An unknown code still produces a visible dialog that names the code.
			JOptionDialog.showMessageDialog(LaunchPadUI
					.getLaunchPadUI().getMainFrame(),
					"Error/Warning message not found for ERROR CODE :"
							+ errorCode);

		}

	}

	/**
	 * this method displays messages on the basis of error message information
	 * present in ErrorInfo
	 * 
	 * @param errorCode
	 * @param errorMessage
	 */
	public void displayMessage(String errorCode, String errorMessage) {

		// Unlike the static variant, this one never checks the POC flag and passes errorMessage
		// through to the handler.
		System.out.println("MessageHandler.displayMessage()----------errorCode--------------"+errorCode);
		MMIErrorInfo errInfo = ErrorMessageParser.getErrorInfo(errorCode);

		if (errInfo != null) {
			int pattern = getNotificationPattern(errInfo.getErrorCode());
			String fileName = errInfo.getFileName();

			System.out.println("MessageHandler.displayMessage()----------fileName--------------"+fileName);
			System.out.println("MessageHandler.displayMessage()----------pattern--------------"+pattern);

			try {

				BGANErrorHandler eventHandler = (BGANErrorHandler) Class
						.forName("com.weldazo.commonlib."+fileName + "Handler").newInstance();
				eventHandler.displayMessage(errInfo, pattern, errorMessage);
			}

			catch (InstantiationException ie) {
				ie.printStackTrace();
			} catch (ClassNotFoundException ce) {
				ce.printStackTrace();
			} catch (IllegalAccessException iae) {
				iae.printStackTrace();
			}

		} else {
			JOptionDialog.showMessageDialog(LaunchPadUI
					.getLaunchPadUI().getMainFrame(),
					"Error/Warning message not found for ERROR CODE :"
							+ errorCode);

		}
	}

	public static int getNotificationPattern(String errCode) {
		// unmapped or malformed codes fall back to pattern 18
		String code = (String) m_patternMappingProperties.get(errCode);
		if(code == null){
			code = "18"; 
		}
		// Trimming lets padded values parse: " 7 " gives 7, while "abc" fails to parse and falls
		// back to 18.
		code = code.trim();

		int nNotiPatern=0;
		try{
			nNotiPatern = Integer.parseInt(code);
		}
		catch(NumberFormatException nfEx){
			nNotiPatern = 18;
		}

		return nNotiPatern;
	}

	public static void main(String args[]) {

		MessageHandler.getMessageHandler().displayMessage("CIF_0010", "");
	}
}
