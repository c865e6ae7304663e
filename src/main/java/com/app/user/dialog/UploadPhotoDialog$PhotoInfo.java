package com.app.user.dialog;

/** A sample photo of the upload dialog: its address, whether it is a valid example, and the mark shown on it. */
public class UploadPhotoDialog$PhotoInfo {
    public String photoUrl;
    public boolean photoValid;
    public String validIconUrl;
}
