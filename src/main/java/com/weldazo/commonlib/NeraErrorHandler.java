/*
 * Turns error info into a logged message and, depending on a numeric pattern, a modal dialog
 * and/or an update to the status zone. displayMessage loads the message, the suggested action and
 * the diagnosis from three resource files derived from the info's file name, and keeps them in
 * instance fields. displayUI reads those fields, so it depends on the most recent displayMessage
 * call. Patterns 2, 5, 8, 12, 14, 16, 18, 20 and 22 log to "network"; patterns 3, 6, 9, 10, 11,
 * 13, 15, 17, 19, 21 and 23 log to "event"; any value not in the switch does nothing.
 */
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

public class NeraErrorHandler implements BGANErrorHandler
{

   String m_strErrorMessage = "";
   String m_strErrorCode = "";
   									
   LogController m_logController;
   private String m_strSuggAction = "";
   private String m_strDiagnosis = "";	

   public NeraErrorHandler()
   {
     try
     {
	   // Any exception here is swallowed, leaving the log controller null.
	   m_logController = LogController.getLogController();
     }catch(Exception e)
     {
     }
   }
   
   public void displayMessage(MMIErrorInfo info, int pattrn)
   {
		displayMessage(info, pattrn, "");
   }

   public void displayMessage(MMIErrorInfo info, int pattern, String errMsg)
   {

	   System.err.println("NeraErrorHandler.displayMessage()............errMsg : " + errMsg);
	   System.out.println("-------------- info.getErrorText() :" + info.getErrorText());

	String fileName = info.getFileName();
	int nErrIndex = fileName.indexOf("Error");
	// The file name must contain "Error", or indexOf returns -1 and substring throws. For example,
	// "LaunchError" gives "LaunchSuggAction" and "LaunchDiagnosis".
	String suggActionFileName = fileName.substring(0, nErrIndex) + "SuggAction";
	String diagnosisFileName = fileName.substring(0, nErrIndex) + "Diagnosis";

    m_strErrorCode = info.getErrorCode();
	try
	{
			// The three lookups run in order, so an exception skips the later ones, and those
			// fields keep their values from the previous call.
			m_strErrorMessage = MessageController.getMessage(fileName, m_strErrorCode);
			// append the error text supplied with the error info
			m_strErrorMessage = m_strErrorMessage + errMsg + info.getErrorText();
			System.out.println("-------------- info.getErrorText() :" + info.getErrorText());
			System.out.println("-------------- m_strErrorMessage :" + m_strErrorMessage);
			m_strSuggAction = MessageController.getMessage(suggActionFileName, m_strErrorCode);
			m_strDiagnosis = MessageController.getMessage(diagnosisFileName, m_strErrorCode);
	}
    catch(NullCodeException e)
	 {
	 }
	catch(InvalidKeyException e)
	  {
		// On an invalid key, the error text is appended to whatever message the field already
		// holds, possibly from an earlier call.
		m_strErrorMessage = m_strErrorMessage + info.getErrorText();
	  }
	  catch(ResourceFileNotFoundException e)
	  {
	  }
	
   	switch(pattern)//calling the corresponding pattern to handle the errors...
	{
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
			// Pattern 7 shows the info dialog only, without logging.
			displayUI("com/weldazo/startup/resource/images/Info.gif",m_strErrorCode, m_strErrorMessage);
			break;
		case 8 :
			m_logController.addLogMsg("network","info",m_strErrorMessage);
			displayUI("com/weldazo/startup/resource/images/Info.gif",m_strErrorCode, m_strErrorMessage);	
			break;
		case 9 :
			m_logController.addLogMsg("event","info",m_strErrorMessage);
			displayUI("com/weldazo/startup/resource/images/Info.gif",m_strErrorCode, m_strErrorMessage);
			break;
		case 10 :
			m_logController.addLogMsg("event","info",m_strErrorMessage);
			break;
		case 11 :
			m_logController.addLogMsg("event","info",m_strErrorMessage);
			break;
		//Alerts ---------------------------------------------------
		case 12:
		{
			m_logController.addLogMsg("network","info",m_strErrorMessage);
			new ImageIcon(ClassLoader.getSystemClassLoader().getResource("com/weldazo/startup/resource/images/Alert.gif"));

			// The status zone may not exist yet; in that case only the log entry is written.
			if(StatusZoneUI.getStatusZoneUI() != null)
			{
				StatusZoneUI.getStatusZoneUI().updateUIForStatusChange("com/weldazo/startup/resource/images/Alert.gif",m_strErrorMessage);
			}
			break;
		}
		case 13:
		{
			m_logController.addLogMsg("event","info",m_strErrorMessage);
			new ImageIcon(ClassLoader.getSystemClassLoader().getResource("com/weldazo/startup/resource/images/Alert.gif"));
			if(StatusZoneUI.getStatusZoneUI() != null)
			{
				StatusZoneUI.getStatusZoneUI().updateUIForStatusChange("com/weldazo/startup/resource/images/Alert.gif",m_strErrorMessage);
			}
			break;
		}
		case 14:
		{
			m_logController.addLogMsg("network","info",m_strErrorMessage);
			// The dialog is modal, so the status zone update below waits until the user closes it.
			displayUI("com/weldazo/startup/resource/images/Alert.gif",m_strErrorCode, m_strErrorMessage);
			new ImageIcon(ClassLoader.getSystemClassLoader().getResource("com/weldazo/startup/resource/images/Alert.gif"));
			if(StatusZoneUI.getStatusZoneUI() != null)
			{
				StatusZoneUI.getStatusZoneUI().updateUIForStatusChange("com/weldazo/startup/resource/images/Alert.gif",m_strErrorMessage);
			}
			break;
		}
		case 15:
		{
			m_logController.addLogMsg("event","info",m_strErrorMessage);
			displayUI("com/weldazo/startup/resource/images/Alert.gif",m_strErrorCode, m_strErrorMessage);
			new ImageIcon(ClassLoader.getSystemClassLoader().getResource("com/weldazo/startup/resource/images/Alert.gif"));
			if(StatusZoneUI.getStatusZoneUI() != null)
			{
				StatusZoneUI.getStatusZoneUI().updateUIForStatusChange("com/weldazo/startup/resource/images/Alert.gif",m_strErrorMessage);
			}
			break;
		}
		case 16:
		{
			m_logController.addLogMsg("network","info",m_strErrorMessage);
			displayUI("com/weldazo/startup/resource/images/Alert.gif",m_strErrorCode, m_strErrorMessage);
			break;
		}
		case 17:
		{
			m_logController.addLogMsg("event","info",m_strErrorMessage);
			displayUI("com/weldazo/startup/resource/images/Alert.gif",m_strErrorCode, m_strErrorMessage);
			break;
		}
		//Errors ---------------------------------------------------
		case 18:
		{
			m_logController.addLogMsg("network","info",m_strErrorMessage);
			displayUI("com/weldazo/startup/resource/images/Error.gif",m_strErrorCode, m_strErrorMessage);
			break;
		}
		case 19:
		{
			m_logController.addLogMsg("event","info",m_strErrorMessage);
			displayUI("com/weldazo/startup/resource/images/Error.gif",m_strErrorCode, m_strErrorMessage);
			break;
		}	
		case 20:
		{
			m_logController.addLogMsg("network","info",m_strErrorMessage);
		    new ImageIcon(ClassLoader.getSystemClassLoader().getResource("com/weldazo/startup/resource/images/Error.gif"));
			if(StatusZoneUI.getStatusZoneUI() != null)
			{
				StatusZoneUI.getStatusZoneUI().updateUIForStatusChange("com/weldazo/startup/resource/images/Error.gif",m_strErrorMessage);
			}
			// Here the status zone is updated first and the dialog is shown afterwards.
			displayUI("com/weldazo/startup/resource/images/Error.gif",m_strErrorCode, m_strErrorMessage);
			break;
		}
		case 21:
		{
			m_logController.addLogMsg("event","info",m_strErrorMessage);
		    new ImageIcon(ClassLoader.getSystemClassLoader().getResource("com/weldazo/startup/resource/images/Error.gif"));
			if(StatusZoneUI.getStatusZoneUI() != null)
			{
				StatusZoneUI.getStatusZoneUI().updateUIForStatusChange("com/weldazo/startup/resource/images/Error.gif",m_strErrorMessage);
			}
			displayUI("com/weldazo/startup/resource/images/Error.gif",m_strErrorCode, m_strErrorMessage);
			break;
		}	
		case 22:
		{
			m_logController.addLogMsg("network","info",m_strErrorMessage);
		    new ImageIcon(ClassLoader.getSystemClassLoader().getResource("com/weldazo/startup/resource/images/Error.gif"));
			if(StatusZoneUI.getStatusZoneUI() != null)
			{
				StatusZoneUI.getStatusZoneUI().updateUIForStatusChange("com/weldazo/startup/resource/images/Error.gif",m_strErrorMessage);
			}
			// Pattern 22, like 12 and 13, updates the status zone without showing a dialog.
			break;
		}	
		case 23:
		{
			m_logController.addLogMsg("event","info",m_strErrorMessage);
		    new ImageIcon(ClassLoader.getSystemClassLoader().getResource("com/weldazo/startup/resource/images/Error.gif"));
			if(StatusZoneUI.getStatusZoneUI() != null)
			{
				StatusZoneUI.getStatusZoneUI().updateUIForStatusChange("com/weldazo/startup/resource/images/Error.gif",m_strErrorMessage);
			}
			displayUI("com/weldazo/startup/resource/images/Error.gif",m_strErrorCode, m_strErrorMessage);
			break;
		}	
		default:
			break;
	}
}

	/**
	 * Uses the system look and feel while the dialog is built. start blocks until the modal dialog
	 * closes, and only then is the previous look and feel restored, also after an exception. Any
	 * exception is printed and swallowed.
	 */
	private void displayUI(String errorIcon, String errorCode, String errMsg)
	{
		LookAndFeel oldLookAndFeel=UIManager.getLookAndFeel();
		try
		{
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());			
			MessageHandlerUI messageHandlerUI = null;
			// The launch pad's main frame is the owner, so the dialog stays modal over it.
			JFrame parentWindow = LaunchPadUI.getLaunchPadUI().getMainFrame();
			messageHandlerUI = new MessageHandlerUI(parentWindow, errorIcon, errorCode);
			// The suggested action and diagnosis come from the fields set by the current
			// displayMessage call.
			messageHandlerUI.refresh(errorIcon, errorCode, errMsg, m_strSuggAction, m_strDiagnosis);
			messageHandlerUI.start();
		}
		catch (Exception e)
			{
			e.printStackTrace();
		    }
		finally
		{
			try
			{
				UIManager.setLookAndFeel(oldLookAndFeel);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
}
