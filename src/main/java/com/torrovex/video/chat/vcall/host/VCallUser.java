/*
 * Holds one video-call user's profile and call state, filled from a JSON object or from an
 * interaction entry message, with the same defaults in both constructors. Users sort verified
 * first, then by higher contribution, then by higher current experience. Two users are equal when
 * their uid matches regardless of case, and hashCode folds case the same way. verify_type and
 * contribution are kept as strings and parsed when compared, so both must hold integer text.
 */
package com.torrovex.video.chat.vcall.host;

import android.text.SpannableStringBuilder;

import base.helper.text.builder.StringBuilders;

import com.torrovex.video.chat.msgcontent.InteractEntryMsgContent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VCallUser implements Comparable {
    public static boolean enabled = true;
    public String extra;
    public int anchorLevel;
    public String uid;
    public String face;
    public String reg_type;
    public String contribution;
    public long currentExp;
    public boolean forceStop = false;
    public int index;
    public boolean isSpecial;
    public boolean isVcallIng;
    public String level;
    public boolean muted = false;
    public String nickname;
    public String sort;
    public int type;
    public String verify_type;
    public UserStatus userStatus;
    public long group_divide_diamond;
    public List<String> contribution_top3;
    public long voiceremainingtime;
    public SpannableStringBuilder searchName;

    public boolean cameraOn = true;

    /**
     * The defaults give verify_type and contribution parsable text, so comparing a user built
     * without data does not throw. index starts at -1, type at 2 and status at IS_CLOSED.
     */
    public VCallUser() {
        this.verify_type = "0";
        this.contribution = "0";
        this.forceStop = false;
        this.muted = false;
        this.isVcallIng = false;
        this.cameraOn = true;
        this.isSpecial = false;
        this.index = -1;
        this.type = 2;
        this.userStatus = UserStatus.IS_CLOSED;
        this.group_divide_diamond = 0L;
        this.contribution_top3 = new ArrayList();
        this.voiceremainingtime = 0;
    }

    public boolean isCameraOn() {
        return this.cameraOn;
    }

    public void setVoiceremainingtime(long voiceremainingtime) {
        this.voiceremainingtime = voiceremainingtime;
    }

    public int getIndex() {
        return this.index;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = StringBuilders.newBuilder("VCallUser{uid='");
        StringBuilders.appendField(stringBuilder, this.uid, '\'', ", nickname='");
        StringBuilders.appendField(stringBuilder, this.nickname, '\'', ", face='");
        StringBuilders.appendField(stringBuilder, this.face, '\'', ", reg_type='");
        StringBuilders.appendField(stringBuilder, this.reg_type, '\'', ", verify_type='");
        StringBuilders.appendField(stringBuilder, this.verify_type, '\'', ", contribution='");
        StringBuilders.appendField(stringBuilder, this.contribution, '\'', ", level='");
        StringBuilders.appendField(stringBuilder, this.level, '\'', ", sort='");
        StringBuilders.appendField(stringBuilder, this.sort, '\'', ", forcestop=");
        stringBuilder.append(this.forceStop);
        stringBuilder.append(", isVcallIng=");
        stringBuilder.append(this.isVcallIng);
        stringBuilder.append(", searchName=");
        stringBuilder.append((Object) this.searchName);
        stringBuilder.append(", IsSpecial=");
        stringBuilder.append(this.isSpecial);
        stringBuilder.append(", type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", currentExp=");
        stringBuilder.append(this.currentExp);
        stringBuilder.append(", userStatus=");
        stringBuilder.append(this.userStatus);
        stringBuilder.append(", group_divide_diamond=");
        stringBuilder.append(this.group_divide_diamond);
        stringBuilder.append(", contribution_top3=");
        stringBuilder.append(this.contribution_top3);
        stringBuilder.append(", anchorlevel=");
        stringBuilder.append(this.anchorLevel);
        stringBuilder.append(", otherInfo = {");
        stringBuilder.append(getOtherInfo());
        stringBuilder.append("}");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    public String getOtherInfo() {
        return "-";
    }

    /**
     * Returns -1 when only this user is verified, 1 when only the other one is, and 0 when both or
     * neither are. Example: this "6" against another "0" gives -1, so this user sorts ahead.
     * Non-integer text throws NumberFormatException.
     */
    public final int compareVerify(VCallUser vCallUser) {
        Integer verify_type = Integer.valueOf(Integer.parseInt(this.verify_type));
        Integer anotherVerifyType = Integer.valueOf(Integer.parseInt(vCallUser.verify_type));
        if (isVerified(verify_type) && isVerified(anotherVerifyType)) {
            return 0;
        }
        if (!isVerified(verify_type) && isVerified(anotherVerifyType)) {
            return 1;
        }
        if (!isVerified(verify_type) || isVerified(anotherVerifyType)) {
            return 0;
        }
        return -1;
    }

    /**
     * Puts higher contribution first by the sign of the difference. Example: "500" against "200"
     * leaves 300, so the result is -1 and this user comes earlier. Both values must parse as long.
     */
    public final int compareContribution(VCallUser vCallUser) {
        Long contribution = Long.valueOf(Long.parseLong(this.contribution));
        Long c = Long.valueOf((contribution.longValue() - Long.parseLong(vCallUser.contribution)));
        if (c.longValue() > 0) {
            return -1;
        }
        if (c.longValue() < 0) {
            return 1;
        }
        return 0;
    }

    /**
     * A tie on verification falls to contribution, and a tie there falls to currentExp, higher
     * first. Example: two unverified users at contribution "100" with exp 900 and 400 give -1 for
     * the first. Any other object type throws ClassCastException.
     */
    @Override
    public int compareTo(Object another) {
        VCallUser vCallUser = (VCallUser) another;
        if (this == vCallUser) {
            return 0;
        } else if (compareVerify(vCallUser) != 0) {
            return compareVerify(vCallUser);
        } else {
            if (compareContribution(vCallUser) == 0) {
                Long c = Long.valueOf((this.currentExp - vCallUser.currentExp));
                if (c.longValue() > 0) {
                    return -1;
                }
                if (c.longValue() < 0) {
                    return 1;
                }
                if (c.longValue() == 0) {
                    return 0;
                }
            }
            return compareContribution(vCallUser);
        }
    }

    /**
     * Returns null when inVisible is non-zero, and also when any required key is missing, after
     * printing the JSONException. Callers therefore get null for both hidden and malformed
     * entries. anchorlevel and voiceremainingtime fall back to 0 when absent.
     */
    public static VCallUser fromJson(JSONObject json) {
        try {
            if (json.optInt("inVisible", 0) != 0) {
                return null;
            }
            VCallUser user = new VCallUser();
            user.uid = json.getString("uid");
            user.nickname = json.getString("nickname");
            user.face = json.getString("face");
            user.reg_type = json.getString("reg_type");
            user.verify_type = json.getString("verify_type");
            user.contribution = json.getString("contribution");
            user.level = json.getString("level");
            user.sort = json.getString("sort");
            user.anchorLevel = json.optInt("anchorlevel");
            user.voiceremainingtime = (long) json.optInt("voiceremainingtime");
            return user;
        } catch (JSONException e2) {
            e2.printStackTrace();
            return null;
        }
    }

    public void setSearchName(SpannableStringBuilder searchName) {
        this.searchName = searchName;
    }

    // verify types 3 and 6 count as verified
    public final boolean isVerified(Integer i) {
        return i.intValue() == 3 || i.intValue() == 6;
    }

    public void setContribution(String contribution) {
        this.contribution = contribution;
    }

    public void setCurrentExp(long currentExp) {
        this.currentExp = currentExp;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VCallUser)) {
            return false;
        }
        VCallUser user = (VCallUser) obj;
        // Equality rests only on uid compared without case, so objects with different state but
        // the same uid are equal. This side's uid must be non-null.
        if (this.uid.equalsIgnoreCase(user.uid)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null uid hashes to 0.
        if (this.uid == null) {
            return 0;
        }
        int h = 0;
        for (int i = 0; i < this.uid.length(); i++) {
            // Each character is folded to lower case before the usual multiply-by-31 step, so uids
            // that differ only in case, which equals treats as the same, also hash the same.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(this.uid.charAt(i)));
        }
        return h;
    }
    
    /**
     * Numbers from the entry message become strings by concatenation, so the comparison and
     * display code can parse them. reg_type is fixed at "0", sort takes the current experience,
     * and the user is marked special, which the list shows with the pre label.
     */
    public VCallUser(InteractEntryMsgContent entryContent) {
        this.verify_type = "0";
        this.contribution = "0";
        this.forceStop = false;
        this.muted = false;
        this.isVcallIng = false;
        this.cameraOn = true;
        this.isSpecial = false;
        this.index = -1;
        this.type = 2;
        this.userStatus = UserStatus.IS_CLOSED;
        this.group_divide_diamond = 0L;
        this.contribution_top3 = new ArrayList();
        this.voiceremainingtime = 0;
        this.uid = entryContent.getUid();
        this.nickname = entryContent.getNickName();
        this.face = entryContent.getFaceUrl();
        this.reg_type = "0";
        this.verify_type = "" + entryContent.getVerifyType();
        this.contribution = "" + entryContent.getContribution();
        this.level = "" + entryContent.getCommonData().mUserLevel;
        this.sort = "" + entryContent.getCurrentExp();
        this.isSpecial = true;
    }

    /**
     * A new user starts at IS_CLOSED.
     */
    public enum UserStatus {
        IS_CLOSED,
        IS_ACCEPT,
        IS_CONNECTED
    }
}
