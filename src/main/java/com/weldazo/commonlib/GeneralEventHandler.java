package com.weldazo.commonlib;

import com.weldazo.log.service.LogController;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Routes unsolicited indications to the event handler registered for the
 * unsolicited command name.<br/>
 * <code>handleUnsolic()</code> looks up the handler and lets it process the
 * indication on a separate thread.
 */
public class GeneralEventHandler {

	/**
	 * The single instance is created lazily by getHandler().
	 */
	private static GeneralEventHandler handler = null;

	private EventHandler m_eventHandler;

	/**
	 * This is null if the logger could not be obtained.
	 */
	static LogController m_logController = getLogger();

	public static LogController getLogger() {
		LogController logCont = null;
		try {
			logCont = LogController.getLogController();
		} catch (IOException ioe) {

		}
		return logCont;
	}
	
	/**
	 * Creates GeneralEventHandler object
	 */
	private GeneralEventHandler() {
    }
	
	/**
	 * Returns GeneralEventHandler object.
	 */
	public static GeneralEventHandler getHandler() {
		if (handler == null) {
			handler = new GeneralEventHandler();
		}
		return handler;
	}
	
	/**
	 * Logs the unsolicited indication and passes it to the event handler
	 * registered for the command name.
	 * 
	 * @param response, an unsolicited indicator
	 * @param unsolicCommandName name of the unsolicited command; its first
	 *            character is skipped for the lookup
	 */
	public void handleUnsolic(String response, String unsolicCommandName) {

		System.out.println(
			"GeneralEventHandler.handleUnsolic() command name=" + unsolicCommandName);
		System.out.println("GeneralEventHandler.handleUnsolic() response=" + response);
		m_logController.addLogMsg(
			"event",
			"info",
			"GeneralEventHandler.handleUnsolic() - Unsolic reception =" + response.trim());
		
		  
		try {
			// The first character of the command name is dropped for the lookup. An empty name
			// throws StringIndexOutOfBoundsException, which is not caught here.
			m_eventHandler =
				UnsolicEventHandlerFactory.getFactory().getEventHandler(
					unsolicCommandName.substring(1));
			  
			// The thread keeps its own handler, since the next indication replaces the field.
			final EventHandler eventHandler = m_eventHandler;
			
			// Process the event on a separate thread so that the caller is not blocked
			new Thread(new Runnable()
		          {
		            public void run()
		            {  
		              eventHandler.processEvent(response.trim());
		            }
		          }).start();
			
		} catch (ClassNotFoundException e) {
			System.out.println(
				"GeneralEventHandler.handleUnsolic() - ClassNotFoundException occured");
			System.out.println(e.getLocalizedMessage());
		} catch (FileNotFoundException e) {
			System.out.println(
				"GeneralEventHandler.handleUnsolic() - FileNotFoundException occured");
			System.out.println(e.getLocalizedMessage());
		} catch (IOException e) {
			System.out.println("GeneralEventHandler.handleUnsolic() - IOException occured");
			System.out.println(e.getLocalizedMessage());
		}
	}
}
