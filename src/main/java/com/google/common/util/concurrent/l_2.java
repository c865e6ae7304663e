/*
 * Stateless Function whose int kind picks one of four static transformations: three checked-future
 * helpers that take a list or a constructor, and one closing-future combiner step.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Function;

import java.lang.reflect.Constructor;
import java.util.List;

public final class l_2 implements Function {
	public final int c;

	// Applies the function selected by the kind given at construction.
	@Override
	public final Object apply(Object input) {
		switch (this.c) {
			case 0:
				return FuturesGetChecked.a((List) input);
			case 1:
				return FuturesGetChecked.b((List) input);
			case 2:
				return FuturesGetChecked.c((Constructor) input);
			// Every kind other than 0, 1 or 2 ends here and requires a ClosingFuture input.
			default:
				return ClosingFuture.Combiner.a((ClosingFuture) input);
		}
	}

	public l_2(int type) {
		this.c = type;
	}
}
