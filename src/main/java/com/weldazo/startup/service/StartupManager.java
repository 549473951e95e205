package com.weldazo.startup.service;

import com.weldazo.commonlib.ConstantClass;
import com.weldazo.resourcemgt.ResourceManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Knows the commands that only newer terminal software supports, listed in
 * ConstantClass.NEW_CMD_PROP_FILE_PATH: older terminals answer them with an error, which ends a
 * sequence without a message.
 */
public class StartupManager {

	private static Properties s_newCommands = new Properties();

	static {
		try (InputStream stream = ResourceManager.getResourceManager().getResourceStream(ConstantClass.NEW_CMD_PROP_FILE_PATH)) {
			s_newCommands.load(stream);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private StartupManager() {
	}

	public static boolean isNewlySupportedCommand(String commandName) {
		return s_newCommands.containsKey(commandName);
	}
}
