/*
 * Wraps one object as a Runnable that forwards it to one of five concurrency helpers; the int
 * given to the constructor selects the helper, and run() casts the object to the type that helper
 * expects.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;

public final class c_2 implements Runnable {
	public final Object d;
	public final int c;

	// Runs the task selected by the kind given at construction.
	@Override
	public final void run() {
		switch (this.c) {
			case 0:
				AbstractExecutionThreadService$1.b((AbstractExecutionThreadService$1) this.d);
				return;
			case 1:
				JdkFutureAdapters.ListenableFutureAdapter.a((JdkFutureAdapters.ListenableFutureAdapter) this.d);
				return;
			case 2:
				WrappingExecutorService.a((Callable) this.d);
				return;
			case 3:
				ClosingFuture.a((AutoCloseable) this.d);
				return;
			// Any kind outside 0 to 3 lands here, so the object must then be a ScheduledFuture or
			// the cast throws.
			default:
				Futures.b((ScheduledFuture) this.d);
				return;
		}
	}

	public c_2(Object obj, int type) {
		this.c = type;
		this.d = obj;
	}
}
