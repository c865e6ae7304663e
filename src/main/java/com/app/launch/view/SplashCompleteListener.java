/*
 * Completion callback that, when the splash finishes, posts a StartupTask built with 3 to the main
 * thread instead of running it inline.
 */
package com.app.launch.view;

import com.app.common.concurrent.CompletionCallback;
import com.app.util.MainThreads;
import app.startup.StartupTask;

public final class SplashCompleteListener implements CompletionCallback {
	@Override
	public final void onComplete() {
        MainThreads.post(new StartupTask(3));
	}
}
