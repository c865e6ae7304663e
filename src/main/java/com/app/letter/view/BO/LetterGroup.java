/*
 * Named group holding an untyped list of items.
 */
package com.app.letter.view.BO;

import java.util.ArrayList;

public final class LetterGroup {
    public String name;
    public ArrayList items;
}
