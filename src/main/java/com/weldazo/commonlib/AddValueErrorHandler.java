package com.weldazo.commonlib;

import com.weldazo.log.service.LogController;
import com.weldazo.messaging.exception.InvalidKeyException;
import com.weldazo.messaging.exception.NullCodeException;
import com.weldazo.messaging.exception.ResourceFileNotFoundException;
import com.weldazo.messaging.service.MessageController;
import com.weldazo.startup.ui.LaunchPadUI;
import com.weldazo.startup.ui.StatusZoneUI;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;

/**
 * Class AddValueErrorHandler - This error handler implements methods from BGANErrorHandler interface 
 * to display,log messages and change status in StatusZoneUI
 * @see BGANErrorHandler
 */
public class AddValueErrorHandler implements BGANErrorHandler {

    /**
     * These fields are shared by all calls. If a lookup throws, they keep the text from the
     * previous call.
     */
    String m_strErrorMessage = "";
    String m_strErrorCode = "";
    /** 
     * Handle to Log Controller 
     */    
    LogController m_logController;
    
    /**
     * Information on Suggested Action that the user could perform
     */
    private String m_strSuggAction = "";
    
    //Diagnosis of the error
    private String m_strDiagnosis = "";
    
    /**
     * Constructor
     */
    public AddValueErrorHandler() {
         // Any failure is ignored, and the handle is left unset.
         try {
            m_logController = LogController.getLogController();
        } catch (Exception ie) {}
    }
    
    
    /**
     * displayMessage - To display, log and change status in StatusZoneUI
     * @param obj
     * @param pattrn
     * @see com.weldazo.commonlib.BGANErrorHandler#displayMessage(com.weldazo.commonlib.MMIErrorInfo, int)
     */
    public void displayMessage(MMIErrorInfo obj, int pattrn){
            
            displayMessage(obj, pattrn, "");
    }
    
