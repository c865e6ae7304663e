/*
 * Base for home tab sources: holds six string constants built from decrypted values, and
 * indexOfTab, which finds a tab's position in a list by tab number, falling back to the feature
 * tab's position.
 */
package com.app.homepage;

import android.text.TextUtils;

import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;

import java.util.List;

public abstract class HomePageTabBase implements HomeDataSource {


    /**
     * Each key is computed once, when the class is initialized.
     */
    public static final String primaryKey =
            FondStringCipher.decrypt(
                    BeamDataUtils.resolveAndPairAlt("", "",
                            BeamDataUtils.resolveAndPairAlt("", "",
                                    StringDecryptor.decrypt("", ""),
                                    "", ""),
                            "", ""),
                    StringDecryptor.decrypt("", ""));
    public static final String secondaryKey = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    public static final String tertiaryKey = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String quaternaryKey = FondStringCipher.decrypt(StringDecryptor.decrypt(
            "", ""),
            StringDecryptor.decrypt("", ""));
    public static final String quinaryKey = FondStringCipher.decrypt(
            BeamDataUtils.resolveAndPairAlt("", "",
                    BeamDataUtils.resolveAndPairAlt("", "",
                            BeamDataUtils.resolveAndPairAlt("", "",
                                    StringDecryptor.decrypt("", ""),
                                    "", ""),
                            "", ""),
                    "", ""),
            StringDecryptor.decrypt("", ""));
    public static final String senaryKey = FondStringCipher.decrypt(
            BeamDataUtils.resolveAndPairAlt("", "",
                    BeamDataUtils.resolveAndPairAlt("", "",
                            StringDecryptor.decrypt("", ""),
                            "", ""),
                    "", ""),
            StringDecryptor.decrypt("", ""));


    public final int indexOfTab(List<? extends TabInfo> need, AbstractHomePage.TabType type) {
        if (need == null) {
            // A null list means the configured tabs; this cast needs this object to be a
            // DefaultHomePageTabs, or it throws ClassCastException.
            need = ((DefaultHomePageTabs) this).loadConfiguredTabs();
        }
        // A null type is looked up as the feature tab.
        String tabNumber = type == null ? AbstractHomePage.TabType.TAB_FEATURE.getTabNumber() :
                type.getTabNumber();
        int feature = -1;

        // The loop does not stop at a match, so with repeated numbers the last index wins: numbers
        // [a, b, a] searched for a give 2.
        for (int i = 0; i < need.size(); i ++) {
            if (TextUtils.equals(tabNumber, need.get(i).getTabNumber())) {
                feature = i;
            }
        }

        // Fall back to the feature tab when the requested tab isn't in the list
        if (feature == -1) {
            String f = AbstractHomePage.TabType.TAB_FEATURE.getTabNumber();
            for (int i = 0; i < need.size(); i ++) {
                if (TextUtils.equals(f, need.get(i).getTabNumber())) {
                    feature = i;
                }
            }
        }
        // Stays -1 only when neither the requested tab nor the feature tab is present, for example
        // in an empty list.
        return feature;
    }
}
