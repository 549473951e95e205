/*
 * Resolves an MMIErrorInfo to message, suggested-action and diagnosis text and dispatches it,
 * chosen by a numeric pattern, to logging, the status zone and a modal dialog. displayMessage
 * fetches the text into instance fields before the switch, and displayUI later reads the
 * suggestion and diagnosis from them, so each call replaces the previous call's text. For patterns
 * 7, 8, 9 and 17, the switch also calls ErrorHandlerHelper.displayMessagePattern with the error
 * code. The result decides whether the dialog opens for 7-9 and is ignored for 17. Status-zone
 * updates for patterns 12 to 15 pass no image.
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

public class ThreeGPPErrorHandler implements BGANErrorHandler {

	/**
	 * These four text fields are shared between displayMessage and displayUI and are valid only
	 * right after displayMessage has filled them.
	 */
	String m_strErrorMessage = "";
	String m_strErrorCode = "";
	LogController m_logController;
	private String m_strSuggAction = "";
	private String m_strDiagnosis = "";
	
	/**
	 * Only an IOException from getLogController is caught here, and in that case m_logController
	 * stays null.
	 */
	public ThreeGPPErrorHandler(){
		try {
			m_logController = LogController.getLogController();			
		} catch (IOException e) {
		
		}
	}

	/**
	 * Behaves like the three-argument form with no extra text appended.
	 */
	public void displayMessage(MMIErrorInfo obj, int pattrn) {
		displayMessage(obj, pattrn, "");
	}
	
	public void displayMessage(MMIErrorInfo objErrorInfo, int patrn, String error) {
		String strFileName = objErrorInfo.getFileName();
		// The first "Error" in the file name splits off the prefix for the other two bundles:
		// "RadioError" yields "RadioSuggAction" and "RadioDiagnosis". A name without "Error" makes
		// substring(0, -1) throw before any lookup.
		int nErrIndex = strFileName.indexOf("Error");
		String suggActionFileName = strFileName.substring(0, nErrIndex) + "SuggAction";
		String diagnosisFileName = strFileName.substring(0, nErrIndex) + "Diagnosis";
		m_strErrorCode = objErrorInfo.getErrorCode();
		// An exception from an earlier lookup skips the later ones, and fields that are not
		// reassigned keep their values from the previous call. The extra error text is appended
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
		// Patterns 7-9 use the Info image, 12-17 Alert and 18-23 Error. From 12 upward, even
		// patterns log to "network" and odd ones to "event". Unlisted values such as 0, 1, 4 or 24
		// fall to default and do nothing.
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
		case 7:
			// For patterns 7 and 8, the Info dialog opens only when the helper returns false for
			// this code. For 9, it opens only when the helper returns true. A new helper is
			// created for each check.
			if(!new ErrorHandlerHelper().displayMessagePattern(m_strErrorCode))
			displayUI("com/weldazo/startup/resource/images/Info.gif", m_strErrorCode ,m_strErrorMessage);
			break;
		case 8:
			m_logController.addLogMsg("network", "info", m_strErrorMessage);
			if(!new ErrorHandlerHelper().displayMessagePattern(m_strErrorCode))
			displayUI("com/weldazo/startup/resource/images/Info.gif", m_strErrorCode ,m_strErrorMessage);
			break;
		case 9:
			m_logController.addLogMsg("event", "info", m_strErrorMessage);
			if(new ErrorHandlerHelper().displayMessagePattern(m_strErrorCode))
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
			if(StatusZoneUI.getStatusZoneUI()!=null)
				StatusZoneUI.getStatusZoneUI().updateUIForStatusChange(null, m_strErrorMessage);
			break;
		case 13:
			m_logController.addLogMsg("event", "info", m_strErrorMessage);
			if(StatusZoneUI.getStatusZoneUI()!=null)
				StatusZoneUI.getStatusZoneUI().updateUIForStatusChange(null, m_strErrorMessage);
			break;
		case 14:
			m_logController.addLogMsg("network", "info", m_strErrorMessage);
			displayUI("com/weldazo/startup/resource/images/Alert.gif", m_strErrorCode ,m_strErrorMessage);
			if(StatusZoneUI.getStatusZoneUI()!=null)
				StatusZoneUI.getStatusZoneUI().updateUIForStatusChange(null, m_strErrorMessage);
			break;
		case 15:
			m_logController.addLogMsg("event", "info", m_strErrorMessage);
			displayUI("com/weldazo/startup/resource/images/Alert.gif", m_strErrorCode ,m_strErrorMessage);
			if(StatusZoneUI.getStatusZoneUI()!=null)
				StatusZoneUI.getStatusZoneUI().updateUIForStatusChange(null, m_strErrorMessage);
			break;
		case 16:
			m_logController.addLogMsg("network", "info", m_strErrorMessage);
			displayUI("com/weldazo/startup/resource/images/Alert.gif", m_strErrorCode ,m_strErrorMessage);
			break;
		case 17:
			m_logController.addLogMsg("event", "info", m_strErrorMessage);
			displayUI("com/weldazo/startup/resource/images/Alert.gif", m_strErrorCode ,m_strErrorMessage);
			// Pattern 17 calls the helper after the dialog, and its boolean result is not used.
			new ErrorHandlerHelper().displayMessagePattern(m_strErrorCode);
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
		// Pattern 22 logs and updates the status zone without opening a dialog, unlike 20, 21 and
		// 23.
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
	 * The suggestion and diagnosis are read from the fields. The system look and feel is active
	 * only while the dialog is built. It is then set back so later windows use the previous look.
	 */
	private void displayUI(String errorImg, String errorCode ,String errMsg){
		// The current look and feel is saved so the finally block can put it back whether or not
		// the dialog succeeds.
		LookAndFeel oldLookAndFeel = UIManager.getLookAndFeel();
		try {

			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

			MessageHandlerUI messageHandlerUI = null;			
			
			// The dialog's owner is the launch pad's main frame, reached through getLaunchPadUI()
			// with no null check.
			final JFrame parentWindow = LaunchPadUI.getLaunchPadUI().getMainFrame();

			messageHandlerUI = new MessageHandlerUI(
					parentWindow, errorImg,
					errorCode);
			
			// The suggestion and diagnosis shown are the fields set by the latest displayMessage
			// call.
			messageHandlerUI.refresh(errorImg, errorCode,
					errMsg, m_strSuggAction, m_strDiagnosis);

			messageHandlerUI.start();

		} catch (Exception exp) {
			// Any exception from building or starting the dialog is printed and not propagated, so
			// the caller's switch still completes.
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
