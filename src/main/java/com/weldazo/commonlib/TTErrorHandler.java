/*
 * Turns an MMIErrorInfo into text and sends it, chosen by a numeric pattern, to a log channel, the
 * status zone, a modal message dialog, or a mix of these. displayMessage first looks up the
 * message, suggested action and diagnosis in three bundles named after the info's file name and
 * stores them in instance fields. The pattern switch then picks the outputs, and displayUI reads
 * the suggestion and diagnosis back from those fields. Each call therefore overwrites the previous
 * call's text, and the lookups must run before the switch.
 */
package com.weldazo.commonlib;

import com.weldazo.log.service.LogController;
import com.weldazo.messaging.exception.InvalidKeyException;
import com.weldazo.messaging.exception.NullCodeException;
import com.weldazo.messaging.exception.ResourceFileNotFoundException;
import com.weldazo.messaging.service.MessageController;
import com.weldazo.startup.ui.LaunchPadUI;
import com.weldazo.startup.ui.StatusZoneUI;

import javax.swing.JFrame;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;

public class TTErrorHandler implements BGANErrorHandler {

	/**
	 * These four text fields are per-call state shared between displayMessage and displayUI, and
	 * they hold meaningful values only right after a displayMessage call.
	 */
	String m_strErrorMessage = "";
	String m_strErrorCode = "";
	LogController m_logController;
	private String m_strSuggAction = "";
	private String m_strDiagnosis = "";
	
	
	/**
	 * The log controller is fetched once, and any exception is swallowed, which leaves
	 * m_logController null.
	 */
	public TTErrorHandler(){
		try {
			m_logController = LogController.getLogController();			
		} catch (Exception e) {
		
		}
	}

	/**
	 * Behaves like the three-argument form with nothing appended to the message.
	 */
	public void displayMessage(MMIErrorInfo obj, int pattrn) {
		displayMessage(obj, pattrn, "");
	}
	
