/*
 * Checks the shipped error message files. Every code in each family's error file must appear in
 * the MMI mapping with a numeric value and have both a suggested action and a diagnosis.
 * getMessage must throw a distinct exception for a null code, an unknown family file and an
 * unknown key.
 */
package com.weldazo.messaging.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.weldazo.commonlib.ConstantClass;
import com.weldazo.commonlib.Util;
import com.weldazo.messaging.exception.InvalidKeyException;
import com.weldazo.messaging.exception.NullCodeException;
import com.weldazo.messaging.exception.ResourceFileNotFoundException;

import java.io.InputStream;
import java.util.Properties;

import org.junit.Test;

/**
 * The shipped message files, and the failures that the error handlers catch.
 */
public class MessageControllerTest {

	private static Properties load(String path) throws Exception {
		Properties properties = new Properties();
		try (InputStream stream = Util.getResourceAsStream(path)) {
			properties.load(stream);
		}
		return properties;
	}

	@Test
	public void everyMappedCodeHasMessageActionAndDiagnosis() throws Exception {
		Properties patterns = load(ConstantClass.RS_MMI_ERROR_MAPPING_PKG_PATH);
		int codes = 0;
		for (String family : new String[] { "General", "ThreeGPP", "HNS", "Nera", "Inmarsat", "TT", "AddValue" }) {
			// The file is the error code directory plus the family name plus Error.properties, so
			// ThreeGPP reads ThreeGPPError.properties.
			for (String code : load(ConstantClass.ErrorCodeDir + family + "Error.properties").stringPropertyNames()) {
				codes++;
				// getProperty gives null for an unmapped code and matches then throws, so a code
				// missing from the mapping fails the test here as well.
				assertTrue(code, patterns.getProperty(code).matches("\\d+"));
				// Only checks that both lookups do not throw; the text is not compared.
				MessageController.getMessage(family + "SuggAction", code);
				MessageController.getMessage(family + "Diagnosis", code);
			}
		}
		// Together with the check above, equal counts mean the mapping holds no extra codes, as
		// long as no code appears in two families.
		assertEquals(patterns.size(), codes);
	}

	@Test
	public void failures() throws Exception {
		// A known code in GeneralError returns its text.
		assertEquals("The connection to the terminal was lost.", MessageController.getMessage("GeneralError", "CIF_0010"));
		try {
			MessageController.getMessage("GeneralError", null);
			fail();
		} catch (NullCodeException e) {
		}
		try {
			MessageController.getMessage("NoSuchError", "CIF_0010");
			fail();
		} catch (ResourceFileNotFoundException e) {
		}
		try {
			// A code that is not in the GeneralError file gives InvalidKeyException.
			MessageController.getMessage("GeneralError", "CME_10");
			fail();
		} catch (InvalidKeyException e) {
		}
	}
}
