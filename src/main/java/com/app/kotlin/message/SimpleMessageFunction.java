/*
 * Function object that turns a JSONObject into a message through SimpleMessage$Companion.
 */
package com.app.kotlin.message;

import functional.ObjectFunction;
import org.json.JSONObject;

public final class SimpleMessageFunction implements ObjectFunction {
    public final int kind;
    public final ObjectFunction delegate;

    public SimpleMessageFunction(int kind, ObjectFunction delegate2) {
        this.kind = kind;
        this.delegate = delegate2;
    }

    @Override
    public final Object invoke(Object o) {
        // A kind of 0 uses mapJson and every other value uses mapJsonDefault. Input that is not a
        // JSONObject fails at the cast.
        switch (kind) {
            case 0:
                return SimpleMessage$Companion.mapJson(delegate, (JSONObject) o);
            default:
                return SimpleMessage$Companion.mapJsonDefault(delegate, (JSONObject) o);
        }
    }
}
