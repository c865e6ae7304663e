package com.app;

/** The ids that dialogs are opened under (LMDialog.Builder.setIdentifyId), as ConstantStrings gives the others. */
public final class DialogIdentifiers {
    /** The user card that a tap on a name or an avatar in a room opens (AnchorDialog). */
    public static final String ANCHOR_CARD = "ANCHOR_CARD";

    private DialogIdentifiers() {
    }
}
