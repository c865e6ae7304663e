/*
 * Holds a raw, untyped member list; the element type is not fixed here.
 */
package com.app.legionmodel;

import java.util.List;

public final class LegionMemberList {
    public List members;
}
