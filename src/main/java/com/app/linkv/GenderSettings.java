/*
 * Keeps a process-wide gender filter in static fields and turns it into an integer code. getGender
 * fills the value lazily on first call, and getGenderType maps its result to 1 for all, 2 for male
 * and 3 for female.
 */
package com.app.linkv;

import com.app.live.StringDecryptor;
import com.app.livesdk.LiveSdkManager;
import com.app.livesdk.StringDecoder;
import com.app.user.GenderSelectDialog$GENDER;

import java.util.Objects;

public final class GenderSettings {

    public static boolean genderLoaded;

    public static GenderSelectDialog$GENDER gender;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        genderLoaded = false;
        gender = GenderSelectDialog$GENDER.ALL;
    }

    public static GenderSelectDialog$GENDER getGender() {
        // Throws NullPointerException when the SDK manager has no listener, before any field is
        // read.
        Objects.requireNonNull(LiveSdkManager.getInstance().listener);

        if(genderLoaded){
            // Once loaded, a null gender still reads as ALL, so callers never get null.
            return gender == null ? GenderSelectDialog$GENDER.ALL : gender;
        }else{
            // On first access the gender is reset to ALL and marked as loaded
            gender = GenderSelectDialog$GENDER.ALL;
            genderLoaded = true;

            return gender;
        }
    }

    /**
     * 1所有，2男，3女
     */
    public static int getGenderType(){
        GenderSelectDialog$GENDER gender = GenderSettings.getGender();
        if (gender == null) {
            return 1;
        }
        // Example: FEMALE gives 3, MALE gives 2; ALL and any other constant fall through to 1.
        switch (gender) {
            case MALE:
                return 2;
            case FEMALE:
                return 3;
            case ALL:
            default:
                return 1;
        }
    }
}
