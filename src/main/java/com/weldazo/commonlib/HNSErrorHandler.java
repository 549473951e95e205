/*
 * Maps an MMIErrorInfo to a looked-up message, suggested action and diagnosis, then acts on it
 * according to a numeric pattern code. The three texts come from message files whose names are
 * built from the info's file name, and the same error code is the key in each. displayMessage
 * fills instance fields first; displayUI later reads the suggested action and diagnosis from them,
 * so the lookup must come before any window. Depending on the pattern, the message goes to the
 * "network" or "event" log, to a window with an Info, Alert or Error icon, and to the status zone.
 */
package com.weldazo.commonlib;

import com.weldazo.log.service.LogController;
import com.weldazo.messaging.exception.InvalidKeyException;
import com.weldazo.messaging.exception.NullCodeException;
import com.weldazo.messaging.exception.ResourceFileNotFoundException;
import com.weldazo.messaging.service.MessageController;
import com.weldazo.startup.ui.LaunchPadUI;
import com.weldazo.startup.ui.StatusZoneUI;

import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;

public class HNSErrorHandler implements BGANErrorHandler {

	/**
	 * The latest looked-up message and its code. They persist between calls, so a failed lookup
	 * leaves the earlier message in place.
	 */
	String m_strErrorMessage = "";

	String m_strErrorCode = "";

	LogController m_logController;

	/**
	 * Filled by displayMessage and shown by displayUI alongside the message.
	 */
	private String m_strSuggAction = "";

	private String m_strDiagnosis = "";

	/**
	 * If LogController cannot be obtained, the logger field stays null.
	 */
	public HNSErrorHandler() {
		try {
			m_logController = LogController.getLogController();
		} catch (IOException e) {

		}
	}

	/**
	 * Delegates with an empty string, so the message is exactly the looked-up text.
	 */
	public void displayMessage(MMIErrorInfo obj, int pattrn) {
		displayMessage(obj, pattrn, "");
	}

