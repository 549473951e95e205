/*
 * Holds the four log settings given at construction; with no setters they stay fixed, and each
 * getter returns the string as given, null included.
 */
package com.weldazo.security.bo;

/**
 * Where the network and event logs are kept, relative to the working directory.
 */
public class LogInfo {

	private String networkFilePath;
	private String networkFileName;
	private String eventFilePath;
	private String eventFileName;

	/**
	 * LogController builds each file as user.dir/path/name.csv, e.g. path "logs" and name "net"
	 * give user.dir/logs/net.csv.
	 */
	public LogInfo(String networkFilePath, String networkFileName, String eventFilePath, String eventFileName) {
		this.networkFilePath = networkFilePath;
		this.networkFileName = networkFileName;
		this.eventFilePath = eventFilePath;
		this.eventFileName = eventFileName;
	}

	public String getNetworkFilePath() {
		return networkFilePath;
	}

	public String getNetworkFileName() {
		return networkFileName;
	}

	public String getEventFilePath() {
		return eventFilePath;
	}

	public String getEventFileName() {
		return eventFileName;
	}
}
