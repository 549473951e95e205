package com.weldazo.cnm.service;

/**
 * Shows the state of the data (PDP) connection; ActionManager sets its stop flag to false when a
 * command times out.
 */
public class DisplayPDPStatus {

	private static boolean s_bStopFlag = false;

	private DisplayPDPStatus() {
	}

	public static void setStopFlag(boolean stopFlag) {
		s_bStopFlag = stopFlag;
	}
}
