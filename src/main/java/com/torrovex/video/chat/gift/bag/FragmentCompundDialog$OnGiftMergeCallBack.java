package com.torrovex.video.chat.gift.bag;

/**
 * What the bag's fragment merge dialog (CompoundGiftDialog) asks of its host when the viewer lacks fragments to
 * merge: open the lucky plate, where more are won.
 */
public interface FragmentCompundDialog$OnGiftMergeCallBack {
    void goPlate();
}
