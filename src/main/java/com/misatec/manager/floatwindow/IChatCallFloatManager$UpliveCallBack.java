/*
 * Declares the actions a float window reports to its host. confirm receives the accept and cancel
 * steps as runnables.
 */
package com.misatec.manager.floatwindow;

public interface IChatCallFloatManager$UpliveCallBack {
    void accept();

    void confirm(Runnable accept, Runnable cancel);

    void cancel();
    void dismiss();
}
