/*
 * Checks how unsolicited indications reach their handlers. A +CMTI pushed by TerminalStub must be
 * logged to logs/event.csv and shown in a dialog. A quick burst of indications must each reach the
 * handler class mapped to its own name. Both factories must resolve a mapped name and reject an
 * unmapped one with MMI_9002.
 */
package com.weldazo.commonlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.weldazo.sms.event.CMTIEventHandler;
import com.weldazo.testsupport.Dialogs;
import com.weldazo.testsupport.Terminal;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

import org.junit.Test;

import stubs.terminal.TerminalStub;

public class GeneralEventHandlerTest {

	@Test
	public void newMessageIndicationFromTheTerminalIsLoggedAndShownByItsHandler() throws Exception {
		TerminalStub terminal = Terminal.start(new Properties());
		// Armed before the indication is pushed, so the new-message dialog is caught and answered
		// with "OK".
		Future<List<String>> answered = Dialogs.answer("OK");
		terminal.sendUnsolicited("+CMTI: \"SM\",7");
		List<String> texts = Dialogs.texts(answered);
		Terminal.stop();

		assertTrue(texts.toString(), texts.contains("New Message"));
		assertTrue(texts.toString(), texts.contains("<html>New messages received: 1</html>"));
		String log = Files.readString(Path.of(System.getProperty("user.dir"), "logs", "event.csv"));
		// The logged line doubles each quote character, so "SM" appears as ""SM"".
		assertTrue(log, log.contains("Unsolic reception =+CMTI: \"\"SM\"\",7"));
	}

	/**
	 * Collects the events from both handler classes. It is a CopyOnWriteArrayList because the
	 * handlers run while the test thread reads the list.
	 */
	private static final List<String> s_handled = new CopyOnWriteArrayList<String>();

	/** Handler of the test indication "+A", found through the map as GeneralEventHandlerTest$AEventHandler. */
	public static class AEventHandler implements EventHandler {
		public void processEvent(String response) {
			s_handled.add("A " + response);
		}
	}

	public static class BEventHandler implements EventHandler {
		public void processEvent(String response) {
			s_handled.add("B " + response);
		}
	}

	@Test
	public void indicationsInQuickSuccessionEachReachTheHandlerOfTheirName() throws Exception {
		// Loads the map of names to classes before the two test entries are added to it by
		// reflection.
		new EventHandlerPathMapping().read("CMTI");
		Field map = EventHandlerPathMapping.class.getDeclaredField("s_objUnsolicEventMapper");
		map.setAccessible(true);
		((Properties) map.get(null)).setProperty("A", GeneralEventHandlerTest.class.getName() + "$");
		((Properties) map.get(null)).setProperty("B", GeneralEventHandlerTest.class.getName() + "$");
		// Each map value is a prefix to which the name and "EventHandler" are added, so "+A"
		// reaches GeneralEventHandlerTest$AEventHandler.
		for (int i = 0; i < 100; i++) {
			GeneralEventHandler.getHandler().handleUnsolic("+A: " + i, "+A");
			GeneralEventHandler.getHandler().handleUnsolic("+B: " + i, "+B");
		}
		// Handling is asynchronous, so the loop waits up to 100 × 100 ms, about 10 s, for all 200
		// events.
		for (int wait = 0; s_handled.size() < 200 && wait < 100; wait++) {
			Thread.sleep(100);
		}
		assertEquals(200, s_handled.size());
		for (String handled : s_handled) {
			// A record such as "A +A: 5" has the handler letter at index 0 and the indication
			// letter at index 3, so the two agree only when the event reached the handler of its
			// own name.
			assertEquals(handled, handled.charAt(0), handled.charAt(3));
		}
	}

	@Test
	public void factoriesResolveTheMapAndReportUnmappedNames() throws Exception {
		// CMTI is mapped and resolves. CIEV is not mapped, so both factories throw
		// ClassNotFoundException carrying MMI_9002.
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