	/**
	 * pattern chooses the actions taken after the lookups, and a pattern without a case only runs
	 * the lookups. errMsg is always appended after the looked-up message.
	 */
	public void displayMessage(MMIErrorInfo info, int pattern, String errMsg) {
		String fileName = info.getFileName();
		// The part of the file name before "Error" prefixes the companion files: "HNSError" yields
		// "HNSSuggAction" and "HNSDiagnosis". A file name without "Error" makes indexOf return -1,
		// and substring then throws.
		int nErrIndex = fileName.indexOf("Error");
		String suggActionFileName = fileName.substring(0, nErrIndex) + "SuggAction";
		String diagnosisFileName = fileName.substring(0, nErrIndex) + "Diagnosis";
		m_strErrorCode = info.getErrorCode();

		// If a lookup throws, the lookups after it are skipped, the fields keep what they held
		// before, and the switch still runs with those values.
		try {
			m_strErrorMessage = MessageController.getMessage(fileName, m_strErrorCode);
			m_strErrorMessage = m_strErrorMessage + errMsg;
			m_strSuggAction = MessageController.getMessage(suggActionFileName, m_strErrorCode);
			m_strDiagnosis = MessageController.getMessage(diagnosisFileName, m_strErrorCode);

		} catch (NullCodeException nullCodeExpObj) {

		} catch (InvalidKeyException invalidKeyExpObj) {
		} catch (ResourceFileNotFoundException rsrcNotFoundExpObj) {
		}

		// Patterns 2, 3, 5, 6, 10 and 11 only log. 7 only shows a window, and 8, 9 and 16 to 19
		// log and show one. 12 and 13 log and put an Alert icon in the status zone, and 14 and 15
		// also show a window. 20, 21 and 23 log, set an Error icon in the status zone and show a
		// window, and 22 does the same without a window.
		switch (pattern) {

		case 2:
			m_logController.addLogMsg("network", "info", m_strErrorMessage);
			break;
		case 3:
			m_logController.addLogMsg("event", "info", m_strErrorMessage);
			break;
		case 5:
			m_logController.addLogMsg("network", "info", m_strErrorMessage);
			break;
		case 6:
			m_logController.addLogMsg("event", "info", m_strErrorMessage);
			break;
		case 7:
			displayUI("com/weldazo/startup/resource/images/Info.gif", m_strErrorCode, m_strErrorMessage);
			break;
		case 8:
			m_logController.addLogMsg("network", "info", m_strErrorMessage);
			displayUI("com/weldazo/startup/resource/images/Info.gif", m_strErrorCode, m_strErrorMessage); 
			break;
		case 9:
			m_logController.addLogMsg("event", "info", m_strErrorMessage);
			displayUI("com/weldazo/startup/resource/images/Info.gif", m_strErrorCode, m_strErrorMessage);
			break;
		case 10:
			m_logController.addLogMsg("event", "info", m_strErrorMessage);
			break;
		case 11:
			m_logController.addLogMsg("event", "info", m_strErrorMessage);
			break;
			
		case 12:
			m_logController.addLogMsg("network", "info", m_strErrorMessage);
			// The status zone is only touched when its accessor returns an instance; logging
			// happens regardless.
			if (StatusZoneUI.getStatusZoneUI() != null) {
				StatusZoneUI.getStatusZoneUI().updateUIForStatusChange("com/weldazo/startup/resource/images/Alert.gif", m_strErrorMessage);
			}
			break;
		case 13:
			m_logController.addLogMsg("event", "info", m_strErrorMessage);
			if (StatusZoneUI.getStatusZoneUI() != null) {
				StatusZoneUI.getStatusZoneUI().updateUIForStatusChange("com/weldazo/startup/resource/images/Alert.gif", m_strErrorMessage);
			}
			break;
		case 14:
			m_logController.addLogMsg("network", "info", m_strErrorMessage);
			// Here the window is shown before the status zone is updated, the reverse of the order
			// in patterns 20, 21 and 23.
			displayUI("com/weldazo/startup/resource/images/Alert.gif", m_strErrorCode, m_strErrorMessage);
			if (StatusZoneUI.getStatusZoneUI() != null) {
				StatusZoneUI.getStatusZoneUI().updateUIForStatusChange("com/weldazo/startup/resource/images/Alert.gif", m_strErrorMessage);
			}
			break;
		case 15:
			m_logController.addLogMsg("event", "info", m_strErrorMessage);
			displayUI("com/weldazo/startup/resource/images/Alert.gif", m_strErrorCode, m_strErrorMessage);
			if (StatusZoneUI.getStatusZoneUI() != null) {
				StatusZoneUI.getStatusZoneUI().updateUIForStatusChange("com/weldazo/startup/resource/images/Alert.gif", m_strErrorMessage);
			}
			break;

		case 16:
			m_logController.addLogMsg("network", "info", m_strErrorMessage);
			displayUI("com/weldazo/startup/resource/images/Alert.gif", m_strErrorCode, m_strErrorMessage);
			break;
		case 17:
			m_logController.addLogMsg("event", "info", m_strErrorMessage);
			displayUI("com/weldazo/startup/resource/images/Alert.gif", m_strErrorCode, m_strErrorMessage);
			break;

		case 18:
			m_logController.addLogMsg("network", "info", m_strErrorMessage);
			// Patterns 18 to 23 use the Error icon, 14 to 17 the Alert icon and 7 to 9 the Info
			// icon.
			displayUI("com/weldazo/startup/resource/images/Error.gif", m_strErrorCode, m_strErrorMessage);
			break;
		case 19:
			m_logController.addLogMsg("event", "info", m_strErrorMessage);
			displayUI("com/weldazo/startup/resource/images/Error.gif", m_strErrorCode, m_strErrorMessage);
			break;
		case 20:
			m_logController.addLogMsg("network", "info", m_strErrorMessage);
			if (StatusZoneUI.getStatusZoneUI() != null) {
				StatusZoneUI.getStatusZoneUI().updateUIForStatusChange("com/weldazo/startup/resource/images/Error.gif", m_strErrorMessage);
			}
			displayUI("com/weldazo/startup/resource/images/Error.gif", m_strErrorCode, m_strErrorMessage);
			break;
		case 21:
			m_logController.addLogMsg("event", "info", m_strErrorMessage);
			if (StatusZoneUI.getStatusZoneUI() != null) {
				StatusZoneUI.getStatusZoneUI().updateUIForStatusChange("com/weldazo/startup/resource/images/Error.gif", m_strErrorMessage);
			}
			displayUI("com/weldazo/startup/resource/images/Error.gif", m_strErrorCode, m_strErrorMessage);
			break;
		case 22:
			m_logController.addLogMsg("network", "info", m_strErrorMessage);
			if (StatusZoneUI.getStatusZoneUI() != null) {
				StatusZoneUI.getStatusZoneUI().updateUIForStatusChange("com/weldazo/startup/resource/images/Error.gif", m_strErrorMessage);
			}
			break;
		case 23:
			m_logController.addLogMsg("event", "info", m_strErrorMessage);
			if (StatusZoneUI.getStatusZoneUI() != null) {
				StatusZoneUI.getStatusZoneUI().updateUIForStatusChange("com/weldazo/startup/resource/images/Error.gif", m_strErrorMessage);
			}
			displayUI("com/weldazo/startup/resource/images/Error.gif", m_strErrorCode, m_strErrorMessage);
			break;
		default:
			break;
		}
	}

	/**
	 * Builds and starts the message window over the launch pad's main frame, with the platform
	 * look and feel set for the duration.
	 */
	private void displayUI(String errorIcon, String errorCode, String errMsg) {
		LookAndFeel oldLookAndFeel = UIManager.getLookAndFeel();
		try {
			// An exception from this call or from the window code is printed and not rethrown, so
			// the caller's switch completes.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

			MessageHandlerUI messageHandlerUI = null;
			JFrame parentWindow = LaunchPadUI.getLaunchPadUI().getMainFrame();

			messageHandlerUI = new MessageHandlerUI(parentWindow, errorIcon, errorCode);
			// The suggested action and diagnosis are read from the fields filled by the lookup
			// earlier in displayMessage.
			messageHandlerUI.refresh(errorIcon, errorCode, errMsg, m_strSuggAction, m_strDiagnosis);
			messageHandlerUI.start();

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The previous look and feel is restored once the dialog has closed, or failed.
			try {
				UIManager.setLookAndFeel(oldLookAndFeel);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
