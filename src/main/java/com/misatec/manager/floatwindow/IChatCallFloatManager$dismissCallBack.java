/*
 * Single-method callback that signals a dismissal to whoever registered it.
 */
package com.misatec.manager.floatwindow;

public interface IChatCallFloatManager$dismissCallBack {

    void dismiss();
}
