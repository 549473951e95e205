package com.weldazo.ut;

/**
 * One UT-MODEL of UTMapping.xml: a terminal and the file name of its profile.
 */
public class UTModel {

	private String manufactureName;
	private String version;
	private String model;
	private String utProfileFileName;

	public String getModel() {
		return model;
	}

	public String getUtProfileFileName() {
		return utProfileFileName;
	}
}
