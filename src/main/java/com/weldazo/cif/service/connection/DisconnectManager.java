package com.weldazo.cif.service.connection;

import com.weldazo.commonlib.MessageHandler;

/**
 * Ends the link to a terminal that no longer answers.
 */
public class DisconnectManager {

	private static DisconnectManager disconnectManager = new DisconnectManager();

	private DisconnectManager() {
	}

	public static DisconnectManager getDisconnectManager() {
		return disconnectManager;
	}

	/**
	 * Closes the link and tells the user that it is lost (CIF_0010).
	 */
	public void notifyAllActors() {
		if (ConnectionFactory.getCurrentConnection() != null) {
			ConnectionFactory.getCurrentConnection().close();
		}
		MessageHandler.getMessageHandler().displayMessage("CIF_0010", "");
	}
}
