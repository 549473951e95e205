package com.weldazo.cif.service;

import com.weldazo.cif.service.connection.ConnectionFactory;
import com.weldazo.cif.service.connection.LanConnection;

/**
 * Sends one command to the terminal and waits for its answer.
 */
public class ServiceRequestProcessor {

	/**
	 * Milliseconds between two looks for the answer.
	 */
	private static final int POLL_PERIOD = 20;

	private ServiceRequestProcessor() {
	}

	public static ServiceRequestProcessor createRequestProcessor() {
		return new ServiceRequestProcessor();
	}

	/**
	 * Sends the command and waits for its answer, which it puts in ResponseHolder. A command that
	 * times out or loses the link stays registered in CommandRegistry.
	 * 
	 * @param commandName the name the command is registered under, e.g. "AT+CPIN"
	 * @param commandText the AT text, e.g. "AT+CPIN?"
	 * @param timeout     milliseconds to wait for the answer
	 * @return 0 answered, 1 timed out, 2 link lost (or not open), 3 terminal busy with another
	 *         command
	 */
	public int processRequest(String commandName, String commandText, int timeout) {
		LanConnection connection = ConnectionFactory.getCurrentConnection();
		if (connection == null || connection.isClosed()) {
			return 2;
		}
		if (!CommandRegistry.getCommandRegistry().register(commandName)) {
			return 3;
		}
		ResponseProcessor.register(commandName);
		connection.sendData(commandText);
		long end = System.currentTimeMillis() + timeout;
		while (!ResponseProcessor.hasResponseCome()) {
			if (connection.isClosed()) {
				return 2;
			}
			if (System.currentTimeMillis() >= end) {
				return 1;
			}
			try {
				Thread.sleep(POLL_PERIOD);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return 1;
			}
		}
		ResponseHolder.getResponseHolder().setResponse(ResponseProcessor.getResponse());
		CommandRegistry.getCommandRegistry().unRegister(commandName);
		return 0;
	}
}
