package com.weldazo.messaging.service;

import com.weldazo.commonlib.ConstantClass;
import com.weldazo.messaging.exception.InvalidKeyException;
import com.weldazo.messaging.exception.NullCodeException;
import com.weldazo.messaging.exception.ResourceFileNotFoundException;
import com.weldazo.resourcemgt.ResourceManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Gives the texts of the message files in ConstantClass.ErrorCodeDir: "&lt;file&gt;.properties"
 * maps each code to its text (the messages in "XError", the suggested actions in "XSuggAction",
 * the diagnoses in "XDiagnosis").
 */
public class MessageController {

	private MessageController() {
	}

	/**
	 * @return the text of code in the message file named file, such as "ThreeGPPError"
	 */
	public static String getMessage(String file, String code)
			throws NullCodeException, ResourceFileNotFoundException, InvalidKeyException {
		if (code == null) {
			throw new NullCodeException(file);
		}
		Properties messages = new Properties();
		try (InputStream stream = ResourceManager.getResourceManager()
				.getResourceStream(ConstantClass.ErrorCodeDir + file + ".properties")) {
			if (stream == null) {
				throw new ResourceFileNotFoundException(file);
			}
			messages.load(stream);
		} catch (IOException e) {
			throw new ResourceFileNotFoundException(file + ": " + e.getMessage());
		}
		String message = messages.getProperty(code);
		if (message == null) {
			throw new InvalidKeyException(code);
		}
		return message;
	}
}
