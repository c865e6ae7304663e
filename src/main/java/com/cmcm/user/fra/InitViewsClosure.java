/*
 * Keeps a ProfileFragment and the three onCreateView arguments in the closure state so AspectJ
 * advice can run initViews with them later.
 */
package com.cmcm.user.fra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.runtime.internal.AroundClosure;

public class InitViewsClosure extends AroundClosure {
	public InitViewsClosure(Object[] args) {
		super(args);
	}

	@Override
	public final Object run(Object[] args) throws Throwable {
		Object[] os = this.state;
		// Slots 0 to 3 must hold the fragment, inflater, container and bundle in that order; any
		// further slot is ignored here.
		return ((ProfileFragment) os[0]).initViews((LayoutInflater) os[1], (ViewGroup) os[2], (Bundle) os[3]);
	}
}
