package com.weldazo.ut;

/**
 * The IDENTIFICATION block of a terminal profile.
 */
public class UTIdentification {

	private String manufactureName;
	private String version;
	private String description;
	private String model;
	private String serialNumber;
	private String imsiNumber;
	private String softwareVersion;

	public String getManufactureName() {
		return manufactureName;
	}
}
