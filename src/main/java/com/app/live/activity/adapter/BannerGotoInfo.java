/*
 * Adapts one of three kinds of payload to the GotoTarget contract, so that a jump can be described
 * by an id, a source and a type. The kind field decides how data is read: kinds 0 and 1 expect a
 * BannerItemData, and any other kind expects an IntStringPair. getId, getSource and getType each
 * switch on kind on their own, so data must match the kind it was built with or the casts throw
 * ClassCastException. The no-argument constructor fixes kind at 1 and leaves data null, so data
 * must be assigned before any getter reads it.
 */
package com.app.live.activity.adapter;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.live.utils.GotoStaticUtil;
import com.torrovex.tasksystem.banner.BannerItemData;
import payment.data.IntStringPair;

public final class BannerGotoInfo implements GotoTarget {

    /**
     * Picks how the payload is read, and being final it cannot change after construction.
     */
    public final int kind;
    /**
     * The runtime class of this payload must agree with kind: BannerItemData for kinds 0 and 1,
     * IntStringPair for every other kind.
     */
    public Object data;

    public BannerGotoInfo(Object data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    /**
     * Kind 1 reports the OPERATION source, and data stays null until it is set through the public
     * field.
     */
    public BannerGotoInfo() {
        kind = 1;
    }

    /**
     * Resolves a numeric target id; kind 1 and the default branch return -1 when nothing matches.
     */
    @Override
    public int getId() {
        switch (kind) {
            case 0:
                // Kind 0 takes the page number straight from the banner item, with no mapping.
                return ((BannerItemData) data).getPage();


            case 1:
                BannerItemData bannerItemData = (BannerItemData) data;
                int id = -1;
                // When the banner type matches the decrypted key, the url is never examined and -1
                // is returned.
                if (!KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("", ""), bannerItemData.type)) {
                    String url = bannerItemData.url;
                    try {
                        // A numeric url above 100 is returned unchanged, so "250" gives 250.
                        // Numbers up to 100 fall through to the table below, and non-numeric text
                        // is logged and also falls through.
                        int value = Integer.parseInt(url);
                        if (value > 100) return value;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // the hash code preselects a candidate, the full comparison confirms it
                    switch (url.hashCode()) {
                        // Each confirmed candidate maps to a fixed id, and the ids have gaps (12
                        // and 14 to 18 never occur). A hash hit whose full comparison fails leaves
                        // id at -1.
                        case 49: if (BeamDataUtils.stringEquals("", "", StringDecryptor.decrypt("", ""), url)) id = 1; break;
                        case 50: if (BeamDataUtils.stringEquals("", "", StringDecryptor.decrypt("", ""), url)) id = 2; break;
                        case 51: if (BeamDataUtils.stringEquals("", "", StringDecryptor.decrypt("", ""), url)) id = 3; break;
                        case 52: if (BeamDataUtils.stringEquals("", "", StringDecryptor.decrypt("", ""), url)) id = 4; break;
                        case 53: if (BeamDataUtils.stringEquals("", "", StringDecryptor.decrypt("", ""), url)) id = 5; break;
                        case 54: if (BeamDataUtils.stringEquals("", "", StringDecryptor.decrypt("", ""), url)) id = 6; break;
                        case 55: if (BeamDataUtils.stringEquals("", "", StringDecryptor.decrypt("", ""), url)) id = 7; break;
                        case 56: if (BeamDataUtils.stringEquals("", "", StringDecryptor.decrypt("", ""), url)) id = 8; break;
                        case 57: if (BeamDataUtils.stringEquals("", "", StringDecryptor.decrypt("", ""), url)) id = 9; break;
                        case 1567: if (BeamDataUtils.stringEquals("", "", StringDecryptor.decrypt("", ""), url)) id = 10; break;
                        case 1568: if (BeamDataUtils.stringEquals("", "", StringDecryptor.decrypt("", ""), url)) id = 11; break;
                        case 1570: if (BeamDataUtils.stringEquals("", "", StringDecryptor.decrypt("", ""), url)) id = 13; break;
                        case 1576: if (BeamDataUtils.stringEquals("", "", StringDecryptor.decrypt("", ""), url)) id = 19; break;
                        case 1599: if (BeamDataUtils.stringEquals("", "", StringDecryptor.decrypt("", ""), url)) id = 21; break;
                        case 1632: if (BeamDataUtils.stringEquals("", "", StringDecryptor.decrypt("", ""), url)) id = 41; break;
                        case 1633: if (BeamDataUtils.stringEquals("", "", StringDecryptor.decrypt("", ""), url)) id = 42; break;
                        default: break;
                    }
                }
                return id;

            default:
                // For the other kinds the pair's code is the id, and codes above 100 pass through
                // unchanged, so 150 stays 150.
                id = ((IntStringPair) data).code;
                if (id <= 100) {
                    // Codes 0 to 6 are remapped to fixed ids: code 3 becomes 4 and code 6 becomes
                    // 40. Any other value up to 100, negatives included, becomes -1.
                    switch (id) {
                        case 0: id = 7; break;
                        case 1: id = 5; break;
                        case 2: id = 2; break;
                        case 3: id = 4; break;
                        case 4: id = 8; break;
                        case 5: id = 10; break;
                        case 6: id = 40; break;
                        default: id = -1; break;
                    }
                }
                return id;
        }
    }

    /**
     * Every kind other than 0 and 1 reports SPLASH, matching the IntStringPair branch of getId.
     */
    @Override
    public GotoStaticUtil.SOURCE getSource() {
        switch (kind) {
            case 0: return GotoStaticUtil.SOURCE.BANNER;
            case 1: return GotoStaticUtil.SOURCE.OPERATION;
            default: return GotoStaticUtil.SOURCE.SPLASH;
        }
    }

    /**
     * Classifies the jump by comparing the banner type against decrypted keys in order. The first
     * match wins, and a type that matches nothing gives ERROR.
     */
    @Override
    public GotoStaticUtil.TYPE getType() {
        switch (kind) {
            case 0:
                BannerItemData bannerItemData = (BannerItemData) data;
                if (KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("", ""), bannerItemData.type)) {
                    return GotoStaticUtil.TYPE.INNER_PARAMS;
                } else {
                    // Either of these two comparisons leads to OUTER, and the later check can also
                    // yield OUTER.
                    if (KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("", ""), bannerItemData.type) || KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("", ""), bannerItemData.type)) {
                        return GotoStaticUtil.TYPE.OUTER;
                    } else if (KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("", ""), bannerItemData.type)) {
                        return GotoStaticUtil.TYPE.INNER;
                    } else {
                        if (KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("", ""), bannerItemData.type)) {
                            return GotoStaticUtil.TYPE.OUTER;
                        } else {
                            return GotoStaticUtil.TYPE.ERROR;
                        }
                    }
                }

            // Kind 1 only recognizes INNER and OUTER; it has no INNER_PARAMS route.
            case 1:
                bannerItemData = (BannerItemData) data;
                if (KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("", ""), bannerItemData.type)) {
                    return GotoStaticUtil.TYPE.INNER;
                } else {
                    if (KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("", ""), bannerItemData.type)) {
                        return GotoStaticUtil.TYPE.OUTER;
                    } else {
                        return GotoStaticUtil.TYPE.ERROR;
                    }
                }


            // Every IntStringPair payload is treated as an inner jump, and its content is not
            // checked.
            default: return GotoStaticUtil.TYPE.INNER;
        }
    }
}
