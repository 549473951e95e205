package com.weldazo.cif.service;

/**
 * Knows the command sent to the terminal and not answered yet: the terminal takes one at a time.
 */
public class CommandRegistry {

	/**
	 * The terminal's command that reads out one of its log files; the log text may hold "ERROR".
	 */
	private static final String TERMINAL_LOG_FILE_READ_COMMAND = "AT_ILOGREAD";

	private static CommandRegistry commandRegistry = new CommandRegistry();

	private String m_strPendingCommand = null;

	private String m_strLastCommand = null;

	private CommandRegistry() {
	}

	public static CommandRegistry getCommandRegistry() {
		return commandRegistry;
	}

	/**
	 * @return false, registering nothing, while another command is pending
	 */
	public synchronized boolean register(String commandName) {
		if (m_strPendingCommand != null) {
			return false;
		}
		m_strPendingCommand = commandName;
		m_strLastCommand = commandName;
		return true;
	}

	public synchronized void unRegister(String commandName) {
		if (commandName.equals(m_strPendingCommand)) {
			m_strPendingCommand = null;
		}
	}

	public synchronized void resetCommandRegistry() {
		m_strPendingCommand = null;
	}

	/**
	 * @return true when the last command sent reads a terminal log file
	 */
	public synchronized boolean isTerminalLogFileReadCommandSent() {
		return TERMINAL_LOG_FILE_READ_COMMAND.equals(m_strLastCommand);
	}
}
