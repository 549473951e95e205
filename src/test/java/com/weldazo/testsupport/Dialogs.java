/*
 * Takes a snapshot of the showing windows on the caller's thread, then polls every 50 ms on a pool
 * thread for a JDialog that is not in it. Once one appears it waits 300 ms for the dialog to
 * settle, collects its texts and presses the chosen button. The future fails with
 * IllegalStateException after ten seconds without a new dialog, or at once if the button is
 * missing, and texts waits up to ten seconds for the result.
 */
package com.weldazo.testsupport;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Answers the next modal dialog that a call under test shows: records the texts it shows, then
 * presses a button by its text (null: closes the window from its title bar).
 */
public final class Dialogs {

	private Dialogs() {
	}

	public static Future<List<String>> answer(String buttonText) {
		// Taken before the call under test runs, so a dialog that was already open is not mistaken
		// for the new one.
		List<Window> before = showing();
		return CompletableFuture.supplyAsync(() -> {
			long end = System.currentTimeMillis() + 10000;
			while (System.currentTimeMillis() < end) {
				for (Window window : showing()) {
					if (!before.contains(window) && window instanceof JDialog) {
						// A click sent before the dialog has settled may be lost.
						pause(300);
						List<String> texts = new ArrayList<String>();
						collect(window, texts);
						press((JDialog) window, buttonText);
						return texts;
					}
				}
				pause(50);
			}
			throw new IllegalStateException("no dialog was shown");
		});
	}

	/** The texts of the answered dialog, waiting at most ten seconds for it. */
	public static List<String> texts(Future<List<String>> answered) throws Exception {
		return answered.get(10, TimeUnit.SECONDS);
	}

	private static List<Window> showing() {
		List<Window> windows = new ArrayList<Window>();
		for (Window window : Window.getWindows()) {
			if (window.isShowing()) {
				windows.add(window);
			}
		}
		return windows;
	}

	/**
	 * Depth first, parent before children: a dialog adds its title, and labels, buttons and text
	 * components add their text. Other components add nothing but their children are still
	 * searched.
	 */
	public static void collect(Component component, List<String> texts) {
		if (component instanceof JDialog) {
			texts.add(((JDialog) component).getTitle());
		} else if (component instanceof JLabel) {
			texts.add(((JLabel) component).getText());
		} else if (component instanceof AbstractButton) {
			texts.add(((AbstractButton) component).getText());
		} else if (component instanceof JTextComponent) {
			texts.add(((JTextComponent) component).getText());
		}
		if (component instanceof Container) {
			for (Component child : ((Container) component).getComponents()) {
				collect(child, texts);
			}
		}
	}

	public static void press(JDialog dialog, String buttonText) {
		AbstractButton button = buttonText == null ? null : find(dialog, buttonText);
		// The search runs on the calling thread, so a missing button throws here rather than on
		// the event thread.
		if (buttonText != null && button == null) {
			throw new IllegalStateException("no button " + buttonText);
		}
		// The click or closing event runs later on the event thread, and press returns before it
		// takes effect.
		SwingUtilities.invokeLater(() -> {
			if (button != null) {
				button.doClick();
			} else {
				dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
			}
		});
	}

	private static AbstractButton find(Container container, String text) {
		for (Component child : container.getComponents()) {
			// Only a showing button counts, so a hidden one with the same text is passed over.
			if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText()) && child.isShowing()) {
				return (AbstractButton) child;
			}
			if (child instanceof Container) {
				AbstractButton found = find((Container) child, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private static void pause(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			// Restores the interrupt flag that sleep cleared.
			Thread.currentThread().interrupt();
		}
	}
}
