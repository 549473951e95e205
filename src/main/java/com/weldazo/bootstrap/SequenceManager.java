package com.weldazo.bootstrap;

import com.weldazo.commonlib.ConstantClass;
import com.weldazo.commonlib.StaxSequenceReader;
import com.weldazo.model.Sequence;
import com.weldazo.resourcemgt.ResourceManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the command sequences of the terminal in use, by sequence name.
 */
public class SequenceManager {

	private static SequenceManager sequenceManager = new SequenceManager();

	private Map<String, Sequence> m_sequenceMap = new HashMap<String, Sequence>();

	private SequenceManager() {
	}

	public static SequenceManager getSequenceManager() {
		return sequenceManager;
	}

	/**
	 * Reads the handshake sequences and the sequences of the terminal model.
	 * 
	 * @param utName the model, as named in UTMapping.xml
	 */
	public void loadSequences(String utName) {
		ResourceManager resourceManager = ResourceManager.getResourceManager();
		m_sequenceMap = StaxSequenceReader.parseCmdSequenceXML(
				resourceManager.getResourceStream(ConstantClass.RS_CMD_HANDSHAKE_SEQUENCE_PKG_PATH));
		m_sequenceMap.putAll(StaxSequenceReader.parseCmdSequenceXML(resourceManager.getResourceStream(
				ConstantClass.RS_CMD_SEQUENCE_PKG_PATH.replace("<UT_NAME>", utName))));
	}

	/**
	 * @return the sequence, or null when none has this name
	 */
	public Sequence getSequence(String name) {
		return m_sequenceMap.get(name);
	}
}
