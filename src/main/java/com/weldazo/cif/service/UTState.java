package com.weldazo.cif.service;

/**
 * The state of the terminal, see UTContext.
 */
public enum UTState {
	READY, FATAL
}
