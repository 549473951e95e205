package com.weldazo.commonlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.weldazo.sms.event.CMTIEventHandler;
import com.weldazo.testsupport.Dialogs;
import com.weldazo.testsupport.Terminal;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Future;

import org.junit.Test;

import stubs.terminal.TerminalStub;

public class GeneralEventHandlerTest {

	@Test
	public void newMessageIndicationFromTheTerminalIsLoggedAndShownByItsHandler() throws Exception {
		TerminalStub terminal = Terminal.start(new Properties());
		Future<List<String>> answered = Dialogs.answer("OK");
		terminal.sendUnsolicited("+CMTI: \"SM\",7");
		List<String> texts = Dialogs.texts(answered);
		Terminal.stop();

		assertTrue(texts.toString(), texts.contains("New Message"));
		assertTrue(texts.toString(), texts.contains("<html>New messages received: 1</html>"));
		String log = Files.readString(Path.of(System.getProperty("user.dir"), "logs", "event.csv"));
		assertTrue(log, log.contains("Unsolic reception =+CMTI: \"\"SM\"\",7"));
	}

	@Test
	public void factoriesResolveTheMapAndReportUnmappedNames() throws Exception {
		assertTrue(new EventHandlerFactory().getEventHandler("CMTI") instanceof CMTIEventHandler);
		try {
			UnsolicEventHandlerFactory.getFactory().getEventHandler("CIEV");
			fail();
		} catch (ClassNotFoundException e) {
			assertEquals("MMI_9002", e.getMessage());
		}
		try {
			new EventHandlerFactory().getEventHandler("CIEV");
			fail();
		} catch (ClassNotFoundException e) {
			assertEquals("MMI_9002", e.getMessage());
		}
	}
}
