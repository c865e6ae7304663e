package com.app.user;

/**
 * The gender filter of the nearby lists; mType is the gender type the requests send (as GenderSettings gives it:
 * 1 all, 2 male, 3 female).
 */
public enum SelectedMenu {
    All(1),
    Male(2),
    Female(3);

    public final int mType;

    SelectedMenu(int type) {
        this.mType = type;
    }
}
