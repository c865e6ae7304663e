/*
 * Hooks that $1 calls on the manager's owner; dismissDialog runs after forbid, cancel and admin
 * actions when callBack is set.
 */
package com.app.user.anchorcard;

public interface AnchorCardReportManager$CallBack {

    void blockBozhu();

    void dismissDialog();
}
