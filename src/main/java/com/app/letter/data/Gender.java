package com.app.letter.data;

/**
 * Gender values of letter users (UserInfo.gender and the group member gender), as the account keeps
 * them ("1" male, "0" female): the lists show the male or female mark for these and none otherwise.
 */
public final class Gender {
    public static final int FEMALE = 0;
    public static final int MALE = 1;

    private Gender() {
    }
}
