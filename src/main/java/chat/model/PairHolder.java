/*
 * DataHolder subtype that adds two ArrayList fields, left and right, both null until assigned.
 */
package chat.model;

import java.util.ArrayList;

public final class PairHolder extends DataHolder {
    public ArrayList left;
    public ArrayList right;
}
