package com.weldazo.userprofiles.exception;

/**
 * Thrown when a user profile file cannot be read.
 */
public class NoSuchUserProfileException extends Exception {

	public NoSuchUserProfileException(String message) {
		super(message);
	}
}
