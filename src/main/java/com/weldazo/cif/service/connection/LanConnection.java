package com.weldazo.cif.service.connection;

import com.weldazo.cif.service.ResponseProcessor;
import com.weldazo.log.service.LogController;
import com.weldazo.ut.EthernetConnectionDetails;
import com.weldazo.ut.UTDetails;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * The TCP link to the terminal, at the LAN address of its profile. Commands go out as lines ended
 * by a carriage return; a reader thread hands each line that comes back to ResponseProcessor and
 * closes the link when the terminal closes it.
 */
public class LanConnection {

	/**
	 * The link last opened, returned by ConnectionFactory; null before the first one.
	 */
	static LanConnection s_lanConnection = null;

	private Socket m_socket;

	private Writer m_writer;

	private LanConnection(Socket socket) throws IOException {
		m_socket = socket;
		m_writer = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.ISO_8859_1);
		BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
		Thread readerThread = new Thread(() -> read(reader), "LanConnection reader");
		readerThread.setDaemon(true);
		readerThread.start();
	}

	/**
	 * Opens the link to the terminal, unless it is open already. A failure is logged on the event
	 * log, and the closed (or null) link is returned.
	 */
	public static synchronized LanConnection createLanConnection() {
		if (s_lanConnection == null || s_lanConnection.isClosed()) {
			EthernetConnectionDetails lan = UTDetails.getDetails().getEthernetConnectionDetails();
			try {
				s_lanConnection = new LanConnection(new Socket(lan.getIpAddress(), lan.getPortNumber()));
			} catch (IOException e) {
				LogController.addLogMsg("event", "error",
						"No link to the terminal at " + lan.getIpAddress() + ":" + lan.getPortNumber() + ": " + e);
			}
		}
		return s_lanConnection;
	}

	private void read(BufferedReader reader) {
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				ResponseProcessor.processData(line);
			}
		} catch (IOException e) {
			// the link is gone
		}
		close();
	}

	/**
	 * Sends a command, e.g. "AT+CGMI"; a failed send closes the link.
	 */
	public synchronized void sendData(String data) {
		try {
			m_writer.write(data + "\r");
			m_writer.flush();
		} catch (IOException e) {
			close();
		}
	}

	public boolean isClosed() {
		return m_socket.isClosed();
	}

	public void close() {
		try {
			m_socket.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
