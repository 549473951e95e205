/*
 * Checks that LogController appends each network or event line to its own CSV file under the
 * working directory, with a timestamp, the level and the quoted message. It also checks that debug
 * lines leave the sizes of both files unchanged. The file paths are built from LogInfo the same
 * way for both logs.
 */
package com.weldazo.log.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.weldazo.security.bo.LogInfo;
import com.weldazo.security.service.SecurityManager;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;

/**
 * The network and event logs are CSV files at the LogInfo paths (which MessageListener attaches to
 * an error report); debug lines go to standard output only.
 */
public class LogControllerTest {

	private static String last(Path file) throws IOException {
		List<String> lines = Files.readAllLines(file);
		// Only the line written last is checked.
		return lines.get(lines.size() - 1);
	}

	@Test
	public void linesGoToTheirFiles() throws Exception {
		LogInfo info = SecurityManager.getSecurityManager().getLogInfo();
		String dir = System.getProperty("user.dir");
		Path network = Paths.get(dir, info.getNetworkFilePath(), info.getNetworkFileName() + ".csv");
		Path event = Paths.get(dir, info.getEventFilePath(), info.getEventFileName() + ".csv");
		LogController.addLogMsg("network", "info", "Signal \"weak\", 3 bars");
		// A timestamp as yyyy-MM-dd HH:mm:ss, then the level, then the message in quotes with each
		// inner quote doubled, so the comma inside the message stays in one CSV field.
		assertTrue(last(network).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d,info,\"Signal \"\"weak\"\", 3 bars\""));
		LogController.getLogController().addLogMsg("Cannot read profile", new IOException("disk full"));
		// The overload that takes an exception writes to the event log at level error, joining the
		// message and the exception with a colon.
		assertTrue(last(event).endsWith(",error,\"Cannot read profile: java.io.IOException: disk full\""));
		// Combined size before the debug line, which must not grow it.
		long sizes = Files.size(network) + Files.size(event);
		LogController.addLogMsg("debug", "info", "only on the console");
		assertEquals(sizes, Files.size(network) + Files.size(event));
	}
}
