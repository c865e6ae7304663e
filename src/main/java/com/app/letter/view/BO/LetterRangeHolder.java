/*
 * Mutable holder for one GiftDetail, in a field named range.
 */
package com.app.letter.view.BO;

import app.gift.GiftDetail;

public final class LetterRangeHolder {
    public GiftDetail range;
}
