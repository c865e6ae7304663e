/*
 * Packages two objects as a Runnable that hands an aggregate future and a collection to
 * AggregateFuture.a for kind 0, or a supplier and a runnable to Callables.a for any other kind.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableCollection;

public final class g_2 implements Runnable {
	public final Object d;
	public final Object e;
	public final int c;

	// Runs the task selected by the kind given at construction.
	@Override
	public final void run() {
		switch (this.c) {
			case 0:
				AggregateFuture.a((AggregateFuture) this.d, (ImmutableCollection) this.e);
				break;
			default:
				Callables.a((Supplier) this.d, (Runnable) this.e);
				break;
		}
	}

	/**
	 * The caller must match the argument types to the kind, since run() casts them unchecked.
	 */
	public g_2(int type, Object arg1, Object arg2) {
		this.c = type;
		this.d = arg1;
		this.e = arg2;
	}
}
