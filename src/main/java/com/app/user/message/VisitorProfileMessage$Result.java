/*
 * Visitor profile result bound to its VisitorProfileHttpMsg owner; starts hidden with an empty
 * mFace.
 */
package com.app.user.message;

public class VisitorProfileMessage$Result {
    final VisitorProfileHttpMsg owner;
    public boolean mIsShow = false;
    public String mFace = "";

    public VisitorProfileMessage$Result(VisitorProfileHttpMsg visitorProfileHttpMsg) {
        this.owner = visitorProfileHttpMsg;
    }
}
