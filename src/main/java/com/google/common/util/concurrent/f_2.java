/*
 * Captures the arguments for one of two deferred calls into future-aggregation code so the work
 * can run later as a Runnable; each constructor fixes its own kind.
 */
package com.google.common.util.concurrent;

import com.google.common.collect.ImmutableList;

public final class f_2 implements Runnable {
	public final Object e;
	public final Object f;
	public final int d;
	public final int c;

	// Runs the task selected by the constructor that was used.
	@Override
	public final void run() {
		switch (this.c) {
			case 0:
				AggregateFuture.b((AggregateFuture) this.e, this.d, (ListenableFuture) this.f);
				break;
			default:
				Futures.a((Futures.InCompletionOrderState) this.e, (ImmutableList) this.f, this.d);
				break;
		}
	}

	/**
	 * Kind 0: run() calls AggregateFuture.b with the owner, the int and the future, in that order.
	 */
	public f_2(AggregateFuture owner, int data, ListenableFuture future) {
		this.c = 0;
		this.e = owner;
		this.d = data;
		this.f = future;
	}

	/**
	 * Kind 1: the int is passed last to Futures.a, after the state and the list.
	 */
	public f_2(Futures.InCompletionOrderState state, ImmutableList list, int data) {
		this.c = 1;
		this.e = state;
		this.f = list;
		this.d = data;
	}
}
