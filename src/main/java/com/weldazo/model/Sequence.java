package com.weldazo.model;

import java.util.List;

/**
 * A named list of commands that ActionManager sends one after the other.
 */
public interface Sequence {

	public List<CommandActionBO> getCommandActionBOist();

	public String getSequenceRef();

	public void addCommandAction(CommandActionBO commandActionBO);
}
