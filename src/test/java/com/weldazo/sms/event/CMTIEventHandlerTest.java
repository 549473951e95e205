package com.weldazo.sms.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.weldazo.testsupport.Dialogs;

import java.util.List;
import java.util.concurrent.Future;

import javax.swing.JDialog;

import org.junit.Test;

public class CMTIEventHandlerTest {

	@Test
	public void newIndicationReplacesOpenDialogWithCountAndOkResetsCount() throws Exception {
		new Thread(() -> new CMTIEventHandler().processEvent("+CMTI: \"SM\",1")).start();
		long end = System.currentTimeMillis() + 10000;
		while ((CMTIEventHandler.jdialog == null || !CMTIEventHandler.jdialog.isShowing())
				&& System.currentTimeMillis() < end) {
			Thread.sleep(50);
		}
		JDialog first = CMTIEventHandler.jdialog;
		assertTrue(first.isShowing());

		Future<List<String>> answered = Dialogs.answer("OK");
		new Thread(() -> new CMTIEventHandler().processEvent("+CMTI: \"SM\",2")).start();
		List<String> texts = Dialogs.texts(answered);

		assertTrue(texts.toString(), texts.contains("<html>New messages received: 2</html>"));
		assertFalse(first.isDisplayable());
		while (CMTIEventHandler.jdialog.isShowing() && System.currentTimeMillis() < end) {
			Thread.sleep(50);
		}
		assertEquals(0, CMTIEventHandler.count);
	}
}
