package com.weldazo.bootstrap;

import com.weldazo.cif.service.connection.LanConnection;
import com.weldazo.commonlib.ActionManager;
import com.weldazo.commonlib.ConstantClass;
import com.weldazo.commonlib.StaxUTMappingReader;
import com.weldazo.commonlib.StaxUTProfileReader;
import com.weldazo.commonlib.TimeoutResourceManager;
import com.weldazo.resourcemgt.ResourceManager;
import com.weldazo.resourcemgt.ScreenResourceManager;
import com.weldazo.startup.ui.LaunchPadUI;
import com.weldazo.ut.UTDetails;
import com.weldazo.ut.UTModel;

import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.SwingUtilities;

/**
 * The program's bootstrap: reads the terminal named in UTMapping.xml and its profile, loads its
 * timeouts and command sequences, shows the main window, opens the LAN link and runs the handshake.
 */
public class LaunchPadMain {

	/**
	 * Labels shared by the dialogs (ok, cancel, close, Yes, No, Message), filled when the class loads.
	 */
	public static Map<String, String> commonValuesMap = loadCommonValues();

	private static Map<String, String> loadCommonValues() {
		try {
			return ScreenResourceManager.getScreenElements("CommonValues");
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return new HashMap<String, String>();
		}
	}

	public static void main(String[] args) {
		loadTerminal();

		SwingUtilities.invokeLater(() -> LaunchPadUI.getLaunchPadUI().getMainFrame().setVisible(true));

		LanConnection.createLanConnection();
		boolean handshakeDone = ActionManager.getActionManager().performAction(ConstantClass.CMD_SEQ_DISCOVER_UT);
		System.out.println("LaunchPadMain.main() handshake done=" + handshakeDone);
	}

	/**
	 * Reads the terminal named in UTMapping.xml and its profile, and loads its timeouts and command
	 * sequences.
	 */
	public static void loadTerminal() {
		ResourceManager resourceManager = ResourceManager.getResourceManager();
		UTModel utModel = StaxUTMappingReader.parseUTMappingXML(
				resourceManager.getResourceStream(ConstantClass.RS_UT_MAPPING_FILE_PKG_PATH)).getUTModelList().get(0);
		StaxUTProfileReader.parseUTProfileXML(
				resourceManager.getResourceStream(ConstantClass.RS_UT_PROFILE_BASE_PKG_PATH + utModel.getUtProfileFileName()));
		TimeoutResourceManager.loadTimeoutProperties(UTDetails.getDetails().getBrandName());
		SequenceManager.getSequenceManager().loadSequences(utModel.getModel());
	}
}
