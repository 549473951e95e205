package com.weldazo.bootstrap;

import com.weldazo.model.CommandActionBO;
import com.weldazo.model.Sequence;

import java.util.ArrayList;
import java.util.List;

/**
 * A command sequence read from a sequence file; StaxSequenceReader sets m_strSequenceRef by name.
 */
public class SequenceImpl implements Sequence {

	private String m_strSequenceRef;

	private List<CommandActionBO> m_commandActionList = new ArrayList<CommandActionBO>();

	public List<CommandActionBO> getCommandActionBOist() {
		return m_commandActionList;
	}

	public String getSequenceRef() {
		return m_strSequenceRef;
	}

	public void addCommandAction(CommandActionBO commandActionBO) {
		m_commandActionList.add(commandActionBO);
	}
}
