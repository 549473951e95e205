package com.weldazo.commonlib;

import com.weldazo.exception.NomailerFoundException;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Set;

/**
 * Hands a message to the desktop's mail client, which the user then sends.
 */
public class Mailer {

	/**
	 * MMI code of the message shown when the desktop has no mail client.
	 */
	private static final String NO_MAILER_CODE = "MMI_9030";

	/**
	 * Opens a new message with subject and body in the desktop's mail client, through a mailto:
	 * URI. A mailto: URI (RFC 6068) has no standard attachment field: each attachment (a file
	 * path) is given as an "attach" field, which some clients (Evolution, for one) attach, and is
	 * also listed at the end of the body, so that the user can attach it where the client ignores
	 * that field.
	 *
	 * @throws NomailerFoundException when the desktop cannot open a mail client
	 */
	public static void sendMail(String subject, String body, Set attachments) throws NomailerFoundException {
		if (!Desktop.isDesktopSupported() || !Desktop.getDesktop().isSupported(Desktop.Action.MAIL)) {
			throw new NomailerFoundException(NO_MAILER_CODE);
		}
		String uri = "mailto:?subject=" + encode(subject);
		String text = body + "\n\nAttached files:";
		for (Object attachment : attachments) {
			uri += "&attach=" + encode(attachment.toString());
			text += "\n" + attachment;
		}
		try {
			Desktop.getDesktop().mail(URI.create(uri + "&body=" + encode(text)));
		} catch (IOException e) {
			throw new NomailerFoundException(NO_MAILER_CODE);
		}
	}

	/**
	 * Percent-encodes text for a mailto: field (a space is %20 there, not +).
	 */
	private static String encode(String text) {
		return URLEncoder.encode(text, StandardCharsets.UTF_8).replace("+", "%20");
	}
}
