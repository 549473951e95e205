package com.weldazo.model;

/**
 * One command of a sequence, as StaxSequenceReader reads it: the command, how its AT text is built
 * and what an error does to the rest of the sequence.
 */
public class CommandActionBO {

	/**
	 * How the AT text is built from the command name (see CommandBO.getQueryString):
	 * EXECUTE sends the name as it is ("AT+CGMI"), QUERY adds "?" ("AT+CPIN?"), TEST adds "=?"
	 * ("AT+CGMI=?") and SET adds "=" and the pattern ("AT+CMEE=1").
	 */
	public enum CommandType {
		EXECUTE, QUERY, TEST, SET
	}

	/**
	 * After an error or a timeout: CONTINUE goes on with the next command, RETURN ends the sequence.
	 */
	public enum OnError {
		CONTINUE, RETURN
	}

	private String commandName;
	private CommandType commandType;
	private OnError onError;
	private String pattern;

	public String getCommandName() {
		return commandName;
	}

	public CommandType getCommandType() {
		return commandType;
	}

	public OnError getOnError() {
		return onError;
	}

	public String getPattern() {
		return pattern;
	}
}
