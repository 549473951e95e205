package com.weldazo.ut;

/**
 * The SIM-INFO block of a terminal profile: the service provider and its contacts.
 */
public class SIMInfo {

	private String providerName;
	private String providerLogoName;
	private String contactDb;
	private String APN;
	private String telephoneSupport;
	private String email;
	private String msISDN;
	private String billURL;
	private String serviceURL;
	private String dpName;
	private String supportLogoName;
	private String supportURL;
}
