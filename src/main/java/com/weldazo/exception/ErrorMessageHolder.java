package com.weldazo.exception;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the errors that ErrorMessageNotifier is to show.
 */
public class ErrorMessageHolder {

	private static ErrorMessageHolder holder = new ErrorMessageHolder();

	private List<ErrorObject> m_errorObjects = new ArrayList<ErrorObject>();

	private ErrorMessageHolder() {
	}

	public static ErrorMessageHolder getHolder() {
		return holder;
	}

	public synchronized void addErrorObject(ErrorObject errorObject) {
		m_errorObjects.add(errorObject);
	}

	public synchronized void removeErrorObject(ErrorObject errorObject) {
		m_errorObjects.remove(errorObject);
	}

	/**
	 * @return a copy of the errors held
	 */
	public synchronized List<ErrorObject> getErrorObjects() {
		return new ArrayList<ErrorObject>(m_errorObjects);
	}
}
