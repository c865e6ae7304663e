/*
 * Immutable text, tag and type for a pay-dynamic entry, plus an optional mutable
 * SetPayDynamicBean.
 */
package app.payload;

import com.app.dynamic.model.SetPayDynamicBean;

public final class PayDynamicInfo {

    public final int  type;

    public final String text;

    public final String tag;

    /** Not set by the two-argument constructor. */
    public SetPayDynamicBean payDynamic;


    public PayDynamicInfo( String msg, String content ) {
        // Type is fixed at 1 here; other types need the four-argument constructor.
        this.type = 1;
        this.text = msg;
        this.tag = content;
    }

    public PayDynamicInfo(String text, String tag, int type, SetPayDynamicBean payDynamic) {
        this.text = text;
        this.tag     = tag;
        this.type = type;
        this.payDynamic = payDynamic;

    }
}
