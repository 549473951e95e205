package com.weldazo.help.service;

import com.weldazo.commonlib.ConstantClass;
import com.weldazo.resourcemgt.ResourceManager;

import java.awt.Dialog;
import java.io.IOException;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * Shows the program's help page (ConstantClass.helpPath) in one help window.
 */
public class IMDHelpBroker {

	private static IMDHelpBroker helpBroker = new IMDHelpBroker();

	private JFrame m_helpFrame;

	private JEditorPane m_helpPane;

	private IMDHelpBroker() {
	}

	public static IMDHelpBroker getIMDHelpBroker() {
		return helpBroker;
	}

	/**
	 * Shows the help page in the help window, built on the first call, scrolled to the anchor id
	 * when id is not empty.
	 */
	public synchronized void displayHelpInMainWindow(String id) {
		if (m_helpFrame == null) {
			m_helpPane = new JEditorPane();
			m_helpPane.setEditable(false);
			m_helpFrame = new JFrame("LaunchPad Help");
			// Help is usually asked for from a modal dialog, which must not block it.
			m_helpFrame.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
			m_helpFrame.getContentPane().add(new JScrollPane(m_helpPane));
			m_helpFrame.setSize(ConstantClass.FRAME_WIDTH, ConstantClass.FRAME_HEIGHT);
		}
		try {
			URL page = ResourceManager.getResourceManager().getResourceURL(ConstantClass.helpPath);
			m_helpPane.setPage(id.isEmpty() ? page : new URL(page, "#" + id));
		} catch (IOException e) {
			e.printStackTrace();
		}
		m_helpFrame.setVisible(true);
		m_helpFrame.toFront();
	}
}
