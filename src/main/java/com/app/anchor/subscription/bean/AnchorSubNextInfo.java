/*
 * Plain holder pairing a gear id with an AnchorSubscribeNextAction value.
 */
package com.app.anchor.subscription.bean;

import com.app.anchor.subscribe.AnchorSubscribeNextAction;

public final class AnchorSubNextInfo {
    public String gearId;
    public AnchorSubscribeNextAction nextAction;
}