	public void displayMessage(MMIErrorInfo objErrorInfo, int patrn, String error) {
		String strFileName = objErrorInfo.getFileName();
		// The file name must contain "Error", because the part before its first occurrence names
		// the sibling bundles: "ModemError" gives "ModemSuggAction" and "ModemDiagnosis". If it is
		// absent, indexOf returns -1 and substring throws StringIndexOutOfBoundsException before
		// any lookup.
		int nErrIndex = strFileName.indexOf("Error");
		String suggActionFileName = strFileName.substring(0, nErrIndex) + "SuggAction";
		String diagnosisFileName = strFileName.substring(0, nErrIndex) + "Diagnosis";
		m_strErrorCode = objErrorInfo.getErrorCode();
		// The lookups run in sequence, so an exception from an earlier lookup skips the later
		// ones, and any field that is not reassigned keeps its earlier value. error is appended
		// only when the message lookup succeeds.
		try {
			m_strErrorMessage = MessageController.getMessage(strFileName, m_strErrorCode);
			m_strErrorMessage+= error;
			m_strSuggAction = MessageController.getMessage(suggActionFileName, m_strErrorCode);
			m_strDiagnosis = MessageController.getMessage(diagnosisFileName, m_strErrorCode);
		} catch (NullCodeException e) {
		} catch (InvalidKeyException e) {
		} catch (ResourceFileNotFoundException e) {
		}
		// Patterns 7-9 show the Info image, 12-17 Alert and 18-23 Error. From 12 upward, even
		// patterns log to "network" and odd ones to "event". Patterns without a case, such as 0,
		// 1, 4 or 24, do nothing.
		switch (patrn) {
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
		// Pattern 7 opens the dialog without logging.
		case 7:
			
			displayUI("com/weldazo/startup/resource/images/Info.gif", m_strErrorCode ,m_strErrorMessage);
			break;
		case 8:
			m_logController.addLogMsg("network", "info", m_strErrorMessage);
			displayUI("com/weldazo/startup/resource/images/Info.gif", m_strErrorCode ,m_strErrorMessage);
			break;
		case 9:
			m_logController.addLogMsg("event", "info", m_strErrorMessage);
			displayUI("com/weldazo/startup/resource/images/Info.gif", m_strErrorCode ,m_strErrorMessage);
			break;
		case 10:
			m_logController.addLogMsg("event", "info", m_strErrorMessage);
			break;
		case 11:
			m_logController.addLogMsg("event", "info", m_strErrorMessage);
			break;
		case 12:
			m_logController.addLogMsg("network", "info", m_strErrorMessage);
			// The status zone singleton can be null, so it is checked before every update; the log
			// and the dialog do not depend on it.
			if(StatusZoneUI.getStatusZoneUI()!=null)
			StatusZoneUI.getStatusZoneUI().updateUIForStatusChange("com/weldazo/startup/resource/images/Alert.gif", m_strErrorMessage);
			break;
		case 13:
			m_logController.addLogMsg("event", "info", m_strErrorMessage);
			if(StatusZoneUI.getStatusZoneUI()!=null)
			StatusZoneUI.getStatusZoneUI().updateUIForStatusChange("com/weldazo/startup/resource/images/Alert.gif", m_strErrorMessage);
			break;
		case 14:
			m_logController.addLogMsg("network", "info", m_strErrorMessage);
			displayUI("com/weldazo/startup/resource/images/Alert.gif", m_strErrorCode ,m_strErrorMessage);
			if(StatusZoneUI.getStatusZoneUI()!=null)
			StatusZoneUI.getStatusZoneUI().updateUIForStatusChange("com/weldazo/startup/resource/images/Alert.gif", m_strErrorMessage);
			break;
		case 15:
			m_logController.addLogMsg("event", "info", m_strErrorMessage);
			displayUI("com/weldazo/startup/resource/images/Alert.gif", m_strErrorCode ,m_strErrorMessage);
			if(StatusZoneUI.getStatusZoneUI()!=null)
			StatusZoneUI.getStatusZoneUI().updateUIForStatusChange("com/weldazo/startup/resource/images/Alert.gif", m_strErrorMessage);
			break;
		case 16:
			m_logController.addLogMsg("network", "info", m_strErrorMessage);
			displayUI("com/weldazo/startup/resource/images/Alert.gif", m_strErrorCode ,m_strErrorMessage);
			break;
		case 17:
			m_logController.addLogMsg("event", "info", m_strErrorMessage);
			displayUI("com/weldazo/startup/resource/images/Alert.gif", m_strErrorCode ,m_strErrorMessage);
			break;
		case 18:
			m_logController.addLogMsg("network", "info", m_strErrorMessage);
			displayUI("com/weldazo/startup/resource/images/Error.gif", m_strErrorCode ,m_strErrorMessage);
			break;
		case 19:
			m_logController.addLogMsg("event", "info", m_strErrorMessage);
			displayUI("com/weldazo/startup/resource/images/Error.gif", m_strErrorCode ,m_strErrorMessage);
			break;
		case 20:
			m_logController.addLogMsg("network", "info", m_strErrorMessage);
			if(StatusZoneUI.getStatusZoneUI()!=null)
			StatusZoneUI.getStatusZoneUI().updateUIForStatusChange("com/weldazo/startup/resource/images/Error.gif", m_strErrorMessage);

			displayUI("com/weldazo/startup/resource/images/Error.gif", m_strErrorCode ,m_strErrorMessage);
			break;
		case 21:
			m_logController.addLogMsg("event", "info", m_strErrorMessage);
			if(StatusZoneUI.getStatusZoneUI()!=null)
			StatusZoneUI.getStatusZoneUI().updateUIForStatusChange("com/weldazo/startup/resource/images/Error.gif", m_strErrorMessage);

			displayUI("com/weldazo/startup/resource/images/Error.gif", m_strErrorCode ,m_strErrorMessage);
			break;
		// Pattern 22 logs and updates the status zone but opens no dialog, unlike 20, 21 and 23.
		case 22:
			m_logController.addLogMsg("network", "info", m_strErrorMessage);
			if(StatusZoneUI.getStatusZoneUI()!=null)
			StatusZoneUI.getStatusZoneUI().updateUIForStatusChange("com/weldazo/startup/resource/images/Error.gif", m_strErrorMessage);

			break;
		case 23:
			m_logController.addLogMsg("event", "info", m_strErrorMessage);
			if(StatusZoneUI.getStatusZoneUI()!=null)
			StatusZoneUI.getStatusZoneUI().updateUIForStatusChange("com/weldazo/startup/resource/images/Error.gif", m_strErrorMessage);

			displayUI("com/weldazo/startup/resource/images/Error.gif", m_strErrorCode ,m_strErrorMessage);
			break;
		default:
			break;
		}
	}


	/**
	 * The suggestion and diagnosis come from the fields. The system look and feel is set before
	 * MessageHandlerUI is built so the dialog takes it on. The previous one is restored afterwards
	 * so windows created later use it again.
	 */
	private void displayUI(String errorImg, String errorCode ,String errMsg){
		// The current look and feel is captured first so the finally block can restore it whatever
		// happens below.
		LookAndFeel oldLookAndFeel = UIManager.getLookAndFeel();
		try {

			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

			MessageHandlerUI messageHandlerUI = null;

			// The launch pad's main frame owns the dialog, and getLaunchPadUI() is dereferenced
			// without a null check.
			final JFrame parentWindow = LaunchPadUI.getLaunchPadUI().getMainFrame();

			messageHandlerUI = new MessageHandlerUI(
					parentWindow, errorImg,
					errorCode);
			
			// The suggestion and diagnosis come from the last displayMessage lookup, not from
			// parameters.
			messageHandlerUI.refresh(errorImg, errorCode,
					errMsg, m_strSuggAction, m_strDiagnosis);

			messageHandlerUI.start();

		} catch (Exception exp) {
			// A failure while building or showing the dialog is printed and not rethrown, so
			// displayMessage carries on to break.
			exp.printStackTrace();
		} finally {
			// The previous look and feel is restored once the dialog has closed, or failed.
			try {
				UIManager.setLookAndFeel(oldLookAndFeel);
			} catch (Exception exp) {
				exp.printStackTrace();
			}
		}
	
}
}
