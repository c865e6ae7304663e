package com.app.user.login.presenter;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * Login runners share this name for the kind of login an account was signed in with.
 */
public interface ILoginRunner {

    /**
     * The kind of login: 100 guest, 101 Facebook, 102 Google, 103 Twitter, 104 phone, 105 Instagram,
     * 106 phone sign-up, 107 phone code, 108 e-mail, 109 e-mail sign-up, 110 Line, 112 another app's login,
     * 301 automatic login. Logins through another network are third-party logins.
     */
    final class LOGIN_TYPE implements Parcelable, Cloneable {
        public int value;
        public boolean thirdPartyLogin;

        public LOGIN_TYPE(int value) {
            this.value = value;
            this.thirdPartyLogin = isThirdParty(value);
        }

        private static boolean isThirdParty(int value) {
            switch (value) {
                case 101:
                case 102:
                case 103:
                case 105:
                case 110:
                case 112:
                    return true;
                default:
                    return false;
            }
        }

        /** Whether a runner signs in with this kind of login (the guest and automatic logins aside). */
        public static boolean isValidLoginType(int value) {
            return (value >= 101 && value <= 110) || value == 112;
        }

        /** The kind saved as its number; null when nothing or no number was saved. */
        public static LOGIN_TYPE parseType(String saved) {
            if (TextUtils.isEmpty(saved)) {
                return null;
            }
            try {
                return new LOGIN_TYPE(Integer.parseInt(saved.trim()));
            } catch (NumberFormatException e) {
                return null;
            }
        }

        @Override
        public LOGIN_TYPE clone() {
            LOGIN_TYPE copy = new LOGIN_TYPE(value);
            copy.thirdPartyLogin = thirdPartyLogin;
            return copy;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(value);
            dest.writeInt(thirdPartyLogin ? 1 : 0);
        }

        public static final Creator<LOGIN_TYPE> CREATOR = new Creator<LOGIN_TYPE>() {
            @Override
            public LOGIN_TYPE createFromParcel(Parcel in) {
                LOGIN_TYPE type = new LOGIN_TYPE(in.readInt());
                type.thirdPartyLogin = in.readInt() != 0;
                return type;
            }

            @Override
            public LOGIN_TYPE[] newArray(int size) {
                return new LOGIN_TYPE[size];
            }
        };
    }
}
