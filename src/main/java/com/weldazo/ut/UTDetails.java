package com.weldazo.ut;

import com.weldazo.commonlib.StringUtilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The details of the terminal in use, filled from its profile by StaxUTProfileReader, which sets
 * the fields below by name.
 */
public class UTDetails {

	private static UTDetails details = new UTDetails();

	private UTIdentification utIdentification;
	private UTCapacity utCapacity;
	private SIMInfo simInfo;
	private EthernetConnectionDetails ethernetConnectionDetails;
	private SerialConnectionDetails serialConnectionDetails;
	private SupportedPDPInfo preDefinedPDPContexts;
	private XSTREAMInfo xstreamInfo;

	private List<String> interfaceList = new ArrayList<String>();
	private List<String> supportedMenuItems = new ArrayList<String>();
	/**
	 * Names that start an unsolicited indication, such as "+CMTI", from the comma separated NAMELIST.
	 */
	private List<String> unsolicCmds = new ArrayList<String>();
	private List<String> qosClasses = new ArrayList<String>();

	private String telephonySupport;
	private String incallSupplimentarySupport;
	private String maxSignalStrength;
	private String minSignalStrength;
	private String maxBatteryStrength;
	private String minBatteryStrength;
	private String smsMode;
	/**
	 * How long, in milliseconds, to wait for the terminal to answer a wake-up.
	 */
	private int timeout;
	/**
	 * Pause, in milliseconds, between two looks for an answer.
	 */
	private int waitInterval;
	private String cnmi;
	/**
	 * How many times AT is sent to wake the terminal, as written in the profile.
	 */
	private String wakeupAttempts;
	private String baudRate;
	private String TCPPEPSupport;
	private String PointingModeSupport;
	private String SMSService;
	private String securityCode;
	private String brandName;
	private String NATMode;
	private String batterySupport;
	private String isUsageResetBtnSupported;
	private String telSupCallTelNumber;
	private String telSupCallerID;
	private String telSupCallBar;
	private String telSupCallForward;
	private String telSupCallWait;
	private String telNeraInterfaceTab;
	private String telIncomingCallTab;
	private String telOutGoingCallTab;
	private String ipSupport;
	private String ipParameter;
	private String dataConnOption;
	private String natSetting;

	private UTDetails() {
	}

	public static UTDetails getDetails() {
		return details;
	}

	public UTIdentification getUtIdentification() {
		return utIdentification;
	}

	public void setUtIdentification(UTIdentification utIdentification) {
		this.utIdentification = utIdentification;
	}

	public void setUtCapacity(UTCapacity utCapacity) {
		this.utCapacity = utCapacity;
	}

	public void setSimInfo(SIMInfo simInfo) {
		this.simInfo = simInfo;
	}

	public EthernetConnectionDetails getEthernetConnectionDetails() {
		return ethernetConnectionDetails;
	}

	public void setEthernetConnectionDetails(EthernetConnectionDetails ethernetConnectionDetails) {
		this.ethernetConnectionDetails = ethernetConnectionDetails;
	}

	public void setSerialConnectionDetails(SerialConnectionDetails serialConnectionDetails) {
		this.serialConnectionDetails = serialConnectionDetails;
	}

	public void setPreDefinedPDPContexts(SupportedPDPInfo preDefinedPDPContexts) {
		this.preDefinedPDPContexts = preDefinedPDPContexts;
	}

	public void setXSTREAMInfo(XSTREAMInfo xstreamInfo) {
		this.xstreamInfo = xstreamInfo;
	}

	public void clearInterfaceList() {
		interfaceList.clear();
	}

	public void addInterfaceName(String interfaceName) {
		interfaceList.add(interfaceName);
	}

	public void clearSupportedMenuItems() {
		supportedMenuItems.clear();
	}

	public void addSupportedMenuItem(String menuItem) {
		supportedMenuItems.add(menuItem);
	}

	public List<String> getUnsolicCmds() {
		return unsolicCmds;
	}

	/**
	 * @param nameList comma separated names, such as "+CMTI,+CRING"
	 */
	public void setUnsolicCmds(String nameList) {
		unsolicCmds = new ArrayList<String>(Arrays.asList(StringUtilities.split(nameList, ", ")));
	}

	/**
	 * @param classes comma separated QoS classes
	 */
	public void setQoSClasses(String classes) {
		qosClasses = new ArrayList<String>(Arrays.asList(StringUtilities.split(classes, ", ")));
	}

	public int getTimeout() {
		return timeout;
	}

	public int getWaitInterval() {
		return waitInterval;
	}

	public String getWakeupAttempts() {
		return wakeupAttempts;
	}

	public String getBrandName() {
		return brandName;
	}
}
