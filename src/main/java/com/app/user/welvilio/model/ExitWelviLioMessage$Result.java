/*
 * Holds the integer state of an exit result and builds a string form around that state.
 */
package com.app.user.welvilio.model;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

import app.request4.RequestParamEncoder;

public class ExitWelviLioMessage$Result {
    public int state;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // A label from the helper goes into the builder first, then state is appended, and
        // appendAndToString finishes the builder and returns the text.
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
        StringBuilder sb1 = sb.append(this.state);

        return RequestParamEncoder.appendAndToString("", "", StringDecryptor.decrypt("", ""), sb1);
    }
}
