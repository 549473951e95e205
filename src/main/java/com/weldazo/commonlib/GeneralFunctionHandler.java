/*
 * Sends the AT command to the terminal the configured number of wake-up times, then polls
 * ResponseProcessor until a reply arrives or the timeout budget runs out. The constructor reads
 * the timeout, poll period and attempt count from InterfaceManager and UTGeneral, and
 * processRequest uses them. A reply yields a UTResponse with code MMI_9020. Failing to send, or
 * getting no reply, raises TimeOutException, the latter after notifying UTContext of FATAL.
 */
package com.weldazo.commonlib;

import com.weldazo.cif.bo.UTGeneral;
import com.weldazo.cif.exception.ConnectionException;
import com.weldazo.cif.service.InterfaceManager;
import com.weldazo.cif.service.ResponseProcessor;
import com.weldazo.cif.service.UTContext;
import com.weldazo.cif.service.UTState;
import com.weldazo.command.Response;
import com.weldazo.command.at3gpp.ATCommand;
import com.weldazo.exception.TimeOutException;
import com.weldazo.exception.UTStateFatalException;
import com.weldazo.log.service.LogController;

public class GeneralFunctionHandler implements FunctionHandler
{

	private InterfaceManager 		m_interfaceManager	= InterfaceManager.getInstance();
	private UTGeneral 				utGeneral			= m_interfaceManager.getUTGeneral();
	private int 					m_nTimeOut			= 0;
	private int						m_nSleepPeriod		= 0;
	private String					m_attempts 			= null;	
	private int						m_nAttempts 		= 0;
	

	public  GeneralFunctionHandler()
	{
		m_nTimeOut 		= m_interfaceManager.getTimeOutPeriod();
		m_nSleepPeriod 	= m_interfaceManager.getWaitPeriod();
		m_attempts		= utGeneral.getWakeUpAttempts();
	}
		
	/**
	 * Performs AT based functions
	 * @param info is the functionality wise aux information
	 * @return UTResponse object
	 * @throws UTStateFatalException
	 * @throws TimeOutException
	 */
	public UTResponse processRequest(Object info) throws UTStateFatalException,TimeOutException,ConnectionException
	{		
	
		UTResponse  utResponse   	= 	null;
		ATCommand   cmdAT 			= 	new ATCommand();
		boolean 	dataSent   		= 	false;
		boolean 	responseArrived = 	false;
		String		receivedData	= 	"";
		Response	response		= 	null;
		String 		mode			=	"set";		
		String 		timeoutError	=	"";
		// Parsed on each call; a non-numeric attempts value throws NumberFormatException.
		m_nAttempts = new Integer(m_attempts).intValue();
		
		UTState state = UTContext.requestToSend();		
		
		// A zero or negative timeout skips sending, so dataSent stays false and the call fails
		// with MMI_9012.
		if(m_nTimeOut > 0)
		{
			ResponseProcessor.register("AT");
			// All attempts go out back to back with no wait between them; zero attempts still
			// counts as sent.
			for(;m_nAttempts>0;)
			{
				cmdAT.execute(mode, null, state);
				m_nAttempts--;
			}
			dataSent = true;
		}
		if(!dataSent)
		{
			throw new TimeOutException("MMI_9012");
		}
		// Each pass without a reply sleeps one period and subtracts it; e.g. timeout 3000 and
		// period 500 give six checks before giving up.
		while(m_nTimeOut > 0 )	
		{			
			// Captured before sleeping, so a reply arriving during the sleep is only seen on the
			// next pass.
			boolean hasResponseCome = ResponseProcessor.hasResponseCome();
			if(!hasResponseCome)
			{
				try
				{
				  Thread.sleep(m_nSleepPeriod);
				}
				catch(InterruptedException ie){logError("General Function Handler: InterruptedException");}
			}
			if(hasResponseCome)
			{
				receivedData    =   ResponseProcessor.getResponse();
			   	responseArrived = 	true;
				break;
			}
			else
			{
				m_nTimeOut = m_nTimeOut - m_nSleepPeriod;
			}
					
		}
		if(!responseArrived)
		{
			UTContext.notify("FATAL");
			throw new TimeOutException("MMI_9012");
		}
		utResponse = new UTResponse(null,"MMI_9020");
			 	
		return utResponse;
	
	}
	
	/**
	 * Any exception from logging is swallowed, so this method does not throw.
	 */
	private void logError(String errorMessage)
	{
		try
		{
			LogController.getLogController();
			LogController.addLogMsg("event", "info", errorMessage);
		}
		catch(Exception ie){};
	}
}
