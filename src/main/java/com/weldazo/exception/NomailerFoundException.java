package com.weldazo.exception;

/**
 * Thrown by Mailer when the desktop has no mail client to take a message. The message is the MMI
 * code that MessageHandler shows for it.
 */
public class NomailerFoundException extends Exception {

	public NomailerFoundException(String errorCode) {
		super(errorCode);
	}
}
