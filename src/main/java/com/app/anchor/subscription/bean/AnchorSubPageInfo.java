/*
 * Holder for two raw lists and a total count.
 */
package com.app.anchor.subscription.bean;

import java.util.List;

public final class AnchorSubPageInfo {
    public List list;
    public List otherList;
    public int total;
}
