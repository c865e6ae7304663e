/*
 * Closure the analytics aspect runs to create the view: run takes the fragment, inflater and
 * container from slots 0 to 2 of the state array built in onCreateView and calls inflateView.
 */
package com.cmcm.game.vote.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.runtime.internal.AroundClosure;

public class LiveVoteEditFragment$AjcClosure1 extends AroundClosure {
	public LiveVoteEditFragment$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public final Object run(Object[] args) throws Throwable {
		LiveVoteEditFragment fragment = (LiveVoteEditFragment) this.state[0];
		return LiveVoteEditFragment.inflateView(fragment, (LayoutInflater) this.state[1], (ViewGroup) this.state[2]);
	}

}
