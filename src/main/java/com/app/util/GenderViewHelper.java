/*
 * Sets a view's background from a gender string. The male and female constants get their own
 * drawables, and any other string gets the default one. A null view or a null gender leaves the
 * view as it is.
 */
package com.app.util;

import android.view.View;

import com.app.livesdk.R$drawable;
import com.app.user.account.AccountManager$GENDER_DEFINE;

public final class GenderViewHelper {
    public static void setGenderBackground(View view, String gender) {
        if (view == null || gender == null) {
            return;
        }

        if (gender.equals(AccountManager$GENDER_DEFINE.MALE)) {
            view.setBackgroundResource(R$drawable.gender_male_bg);
        } else if (gender.equals(AccountManager$GENDER_DEFINE.FAMALE)) {
            view.setBackgroundResource(R$drawable.gender_female_bg);
        } else {
            view.setBackgroundResource(R$drawable.gender_default_bg);
        }
    }
}
