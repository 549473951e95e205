package com.weldazo.commonlib;

/**
 * Handler of one kind of unsolicited indication from the UT. The class for an indication
 * named XXXX is &lt;package from HandlerMap.ini&gt;XXXXEventHandler, created through its
 * no-argument constructor.
 */
public interface EventHandler {

	/**
	 * Processes the unsolicited indication; called on a thread of its own.
	 * @param response the indication line as received, trimmed
	 */
	public void processEvent(String response);
}
