package com.weldazo.log.service;

import com.weldazo.security.bo.LogInfo;
import com.weldazo.security.service.SecurityManager;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Writes the network and event logs as CSV lines (time, level, message) to
 * &lt;user.dir&gt;/&lt;path&gt;/&lt;name&gt;.csv, with path and name from the LogInfo settings.
 * The "debug" category goes to standard output.
 */
public class LogController {

	private static LogController logController = null;

	private final File m_networkFile;

	private final File m_eventFile;

	private LogController(LogInfo logInfo) throws IOException {
		String userDir = System.getProperty("user.dir");
		m_networkFile = new File(userDir + "/" + logInfo.getNetworkFilePath() + "/" + logInfo.getNetworkFileName() + ".csv");
		m_eventFile = new File(userDir + "/" + logInfo.getEventFilePath() + "/" + logInfo.getEventFileName() + ".csv");
		for (File file : new File[] { m_networkFile, m_eventFile }) {
			File dir = file.getParentFile();
			if (!dir.isDirectory() && !dir.mkdirs()) {
				throw new IOException("Cannot create log folder " + dir);
			}
		}
	}

	public static synchronized LogController getLogController() throws IOException {
		if (logController == null) {
			logController = new LogController(SecurityManager.getSecurityManager().getLogInfo());
		}
		return logController;
	}

	/**
	 * @param category "network", "event" or "debug"
	 * @param level    such as "info" or "error"
	 */
	public static void addLogMsg(String category, String level, String msg) {
		if ("debug".equals(category)) {
			System.out.println(level + ": " + msg);
			return;
		}
		try {
			LogController controller = getLogController();
			controller.append("network".equals(category) ? controller.m_networkFile : controller.m_eventFile, level, msg);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Logs a failure with its exception on the event log.
	 */
	public void addLogMsg(String msg, Exception e) {
		try {
			append(m_eventFile, "error", msg + ": " + e);
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
	}

	private synchronized void append(File file, String level, String msg) throws IOException {
		String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		try (Writer writer = new FileWriter(file, true)) {
			writer.write(time + "," + level + "," + quote(msg) + System.lineSeparator());
		}
	}

	private static String quote(String text) {
		return "\"" + String.valueOf(text).replace("\"", "\"\"") + "\"";
	}
}
