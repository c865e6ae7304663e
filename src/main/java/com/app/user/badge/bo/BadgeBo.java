/*
 * Holds one badge's fields (id, name, several image URLs, description, ways to get it, remaining
 * time, worn and earned flags, buff entries) and fills a new instance from a JSON object in
 * parseBadgeBo. Parsing uses optString and optInt, so a missing key becomes an empty string or 0
 * rather than an exception. The get-ways text goes through parseGetWays, and the buff array goes
 * through BufferInfo.parse, which attaches its list to the badge directly. equals and hashCode
 * rest on badgeId alone, which the dialog's indexOf lookup depends on, and Serializable lets a
 * badge travel inside a Bundle.
 */
package com.app.user.badge.bo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

import app.holder.ValueHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class BadgeBo implements Serializable {

    /**
     * Only field that equals and hashCode look at; equals calls badgeId.equals, so it must be set
     * before this instance's equals runs.
     */
    private String badgeId;
    private String badgeName;
    private String notGetImageUrl;
    private String getImgUrl;
    private String dressImgUrl;
    private String actH5;
    private String badgeDes;
    private String badgeGetWays;
    private String leftTime;
    /**
     * Read as a flag: the dialog tests it against 1, so any other value, including the 0 that
     * optInt gives for a missing key, means not worn.
     */
    private int isDress;
    /**
     * Same 1-means-yes convention as isDress; when it is not 1 the dialog hides the wear button.
     */
    private int isGet;
    /**
     * Stays null unless BufferInfo.parse got a non-empty array; its entries may themselves be
     * null.
     */
    private List<BufferInfo> bufferInfoList;
    /**
     * Initialised here so the no-arg constructor, and a null argument to the other constructor,
     * both leave it non-null.
     */
    public ItemDescBean itemDescBean = new ItemDescBean();


    public BadgeBo() {

    }

    public BadgeBo(ItemDescBean itemDescBean) {
        if (itemDescBean == null) {
            return;
        }
        this.itemDescBean = itemDescBean;
    }

    /**
     * Copies each field from jsObj into a new BadgeBo; jsObj must be non-null, since the first
     * optString call is made on it directly.
     */
    public static ValueHolder parseBadgeBo(JSONObject jsObj) {
        ValueHolder modelBase = new ValueHolder();
        LMBadgeItemType badgeItemType = LMBadgeItemType.BADGEHEADER;
        BadgeBo data = new BadgeBo();
        data.setBadgeId(jsObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))));
        data.setBadgeName(jsObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))));
        data.setNotGetImageUrl(jsObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))));
        data.setGetImgUrl(jsObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))));
        data.setDressImgUrl(jsObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))));
        data.setBadgeDes(jsObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))));
        data.setBadgeGetWays(data.parseGetWays(jsObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")))));
        data.setLeftTime(jsObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))));
        data.setIsDress(jsObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))));
        data.setIsGet(jsObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))));
        BufferInfo.parse(data, jsObj.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))));
        return modelBase;
    }

    /**
     * Compares badge ids only, and the exact-class check means a subclass instance never equals a
     * plain BadgeBo.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        BadgeBo badge = (BadgeBo) obj;
        return this.badgeId.equals(badge.badgeId);
    }

    public String getActH5() {
        return actH5;
    }

    public String getBadgeDes() {
        return badgeDes;
    }

    public String getBadgeGetWays() {
        return badgeGetWays;
    }

    public String getBadgeId() {
        return badgeId;
    }

    public String getBadgeName() {
        return badgeName;
    }

    public List<BufferInfo> getBufferInfoList() {
        return bufferInfoList;
    }

    public String getDressImgUrl() {
        return dressImgUrl;
    }

    public String getGetImgUrl() {
        return getImgUrl;
    }

    public int getIsDress() {
        return isDress;
    }

    public int getIsGet() {
        return isGet;
    }

    public String getLeftTime() {
        return leftTime;
    }

    public String getNotGetImageUrl() {
        return notGetImageUrl;
    }

    /**
     * Hashes badgeId only, which keeps it consistent with equals; Objects.hash accepts a null id
     * and yields a fixed value for it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(badgeId);
    }

    /**
     * Turns a JSON array string into text with each element followed by a line break, so ["Win a
     * match","Top up"] gives two lines with a trailing break. Null or empty input returns an empty
     * string. Text that is not a JSON array fails in the JSONArray constructor before anything is
     * appended, so the stack trace is printed and an empty string comes back.
     */
    public String parseGetWays(String getWays) {
        StringBuilder ways = new StringBuilder("");
        if (getWays == null || getWays.isEmpty()) {
            return ways.toString();
        }
        try {
            JSONArray array = new JSONArray(getWays);
            if (array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    // String concatenation turns non-string elements into their toString text, so
                    // a number prints as digits and a JSON null as the word null.
                    ways.append(array.get(i) + "\n");
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ways.toString();
    }

    public void setActH5(String actH5) {
        this.actH5 = actH5;
    }

    public void setBadgeDes(String badgeDes) {
        this.badgeDes = badgeDes;
    }

    public void setBadgeGetWays(String badgeGetWays) {
        this.badgeGetWays = badgeGetWays;
    }

    public void setBadgeId(String badgeId) {
        this.badgeId = badgeId;
    }

    public void setBadgeName(String badgeName) {
        this.badgeName = badgeName;
    }

    public void setBufferInfoList(List<BufferInfo> bufferInfoList) {
        this.bufferInfoList = bufferInfoList;
    }

    public void setDressImgUrl(String dressImgUrl) {
        this.dressImgUrl = dressImgUrl;
    }

    public void setGetImgUrl(String getImgUrl) {
        this.getImgUrl = getImgUrl;
    }

    public void setIsDress(int isDress) {
        this.isDress = isDress;
    }

    public void setIsGet(int isGet) {
        this.isGet = isGet;
    }

    public void setLeftTime(String leftTime) {
        this.leftTime = leftTime;
    }

    public void setNotGetImageUrl(String notGetImageUrl) {
        this.notGetImageUrl = notGetImageUrl;
    }

    /**
     * One buff entry holding image, title and buffer strings.
     */
    public static class BufferInfo {
        private String buffer;
        private String image;
        private String title;

        /**
         * Returns null for a null object; otherwise reads three strings through
         * RendaBexUtils.optStringFromJson and copies them into a new instance.
         */
        @Nullable
        public static BufferInfo parse(JSONObject jsObj) {
            if (jsObj == null) {
                return null;
            }
            String image = RendaBexUtils.optStringFromJson("", "", StringDecryptor.decrypt("", ""), jsObj);
            String title = RendaBexUtils.optStringFromJson("", "", StringDecryptor.decrypt("", ""), jsObj);
            String buff = RendaBexUtils.optStringFromJson("", "", StringDecryptor.decrypt("", ""), jsObj);
            BufferInfo bufferInfo = new BufferInfo();
            bufferInfo.setImage(image);
            bufferInfo.setTitle(title);
            bufferInfo.setBuffer(buff);
            return bufferInfo;
        }

        /**
         * Builds one BufferInfo per array element and replaces the badge's list; a null or empty
         * array returns early and leaves the existing list as it was. An element that is not an
         * object gives null from optJSONObject and then from parse, so the list keeps a null at
         * that index.
         */
        @Nullable
        public static void parse(@NonNull BadgeBo badge, JSONArray array) {
            if (array == null || array.length() <= 0) {
                return;
            }
            List<BufferInfo> bufferInfoArrayList = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsObj = array.optJSONObject(i);
                BufferInfo bufferInfo = parse(jsObj);
                bufferInfoArrayList.add(bufferInfo);
            }
            badge.setBufferInfoList(bufferInfoArrayList);

        }

        public String getBuffer() {
            return buffer;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public void setBuffer(String buffer) {
            this.buffer = buffer;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


    /**
     * Plain holder with a nullable title and an item type that starts at 0.
     */
    public static class ItemDescBean {
        @Nullable
        public String itemTitle;
        public int mItemType = 0;
    }
}
