/*
 * Defers one of three graph lookups behind a Supplier; the int kind fixed at construction picks
 * which static helper get() calls and with which two stored objects.
 */
package com.google.common.graph;

import com.google.common.base.Supplier;

public final class b implements Supplier {
	public final Object d;
	public final int c;
	public final Object e;

	// Picks the supplied value by the kind given at construction.
	@Override
	public final Object get() {
		switch (this.c) {
			case 0:
				return AbstractBaseGraph.b(this.d, this.e);
			case 1:
				return AbstractNetwork.c(this.d, this.e);
			default:
				return AbstractBaseGraph.c((AbstractBaseGraph) this.e, this.d);
		}
	}

	public b(int type, Object arg1, Object arg2) {
		this.c = type;
		this.d = arg1;
		this.e = arg2;
	}

	/**
	 * Fixes the kind at 2, which falls to the default branch, so get() passes the graph and then
	 * the node to AbstractBaseGraph.c.
	 */
	public b(AbstractBaseGraph graph, Object node) {
		this.c = 2;
		this.e = graph;
		this.d = node;
	}
}
