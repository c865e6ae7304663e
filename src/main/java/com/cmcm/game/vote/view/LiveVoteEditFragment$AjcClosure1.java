package com.cmcm.game.vote.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.runtime.internal.AroundClosure;

public class LiveVoteEditFragment$AjcClosure1 extends AroundClosure {
	public LiveVoteEditFragment$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public final Object a() {
		// Runs the inflation with the fragment, inflater and container passed in from
		// onCreateView.
		LiveVoteEditFragment fragment = (LiveVoteEditFragment) this.a[0];
		return LiveVoteEditFragment.inflateView(fragment, (LayoutInflater) this.a[1], (ViewGroup) this.a[2]);
	}

}
