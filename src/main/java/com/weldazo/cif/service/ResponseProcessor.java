package com.weldazo.cif.service;

import com.weldazo.commonlib.GeneralEventHandler;
import com.weldazo.ut.UTDetails;

import java.util.regex.Pattern;

/**
 * Gathers the lines that the terminal sends into the answer to the command awaited, up to a final
 * result; a line that starts with one of the profile's unsolicited names goes to
 * GeneralEventHandler instead.
 */
public class ResponseProcessor {

	/**
	 * OK, ERROR, +CME ERROR: n, +CMS ERROR: n, and the terminal's own _IERROR:, _IHERROR: ... forms.
	 */
	private static final Pattern FINAL_RESULT = Pattern.compile("OK|ERROR|\\+CME ERROR:.*|\\+CMS ERROR:.*|_I.?ERROR:.*");

	/**
	 * The answer so far, each line framed by "\r\n" as the terminal sends it.
	 */
	private static StringBuilder s_response = new StringBuilder();

	private static boolean s_bResponseCome = false;

	private ResponseProcessor() {
	}

	/**
	 * Starts a new answer: what came before is dropped.
	 * 
	 * @param command the command whose answer is awaited
	 */
	public static synchronized void register(String command) {
		s_response = new StringBuilder();
		s_bResponseCome = false;
	}

	/**
	 * @return true when the answer has ended with its final result
	 */
	public static synchronized boolean hasResponseCome() {
		return s_bResponseCome;
	}

	public static synchronized String getResponse() {
		return s_response.toString();
	}

	/**
	 * Takes one line from the link. Blank lines, and lines after the final result, are dropped.
	 */
	public static void processData(String line) {
		for (String name : UTDetails.getDetails().getUnsolicCmds()) {
			if (line.startsWith(name)) {
				GeneralEventHandler.getHandler().handleUnsolic(line, name);
				return;
			}
		}
		synchronized (ResponseProcessor.class) {
			if (line.trim().isEmpty() || s_bResponseCome) {
				return;
			}
			s_response.append("\r\n").append(line).append("\r\n");
			s_bResponseCome = FINAL_RESULT.matcher(line.trim()).matches();
		}
	}
}