    /**
     * displayMessage - To display, log and change status in StatusZoneUI
     * @param obj
     * @param pattrn
     * @param errMsg
     */
    public void displayMessage(MMIErrorInfo obj, int pattrn, String errMsg) {
        // fileName must contain "Error", or indexOf returns -1 and substring throws. Anything
        // after "Error" is dropped. For example, "StartupErrorMsgs" gives "StartupSuggAction" and
        // "StartupDiagnosis".
        String fileName = obj.getFileName();        
        //Get Action  name & diagnosis file name. Replace the string Error with SuggAction/Diagnosis to form these file name
        int nErrIndex = fileName.indexOf("Error");
        String suggActionFileName = fileName.substring(0, nErrIndex) + "SuggAction";
        String diagnosisFileName = fileName.substring(0, nErrIndex) + "Diagnosis";

        m_strErrorCode = obj.getErrorCode();
        
        // All three lookups share one try. If the first throws, errMsg is not appended and the
        // other two keep their old values.
        try {
                m_strErrorMessage = MessageController.getMessage(fileName, m_strErrorCode);
                m_strErrorMessage = m_strErrorMessage + errMsg;
                m_strSuggAction = MessageController.getMessage(suggActionFileName, m_strErrorCode);
                m_strDiagnosis = MessageController.getMessage(diagnosisFileName, m_strErrorCode);
                
        } catch(NullCodeException ne) {
        } catch (InvalidKeyException ike) {         
        } catch (ResourceFileNotFoundException rfe) {
        }
        
        // The pattern decides the log category, the status zone update and the popup
        switch(pattrn) {         
            // Patterns 2, 3, 5, 6, 10 and 11 only log. Pattern 7 only shows an Info popup.
            // Patterns 8 and 9 log and show an Info popup. Patterns 12 and 13 log and set the
            // Alert status. Patterns 14 and 15 add an Alert popup to that. Patterns 16 and 17 log
            // with an Alert popup, and 18 and 19 log with an Error popup. Patterns 20 to 23 log
            // and set the status, and 20, 21 and 23 also show an Error popup.
            case 2 :
                m_logController.addLogMsg("network","info",m_strErrorMessage);
                break;
            case 3 :
                m_logController.addLogMsg("event","info",m_strErrorMessage);
                break;
            case 5 :
                m_logController.addLogMsg("network","info",m_strErrorMessage);
                break;
            case 6 :
                m_logController.addLogMsg("event","info",m_strErrorMessage);
                break;
            case 7 :
                displayUI("com/weldazo/startup/resource/images/Info.gif", m_strErrorCode, m_strErrorMessage);
                break;
            case 8 :
                m_logController.addLogMsg("network","info",m_strErrorMessage);
                displayUI("com/weldazo/startup/resource/images/Info.gif", m_strErrorCode, m_strErrorMessage);
                break;
            case 9 :
                m_logController.addLogMsg("event","info",m_strErrorMessage);
                displayUI("com/weldazo/startup/resource/images/Info.gif", m_strErrorCode, m_strErrorMessage);
                break;
            case 10 :
                m_logController.addLogMsg("event","info",m_strErrorMessage);
                break;
            case 11 :
                m_logController.addLogMsg("event","info",m_strErrorMessage);
                break;
            case 12 :
                //Warning status in the status zone
                m_logController.addLogMsg("network","info",m_strErrorMessage);
                new ImageIcon(ClassLoader.getSystemClassLoader().getResource("com/weldazo/startup/resource/images/Alert.gif"));
                if(StatusZoneUI.getStatusZoneUI() != null)
                    StatusZoneUI.getStatusZoneUI().updateUIForStatusChange("com/weldazo/startup/resource/images/Alert.gif",m_strErrorMessage);    
                break;
            case 13 :
                m_logController.addLogMsg("event","info",m_strErrorMessage);
                new ImageIcon(ClassLoader.getSystemClassLoader().getResource("com/weldazo/startup/resource/images/Alert.gif"));
                if(StatusZoneUI.getStatusZoneUI() != null)
                    StatusZoneUI.getStatusZoneUI().updateUIForStatusChange("com/weldazo/startup/resource/images/Alert.gif",m_strErrorMessage);    
                break;
            case 14 :
                //Warning status in the status zone and popup
                m_logController.addLogMsg("network","info",m_strErrorMessage);
                displayUI("com/weldazo/startup/resource/images/Alert.gif", m_strErrorCode, m_strErrorMessage);
                new ImageIcon(ClassLoader.getSystemClassLoader().getResource("com/weldazo/startup/resource/images/Alert.gif"));
                if(StatusZoneUI.getStatusZoneUI() != null)
                    StatusZoneUI.getStatusZoneUI().updateUIForStatusChange("com/weldazo/startup/resource/images/Alert.gif",m_strErrorMessage);    
                break;        
            case 15 :
                m_logController.addLogMsg("event","info",m_strErrorMessage);
                displayUI("com/weldazo/startup/resource/images/Alert.gif", m_strErrorCode, m_strErrorMessage);
                new ImageIcon(ClassLoader.getSystemClassLoader().getResource("com/weldazo/startup/resource/images/Alert.gif"));
                if(StatusZoneUI.getStatusZoneUI() != null)
                    StatusZoneUI.getStatusZoneUI().updateUIForStatusChange("com/weldazo/startup/resource/images/Alert.gif",m_strErrorMessage);
                break;
            case 16 :
                m_logController.addLogMsg("network","info",m_strErrorMessage);
                displayUI("com/weldazo/startup/resource/images/Alert.gif", m_strErrorCode, m_strErrorMessage);
                break;
            case 17 :
                m_logController.addLogMsg("event","info",m_strErrorMessage);
                displayUI("com/weldazo/startup/resource/images/Alert.gif", m_strErrorCode, m_strErrorMessage);
                break;
            case 18 :
                m_logController.addLogMsg("network","info",m_strErrorMessage);
                displayUI("com/weldazo/startup/resource/images/Error.gif", m_strErrorCode, m_strErrorMessage);
                break;
            case 19 :
                m_logController.addLogMsg("event","info",m_strErrorMessage);
                displayUI("com/weldazo/startup/resource/images/Error.gif", m_strErrorCode, m_strErrorMessage);
                break;
            case 20 :
                //Fault condition status in the status zone and popup
                m_logController.addLogMsg("network","info",m_strErrorMessage);
                new ImageIcon(ClassLoader.getSystemClassLoader().getResource("com/weldazo/startup/resource/images/Error.gif"));
                // The status zone is given the Error image, as the popup is.
                if(StatusZoneUI.getStatusZoneUI() != null)
                    StatusZoneUI.getStatusZoneUI().updateUIForStatusChange("com/weldazo/startup/resource/images/Error.gif",m_strErrorMessage);
                displayUI("com/weldazo/startup/resource/images/Error.gif", m_strErrorCode, m_strErrorMessage);
                break;
            case 21 :
                m_logController.addLogMsg("event","info",m_strErrorMessage);
                new ImageIcon(ClassLoader.getSystemClassLoader().getResource("com/weldazo/startup/resource/images/Error.gif"));
                if(StatusZoneUI.getStatusZoneUI() != null)
                    StatusZoneUI.getStatusZoneUI().updateUIForStatusChange("com/weldazo/startup/resource/images/Error.gif",m_strErrorMessage);
                displayUI("com/weldazo/startup/resource/images/Error.gif", m_strErrorCode, m_strErrorMessage);
                break;
            case 22 :
                //Fault condition status in the status zone
                m_logController.addLogMsg("network","info",m_strErrorMessage);
                new ImageIcon(ClassLoader.getSystemClassLoader().getResource("com/weldazo/startup/resource/images/Error.gif"));
                if(StatusZoneUI.getStatusZoneUI() != null)
                    StatusZoneUI.getStatusZoneUI().updateUIForStatusChange("com/weldazo/startup/resource/images/Error.gif",m_strErrorMessage);
                break;
            case 23 :
                m_logController.addLogMsg("event","info",m_strErrorMessage);
                new ImageIcon(ClassLoader.getSystemClassLoader().getResource("com/weldazo/startup/resource/images/Error.gif"));
                if(StatusZoneUI.getStatusZoneUI() != null)
                    StatusZoneUI.getStatusZoneUI().updateUIForStatusChange("com/weldazo/startup/resource/images/Error.gif",m_strErrorMessage);
                displayUI("com/weldazo/startup/resource/images/Error.gif", m_strErrorCode, m_strErrorMessage);
                break;    
            // Pattern values not listed, such as 0, 1, 4 or anything above 23, do nothing.
            default :
                break;
       }
    }
    
    /**
     * Displays UI - To Show a UI for the user upon error condition
     * @param errorIcon - (Question type message, Warning type message, Error type message, Information type message)
     * @param errorCode - based on the error code, fetches the bundle and its corresponding message
     * @param errMsg - to display the message information
     */
    private void displayUI(String errorIcon, String errorCode, String errMsg) {
        
        LookAndFeel oldLookAndFeel =  UIManager.getLookAndFeel();
        try {
            // The system look and feel applies only while the dialog is built, and the old one is
            // restored afterwards, also when building or showing it fails.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
            MessageHandlerUI messageHandlerUI = null;
           
            JFrame parentWindow = LaunchPadUI.getLaunchPadUI().getMainFrame();
            
            messageHandlerUI = new MessageHandlerUI(parentWindow, errorIcon, errorCode);
            // The suggested action and diagnosis come from the fields filled in by the latest
            // displayMessage call.
            messageHandlerUI.refresh(errorIcon, errorCode, errMsg, m_strSuggAction, m_strDiagnosis);
            messageHandlerUI.start();

        } catch(Exception e) {
            e.printStackTrace();
        } finally {
            try {
                UIManager.setLookAndFeel(oldLookAndFeel);
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
   }
}
