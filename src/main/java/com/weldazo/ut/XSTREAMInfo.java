package com.weldazo.ut;

/**
 * The X-STREAM block of a terminal profile.
 */
public class XSTREAMInfo {

	private String xstreamSupport;
	private String xstreamDisplay;
	private String ixtreamCommandSupport;
}
