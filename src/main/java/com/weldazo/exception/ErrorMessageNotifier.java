package com.weldazo.exception;

import com.weldazo.commonlib.MessageHandler;

/**
 * Shows the errors held by ErrorMessageHolder.
 */
public class ErrorMessageNotifier {

	private static ErrorMessageNotifier notifier = new ErrorMessageNotifier();

	private ErrorMessageNotifier() {
	}

	public static ErrorMessageNotifier getNotifier() {
		return notifier;
	}

	/**
	 * Hands each held error to MessageHandler; they stay held.
	 */
	public void notifyActors() {
		for (ErrorObject errorObject : ErrorMessageHolder.getHolder().getErrorObjects()) {
			MessageHandler.getMessageHandler().displayMessage(errorObject);
		}
	}
}
