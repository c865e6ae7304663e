/*
 * Counts consecutive connections that broke within 30 seconds of connecting, using CONNECT_SUCC
 * and CONNECT_BREAK info events; it is a lazily created singleton, and stateLock guards the
 * timestamps and the count.
 */
package com.cmcm.cmim.logic;

import android.os.SystemClock;

public class ShortLifeConnectionMonitor implements IIMInfoListener {
	// 维护一个短链数

	/***************** singleton *****************/

	private static ShortLifeConnectionMonitor instance = null;
	private static final Object instanceLock = new Object();

	public static ShortLifeConnectionMonitor getInstance() {
		synchronized (instanceLock) {
			if (instance == null) {
				instance = new ShortLifeConnectionMonitor();
			}

			return instance;
		}
	}

	/***************** data members *****************/

	private final Object stateLock = new Object();
	private long lastConnectTime;
	private long lastBreakTime;
	private int shortLifeCount;

	/***************** inner interface *****************/

	@Override
	public final void onInfo(final Info info, final long latency, final long extra,String roomId,String target,Object msgType,Object msgclass, final Object error) {
		if (info == null) {
			return;
		}

		final long now = SystemClock.elapsedRealtime();

		switch (info) {
		case CONNECT_SUCC:
			synchronized (stateLock) {
				lastConnectTime = now;
			}
			break;
		case CONNECT_BREAK:
			synchronized (stateLock) {
				lastBreakTime = now;

				final long connectionLifeTime = lastBreakTime - lastConnectTime;
				// Example: a connect at 10000 and a break at 25000 give 15000 < 30000, so the
				// count rises; a connection that lasted 30000 ms or more resets the count to 0.
				if ((connectionLifeTime) < (30 * 1000)) {
					++shortLifeCount;
				} else {
					shortLifeCount = 0;
				}
			}
			break;
		default:
			break;
		}
	}

	/***************** interface *****************/

	public final int getShortLifeCount() {
		final long now = SystemClock.elapsedRealtime();

		synchronized (stateLock) {
			// If a connection is currently up (the last break came before the last connect) and
			// has lasted 30000 ms, the count is reset here rather than waiting for the next break;
			// a lastConnectTime of 0 means no connect has been seen yet.
			if ((lastConnectTime > 0) && (lastBreakTime < lastConnectTime)) {
				final long lastAliveTime = now - lastConnectTime;
				if (lastAliveTime >= 30000) {
					shortLifeCount = 0;
				}
			}

			return shortLifeCount;
		}
	}
}
