/*
 * Handles the dialog's button actions: Email mails an error report with two CSV log files
 * attached, and Help opens the help window.
 */
package com.weldazo.commonlib;

import com.weldazo.exception.NomailerFoundException;
import com.weldazo.help.service.IMDHelpBroker;
import com.weldazo.security.bo.LogInfo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;
import java.util.Set;

public class MessageListener implements ActionListener
{

	public static String s_strEmail = "Email";
	public static String s_strHelp = "Help";
	public MessageHandlerUI m_msgHandlerUI;
	public String helpID ="Q5";

	
	
	public MessageListener(){}
	
	public MessageListener(MessageHandlerUI msgUI)
	{
		m_msgHandlerUI = msgUI;
	}
	
	public void actionPerformed(ActionEvent evt)
	{
		String command = evt.getActionCommand();
		// Compares commands by reference. This matches only when the button's command was set from
		// these same static String objects.
		if(command == s_strEmail)
		{
			String subject = "Error Report";
			String msg = "Error Code: " + MessageHandlerUI.s_errorCode.getText() + "\n";
			msg += "Error Message :" + MessageHandlerUI.s_errorMessage.getText();
			Set attatchments = new HashSet();
			
			com.weldazo.security.service.SecurityManager securityManager = com.weldazo.security.service.SecurityManager.getSecurityManager();
		    LogInfo logInfo = securityManager.getLogInfo();
		    // The attachment paths are the working directory plus the log path and file name from
		    // LogInfo, with ".csv" appended.
		    String attachment1 = System.getProperty("user.dir") + "/" + logInfo.getNetworkFilePath() + "/" + logInfo.getNetworkFileName() + ".csv";
		    String attachment2 = System.getProperty("user.dir") + "/" + logInfo.getEventFilePath() + "/" + logInfo.getEventFileName() + ".csv";
		    
		    attatchments.add(attachment1);
		    attatchments.add(attachment2);
		    try
		    {
				Mailer.sendMail(subject, msg, attatchments);
		    }
		    catch(NomailerFoundException nmfe)
			{
				// A missing mailer is reported through the shared MessageHandler, not thrown.
				MessageHandler.getMessageHandler().displayMessage(nmfe.getMessage());
			}
		}
		else if (command == s_strHelp)
		{
			IMDHelpBroker helpBroker = IMDHelpBroker.getIMDHelpBroker();
			helpBroker.displayHelpInMainWindow(""); 
		}
	}
}
