/*
 * Reads the shipped terminal resources in the order the program does. The mapping names the model
 * and its profile file, the profile is parsed into the UTDetails singleton, and the sequence
 * manager loads the sequences for that model. The assertions pin the values these files hold.
 */
package com.weldazo.commonlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.weldazo.bootstrap.SequenceManager;
import com.weldazo.commands.service.CommandBOFactory;
import com.weldazo.model.CommandActionBO;
import com.weldazo.resourcemgt.ResourceManager;
import com.weldazo.ut.UTDetails;
import com.weldazo.ut.UTModel;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The shipped terminal mapping, profile and command sequences, as LaunchPadMain reads them.
 */
public class StaxTerminalReadersTest {

	@Test
	public void mappingNamesTheTerminalAndItsProfileFillsUTDetails() {
		ResourceManager resources = ResourceManager.getResourceManager();
		List<UTModel> models = StaxUTMappingReader.parseUTMappingXML(
				resources.getResourceStream(ConstantClass.RS_UT_MAPPING_FILE_PKG_PATH)).getUTModelList();
		// There is one model, and its profile file name is appended to the profile base path.
		assertEquals(1, models.size());
		assertEquals("WZ-100", models.get(0).getModel());

		// The parse result is not kept, and the values are read back from UTDetails.getDetails().
		StaxUTProfileReader.parseUTProfileXML(
				resources.getResourceStream(ConstantClass.RS_UT_PROFILE_BASE_PKG_PATH + models.get(0).getUtProfileFileName()));

		UTDetails details = UTDetails.getDetails();
		assertEquals("Weldazo", details.getUtIdentification().getManufactureName());
		assertEquals("WZ100", details.getBrandName());
		assertEquals("127.0.0.1", details.getEthernetConnectionDetails().getIpAddress());
		assertEquals(5454, details.getEthernetConnectionDetails().getPortNumber());
		assertEquals(Arrays.asList("+CMTI", "+CRING"), details.getUnsolicCmds());
		assertEquals(5000, details.getTimeout());
		assertEquals(500, details.getWaitInterval());
		// Wakeup attempts stay text, while timeout and wait interval are numbers.
		assertEquals("3", details.getWakeupAttempts());
	}

	@Test
	public void sequencesOfBothFilesAreReadWithTheirCommands() {
		// Loads the sequences for model WZ-100.
		SequenceManager.getSequenceManager().loadSequences("WZ-100");

		// Index 1 is the second command of the handshake sequence.
		CommandActionBO cmee = SequenceManager.getSequenceManager().getSequence("handshake").getCommandActionBOist().get(1);
		assertEquals("AT+CMEE", cmee.getCommandName());
		assertEquals(CommandActionBO.CommandType.SET, cmee.getCommandType());
		assertEquals("1", cmee.getPattern());
		assertEquals(CommandActionBO.OnError.CONTINUE, cmee.getOnError());
		assertNotNull(SequenceManager.getSequenceManager().getSequence("attach_network"));
		// TEST is the one type no shipped sequence uses.
		assertEquals("AT+CGMI=?", CommandBOFactory.getCommandBOFactory()
				.getCommandBO("AT+CGMI", CommandActionBO.CommandType.TEST, null).getQueryString());
	}
}
