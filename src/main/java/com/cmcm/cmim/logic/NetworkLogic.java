package com.cmcm.cmim.logic;

import com.cmcm.cmim.data.Protocol;
import com.cmcm.cmim.data.Protocol.Packet;
import com.cmcm.cmim.log.ILogger;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;

/**
 * The IM transport: one TCP connection to the IM server. A reader thread cuts the stream into
 * packets (16-byte header, header ext, body; see Protocol.Packet) and hands each to the callback;
 * a writer thread sends the packets that the callback hands out (AppLogic.generate()) whenever it
 * is told that one is queued (accept). A connection that fails or breaks is reported once through
 * onDisconnected; a stopped one reports nothing more. Each start is one connection: the client
 * makes a new NetworkLogic to connect again.
 */
public class NetworkLogic implements Protocol.Packet.IPacketConsumer {
	private static final String logTag = "cmim:net";
	private static final int CONNECT_TIMEOUT_MS = 15000;
	/** Packets larger than this are taken for a broken stream. */
	private static final int MAX_PACKET_LENGTH = 4 * 1024 * 1024;

	public interface ICallback {
		IMClient.Server getServer();

		ILogger getLogger();

		/** The next packet to send, or null when nothing is queued. */
		Packet nextPacket();

		void onConnected();

		void onPacket(Packet packet);

		void onDisconnected(Exception reason);
	}

	private final ICallback callback;
	private final Object writeLock = new Object();
	private volatile Socket socket;
	private volatile boolean stopped;
	private boolean writeRequested;
	private boolean disconnectReported;

	public NetworkLogic(final ICallback callback) {
		this.callback = callback;
	}

	/** Connects on a thread of its own, then reads until the connection ends. */
	public final void start() {
		final Thread reader = new Thread(new Runnable() {
			@Override
			public void run() {
				runConnection();
			}
		}, "CMIM.NetworkLogic.Reader");
		reader.start();
	}

	/** Closes the connection; no callback follows. */
	public final void stop() {
		stopped = true;
		closeSocket();
		synchronized (writeLock) {
			writeLock.notifyAll();
		}
	}

	/** A packet was queued: wakes the writer, which takes it through the callback. */
	@Override
	public final void accept(final Packet p) {
		synchronized (writeLock) {
			writeRequested = true;
			writeLock.notifyAll();
		}
	}

	private void runConnection() {
		final IMClient.Server server = callback.getServer();
		if (server == null || server.host == null) {
			reportDisconnect(new IOException("no server"));
			return;
		}
		final Socket s = new Socket();
		socket = s;
		try {
			log("connecting to " + server.host + ":" + server.port);
			s.connect(new InetSocketAddress(server.host, server.port), CONNECT_TIMEOUT_MS);
			s.setTcpNoDelay(true);
			s.setKeepAlive(true);
		} catch (final Exception e) {
			closeSocket();
			reportDisconnect(e);
			return;
		}
		if (stopped) {
			closeSocket();
			return;
		}
		callback.onConnected();

		final Thread writer = new Thread(new Runnable() {
			@Override
			public void run() {
				runWriter(s);
			}
		}, "CMIM.NetworkLogic.Writer");
		writer.start();

		try {
			final DataInputStream in = new DataInputStream(s.getInputStream());
			while (!stopped) {
				final Packet packet = readPacket(in);
				if (packet == null) {
					throw new IOException("malformed packet");
				}
				callback.onPacket(packet);
			}
		} catch (final Exception e) {
			closeSocket();
			reportDisconnect(e);
		}
	}

	/** Reads one whole packet: the fixed header first, whose lengths tell how much follows. */
	static Packet readPacket(final DataInputStream in) throws IOException {
		final byte[] head = new byte[16];
		in.readFully(head);
		final Packet.Header header = Packet.Header.parse(head, 0);
		if (header == null || header.length > MAX_PACKET_LENGTH) {
			return null;
		}
		final byte[] ext = new byte[header.headerLength - 16];
		in.readFully(ext);
		final byte[] body = new byte[header.length - header.headerLength];
		in.readFully(body);
		return Packet.parse(ByteBuffer.wrap(head), ByteBuffer.wrap(ext), ByteBuffer.wrap(body));
	}

	private void runWriter(final Socket s) {
		try {
			final OutputStream out = s.getOutputStream();
			while (!stopped) {
				final Packet packet = callback.nextPacket();
				if (packet != null) {
					final byte[] bytes = packet.toBytes();
					if (bytes != null) {
						out.write(bytes);
						out.flush();
					}
					continue;
				}
				synchronized (writeLock) {
					while (!writeRequested && !stopped) {
						writeLock.wait();
					}
					writeRequested = false;
				}
			}
		} catch (final Exception e) {
			closeSocket();
			reportDisconnect(e);
		}
	}

	private void reportDisconnect(final Exception reason) {
		synchronized (this) {
			if (disconnectReported || stopped) {
				return;
			}
			disconnectReported = true;
		}
		log("disconnected: " + reason);
		callback.onDisconnected(reason);
	}

	private void closeSocket() {
		final Socket s = socket;
		if (s != null) {
			try {
				s.close();
			} catch (final IOException ignore) {
			}
		}
	}

	private void log(final String message) {
		final ILogger logger = callback.getLogger();
		if (logger != null) {
			logger.error(logTag, message);
		}
	}
}
