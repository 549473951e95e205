package com.weldazo.ut;

/**
 * The Pre-Defined-Contexts-PDPInfo block of a terminal profile: comma separated PDP context ids.
 */
public class SupportedPDPInfo {

	private String supportedPDPContextList;
	private String displayPDPContextsList;

	public void setSupportedPDPContextList(String supportedPDPContextList) {
		this.supportedPDPContextList = supportedPDPContextList;
	}

	public void setDisplayPDPContextsList(String displayPDPContextsList) {
		this.displayPDPContextsList = displayPDPContextsList;
	}
}
