/*
 * Sets the view model's timedOut to true through postValue, so this task can run on any thread.
 */
package com.misatec.fragment;

// 超时后通知页面
class VirtualErrorChatCallVM$1 implements Runnable {
    final VirtualErrorChatCallVM vm;

    public VirtualErrorChatCallVM$1(VirtualErrorChatCallVM vm) {
        this.vm = vm;
    }

    @Override
    public void run() {
        vm.timedOut.postValue(true);
    }
}
