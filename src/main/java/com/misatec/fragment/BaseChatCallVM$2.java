/*
 * One step of the id rotation: it posts the next id from idList to currentItem and schedules the
 * following step after a random delay.
 */
package com.misatec.fragment;

class BaseChatCallVM$2 implements Runnable {
	final BaseChatCallVM viewModel;

	public BaseChatCallVM$2(BaseChatCallVM viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void run() {
		// Wraps to the first id once the index passes the end, so three ids are posted in the
		// order 0, 1, 2, 0 and onward.
		if (viewModel.listIndex >= viewModel.idList.size()) {
			viewModel.listIndex = 0;
		}

		String item = viewModel.idList.get(viewModel.listIndex);
		viewModel.currentItem.postValue(item);
		viewModel.listIndex++;

		viewModel.scheduleNext(false);
	}
}
