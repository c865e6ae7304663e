/*
 * Runnable that, when run, marks the call as answered by posting true to the view model's
 * answeredState.
 */
package com.misatec.fragment;

class AcceptChatCallVM$1 implements Runnable {
	final AcceptChatCallVM viewModel;

	public AcceptChatCallVM$1(AcceptChatCallVM viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void run() {
		viewModel.answeredState.postValue(true);
	}
}
