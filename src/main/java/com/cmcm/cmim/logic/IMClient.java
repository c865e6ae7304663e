package com.cmcm.cmim.logic;

import android.os.Handler;
import android.os.Looper;

import com.cmcm.cmim.data.Protocol;
import com.cmcm.cmim.data.Protocol.IMessage;
import com.cmcm.cmim.data.Protocol.Packet;
import com.cmcm.cmim.log.ILogger;
import com.cmcm.cmim.msg.MessageAuth;

import java.util.ArrayList;
import java.util.List;

/**
 * The IM client: it joins the transport (NetworkLogic) to the message logic (AppLogic). The owner
 * (IMWrapper) starts it: it sets started, makes both logics and starts the network. Once the
 * connection is up the client signs in with the user id and IM token its helper gives
 * (MessageAuth, ahead of anything queued), turns on the heartbeat, enters again the rooms that
 * were joined and tells the connection listener that it is connected. A refused sign-in asks the
 * helper to log out (the token is no longer good). A broken connection is reported, and unless
 * the client was stopped it connects again after a delay that grows with the number of short-lived
 * connections in a row.
 */
public class IMClient {
	private static final String logTag = "cmim:client";

	public enum ConnectionStatus {
		CS_DISCONNECTED,
		CS_CONNECTING,
		CS_CONNECTED
	}

	public enum ActionError {
		ERROR_SUCCESS,
		ERROR_NOT_READY,
		ERROR_PARAMS,
		ERROR_INTERNAL,
		ERROR_TIMEOUT,
		ERROR_REFUSED_BY_SERVER,
		ERROR_NOT_SUPPORT
	}

	public interface IActionCallback {
		void onSuccess(IMessage message);

		void onError(ActionError error, String errorMessage);
	}

	public interface IChatRoomStatusListener {
		void onChatRoomStatus(String roomId, boolean joined);
	}

	public interface INewMessageCallback {
		void onNewMessage(IMessage message);
	}

	public interface IConnectionStatusListener {
		void onConnectionStatusChanged(ConnectionStatus status, ConnectionStatus oldStatus);
	}

	/** What the client asks of the app: who signs in, with which token, to which server. */
	public interface IIMClientHelper {
		String getUserId();

		String getToken();

		Server getServer();

		ILogger getLogger();

		IIMInfoListener getInfoListener();

		void logout();
	}

	/** Local storage the app keeps for the IM. */
	public interface IStorage {
	}

	/** An IM server address. */
	public static class Server {
		public final String host;
		public final int port;

		public Server(final String host, final int port) {
			this.host = host;
			this.port = port;
		}

		@Override
		public String toString() {
			return host + ":" + port;
		}
	}

	private final IIMClientHelper helper;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public boolean started;
	public boolean stopRequested;
	public long lastConnectTime;
	public NetworkLogic networkLogic;
	public AppLogic appLogic;
	public volatile ConnectionStatus connectionStatus = ConnectionStatus.CS_DISCONNECTED;

	public INewMessageCallback newMessageCallback;
	public IConnectionStatusListener connectionStatusListener;
	public IChatRoomStatusListener chatRoomStatusListener;

	public IMClient(final IIMClientHelper helper) {
		this.helper = helper;
	}

	public final ILogger getLogger() {
		return helper.getLogger();
	}

	public final void sendMessage(final IMessage message, final IActionCallback callback) {
		final AppLogic logic = appLogic;
		if (logic == null) {
			AppLogic.reportError(ActionError.ERROR_NOT_READY, "Not ready yet", callback);
			return;
		}
		logic.sendMessage(message, callback);
	}

	/** Stops the client: the connection is closed, the worker ends and no reconnect follows. */
	public final void disconnect(final Exception reason) {
		getLogger().error(logTag, "disconnect(), reason = " + reason);
		stopRequested = true;
		started = false;
		mainHandler.removeCallbacks(reconnectTask);
		final NetworkLogic network = networkLogic;
		if (network != null) {
			network.stop();
		}
		final AppLogic logic = appLogic;
		if (logic != null) {
			logic.heartbeatEnabled = false;
			logic.stopped = true;
			logic.ready = false;
			if (logic.handlerThread != null) {
				logic.handlerThread.quit();
			}
		}
		setStatus(ConnectionStatus.CS_DISCONNECTED);
	}

	void setStatus(final ConnectionStatus status) {
		final ConnectionStatus old = connectionStatus;
		connectionStatus = status;
		if (old != status && connectionStatusListener != null) {
			connectionStatusListener.onConnectionStatusChanged(status, old);
		}
	}

	private void reportInfo(final IIMInfoListener.Info info, final long latency, final Object error) {
		final IIMInfoListener listener = helper.getInfoListener();
		if (listener != null) {
			listener.onInfo(info, latency, 0, null, null, null, null, error);
		}
		ShortLifeConnectionMonitor.getInstance().onInfo(info, latency, 0, null, null, null, null, error);
	}

