package com.weldazo.messaging.exception;

/**
 * Thrown by MessageController when no code was given.
 */
public class NullCodeException extends Exception {

	public NullCodeException(String message) {
		super(message);
	}
}
