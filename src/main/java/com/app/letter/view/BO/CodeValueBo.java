package com.app.letter.view.BO;

/** The answer of a letter request that returns a status code and one number (LetterHttpMessage's result object). */
public class CodeValueBo {
    public int code;
    public int value;
}
