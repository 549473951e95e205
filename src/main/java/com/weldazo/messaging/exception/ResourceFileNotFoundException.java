package com.weldazo.messaging.exception;

/**
 * Thrown by MessageController when the message file does not exist.
 */
public class ResourceFileNotFoundException extends Exception {

	public ResourceFileNotFoundException(String message) {
		super(message);
	}
}
