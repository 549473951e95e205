/*
 * Builds and shows modal Swing message and confirmation dialogs, each made of an optional icon, an
 * HTML-wrapped message label and a row of buttons labelled from the shared map in
 * LaunchPadMain.commonValuesMap. Each public static method creates a fresh instance and passes the
 * call to a private builder, and the shorter overloads first pick a default icon from the message
 * type. Message dialogs dispose themselves on any button and return nothing. Confirm dialogs store
 * the pressed button in the static returnValue, hide the dialog, and return that value once the
 * blocking modal call comes back. Every button press sets the static listenerCalled flag, and so
 * does closing a confirm dialog's window.
 */
package com.weldazo.commonlib;

import com.weldazo.bootstrap.LaunchPadMain;
import com.weldazo.resourcemgt.ResourceManager;
import com.weldazo.sms.event.CMTIEventHandler;
import com.weldazo.startup.ui.LaunchPadUI;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Map;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Several constants share values, so a check for one also matches the other: OK_OPTION and
 * YES_OPTION are both 0, INFORMATION_MESSAGE and OK_MESSAGE are both 1, and ALERT_MESSAGE and
 * OK_MESSAGE_ALERT_ICON are both 4.
 */
public class JOptionDialog {
	public static final int YES_NO_OPTION = 0;
	public static final int YES_NO_CANCEL_OPTION = 1;
	public static final int OK_CANCEL_OPTION = 2;
	public static final int OK_OPTION = 0;
	public static final int CANCEL_OPTION = 2;
	public static final int YES_OPTION = 0;
	public static final int NO_OPTION = 1;
	public static final int CLOSED_OPTION = -1;
	public static final int ERROR_MESSAGE = 0;
	public static final int INFORMATION_MESSAGE = 1;
	// information message with a single close button
	public static final int INFORMATION_CLOSE_MESSAGE = 5;
	
	public static final int OK_MESSAGE = 1;
	public static final int WARNING_MESSAGE = 2;
	public static final int QUESTION_MESSAGE = 3;
	public static final int PLAIN_MESSAGE = -1;
	public static final int ALERT_MESSAGE = 4;
	public static final int OK_MESSAGE_ALERT_ICON = 4;

	/**
	 * Set to true by every button listener and by the confirm dialog's window-close handler; this
	 * class only ever sets it to true.
	 */
	public static boolean listenerCalled=false;
	/**
	 * Static, so all instances share it; the confirm builder writes it in its listeners and reads
	 * it after the modal dialog is hidden.
	 */
	public static int returnValue;
	/**
	 * An instance field, so the listeners of one call always act on the dialog that call created,
	 * because every public entry point makes a new JOptionDialog.
	 */
	public JDialog jDialog;
	public static JDialog jDialog_newMsg;
	/**
	 * A separate layout per instance; the standard message dialog sets its gap to 15, while the
	 * large and confirm dialogs keep FlowLayout's default gap of 5.
	 */
	FlowLayout objFlowLayout = new FlowLayout();
	/**
	 * Read once when the class loads; the button labels come from its keys "ok", "cancel",
	 * "close", "Yes" and "No", and the default title comes from "Message".
	 */
	private static Map<String, String> commonValMap = LaunchPadMain.commonValuesMap;

	/**
	 * Creates a new instance per call so that concurrent or nested dialogs each keep their own
	 * jDialog and layout.
	 */
	public static void showMessageDialog(Component parentComponent,
			String message, String title, int messageType, Icon icon) {
		JOptionDialog jOptionDialog = new JOptionDialog();
		jOptionDialog.showNewMessageDialog(parentComponent, message, title,
				messageType, icon);
	}

