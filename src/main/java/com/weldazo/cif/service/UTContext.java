package com.weldazo.cif.service;

/**
 * Keeps the state of the terminal: FATAL once it has failed to answer a wake-up.
 */
public class UTContext {

	private static UTState s_state = UTState.READY;

	private UTContext() {
	}

	/**
	 * @return the state in which a request is about to be sent
	 */
	public static synchronized UTState requestToSend() {
		return s_state;
	}

	/**
	 * @param state the name of the new state, e.g. "FATAL"
	 */
	public static synchronized void notify(String state) {
		s_state = UTState.valueOf(state);
	}
}
