package com.weldazo.testsupport;

import com.weldazo.bootstrap.SequenceManager;
import com.weldazo.cif.service.connection.ConnectionFactory;
import com.weldazo.cif.service.connection.LanConnection;
import com.weldazo.commonlib.ConstantClass;
import com.weldazo.commonlib.ReflectionUtil;
import com.weldazo.commonlib.StaxUTMappingReader;
import com.weldazo.commonlib.StaxUTProfileReader;
import com.weldazo.commonlib.TimeoutResourceManager;
import com.weldazo.resourcemgt.ResourceManager;
import com.weldazo.ut.UTDetails;
import com.weldazo.ut.UTModel;

import java.util.Properties;

import stubs.terminal.TerminalStub;

/**
 * Readies the program as LaunchPadMain does, against a terminal stand-in on a free port: reads the
 * shipped mapping and profile, points the profile's LAN details at the stand-in, loads timeouts and
 * sequences and opens the link.
 */
public final class Terminal {

	private static TerminalStub stub;

	private Terminal() {
	}

	public static TerminalStub start(Properties replies) throws Exception {
		ResourceManager resources = ResourceManager.getResourceManager();
		UTModel model = StaxUTMappingReader.parseUTMappingXML(
				resources.getResourceStream(ConstantClass.RS_UT_MAPPING_FILE_PKG_PATH)).getUTModelList().get(0);
		StaxUTProfileReader.parseUTProfileXML(
				resources.getResourceStream(ConstantClass.RS_UT_PROFILE_BASE_PKG_PATH + model.getUtProfileFileName()));
		stub = new TerminalStub(0, replies);
		stub.start();
		ReflectionUtil.setField(UTDetails.getDetails().getEthernetConnectionDetails(), "portNumber", stub.getPort());
		TimeoutResourceManager.loadTimeoutProperties(UTDetails.getDetails().getBrandName());
		SequenceManager.getSequenceManager().loadSequences(model.getModel());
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
