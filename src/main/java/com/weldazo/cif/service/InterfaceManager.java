package com.weldazo.cif.service;

import com.weldazo.cif.bo.UTGeneral;
import com.weldazo.ut.UTDetails;

/**
 * Gives the wake-up settings of the terminal's profile.
 */
public class InterfaceManager {

	private static InterfaceManager instance = new InterfaceManager();

	private InterfaceManager() {
	}

	public static InterfaceManager getInstance() {
		return instance;
	}

	public UTGeneral getUTGeneral() {
		return new UTGeneral(UTDetails.getDetails().getWakeupAttempts());
	}

	/**
	 * @return the profile's TIMEOUT, in milliseconds
	 */
	public int getTimeOutPeriod() {
		return UTDetails.getDetails().getTimeout();
	}

	/**
	 * @return the profile's WAITINTERVAL, in milliseconds
	 */
	public int getWaitPeriod() {
		return UTDetails.getDetails().getWaitInterval();
	}
}
