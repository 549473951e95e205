package com.weldazo.ut;

/**
 * The LAN-CONNECTION block of a terminal profile: where the terminal listens for AT commands.
 */
public class EthernetConnectionDetails {

	private String connectionName;
	private String ipAddress;
	private int portNumber;

	public String getIpAddress() {
		return ipAddress;
	}

	public int getPortNumber() {
		return portNumber;
	}
}
