package com.weldazo.messaging.exception;

/**
 * Thrown by MessageController when the message file has no such code.
 */
public class InvalidKeyException extends Exception {

	public InvalidKeyException(String message) {
		super(message);
	}
}
