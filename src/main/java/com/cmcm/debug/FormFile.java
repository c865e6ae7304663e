package com.cmcm.debug;

import java.io.File;

/** A file sent with a form request (the feedback's log): the file and the form field it goes under. */
public class FormFile {
    public File file;
    /** The form field name. */
    public String tag;
}
