/*
 * Holds five network-backed live data streams for a view model and defines three data classes,
 * Backdrop, DressUp and PetInfo. Each class has a static parser that copies values out of org.json
 * objects into its fields. Every JSON key is produced at runtime by passing two
 * StringDecryptor.decrypt results to StringDecoder.decode. The list parsers turn a JSONArray into
 * a list and drop elements that fail to parse. parsePetInfo fills a single object and leaves its
 * lists and ad data for callers to set.
 */
package com.torrovex.video.chat.presenter.pet.viewmodel;

import androidx.lifecycle.ViewModel;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.network.NetworkLiveData;
import com.torrovex.video.chat.request.result.PetStatus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PetViewModel extends ViewModel {
    /**
     * Each stream is final and is created with the view model, so the references never change and
     * observers can attach to them at any point.
     */
    public final NetworkLiveData petInfoData = new NetworkLiveData<>();
    public final NetworkLiveData backdropData = new NetworkLiveData<>();
    public final NetworkLiveData dressUpData = new NetworkLiveData<>();
    public final NetworkLiveData adData = new NetworkLiveData<>();
    public final NetworkLiveData actionData = new NetworkLiveData<>();

    /**
     * One backdrop entry. Its fields are private and are reached only through the accessors below.
     * The is_pay flag is exposed as getPay and setPay, and expire_at is read back as a long.
     */
    public static class Backdrop {
        private int expire_at;
        private String icon;
        private String icon_shrink;
        private String icon_small;
        private String id;
        private int is_check;
        private int is_pay;
        private int is_unlock;
        private int level;

        /**
         * Builds a new list on every call. A null or zero-length array gives an empty mutable
         * ArrayList, so callers never get null.
         */
        public static List<Backdrop> parseBackdrop(JSONArray backdropData) {
            if (backdropData == null || backdropData.length() <= 0) {
                return new ArrayList();
            }
            List<Backdrop> backdropList = new ArrayList();
            for (int i = 0; i < backdropData.length(); i++) {
                // The Backdrop is created before the try but added only at the end of it, so an
                // element whose read throws is left out rather than stored half filled.
                Backdrop backdrop = new Backdrop();
                try {
                    // getJSONObject throws JSONException when element i is not a JSON object. For
                    // the array [obj, 5, obj], index 1 throws and the result holds two backdrops,
                    // so later indices shift.
                    JSONObject backdropJsonObject = backdropData.getJSONObject(i);
                    // optString returns an empty string instead of throwing when the key is
                    // missing, so an object without matching keys still yields an entry.
                    backdrop.setId(backdropJsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    backdrop.setIcon(backdropJsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    backdrop.setIcon_small(backdropJsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    backdrop.setIcon_shrink(backdropJsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    // optInt returns 0 for a missing key or a value that cannot be read as a
                    // number, so level and the unlock, check and pay flags default to 0 rather
                    // than failing.
                    backdrop.setLevel(backdropJsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    backdrop.setIs_unlock(backdropJsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    backdrop.setIs_check(backdropJsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    // Values must fit in an int: optInt narrows larger numbers, and getExpireAt
                    // only widens the stored int back to long.
                    backdrop.setExpireAt(backdropJsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    backdrop.setPay(backdropJsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    backdropList.add(backdrop);
                } catch (JSONException e) {
                    // The error is printed and the loop moves on to the next index, so one bad
                    // element never aborts the whole parse.
                    e.printStackTrace();
                }
            }
            return backdropList;
        }

        /**
         * Widens the stored int to long, so the result always lies within the int range.
         */
        public long getExpireAt() {
            return this.expire_at;
        }

        public String getIcon() {
            return this.icon;
        }

        public String getIcon_shrink() {
            return this.icon_shrink;
        }

        public String getIcon_small() {
            return this.icon_small;
        }

        public String getId() {
            return this.id;
        }

        public int getIs_check() {
            return this.is_check;
        }

        public int getIs_unlock() {
            return this.is_unlock;
        }

        public int getLevel() {
            return this.level;
        }

        /**
         * Reads is_pay. The accessor pair is named getPay and setPay rather than after the field.
         */
        public int getPay() {
            return this.is_pay;
        }

        public void setExpireAt(int expireAt) {
            this.expire_at = expireAt;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIcon_shrink(String icon_shrink) {
            this.icon_shrink = icon_shrink;
        }

        public void setIcon_small(String icon_small) {
            this.icon_small = icon_small;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_check(int is_check) {
            this.is_check = is_check;
        }

        public void setIs_unlock(int is_unlock) {
            this.is_unlock = is_unlock;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setPay(int pay) {
            this.is_pay = pay;
        }
    }

    /**
     * Has the same fields and parsing rules as Backdrop. As a separate type, a List of DressUp and
     * a List of Backdrop cannot be passed for each other.
     */
    public static class DressUp {
        private int expire_at;
        private String icon;
        private String icon_shrink;
        private String icon_small;
        private String id;
        private int is_check;
        private int is_pay;
        private int is_unlock;
        private int level;

        /**
         * Returns a new empty list for null or empty input. Otherwise it returns one DressUp per
         * element that is a JSON object, in array order.
         */
        public static List<DressUp> parseDressUp(JSONArray dressUpData) {
            if (dressUpData == null || dressUpData.length() <= 0) {
                return new ArrayList();
            }
            List<DressUp> dressupList = new ArrayList();
            for (int j = 0; j < dressUpData.length(); j++) {
                // Created outside the try but added only at its end, so an element that throws is
                // dropped rather than kept half filled.
                DressUp dressUp = new DressUp();
                try {
                    // Throws JSONException for a non-object element, which the catch logs before
                    // the loop continues with j + 1.
                    JSONObject dressUpJsonObject = dressUpData.getJSONObject(j);
                    dressUp.setId(dressUpJsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    dressUp.setIcon(dressUpJsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    dressUp.setIcon_small(dressUpJsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    dressUp.setIcon_shrink(dressUpJsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    // Numeric fields go through optInt and string fields through optString, so for
                    // the element {} every int field is 0 and every string field is empty.
                    dressUp.setLevel(dressUpJsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    dressUp.setIs_unlock(dressUpJsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    dressUp.setIs_check(dressUpJsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    dressUp.setExpireAt(dressUpJsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    dressUp.setPay(dressUpJsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    dressupList.add(dressUp);
                } catch (JSONException e) {
                    // Printing and continuing keeps every later element, so the list can be
                    // shorter than the array.
                    e.printStackTrace();
                }
            }
            return dressupList;
        }

        /**
         * Widens the stored int expire_at to long, so the result always fits in an int.
         */
        public long getExpireAt() {
            return this.expire_at;
        }

        public String getIcon() {
            return this.icon;
        }

        public String getIcon_shrink() {
            return this.icon_shrink;
        }

        public String getIcon_small() {
            return this.icon_small;
        }

        public String getId() {
            return this.id;
        }

        public int getIs_check() {
            return this.is_check;
        }

        public int getIs_unlock() {
            return this.is_unlock;
        }

        public int getLevel() {
            return this.level;
        }

        /**
         * Reads is_pay, so callers use getPay rather than a getter named after the field.
         */
        public int getPay() {
            return this.is_pay;
        }

        public void setExpireAt(int expireAt) {
            this.expire_at = expireAt;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIcon_shrink(String icon_shrink) {
            this.icon_shrink = icon_shrink;
        }

        public void setIcon_small(String icon_small) {
            this.icon_small = icon_small;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_check(int is_check) {
            this.is_check = is_check;
        }

        public void setIs_unlock(int is_unlock) {
            this.is_unlock = is_unlock;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setPay(int pay) {
            this.is_pay = pay;
        }
    }

    /**
     * Pet details held partly in public fields and partly in private ones. The public fields can
     * be assigned directly, so their setters are not the only way to change them.
     */
    public static class PetInfo {
        public String age;
        public String avatar;
        /**
         * parsePetInfo does not fill this list, so it stays null until setBackdropList is called.
         */
        private List<Backdrop> backdropList;
        private String backdrop_icon;
        private String backdrop_id;
        public long birthday;
        /**
         * parsePetInfo does not fill this list either, so it stays null until setDressUpList is
         * called.
         */
        private List<DressUp> dressUpList;
        private String dress_up_id;
        private String egg_icon;
        public int exp;
        private String feed_icon;
        private int host;
        public String hostName;
        public String icon;
        private String icon_hatch;
        private String icon_small;
        private int left_honey_num;
        public int level;
        public int next_exp;
        /**
         * Ad status data, also left null by parsePetInfo and set only through setPetAdInfo.
         */
        private PetStatus petAdInfo;
        public String pet_id;
        public String pet_name;
        private String platform;
        public int pre_exp;

        /**
         * Always returns a new PetInfo and never null. A null object gives one with every field at
         * its default: null references and numbers at 0.
         */
        public static PetInfo parsePetInfo(JSONObject petInfoJsonObject) {
            PetInfo petInfo = new PetInfo();
            if (petInfoJsonObject != null) {
                // Copies 17 fields through opt accessors, which do not throw for missing keys, so
                // a partial object still parses. A missing string becomes empty and a missing
                // number 0. avatar, host, hostName, left_honey_num, both lists and the ad data are
                // not read here and keep their defaults.
                petInfo.setPet_id(petInfoJsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                petInfo.setPet_name(petInfoJsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                petInfo.setLevel(petInfoJsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                petInfo.setPre_exp(petInfoJsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                petInfo.setExp(petInfoJsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                petInfo.setNext_exp(petInfoJsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                petInfo.setIcon(petInfoJsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                petInfo.setAge(petInfoJsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                // birthday is the only value read with optLong, so it keeps numbers beyond the int
                // range that the optInt fields would narrow.
                petInfo.setBirthday(petInfoJsonObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                petInfo.setEgg_icon(petInfoJsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                petInfo.setIcon_hatch(petInfoJsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                petInfo.setIcon_small(petInfoJsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                petInfo.setDress_up_id(petInfoJsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                petInfo.setBackdrop_id(petInfoJsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                petInfo.setFeed_icon(petInfoJsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                petInfo.setBackdrop_icon(petInfoJsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                petInfo.setPlatform(petInfoJsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            }
            return petInfo;
        }

        public String getAge() {
            return this.age;
        }

        /**
         * parsePetInfo does not set avatar, so this is null unless setAvatar was called or the
         * public field was written.
         */
        public String getAvatar() {
            return this.avatar;
        }

        /**
         * Returns the stored list reference itself, so changes made by the caller show up in this
         * PetInfo.
         */
        public List<Backdrop> getBackdropList() {
            return this.backdropList;
        }

        public String getBackdrop_icon() {
            return this.backdrop_icon;
        }

        public String getBackdrop_id() {
            return this.backdrop_id;
        }

        /**
         * Returns the long read by optLong, or 0 when the key was missing.
         */
        public long getBirthday() {
            return this.birthday;
        }

        public List<DressUp> getDressUpList() {
            return this.dressUpList;
        }

        public String getDress_up_id() {
            return this.dress_up_id;
        }

        public String getEgg_icon() {
            return this.egg_icon;
        }

        public int getExp() {
            return this.exp;
        }

        public String getFeed_icon() {
            return this.feed_icon;
        }

        /**
         * parsePetInfo does not read host, so this stays 0 until setHost is called.
         */
        public int getHost() {
            return this.host;
        }

        /**
         * hostName is not parsed either and stays null until set.
         */
        public String getHostName() {
            return this.hostName;
        }

        public String getIcon() {
            return this.icon;
        }

        public String getIcon_hatch() {
            return this.icon_hatch;
        }

        public String getIcon_small() {
            return this.icon_small;
        }

        /**
         * left_honey_num is not read by parsePetInfo and stays 0 until setLeft_honey_num is
         * called.
         */
        public int getLeft_honey_num() {
            return this.left_honey_num;
        }

        public int getLevel() {
            return this.level;
        }

        public int getNext_exp() {
            return this.next_exp;
        }

        /**
         * Null unless setPetAdInfo was called, because the parser never sets it.
         */
        public PetStatus getPetAdInfo() {
            return this.petAdInfo;
        }

        public String getPet_id() {
            return this.pet_id;
        }

        public String getPet_name() {
            return this.pet_name;
        }

        public String getPlatform() {
            return this.platform;
        }

        public int getPre_exp() {
            return this.pre_exp;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        /**
         * Stores the caller's list reference as it is. A null argument makes getBackdropList
         * return null.
         */
        public void setBackdropList(List<Backdrop> backdropList) {
            this.backdropList = backdropList;
        }

        public void setBackdrop_icon(String backdrop_icon) {
            this.backdrop_icon = backdrop_icon;
        }

        public void setBackdrop_id(String backdrop_id) {
            this.backdrop_id = backdrop_id;
        }

        public void setBirthday(long birthday) {
            this.birthday = birthday;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list show through
         * getDressUpList.
         */
        public void setDressUpList(List<DressUp> dressUpList) {
            this.dressUpList = dressUpList;
        }

        public void setDress_up_id(String dress_up_id) {
            this.dress_up_id = dress_up_id;
        }

        public void setEgg_icon(String egg_icon) {
            this.egg_icon = egg_icon;
        }

        public void setExp(int exp) {
            this.exp = exp;
        }

        public void setFeed_icon(String feed_icon) {
            this.feed_icon = feed_icon;
        }

        /**
         * Sets the value that parsePetInfo leaves at 0.
         */
        public void setHost(int host) {
            this.host = host;
        }

        public void setHostName(String hostName) {
            this.hostName = hostName;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIcon_hatch(String icon_hatch) {
            this.icon_hatch = icon_hatch;
        }

        public void setIcon_small(String icon_small) {
            this.icon_small = icon_small;
        }

        /**
         * Sets the value that parsePetInfo leaves at 0.
         */
        public void setLeft_honey_num(int left_honey_num) {
            this.left_honey_num = left_honey_num;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setNext_exp(int next_exp) {
            this.next_exp = next_exp;
        }

        /**
         * The only way to give petAdInfo a value, since the field is private and the parser skips
         * it.
         */
        public void setPetAdInfo(PetStatus petAdInfo) {
            this.petAdInfo = petAdInfo;
        }

        public void setPet_id(String pet_id) {
            this.pet_id = pet_id;
        }

        public void setPet_name(String pet_name) {
            this.pet_name = pet_name;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        /**
         * pre_exp is also public, so it can be assigned directly without this call.
         */
        public void setPre_exp(int pre_exp) {
            this.pre_exp = pre_exp;
        }
    }

}
