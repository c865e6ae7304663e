/*
 * Holds the single RecommendPresenter, which is created during class initialization on the first
 * getInstance call; the JVM runs that initialization once, even when several threads call at the
 * same time.
 */
package com.app.user.recommend.presenter;

import app.AppGlobals;

final class RecommendPresenter$InstanceHolder {

	private static final RecommendPresenter INSTANCE;

	static {
		RecommendPresenter newInstance = new RecommendPresenter();
		newInstance.application = null;
		// The presenter's callbacks read this application field, so it must be set before INSTANCE
		// is published.
		newInstance.application = AppGlobals.application;
		INSTANCE = newInstance;
	}

	private RecommendPresenter$InstanceHolder() {}

	/**
	 * Returns the same instance on every call.
	 */
	public static RecommendPresenter getInstance() {
		return INSTANCE;
	}
}
