package com.weldazo.exception;

/**
 * The terminal is in a state in which it cannot take requests.
 */
public class UTStateFatalException extends Exception {
}
