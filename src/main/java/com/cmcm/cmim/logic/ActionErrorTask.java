package com.cmcm.cmim.logic;

/**
 * Hands an action's failure to its callback; AppLogic.reportError posts it to the main thread so
 * that the callback never runs inside the failing call.
 */
final class ActionErrorTask implements Runnable {
	private final IMClient.IActionCallback callback;
	private final IMClient.ActionError error;
	private final String errorMessage;

	ActionErrorTask(final IMClient.IActionCallback callback, final IMClient.ActionError error, final String errorMessage) {
		this.callback = callback;
		this.error = error;
		this.errorMessage = errorMessage;
	}

	@Override
	public void run() {
		if (callback != null) {
			callback.onError(error, errorMessage);
		}
	}
}
