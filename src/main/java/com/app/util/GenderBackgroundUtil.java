/*
 * Gives a view a background drawable chosen by exact match against the male and female constants,
 * with the default drawable for any other non-null value; a null view or gender leaves the view
 * untouched.
 */
package com.app.util;

import android.view.View;

import com.app.chatcommon.R$drawable;
import com.app.user.account.AccountManager$GENDER_DEFINE;

public final class GenderBackgroundUtil {

    public static void setGenderBackground(View v, String gender) {
        if (v == null || gender == null) {
            return;
        }
        if (AccountManager$GENDER_DEFINE.MALE.equals(gender)) {
            v.setBackgroundResource(R$drawable.gender_male_bg);
        } else if (AccountManager$GENDER_DEFINE.FAMALE.equals(gender)) {
            v.setBackgroundResource(R$drawable.gender_female_bg);
        } else {
            v.setBackgroundResource(R$drawable.gender_default_bg);
        }
    }

}
