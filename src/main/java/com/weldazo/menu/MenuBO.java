/*
 * Carries one menu item's settings in plain fields, each written by its own setter with no
 * checking; the id and the action are the only values this class hands back.
 */
package com.weldazo.menu;

import javax.swing.AbstractAction;

/**
 * One menu item read from the menu profile (a menu-item element).
 */
public class MenuBO {

	private String m_strMenuId;
	/**
	 * An int, so the order reads 0 until setDisplayOrder runs.
	 */
	private int m_nDisplayOrder;
	private String m_strDisplayName;
	private AbstractAction m_objMenuAction;
	private String m_strParentId;
	/**
	 * The boolean flags start false until their setters run.
	 */
	private boolean m_bLeaf;
	private String m_strHotkeyType;
	private String m_strHotKeyValue;
	private boolean m_bUtSpecific;
	private boolean m_bConnectionRequired;
	private String m_strRestrictionLevel;
	private boolean m_bCheckboxEnabled;

	public String getMenuId() {
		return m_strMenuId;
	}

	/**
	 * Stores the id as given, null or empty included.
	 */
	public void setMenuId(String menuId) {
		m_strMenuId = menuId;
	}

	public void setDisplayOrder(int displayOrder) {
		m_nDisplayOrder = displayOrder;
	}

	public void setDisplanyName(String displayName) {
		m_strDisplayName = displayName;
	}

	/**
	 * @return the action run when the item is chosen, made from the item's class
	 */
	public AbstractAction getMenuAction() {
		// Null until setMenuAction runs; the stored object itself is returned, not a copy, so
		// changes made to it reach the item.
		return m_objMenuAction;
	}

	public void setMenuAction(AbstractAction menuAction) {
		m_objMenuAction = menuAction;
	}

	public void setParentId(String parentId) {
		m_strParentId = parentId;
	}

	public void setLeaf(boolean leaf) {
		m_bLeaf = leaf;
	}

	public void setHotkeyType(String hotkeyType) {
		m_strHotkeyType = hotkeyType;
	}

	public void setHotKeyValue(String hotKeyValue) {
		m_strHotKeyValue = hotKeyValue;
	}

	public void setUtSpecific(boolean utSpecific) {
		m_bUtSpecific = utSpecific;
	}

	public void setConnectionRequired(boolean connectionRequired) {
		m_bConnectionRequired = connectionRequired;
	}

	public void setRestrictionLevel(String restrictionLevel) {
		m_strRestrictionLevel = restrictionLevel;
	}

	public void setCheckboxEnabled(boolean checkboxEnabled) {
		m_bCheckboxEnabled = checkboxEnabled;
	}
}
