package com.weldazo.commands.service;

import com.weldazo.model.CommandActionBO;
import com.weldazo.model.CommandBO;

/**
 * Makes the CommandBO that builds and reads one command of a sequence.
 */
public class CommandBOFactory {

	private static CommandBOFactory factory = new CommandBOFactory();

	private CommandBOFactory() {
	}

	public static CommandBOFactory getCommandBOFactory() {
		return factory;
	}

	public CommandBO getCommandBO(String commandName, CommandActionBO.CommandType commandType, String pattern) {
		return new CommandBO(commandName, commandType, pattern);
	}
}
