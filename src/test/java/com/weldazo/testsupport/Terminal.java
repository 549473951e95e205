package com.weldazo.testsupport;

import com.weldazo.bootstrap.LaunchPadMain;
import com.weldazo.cif.service.connection.ConnectionFactory;
import com.weldazo.cif.service.connection.LanConnection;
import com.weldazo.commonlib.ReflectionUtil;
import com.weldazo.ut.UTDetails;

import java.util.Properties;

import stubs.terminal.TerminalStub;

/**
 * Readies the program through LaunchPadMain against a terminal stand-in on a free port: loads the
 * shipped terminal, points the profile's LAN details at the stand-in and opens the link.
 */
public final class Terminal {

	private static TerminalStub stub;

	private Terminal() {
	}

	public static TerminalStub start(Properties replies) throws Exception {
		LaunchPadMain.loadTerminal();
		stub = new TerminalStub(0, replies);
		stub.start();
		ReflectionUtil.setField(UTDetails.getDetails().getEthernetConnectionDetails(), "portNumber", stub.getPort());
		LanConnection.createLanConnection();
		return stub;
	}

	public static void stop() throws Exception {
		if (ConnectionFactory.getCurrentConnection() != null) {
			ConnectionFactory.getCurrentConnection().close();
		}
		stub.close();
	}
}
