package com.weldazo.cif.service.connection;

/**
 * Gives the link to the terminal.
 */
public class ConnectionFactory {

	private ConnectionFactory() {
	}

	/**
	 * @return the link last opened by LanConnection.createLanConnection (perhaps closed since), or
	 *         null before the first one
	 */
	public static LanConnection getCurrentConnection() {
		return LanConnection.s_lanConnection;
	}
}
