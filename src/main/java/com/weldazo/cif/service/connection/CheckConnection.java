package com.weldazo.cif.service.connection;

import com.weldazo.cif.service.CommandRegistry;
import com.weldazo.cif.service.ResponseHolder;
import com.weldazo.cif.service.ServiceRequestProcessor;
import com.weldazo.commonlib.TimeoutResourceManager;

/**
 * Tells whether the terminal still answers on the link.
 */
public class CheckConnection {

	private CheckConnection() {
	}

	/**
	 * Sends AT and waits for any answer, within the timeout of AT.
	 * 
	 * @return true when an answer came
	 */
	public static boolean connectionStatus() {
		int status = ServiceRequestProcessor.createRequestProcessor().processRequest("AT", "AT",
				TimeoutResourceManager.getTimeout("AT"));
		CommandRegistry.getCommandRegistry().unRegister("AT");
		ResponseHolder.getResponseHolder().resetResponse();
		return status == 0;
	}
}
