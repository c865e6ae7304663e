/*
 * Result holder pairing a search keyword with a list of LetterSummary entries.
 */
package com.app.letter.message;

import com.app.letter.view.BO.LetterSummary;

import java.util.ArrayList;

public class RequestBlockSearchMessage$Result {
    public String keyword;
    public ArrayList<LetterSummary> searchUserList;
}
