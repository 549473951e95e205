package com.weldazo.ut;

/**
 * The SERIAL-CONNECTION block of a terminal profile.
 */
public class SerialConnectionDetails {

	private String connectionName;
	private String dunName;
}
