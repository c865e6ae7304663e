/*
 * Persists sticker lists as JSON files under an app files directory and uses a digest to skip
 * rewriting data that has not changed. saveStickers computes the digest with computeListHash and
 * compares it with syncedHash. It then serializes with toJson, writes through writeStringToFile,
 * and updates syncedHash only after a successful write. StickerTask uses lastHash the same way for
 * a second file. Both hash fields must be set before use, as StickerDataManager does, and writes
 * must run off the main thread.
 */
package com.torrovex.video.chat.presenter.sticker;

import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.util.DigestUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.torrovex.video.chat.sticker.StickerInfo;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

public final class StickerCache {
	public static final String cacheDir = StringDecoder.decode(StringDecryptor.decrypt("", ""),
			StringDecryptor.decrypt("", ""));
	public static final String fileNameKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
			StringDecryptor.decrypt("", ""));
	public static final String fileNameSalt = StringDecoder.decode(StringDecryptor.decrypt("", ""),
			StringDecryptor.decrypt("", ""));
	/**
	 * Volatile so a value written on one worker thread is seen on the next; neither field is
	 * guarded by a lock.
	 */
	public volatile String lastHash;
	public volatile String syncedHash;

	/**
	 * Throws if called on the main thread.
	 */
	public static void assertNotMainThread() {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			throw new IllegalStateException(StringDecoder.decode(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", "")));
		}
	}

	/**
	 * Persists sticker data to disk cache.
	 */
	public final void saveStickers(ArrayList stickers) {
		assertNotMainThread();
		String hash = computeListHash(stickers);
		// An empty or null list hashes to the empty string, so while syncedHash is still its
		// initial empty value such a list is not written.
		if (!this.syncedHash.equals(hash)) {
			File file = new File(getCacheFilePath());
			String json = toJson(stickers);
			boolean success = writeStringToFile(file, json);
			if (success) {
				this.syncedHash = hash;
			}
		}
	}

	/**
	 * Returns the cache file path.
	 */
	public static String getCacheFilePath() {
		String userId = AccountManager2.instance.getUserId();
		StringBuilder key;
		// Without a signed-in user the key is the current time, so each call yields a new path.
		if (TextUtils.isEmpty(userId)) {
			key = new StringBuilder().append(System.currentTimeMillis());
		} else {
			key = android.support.v4.media.a_2.u(userId);
		}

		String fileName = AnchorSubJsonUtils.joinSegments("", "", StringDecryptor.decrypt("", ""), key, fileNameKey);
		File dir = com.zalrolin.web2app.utils.FileUtils.getFilesDir2(cacheDir);
		return android.support.v4.media.a_2.q(new StringBuilder().append(dir.getAbsolutePath()), File.separator, fileName);
	}

	/**
	 * Computes a digest of the sticker list for change detection.
	 */
	public static String computeListHash(List stickers) {
		// Null or empty input returns the empty string instead of a digest.
		if (stickers != null && stickers.size() != 0) {
			SparseArray sparseArray = new SparseArray();
			Iterator iterator = stickers.iterator();

			while (iterator.hasNext()) {
				StickerInfo sticker = (StickerInfo) iterator.next();
				String key = sticker.stickerId;
				StringBuilder sb = new StringBuilder();
				sb.append(key);
				KeyedValueHelpers.appendSegments("", "", StringDecryptor.decrypt("", ""), sb);
				sb.append(sticker.scaleX);
				KeyedValueHelpers.appendSegments("", "", StringDecryptor.decrypt("", ""), sb);
				sb.append(sticker.scaleY);
				KeyedValueHelpers.appendSegments("", "", StringDecryptor.decrypt("", ""), sb);
				String hash = sb.append(TextUtils.isEmpty(sticker.description) ? "" : sticker.description).toString();
				// Entries are keyed by stickerId.hashCode(), so a later sticker with the same id,
				// or with a colliding hash code, replaces the earlier one.
				sparseArray.put(key.hashCode(), hash);
			}

			StringBuffer sb = new StringBuffer();

			// SparseArray iterates in ascending key order, so the digest does not depend on list
			// order: [a, b] and [b, a] produce the same string before hashing.
			for (int i = 0; i < sparseArray.size(); ++i) {
				sb.append((String) sparseArray.get(sparseArray.keyAt(i)));
			}

			return DigestUtils.hashString(sb.toString());
		} else {
			return "";
		}
	}

	/**
	 * Converts sticker list to JSON string.
	 */
	public static String toJson(List stickers) {
		try {
			// A null list, or a sticker whose toJson throws, returns null, which writeStringToFile
			// rejects as empty content.
			if (stickers != null) {
				JSONArray jsonArray = new JSONArray();
				Iterator iterator = stickers.iterator();

				while (iterator.hasNext()) {
					StickerInfo sticker = (StickerInfo) iterator.next();
					jsonArray.put(sticker.toJson());
				}

				return jsonArray.toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Writes a string to a file.
	 *
	 * @param file    The file to write to
	 * @param content The content to write
	 * @return true if successful
	 */
	public static boolean writeStringToFile(File file, String content) {
		if (TextUtils.isEmpty(content)) {
			return false;
		}
		if (file.isDirectory()) {
			return false;
		}
		// The old file is deleted before writing, so a failed write leaves a missing, empty or
		// partial file rather than the previous contents.
		if (file.exists()) {
			file.delete();
		}

		try {
			file.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}

		FileWriter fileWriter = null;
		BufferedWriter bufferedWriter = null;

		try {
			fileWriter = new FileWriter(file);
			bufferedWriter = new BufferedWriter(fileWriter);
			bufferedWriter.write(content);
			bufferedWriter.flush();
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		} finally {
			// Closing the BufferedWriter also closes the FileWriter it wraps.
			if (bufferedWriter != null) {
				try {
					bufferedWriter.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return true;
	}
}
