package stubs.terminal;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * STAND-IN for the satellite user terminal, which these machines lack: a TCP server on 127.0.0.1
 * that answers AT command lines the way the terminal does over its LAN port. It is not the
 * terminal's software; it only replays answers.
 * <p>
 * Each line received is printed and looked up in the replies (key: the line as received, value:
 * the reply lines separated by newlines, "\n" in a properties file). A line not listed gets ERROR;
 * an empty reply sends nothing, so the program times out. Each reply line goes out framed by
 * "\r\n", as the terminal frames it. Each line typed on standard input goes to the program as an
 * unsolicited indication, e.g. +CMTI: "SM",1.
 * <p>
 * Run: java stubs/terminal/src/stubs/terminal/TerminalStub.java stubs/terminal/replies.properties [port]
 * (the port defaults to 5454, that of the shipped terminal profile).
 */
public class TerminalStub {

	private final ServerSocket m_server;

	private final Properties m_replies;

	private final List<String> m_received = new ArrayList<String>();

	private final List<Socket> m_clients = new ArrayList<Socket>();

	/**
	 * @param port 0 for a free port
	 */
	public TerminalStub(int port, Properties replies) throws IOException {
		m_server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		m_replies = replies;
	}

	public static void main(String[] args) throws Exception {
		Properties replies = new Properties();
		try (FileReader reader = new FileReader(args[0])) {
			replies.load(reader);
		}
		TerminalStub stub = new TerminalStub(args.length > 1 ? Integer.parseInt(args[1]) : 5454, replies);
		stub.start();
		System.out.println("Terminal stand-in listening on 127.0.0.1:" + stub.getPort()
				+ "; type a line to send it as an unsolicited indication");
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = input.readLine()) != null) {
			stub.sendUnsolicited(line);
		}
		Thread.sleep(Long.MAX_VALUE);
	}

	/**
	 * Starts taking connections, on a daemon thread.
	 */
	public void start() {
		daemon(() -> {
			try {
				while (true) {
					Socket client = m_server.accept();
					synchronized (m_clients) {
						m_clients.add(client);
					}
					daemon(() -> serve(client));
				}
			} catch (IOException e) {
				// closed
			}
		});
	}

	public int getPort() {
		return m_server.getLocalPort();
	}

	/**
	 * @return the lines received so far, from every connection
	 */
	public List<String> received() {
		synchronized (m_received) {
			return new ArrayList<String>(m_received);
		}
	}

	/**
	 * Sends a line to every connected program.
	 */
	public void sendUnsolicited(String line) {
		synchronized (m_clients) {
			for (Socket client : m_clients) {
				send(client, line);
			}
		}
	}

	/**
	 * Stops listening and closes every connection.
	 */
	public void close() throws IOException {
		m_server.close();
		synchronized (m_clients) {
			for (Socket client : m_clients) {
				client.close();
			}
		}
	}

	private void serve(Socket client) {
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
			String line;
			while ((line = reader.readLine()) != null) {
				if (line.trim().isEmpty()) {
					continue;
				}
				System.out.println("TerminalStub received: " + line);
				synchronized (m_received) {
					m_received.add(line);
				}
				String reply = m_replies.getProperty(line.trim(), "ERROR");
				if (!reply.isEmpty()) {
					for (String replyLine : reply.split("\n")) {
						send(client, replyLine);
					}
				}
			}
		} catch (IOException e) {
			// closed
		}
		synchronized (m_clients) {
			m_clients.remove(client);
		}
	}

	private static void send(Socket client, String line) {
		try {
			OutputStream out = client.getOutputStream();
			synchronized (out) {
				out.write(("\r\n" + line + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
				out.flush();
			}
		} catch (IOException e) {
			System.out.println("TerminalStub could not send: " + e);
		}
	}

	private static void daemon(Runnable runnable) {
		Thread thread = new Thread(runnable, "TerminalStub");
		thread.setDaemon(true);
		thread.start();
	}
}