	/** Signs in ahead of every queued message; on success the session is up. */
	void authenticate() {
		final AppLogic logic = appLogic;
		if (logic == null) {
			return;
		}
		final String userId = helper.getUserId();
		final MessageAuth auth = new MessageAuth(userId, helper.getToken());
		logic.sendInternal(auth, new IActionCallback() {
			@Override
			public void onSuccess(final IMessage message) {
				logic.localUserId = userId;
				logic.heartbeatEnabled = true;
				if (logic.workerHandler != null) {
					logic.workerHandler.removeMessages(AppLogic.WorkerHandler.MSG_HEART_BEAT);
					logic.workerHandler.sendEmptyMessage(AppLogic.WorkerHandler.MSG_HEART_BEAT);
				}
				rejoinRooms(logic);
				setStatus(ConnectionStatus.CS_CONNECTED);
			}

			@Override
			public void onError(final ActionError error, final String errorMessage) {
				getLogger().error(logTag, "auth failed: " + error + " " + errorMessage);
				if (error == ActionError.ERROR_REFUSED_BY_SERVER) {
					helper.logout();
				} else {
					final NetworkLogic network = networkLogic;
					if (network != null) {
						network.stop();
					}
					onConnectionLost(new Exception("auth " + error));
				}
			}
		}, true, true);
	}

	private static void rejoinRooms(final AppLogic logic) {
		final List<String> rooms;
		logic.roomLock.readLock().lock();
		try {
			rooms = new ArrayList<>(logic.joinedRooms);
		} finally {
			logic.roomLock.readLock().unlock();
		}
		for (final String roomId : rooms) {
			logic.joinRoomInternal(roomId, null, true);
		}
	}

	void onConnectionLost(final Exception reason) {
		final AppLogic logic = appLogic;
		if (logic != null) {
			logic.heartbeatEnabled = false;
		}
		setStatus(ConnectionStatus.CS_DISCONNECTED);
		if (!stopRequested && started) {
			final int shortLives = ShortLifeConnectionMonitor.getInstance().getShortLifeCount();
			final long delay = Math.min(2000L * (1 + shortLives), 60000L);
			getLogger().error(logTag, "reconnect in " + delay + " ms");
			mainHandler.removeCallbacks(reconnectTask);
			mainHandler.postDelayed(reconnectTask, delay);
		}
	}

	private final Runnable reconnectTask = new Runnable() {
		@Override
		public void run() {
			if (stopRequested || !started) {
				return;
			}
			setStatus(ConnectionStatus.CS_CONNECTING);
			lastConnectTime = System.currentTimeMillis();
			reportInfo(IIMInfoListener.Info.CONNECT, 0, null);
			networkLogic = new NetworkLogic(networkCallback);
			networkLogic.start();
		}
	};

	public final NetworkLogic.ICallback networkCallback = new NetworkLogic.ICallback() {
		@Override
		public Server getServer() {
			return helper.getServer();
		}

		@Override
		public ILogger getLogger() {
			return helper.getLogger();
		}

		@Override
		public Packet nextPacket() {
			final AppLogic logic = appLogic;
			return logic != null ? logic.generate() : null;
		}

		@Override
		public void onConnected() {
			final long latency = lastConnectTime > 0 ? System.currentTimeMillis() - lastConnectTime : 0;
			reportInfo(IIMInfoListener.Info.CONNECT_SUCC, latency, null);
			authenticate();
		}

		@Override
		public void onPacket(final Packet packet) {
			final AppLogic logic = appLogic;
			if (logic != null) {
				logic.accept(packet);
			}
		}

		@Override
		public void onDisconnected(final Exception reason) {
			final boolean wasConnected = connectionStatus == ConnectionStatus.CS_CONNECTED;
			reportInfo(wasConnected ? IIMInfoListener.Info.CONNECT_BREAK : IIMInfoListener.Info.CONNECT_FAIL, 0, reason);
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					onConnectionLost(reason);
				}
			});
		}
	};

	public final AppLogic.IAppLogicHelper appCallback = new AppLogic.IAppLogicHelper() {
		@Override
		public String getAppName() {
			return "cmim";
		}

		@Override
		public ILogger getLogger() {
			return helper.getLogger();
		}

		@Override
		public IIMInfoListener getInfoListener() {
			return helper.getInfoListener();
		}

		@Override
		public Protocol.Packet.IPacketConsumer getPacketConsumer() {
			final NetworkLogic network = networkLogic;
			if (network != null) {
				return network;
			}
			return new Protocol.Packet.IPacketConsumer() {
				@Override
				public void accept(final Packet p) {
					// no connection yet: the packet waits in AppLogic's queue
				}
			};
		}

		@Override
		public String getUserId() {
			return helper.getUserId();
		}

		@Override
		public IChatRoomStatusListener getChatRoomListener() {
			return chatRoomStatusListener;
		}

		@Override
		public INewMessageCallback getMessageCallback() {
			return newMessageCallback;
		}
	};
}
