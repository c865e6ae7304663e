/*
 * A single-method signal that a dispatched request uses to report that its job has finished.
 */
package com.lorbenix.lmpaymentcomponent.work;

public interface JobDoneListener {
    void onJobDone();
}
