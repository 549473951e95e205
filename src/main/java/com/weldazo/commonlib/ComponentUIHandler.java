package com.weldazo.commonlib;

import javax.swing.JPanel;

/**
 * Interface ComponentUIHandler - Used for component UIs that are created inside a panel.
 */

public interface ComponentUIHandler {

    /**
     * This method determines whether the middle panel is required.
     * @return boolean
     */
    public abstract boolean isMiddlePanelRequired();

    /**
     * This method returns the action command of the component.
     * @return String
     */
    public abstract String getActionCommand();

	/**
	 * This method is used to create the component UI in the given panel.
	 * @param panel
	 * @param resizable
	 */
	public void createCompUI(JPanel panel, boolean resizable);
	
	/**
	 * Sets whether the UI is shown.
	 * @param show
	 */
	public void setShowUI(boolean show);

}
