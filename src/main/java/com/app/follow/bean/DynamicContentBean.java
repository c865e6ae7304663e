/*
 * Holds the body of a feed post: its text, links, a tags string, an optional video, and lists of
 * pictures and thumbnails, with plain accessors. Its one piece of logic, buildArrayFromPicList,
 * turns a PicInfo list into a JSONArray of objects holding image type, url, width and height.
 */
package com.app.follow.bean;

import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DynamicContentBean implements Serializable {

	private String h5_url;
	private String app_url;
	private String text;
	/**
	 * A single string here, unlike the list of Tags on DynamicBean.
	 */
	private String tags;
	private VideoInfo video;
	private List<PicInfo> pic;
	private List<ThumbnilInfo> thumbnail;

	public String getTags() {
		return tags;
	}

	public void setTags(String tags) {
		this.tags = tags;
	}

	public String getH5_url() {
		return h5_url;
	}

	public void setH5_url(String h5_url) {
		this.h5_url = h5_url;
	}

	public String getAppUrl() {
		return app_url;
	}

	public void setAppUrl(String appUrl) {
		this.app_url = appUrl;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public VideoInfo getVideo() {
		return video;
	}

	public void setVideo(VideoInfo video) {
		this.video = video;
	}

	public List<PicInfo> getPic() {
		return pic;
	}

	public void setPic(List<PicInfo> pic) {
		this.pic = pic;
	}

	public List<ThumbnilInfo> getThumbnail() {
		return thumbnail;
	}

	public void setThumbnail(List<ThumbnilInfo> thumbnail) {
		this.thumbnail = thumbnail;
	}

	/**
	 * Returns null for a null list and an empty array for an empty one.
	 */
	public static JSONArray buildArrayFromPicList(List<PicInfo> picList){
		if (picList == null) return null;
		JSONArray array = new JSONArray();
		try {
			for (int i = 0; i < picList.size(); i++) {
				JSONObject json = new JSONObject();
				json.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), picList.get(i).getImage_type());
				json.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), picList.get(i).getPic_url());
				json.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), picList.get(i).getWidth());
				json.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), picList.get(i).getHeight());
				array.put(json);
			}
		} catch (JSONException e) {
			// A JSONException ends the loop, so the returned array holds only the pictures written
			// before the failing one.
			e.printStackTrace();
		}
		return array;
	}
}
