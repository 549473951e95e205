package com.weldazo.command.at3gpp;

import com.weldazo.cif.exception.ConnectionException;
import com.weldazo.cif.service.UTState;
import com.weldazo.cif.service.connection.ConnectionFactory;
import com.weldazo.cif.service.connection.LanConnection;

/**
 * The 3GPP command AT, which only asks the terminal for an OK.
 */
public class ATCommand {

	/**
	 * Sends AT on the link; the answer goes to ResponseProcessor.
	 * 
	 * @param mode  "set"; AT has no other form
	 * @param info  not used by AT
	 * @param state the state of the terminal when the request was made
	 * @throws ConnectionException CIF_0010 when the link is not open
	 */
	public void execute(String mode, Object info, UTState state) throws ConnectionException {
		LanConnection connection = ConnectionFactory.getCurrentConnection();
		if (connection == null || connection.isClosed()) {
			throw new ConnectionException("CIF_0010");
		}
		connection.sendData("AT");
	}
}
