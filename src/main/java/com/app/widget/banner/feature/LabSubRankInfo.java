/*
 * Holds one ranking entry's name, jump link and list of image URLs, and builds an entry from a
 * JSONObject through the static parse method. Getters and setters are plain field access, so a
 * list passed to setImageUrlList is kept as the same object.
 */
package com.app.widget.banner.feature;

import androidx.annotation.NonNull;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LabSubRankInfo implements Serializable {

    //榜单名字
    private String name;
    //跳转链接
    private String link;
    //榜单关联图
    private List<String> imageUrlList;

    /**
     * The link is read with optString under a key produced by StringDecoder and StringDecryptor,
     * so a missing key gives an empty string rather than null; parse never sets name, which stays
     * null.
     */
    public static LabSubRankInfo parse(@NonNull JSONObject js) {
        LabSubRankInfo out = new LabSubRankInfo();
        out.setLink(js.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))));

        // When AnchorSubJsonUtils.getJsonArray returns null, imageUrlList is left null rather than
        // empty, so readers must check for null; each element is read with optString, which turns
        // non-string values into strings.
        JSONArray jsonArray = AnchorSubJsonUtils.getJsonArray("", "", StringDecryptor.decrypt("", ""), js);
        if (jsonArray != null) {
            List<String> imgList = new ArrayList<>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                imgList.add(jsonArray.optString(i));
            }
            out.setImageUrlList(imgList);
        }
        return out;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }
}
