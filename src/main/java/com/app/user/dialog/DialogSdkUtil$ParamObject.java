package com.app.user.dialog;

/**
 * What was picked in a photo dialog (1 take a photo, 2 pick a local one, 3 cancelled); the buttons
 * set it and the dismiss listener hands it to the callback.
 */
public class DialogSdkUtil$ParamObject {
    public int value;
}
