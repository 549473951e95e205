package com.weldazo.commonlib;

import com.weldazo.log.service.LogController;
import com.weldazo.messaging.exception.InvalidKeyException;
import com.weldazo.messaging.exception.NullCodeException;
import com.weldazo.messaging.exception.ResourceFileNotFoundException;
import com.weldazo.messaging.service.MessageController;
import com.weldazo.startup.ui.LaunchPadUI;

import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;

/**
 * Implements the BGANErrorHandler interface. It logs and displays the errors looked up from the
 * message file named by the MMIErrorInfo. Suggested action and diagnosis default to "NA".
 *
 * @see BGANErrorHandler
 */
public class InmarsatErrorHandler implements BGANErrorHandler {
    String m_strErrorMessage = "";
    String m_strErrorCode;
    LogController m_logController;
    private String m_strSuggAction = "NA", m_strDiagnosis = "NA";

    public InmarsatErrorHandler() {
        try {
            // If getLogController throws, m_logController stays null.
            m_logController = LogController.getLogController();
        } catch (java.io.IOException ioE) {
        }
    }

    /**
     * Logs and displays the error looked up from the message file named by the MMIErrorInfo.
     *
     * @param info    is the object of MMIErrorInfo
     * @param pattern selects how the message is logged and displayed
     */
    public void displayMessage(MMIErrorInfo info, int pattern) {
        // An empty suffix leaves the looked up message unchanged.
        displayMessage(info, pattern, "");
    }

    /* Logs and/or shows the error in a dialog window, depending on the given pattern.
    * errMsg is appended to the looked up error message.
    */
    public void displayMessage(MMIErrorInfo info, int pattern, String errMsg) {
        String strErrorFileName = info.getFileName();
        // The file name must contain "Error". The two companion names replace everything from its
        // first occurrence onward, so "NetworkError" gives "NetworkSuggAction" and
        // "NetworkDiagnosis".
        int nErrIndex = strErrorFileName.indexOf("Error");
        String strSuggActionFileName = strErrorFileName.substring(0, nErrIndex) + "SuggAction";
        String strDiagnosisFileName = strErrorFileName.substring(0, nErrIndex) + "Diagnosis";
        m_strErrorCode = info.getErrorCode();
        // If a lookup throws, the fields not yet set keep their start values: "NA" for suggestion
        // and diagnosis, and an empty message.
        // The suffix is appended only after a successful message lookup.
        try {
            m_strErrorMessage = MessageController.getMessage(strErrorFileName, m_strErrorCode);
            m_strErrorMessage = m_strErrorMessage + (errMsg);
            m_strSuggAction = MessageController.getMessage(strSuggActionFileName, m_strErrorCode);
            m_strDiagnosis = MessageController.getMessage(strDiagnosisFileName, m_strErrorCode);
        } catch (NullCodeException nullCodeExp) {
        } catch (InvalidKeyException keyExp) {
        } catch (ResourceFileNotFoundException notfounExp) {
        }
        // Even codes go to the "network" log and odd codes to the "event" log, except 8 and 12.
        // Codes from 14 up show an Alert or Error dialog, and 7 and 8 show Info. Codes not listed,
        // such as 4 or 24, do nothing.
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
                // Code 7 only shows the dialog and writes nothing to the log.
                displayUI("com/weldazo/startup/resource/images/Info.gif", m_strErrorCode, m_strErrorMessage);
                break;
            case 8:
                m_logController.addLogMsg("network", "info", m_strErrorMessage);
                displayUI("com/weldazo/startup/resource/images/Info.gif", m_strErrorCode, m_strErrorMessage);
                break;
            case 9:
                m_logController.addLogMsg("event", "info", m_strErrorMessage);
                break;
            case 10:
                m_logController.addLogMsg("event", "info", m_strErrorMessage);
                break;
            case 11:
                m_logController.addLogMsg("event", "info", m_strErrorMessage);
                break;
            case 12:
                m_logController.addLogMsg("network", "info", m_strErrorMessage);
                break;
            case 13:
                m_logController.addLogMsg("event", "info", m_strErrorMessage);
                break;
            case 14:
                m_logController.addLogMsg("network", "info", m_strErrorMessage);
                displayUI("com/weldazo/startup/resource/images/Alert.gif", m_strErrorCode, m_strErrorMessage);
                break;
            case 15:
                m_logController.addLogMsg("event", "info", m_strErrorMessage);
                displayUI("com/weldazo/startup/resource/images/Alert.gif", m_strErrorCode, m_strErrorMessage);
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
                displayUI("com/weldazo/startup/resource/images/Error.gif", m_strErrorCode, m_strErrorMessage);
                break;
            case 19:
                m_logController.addLogMsg("event", "info", m_strErrorMessage);
                displayUI("com/weldazo/startup/resource/images/Error.gif", m_strErrorCode, m_strErrorMessage);
                break;
            case 20:
                m_logController.addLogMsg("network", "info", m_strErrorMessage);
                displayUI("com/weldazo/startup/resource/images/Error.gif", m_strErrorCode, m_strErrorMessage);
                break;
            case 21:
                m_logController.addLogMsg("event", "info", m_strErrorMessage);
                displayUI("com/weldazo/startup/resource/images/Error.gif", m_strErrorCode, m_strErrorMessage);
                break;
            case 22:
                m_logController.addLogMsg("network", "info", m_strErrorMessage);
                break;
            case 23:
                m_logController.addLogMsg("event", "info", m_strErrorMessage);
                displayUI("com/weldazo/startup/resource/images/Error.gif", m_strErrorCode, m_strErrorMessage);
                break;
        }
    }

    //Dialog Window For Displaying Errors To The User
    private void displayUI(String strImagePath, String strErrorCode, String strErrorMessage) {
        LookAndFeel oldLookAndFeel = UIManager.getLookAndFeel();
        try {
            // The dialog is built under the system look and feel. The previous look and feel is
            // put back after start returns, or after an exception.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
            MessageHandlerUI messageHandlerUI = null;
            JFrame parentWindow = LaunchPadUI.getLaunchPadUI().getMainFrame();
            messageHandlerUI = new MessageHandlerUI(parentWindow, strImagePath, strErrorCode);
            // The suggestion and diagnosis shown are whatever the last lookup left in the fields.
            messageHandlerUI.refresh(strImagePath, strErrorCode, strErrorMessage, m_strSuggAction, m_strDiagnosis);
            messageHandlerUI.start();
        } catch (Exception exception) {
            // Any failure while building or showing the dialog is only printed and never passed to
            // the caller.
            exception.printStackTrace();
        } finally {
            try {
                UIManager.setLookAndFeel(oldLookAndFeel);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
