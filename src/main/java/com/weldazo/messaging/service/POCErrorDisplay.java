package com.weldazo.messaging.service;

/**
 * Asks the next MessageHandler.displayMessage(String) call to show the message "key" of the
 * message file "fileName" (such as "TTError"), instead of parsing the code it is given. Set
 * formPOC to true after the two names; MessageHandler clears it when it takes them.
 */
public class POCErrorDisplay {

	public static boolean formPOC = false;

	public static String fileName;

	public static String key;
}
