package com.weldazo.commonlib;

import com.weldazo.cif.exception.ConnectionException;
import com.weldazo.exception.TimeOutException;
import com.weldazo.exception.UTStateFatalException;

/**
 * A function performed on the terminal, such as the wake-up of GeneralFunctionHandler.
 */
public interface FunctionHandler {

	public UTResponse processRequest(Object info) throws UTStateFatalException, TimeOutException, ConnectionException;
}
