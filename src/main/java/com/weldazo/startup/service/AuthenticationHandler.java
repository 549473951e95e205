package com.weldazo.startup.service;

import com.weldazo.bootstrap.LaunchPadMain;
import com.weldazo.cif.service.CommandRegistry;
import com.weldazo.cif.service.ResponseHolder;
import com.weldazo.cif.service.ServiceRequestProcessor;
import com.weldazo.cif.service.connection.DisconnectManager;
import com.weldazo.commonlib.MessageHandler;
import com.weldazo.commonlib.TimeoutResourceManager;
import com.weldazo.exception.ErrorProcessor;
import com.weldazo.resourcemgt.ScreenResourceManager;
import com.weldazo.security.model.SecurityModel;
import com.weldazo.startup.ui.LaunchPadUI;

import java.io.FileNotFoundException;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.JPasswordField;

/**
 * Answers the terminal when it wants a password of the SIM or of the terminal, as told by the
 * +CME ERROR codes of 3GPP TS 27.007 and +CMS ERROR codes of TS 27.005 that ErrorHandlerHelper
 * passes on: asks the user for the password, or for the unblocking key (PUK) and a new password,
 * and sends AT+CPIN=&lt;pin&gt;[,&lt;newpin&gt;] to the terminal. A cancelled prompt sends
 * nothing; an error answer is shown by MessageHandler. Labels come from the "Authentication"
 * screen resource.
 */
public class AuthenticationHandler {

	/**
	 * Name under which AT+CPIN is sent and timed.
	 */
	private static final String CPIN = "AT+CPIN";

	private AuthenticationHandler() {
	}

	/** PH-SIM PIN required */
	public static void handleCMEError5() {
		authenticate("PH-SIM PIN");
	}

	/** PH-FSIM PIN required */
	public static void handleCMEError6() {
		authenticate("PH-FSIM PIN");
	}

	/** PH-FSIM PUK required */
	public static void handleCMEError7() {
		authenticate("PH-FSIM PUK");
	}

	/** SIM PIN required */
	public static void handleCMEError11() {
		authenticate("SIM PIN");
	}

	/** SIM PUK required */
	public static void handleCMEError12() {
		authenticate("SIM PUK");
	}

	/**
	 * Incorrect password: asks again for what the SIM waits for, as the terminal last reported it
	 * (before any report, for the SIM PIN).
	 */
	public static void handleCMEError16() {
		String simStatus = SecurityModel.getSecurityModel().getSimPinStatus();
		authenticate(simStatus.isEmpty() ? "SIM PIN" : simStatus);
	}

	/** SIM PIN2 required */
	public static void handleCMEError17() {
		authenticate("SIM PIN2");
	}

	/** SIM PUK2 required */
	public static void handleCMEError18() {
		authenticate("SIM PUK2");
	}

	/** network personalisation PIN required */
	public static void handleCMEError40() {
		authenticate("PH-NET PIN");
	}

	/** network personalisation PUK required */
	public static void handleCMEError41() {
		authenticate("PH-NET PUK");
	}

	/** network subset personalisation PIN required */
	public static void handleCMEError42() {
		authenticate("PH-NETSUB PIN");
	}

	/** network subset personalisation PUK required */
	public static void handleCMEError43() {
		authenticate("PH-NETSUB PUK");
	}

	/** service provider personalisation PIN required */
	public static void handleCMEError44() {
		authenticate("PH-SP PIN");
	}

	/** service provider personalisation PUK required */
	public static void handleCMEError45() {
		authenticate("PH-SP PUK");
	}

	/** corporate personalisation PIN required */
	public static void handleCMEError46() {
		authenticate("PH-CORP PIN");
	}

	/** corporate personalisation PUK required */
	public static void handleCMEError47() {
		authenticate("PH-CORP PUK");
	}

	/** SIM PIN required (TS 27.005) */
	public static void handleCMSError311() {
		authenticate("SIM PIN");
	}

	/** PH-SIM PIN required (TS 27.005) */
	public static void handleCMSError312() {
		authenticate("PH-SIM PIN");
	}

	/** SIM PUK required (TS 27.005) */
	public static void handleCMSError316() {
		authenticate("SIM PUK");
	}

	/** SIM PIN2 required (TS 27.005) */
	public static void handleCMSError317() {
		authenticate("SIM PIN2");
	}

	/** SIM PUK2 required (TS 27.005) */
	public static void handleCMSError318() {
		authenticate("SIM PUK2");
	}

	/**
	 * Asks for the password named by code, a +CPIN &lt;code&gt; of TS 27.007 such as "SIM PIN";
	 * for an unblocking key ("... PUK"), also for the new password that replaces the blocked one.
	 * Sends them unless the user cancels.
	 */
	private static void authenticate(String code) {
		Map<String, String> labels;
		try {
			labels = ScreenResourceManager.getScreenElements("Authentication");
		} catch (FileNotFoundException e) {
			MessageHandler.displayMessage("MMI_9001");
			return;
		}
		boolean puk = code.contains("PUK");
		JPasswordField pinField = new JPasswordField(10);
		JPasswordField newPinField = new JPasswordField(10);
		String prompt = labels.get("enter").replace("{0}", labels.get(code.replace(' ', '_')));
		Object[] message = { prompt, pinField };
		if (puk) {
			String newPinName = labels.get(code.replace("PUK", "PIN").replace(' ', '_'));
			message = new Object[] { prompt, pinField, labels.get("newPin").replace("{0}", newPinName), newPinField };
		}
		String[] options = { LaunchPadMain.commonValuesMap.get("ok"), LaunchPadMain.commonValuesMap.get("cancel") };
		int answer = JOptionPane.showOptionDialog(LaunchPadUI.getLaunchPadUI().getMainFrame(), message,
				labels.get("title"), JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
		if (answer != 0) {
			return;
		}
		String command = CPIN + "=\"" + new String(pinField.getPassword()) + "\"";
		if (puk) {
			command += ",\"" + new String(newPinField.getPassword()) + "\"";
		}
		int status = ServiceRequestProcessor.createRequestProcessor().processRequest(CPIN, command,
				TimeoutResourceManager.getTimeout(CPIN));
		String response = ResponseHolder.getResponseHolder().getResponse();
		ResponseHolder.getResponseHolder().resetResponse();
		// Failures are handled as ActionManager handles them, but the command text, which holds the
		// password, is not shown.
		if (status == 1) {
			CommandRegistry.getCommandRegistry().unRegister(CPIN);
			MessageHandler.getMessageHandler().displayMessage("MMI_9012", CPIN + "\r\n");
		} else if (status == 2) {
			CommandRegistry.getCommandRegistry().resetCommandRegistry();
			DisconnectManager.getDisconnectManager().notifyAllActors();
		} else if (status == 3) {
			MessageHandler.getMessageHandler().displayMessage("MMI_9025", "");
		} else if (ErrorProcessor.getErrorProcessor().isErrorInResponse(response)) {
			MessageHandler.getMessageHandler().displayMessage(response, "");
		}
	}
}