	private void showNewMessageDialog(Component parentComponent,
			String message, String title, int messageType, Icon icon) {
		// A Frame or Dialog parent becomes the owner of the modal dialog; any other component,
		// including null, falls back to the LaunchPad main frame.
		if (parentComponent instanceof Frame) {
			jDialog = new JDialog((Frame) parentComponent, title, true);
		} else if (parentComponent instanceof Dialog) {
			jDialog = new JDialog((Dialog) parentComponent, title, true);
		} else {
			jDialog = new JDialog(LaunchPadUI.getLaunchPadUI()
					.getMainFrame(),
					title, true);

		}

		// Publishes this dialog to CMTIEventHandler.jdialog; only this builder does so, while the
		// large and confirm dialogs do not.
		CMTIEventHandler.jdialog = jDialog;
		// A default icon is chosen only when the caller passes null; WARNING_MESSAGE (2),
		// QUESTION_MESSAGE (3) and PLAIN_MESSAGE (-1) have no mapping and keep null, which drops
		// the icon slot below.
		if (icon == null) {
			if(messageType==INFORMATION_MESSAGE || messageType==INFORMATION_CLOSE_MESSAGE){
				icon = new ImageIcon(
        				ResourceManager.getResourceManager()
        					.getResourceURL("com/weldazo/startup/resource/images/Info.gif"));
			}else if(messageType==OK_MESSAGE){
				icon = new ImageIcon(
        				ResourceManager.getResourceManager()
        					.getResourceURL("com/weldazo/startup/resource/images/Info.gif"));
			}else if(messageType==ERROR_MESSAGE){
	        	icon = new ImageIcon(
	        				ResourceManager.getResourceManager()
	        					.getResourceURL("com/weldazo/startup/resource/images/Error.gif"));
			}else if (messageType == ALERT_MESSAGE || messageType==OK_MESSAGE_ALERT_ICON) {
				icon = new ImageIcon(
        				ResourceManager.getResourceManager()
        					.getResourceURL("com/weldazo/startup/resource/images/Alert.gif"));
			}
		}

		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
		JPanel upperPanel = new JPanel();
		upperPanel.setLayout(new BoxLayout(upperPanel, BoxLayout.X_AXIS));
		JLabel iconbutton = new JLabel();
		iconbutton.setBorder(null);
		iconbutton.setOpaque(false);
		iconbutton.setIcon(icon);
		// The upper row reads strut, icon, strut, label, strut when there is an icon, and strut,
		// label, strut without one, giving 10 px margins on each side.
		upperPanel.add(Box.createHorizontalStrut(10));
		if (icon != null) {
			upperPanel.add(iconbutton);
			upperPanel.add(Box.createHorizontalStrut(10));
		}
		// Wrapping in html lets the JLabel wrap long text within the fixed dialog width, and any
		// markup in the message is rendered rather than shown literally.
		JLabel messageLabel = new JLabel("<html>"+message+"</html>");
		upperPanel.add(messageLabel);
		upperPanel.add(Box.createHorizontalStrut(10));

		JPanel lowerPanel = new JPanel();
		lowerPanel.setLayout(objFlowLayout);
		// Setting the gap after installing the layout still takes effect, because FlowLayout reads
		// hgap each time it lays out the panel.
		objFlowLayout.setHgap(15);

		JButton okButton = new JButton(commonValMap.get("ok"));
		JButton cancelButton = new JButton(commonValMap.get("cancel"));
		JButton closeButton = new JButton(commonValMap.get("close"));

		// Only this OK button resets CMTIEventHandler.count to 0; the large dialog's OK button and
		// the cancel and close buttons do not.
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				jDialog.dispose();
				CMTIEventHandler.count = 0;
				listenerCalled = true;
				
			}
		});

		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				jDialog.dispose();
				listenerCalled = true;
			}
		});

		closeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jDialog.dispose();
				listenerCalled = true;
			}
		});

		// Type 5 shows a single Close button; types 1 and 4 show a single OK button; every other
		// type (0, 2, 3, -1) shows OK and Cancel. Both buttons only dispose the dialog, so the
		// caller cannot tell which one was pressed.
		if (messageType == JOptionDialog.INFORMATION_CLOSE_MESSAGE) {
			// FlowLayout sets component bounds itself when it lays out the panel, so the final
			// positions come from the add order and the gap, not from these sizes and locations.
			closeButton.setSize(70, 20);
			closeButton.setLocation(130, 0);
			lowerPanel.add(closeButton);
		} else if (messageType == JOptionDialog.INFORMATION_MESSAGE
				|| messageType == JOptionDialog.OK_MESSAGE_ALERT_ICON) {
			okButton.setSize(70, 20);
			okButton.setLocation(120, 0);
			lowerPanel.add(okButton);
			
		} else {
			okButton.setSize(70, 20);
			cancelButton.setSize(70, 20);
			okButton.setLocation(100, 0);
			cancelButton.setLocation(180, 0);
			lowerPanel.add(okButton);
			// The glue has zero preferred width but still counts as a FlowLayout component, so OK
			// and Cancel end up 2 × 15 = 30 px apart instead of 15.
			lowerPanel.add(Box.createHorizontalGlue());
			lowerPanel.add(cancelButton);
		}

		mainPanel.add(Box.createVerticalStrut(5));
		mainPanel.add(upperPanel);
		mainPanel.add(Box.createVerticalStrut(5));
		mainPanel.add(lowerPanel);

		mainPanel.add(Box.createVerticalStrut(4));
		jDialog.setFont(ConstantClass.T3FONT);
		messageLabel.setFont(ConstantClass.T3FONT);
		okButton.setFont(ConstantClass.T3FONT);
		cancelButton.setFont(ConstantClass.T3FONT);
		jDialog.getContentPane().add(mainPanel);
		// The size is fixed and resizing is turned off, so a long message wraps inside 300 px of
		// width and may be clipped vertically.
		jDialog.setSize(300, 160);
		// Closing from the title bar disposes the dialog the same way the buttons do, and it does
		// not set listenerCalled.
		jDialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		jDialog.setLocationRelativeTo(parentComponent);
		jDialog.setModal(true);
		jDialog.requestFocus();
		jDialog.setResizable(false);

		// On a modal dialog this call blocks until the dialog is disposed, so showMessageDialog
		// returns only after the user dismisses it.
		jDialog.setVisible(true);

	}

	/**
	 * The same as the standard message dialog, except that it is 500 px wide, leaves
	 * CMTIEventHandler untouched and keeps FlowLayout's default gap.
	 */
	public static void showLargeMessageDialog(Component parentComponent,
			String message, String title, int messageType, Icon icon) {
		JOptionDialog jOptionDialog = new JOptionDialog();
		jOptionDialog.showNewLargeMessageDialog(parentComponent, message,
				title, messageType, icon);
	}

	private void showNewLargeMessageDialog(Component parentComponent,
			String message, String title, int messageType, Icon icon) {
		if (parentComponent instanceof Frame) {
			jDialog = new JDialog((Frame) parentComponent, title, true);
		} else if (parentComponent instanceof Dialog) {
			jDialog = new JDialog((Dialog) parentComponent, title, true);
		} else {
			jDialog = new JDialog(LaunchPadUI.getLaunchPadUI()
					.getMainFrame(),
					title, true);

		}
		if (icon == null) {
			if(messageType==INFORMATION_MESSAGE || messageType==INFORMATION_CLOSE_MESSAGE){
				icon = new ImageIcon(
        				ResourceManager.getResourceManager()
        					.getResourceURL("com/weldazo/startup/resource/images/Info.gif"));
			}else if(messageType==OK_MESSAGE){
				icon = new ImageIcon(
        				ResourceManager.getResourceManager()
        					.getResourceURL("com/weldazo/startup/resource/images/Info.gif"));
			}else if(messageType==ERROR_MESSAGE){
	        	icon = new ImageIcon(
	        				ResourceManager.getResourceManager()
	        					.getResourceURL("com/weldazo/startup/resource/images/Error.gif"));
			}else if (messageType == ALERT_MESSAGE || messageType==OK_MESSAGE_ALERT_ICON) {
				icon = new ImageIcon(
        				ResourceManager.getResourceManager()
        					.getResourceURL("com/weldazo/startup/resource/images/Alert.gif"));
			}
		}
		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
		JPanel upperPanel = new JPanel();
		upperPanel.setLayout(new BoxLayout(upperPanel, BoxLayout.X_AXIS));
		JLabel iconbutton = new JLabel();
		iconbutton.setBorder(null);
		iconbutton.setOpaque(false);
		iconbutton.setIcon(icon);
		upperPanel.add(Box.createHorizontalStrut(10));
		if (icon != null) {
			upperPanel.add(iconbutton);
			upperPanel.add(Box.createHorizontalStrut(10));
		}
		JLabel messageLabel = new JLabel("<html>"+message+"</html>");
		upperPanel.add(messageLabel);
		upperPanel.add(Box.createHorizontalStrut(10));

		JPanel lowerPanel = new JPanel();
		// The gap is not changed here, so it stays at FlowLayout's default of 5 and the glue
		// leaves OK and Cancel 10 px apart.
		lowerPanel.setLayout(objFlowLayout);

		JButton okButton = new JButton(commonValMap.get("ok"));
		JButton cancelButton = new JButton(commonValMap.get("cancel"));
		JButton closeButton = new JButton(commonValMap.get("close"));

		// Unlike the standard message dialog, this OK button does not reset
		// CMTIEventHandler.count.
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				jDialog.dispose();
				listenerCalled = true;
			}
		});

		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				jDialog.dispose();
				listenerCalled = true;
			}
		});

		closeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jDialog.dispose();
				listenerCalled = true;
			}
		});

		if (messageType == JOptionDialog.INFORMATION_CLOSE_MESSAGE) {
			closeButton.setSize(70, 20);
			closeButton.setLocation(140, 0);
			lowerPanel.add(closeButton);
		} else if (messageType == JOptionDialog.INFORMATION_MESSAGE
				|| messageType == JOptionDialog.OK_MESSAGE_ALERT_ICON) {
			okButton.setSize(70, 20);
			okButton.setLocation(155, 0);
			lowerPanel.add(okButton);

		} else {
			okButton.setSize(70, 20);
			cancelButton.setSize(70, 20);
			okButton.setLocation(100, 0);
			cancelButton.setLocation(200, 0);
			lowerPanel.add(okButton);
			lowerPanel.add(Box.createGlue());
			lowerPanel.add(cancelButton);
		}

		mainPanel.add(Box.createVerticalStrut(5));
		mainPanel.add(upperPanel);
		mainPanel.add(Box.createVerticalStrut(5));
		mainPanel.add(lowerPanel);

		mainPanel.add(Box.createVerticalStrut(4));
		jDialog.setFont(ConstantClass.T3FONT);
		messageLabel.setFont(ConstantClass.T3FONT);
		okButton.setFont(ConstantClass.T3FONT);
		cancelButton.setFont(ConstantClass.T3FONT);
		jDialog.getContentPane().add(mainPanel);
		// The extra width over the standard 300 px lets longer messages fit on fewer wrapped lines
		// at the same fixed height of 160.
		jDialog.setSize(500, 160);
		jDialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		jDialog.setLocationRelativeTo(parentComponent);
		jDialog.setModal(true);
		jDialog.requestFocus();
		jDialog.setResizable(false);

		jDialog.setVisible(true);

	}

	/**
	 * Picks the icon from the message type and then delegates. Types with no mapping pass null,
	 * which the five-argument builder then checks against its own mapping.
	 */
	public static void showMessageDialog(Component parentComponent,
			String message, String title, int messageType) {
		ImageIcon icon = null;
		if(messageType==INFORMATION_MESSAGE || messageType==INFORMATION_CLOSE_MESSAGE){
			icon = new ImageIcon(
    				ResourceManager.getResourceManager()
    					.getResourceURL("com/weldazo/startup/resource/images/Info.gif"));
		}else if(messageType==ERROR_MESSAGE){
        	icon = new ImageIcon(
        				ResourceManager.getResourceManager()
        					.getResourceURL("com/weldazo/startup/resource/images/Error.gif"));
		}else if (messageType == ALERT_MESSAGE || messageType==OK_MESSAGE_ALERT_ICON) {
			icon = new ImageIcon(
    				ResourceManager.getResourceManager()
    					.getResourceURL("com/weldazo/startup/resource/images/Alert.gif"));
		}
		JOptionDialog
				.showMessageDialog(parentComponent, message, title, 		messageType, icon);
	}

	/**
	 * Uses the "Message" entry as the title and INFORMATION_MESSAGE, so the dialog gets a single
	 * OK button and the Info icon.
	 */
	public static void showMessageDialog(Component parentComponent,
			String message) {
		JOptionDialog.showMessageDialog(parentComponent, message, commonValMap.get("Message"),
				INFORMATION_MESSAGE, new ImageIcon(
	    				ResourceManager.getResourceManager()
	    					.getResourceURL("com/weldazo/startup/resource/images/Info.gif")));

	}

	/**
	 * Blocks until the user presses a button or closes the window, then returns 0, 1, 2 or -1
	 * according to the listener that fired.
	 */
	private int showNewConfirmDialog(Component parentComponent, String message,
			String title, int optionType, int messageType, Icon icon) {
		if (parentComponent instanceof Frame) {
			jDialog = new JDialog((Frame) parentComponent, title, true);
		} else if (parentComponent instanceof Dialog) {
			jDialog = new JDialog((Dialog) parentComponent, title, true);
		} else {
			// With a parent that is neither a Frame nor a Dialog, ALERT_MESSAGE replaces any
			// caller icon with the Alert image; with a Frame or Dialog parent, the caller's icon
			// is kept as it is.
			if (messageType == JOptionDialog.ALERT_MESSAGE){
				icon = new ImageIcon(
						ResourceManager.getResourceManager()
						.getResourceURL("com/weldazo/startup/resource/images/Alert.gif"));
				jDialog = new JDialog(LaunchPadUI.getLaunchPadUI()
						.getMainFrame(),
						title, true);
			}
			else{
				jDialog = new JDialog(LaunchPadUI.getLaunchPadUI()
						.getMainFrame(),
						title, true);
			}
		}

		// Only INFORMATION_MESSAGE and ERROR_MESSAGE get a default icon here; every other type
		// without a caller icon shows no icon.
		if (icon == null) {
			if (messageType == INFORMATION_MESSAGE) {
				icon = new ImageIcon(
						ResourceManager.getResourceManager()
						.getResourceURL("com/weldazo/startup/resource/images/Info.gif"));
			} else if (messageType == ERROR_MESSAGE) {
		        	icon = new ImageIcon(
		        				ResourceManager.getResourceManager()
		        					.getResourceURL("com/weldazo/startup/resource/images/Error.gif"));
			}
		}
		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
		JPanel upperPanel = new JPanel();
		upperPanel.setLayout(new BoxLayout(upperPanel, BoxLayout.X_AXIS));
		JLabel iconbutton = new JLabel();
		iconbutton.setBorder(null);
		iconbutton.setOpaque(false);
		iconbutton.setIcon(icon);
		upperPanel.add(Box.createHorizontalStrut(10));
		if (icon != null) {
			upperPanel.add(iconbutton);
			upperPanel.add(Box.createHorizontalStrut(10));
		}
		JLabel messageLabel = new JLabel("<html>"+message+"</html>");
		messageLabel.setHorizontalTextPosition(SwingConstants.CENTER);
		upperPanel.add(messageLabel);
		messageLabel.setHorizontalTextPosition(SwingConstants.CENTER);
		upperPanel.add(Box.createHorizontalStrut(10));

		JPanel lowerPanel = new JPanel();
		lowerPanel.setLayout(objFlowLayout);

		JButton okButton = new JButton(commonValMap.get("ok"));
		JButton cancelButton = new JButton(commonValMap.get("cancel"));
		JButton yesButton = new JButton(commonValMap.get("Yes"));
		JButton noButton = new JButton(commonValMap.get("No"));

		okButton.setSize(70, 20);
		cancelButton.setSize(70, 20);
		yesButton.setSize(70, 20);
		noButton.setSize(70, 20);

		// OK_CANCEL_OPTION (2), YES_NO_OPTION (0) and YES_NO_CANCEL_OPTION (1) each add their own
		// buttons; any other value adds none, leaving only the window close, which returns
		// CLOSED_OPTION.
		if (optionType == JOptionDialog.OK_CANCEL_OPTION) {
			okButton.setLocation(60, 0);
			cancelButton.setLocation(160, 0);
			lowerPanel.add(okButton);
			lowerPanel.add(Box.createGlue());
			lowerPanel.add(cancelButton);
		}

		if (optionType == JOptionDialog.YES_NO_OPTION) {
			yesButton.setLocation(60, 0);
			noButton.setLocation(160, 0);
			lowerPanel.add(yesButton);
			lowerPanel.add(Box.createGlue());
			lowerPanel.add(noButton);
		}

		if (optionType == JOptionDialog.YES_NO_CANCEL_OPTION) {
			yesButton.setLocation(30, 0);
			noButton.setLocation(110, 0);
			cancelButton.setLocation(190, 0);
			lowerPanel.add(yesButton);
			lowerPanel.add(Box.createGlue());
			lowerPanel.add(noButton);
			lowerPanel.add(Box.createGlue());
			lowerPanel.add(cancelButton);
		}

		// The results are OK → 0, Cancel → 2, Yes → 0, No → 1 and window close → -1. OK and Yes
		// share 0 but never appear in the same dialog.
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				returnValue = OK_OPTION;
				// The listener hides the dialog instead of disposing it, which ends the modal
				// setVisible(true) call; the builder then disposes the dialog itself.
				jDialog.setVisible(false);
				listenerCalled = true;
			}
		});
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				returnValue = CANCEL_OPTION;
				jDialog.setVisible(false);
				listenerCalled = true;
			}
		});

		yesButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				returnValue = YES_OPTION;
				jDialog.setVisible(false);
				listenerCalled = true;
			}
		});

		noButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				returnValue = NO_OPTION;
				jDialog.setVisible(false);
				listenerCalled = true;
			}
		});

		// The default close operation is left unchanged here, so a title-bar close runs this
		// handler, which records -1 and hides the dialog like the buttons do.
		jDialog.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				returnValue = CLOSED_OPTION;
				jDialog.setVisible(false);
				listenerCalled = true;
			}
		});

		mainPanel.add(Box.createVerticalStrut(5));
		mainPanel.add(upperPanel);
		mainPanel.add(Box.createVerticalStrut(5));
		mainPanel.add(lowerPanel);

		mainPanel.add(Box.createVerticalStrut(4));
		jDialog.setFont(ConstantClass.T3FONT);
		messageLabel.setFont(ConstantClass.T3FONT);
		okButton.setFont(ConstantClass.T3FONT);
		cancelButton.setFont(ConstantClass.T3FONT);
		yesButton.setFont(ConstantClass.T3FONT);
		noButton.setFont(ConstantClass.T3FONT);

		jDialog.getContentPane().add(mainPanel);
		jDialog.setSize(300, 160);
		jDialog.setLocationRelativeTo(parentComponent);
		jDialog.setModal(true);
		jDialog.requestFocus();
		jDialog.setResizable(false);

		// Blocks until one of the listeners above hides the dialog. For example, pressing No in a
		// YES_NO_CANCEL dialog stores 1, this call then returns, and the builder returns 1.
		jDialog.setVisible(true);
		// The listeners only hide the dialog; it is not used again.
		jDialog.dispose();

		return returnValue;
	}

	/**
	 * Creates a new instance so the listeners capture this call's dialog; the result is the value
	 * the pressed button stored in returnValue.
	 */
	public static int showConfirmDialog(Component parentComponent,
			String message, String title, int optionType, int messageType,
			Icon icon) {
		JOptionDialog jOptionConfirmDialog = new JOptionDialog();
		return jOptionConfirmDialog.showNewConfirmDialog(
				parentComponent, message, title, optionType, messageType, icon);

	}

	/**
	 * Chooses Info, Error or Alert for types 1, 0 and 4, and null for the rest, before calling the
	 * six-argument version.
	 */
	public static int showConfirmDialog(Component parentComponent,
			String message, String title, int optionType, int messageType) {
		Icon icon =null;
		if (messageType == INFORMATION_MESSAGE) {
			icon = new ImageIcon(
					ResourceManager.getResourceManager()
						.getResourceURL("com/weldazo/startup/resource/images/Info.gif"));
		} else if (messageType == ERROR_MESSAGE) {
			icon = new ImageIcon(
					ResourceManager.getResourceManager()
						.getResourceURL("com/weldazo/startup/resource/images/Error.gif"));
		} else if (messageType == JOptionDialog.ALERT_MESSAGE){
			icon = new ImageIcon(
					ResourceManager.getResourceManager()
					.getResourceURL("com/weldazo/startup/resource/images/Alert.gif"));
		}

		return JOptionDialog.showConfirmDialog(parentComponent, message,
				title, optionType, messageType, icon);
	}

	/**
	 * Defaults the message type to INFORMATION_MESSAGE, so the dialog shows the Info icon.
	 */
	public static int showConfirmDialog(Component parentComponent,
			String message, String title, int optionType) {
		return JOptionDialog.showConfirmDialog(parentComponent, message, title,
				optionType, INFORMATION_MESSAGE);
	}

	/**
	 * Uses the literal title "Select an Option" with Yes, No and Cancel buttons and the Info icon.
	 */
	public static int showConfirmDialog(Component parentComponent,
			String message) {
		return JOptionDialog.showConfirmDialog(parentComponent, message,
				"Select an Option", JOptionDialog.YES_NO_CANCEL_OPTION,
				INFORMATION_MESSAGE);
	}

	/**
	 * Shows a Yes/No confirm dialog with the Error icon over the LaunchPad main frame and discards
	 * the result.
	 */
	public static void main(String[] args) {
		JOptionDialog.showConfirmDialog(LaunchPadUI
				.getLaunchPadUI().getMainFrame(), "Unable to complete",
				"Confirm shutdown", JOptionDialog.YES_NO_OPTION,
				JOptionDialog.ERROR_MESSAGE);
	}

	/**
	 * Returns the static jDialog_newMsg, not the per-instance jDialog that the builders create.
	 */
	public static JDialog getJDialog() {
		return jDialog_newMsg;
	}

}
