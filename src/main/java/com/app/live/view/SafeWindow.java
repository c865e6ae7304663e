/*
 * Dismisses registered windows when their activity is destroyed. windowMap holds weak references
 * keyed by the activity identifier from ActivityWatcher, and the callback registered in the
 * constructor reacts only to onDestroy.
 */
package com.app.live.view;

import android.app.Activity;
import android.os.Bundle;

import com.lorbenix.lmdialogcomponent.watcher.ActivityCallback;
import com.lorbenix.lmdialogcomponent.watcher.ActivityWatcher;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class SafeWindow {
	/**
	 * The weak references do not keep the windows alive, so an entry can outlive a window that has
	 * already been collected.
	 */
	public final HashMap<Integer, WeakReference<ISafe>> windowMap = new HashMap<>();

	public SafeWindow() {
		// Each SafeWindow instance registers its own callback.
		ActivityWatcher.addActivityCallback(new ActivityCallback() {
			@Override
			public void onSaveInstanceState(Activity activity, int identify, Bundle outState) {

			}

			@Override
			public void onResume(Activity activity, int identify) {

			}

			@Override
			public void onCreate(Activity activity, int identify, Bundle savedInstanceState, boolean isFirstCall) {

			}

			@Override
			public void onPause(Activity activity, int identify) {

			}

			@Override
			public void onStart(Activity activity, int identify) {

			}

			@Override
			public void onStop(Activity activity, int identify) {

			}

			@Override
			public void onDestroy(Activity activity, int identify, boolean finishing) {
				if (windowMap.containsKey(identify)) {
					// The entry is removed before the dismiss, so it is cleared even when its
					// window has already been collected.
					WeakReference<ISafe> windowWeakReference = windowMap.remove(identify);
					ISafe window = windowWeakReference.get();
					if (window != null) {
						window.dismiss();
					}
				}
			}
		});
	}

	/**
	 * Any window tracked here needs only a dismiss method.
	 */
	interface ISafe {
		void dismiss();
	}
}
