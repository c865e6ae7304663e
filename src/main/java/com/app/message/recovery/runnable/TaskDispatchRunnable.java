/*
 * Runs one job per instance, picked by kind, and casts target to the type that job needs, so a
 * kind paired with the wrong target throws ClassCastException. Several kinds work inline. They
 * expire and clear cache folders, send a statistics request, delete a splash temp file, reload a
 * fragment list, pump timestamped audio frames to a listener, and reconcile the sticker cache file
 * with the in-memory list. The remaining kinds hand target to a single method and stop. Any kind
 * outside 0 to 28 reaches the sticker job.
 */
package com.app.message.recovery.runnable;

import com.component.oxen.capture.IOxenCapture$OnCaptureFrameListener;

import android.media.AudioRecord;
import android.media.AudioTimestamp;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import app.live.json.CacheStore;
import app.live.json.RoomInfo;
import app.dispatch2.ResultRouter;
import app.media.frame2.PooledFrame;
import app.threadlog.ThreadLogger;
import app.live.net.SessionApiMessage;

import com.app.common.http.HttpClient;
import com.app.crash.CrashUtil;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.login.presenter.SplashAdPresenter;
import com.app.user.patry.LabelSubPartyCommonFragment;
import com.app.util.KeyboardUtil;
import com.applovin.exoplayer2.m.a.i_2;
import com.appsflyer.internal.AFa1eSDK;
import com.appsflyer.internal.AFc1xSDK;
import com.appsflyer.internal.AFf1hSDK;
import com.component.oxen.capture.AudioCaptureState;
import com.component.oxen.config.OxenConfig;
import com.component.oxen.utils.OxenUtils;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.codeless.CodelessMatcher;
import com.facebook.bolts.CancellationTokenSource;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.facebook.internal.FacebookWebFallbackDialog;
import com.facebook.internal.FetchedAppGateKeepersManager;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.FileLruCache;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.firebase.installations.FirebaseInstallations;
import com.zalrolin.web2app.utils.FileUtils;
import com.torrovex.video.chat.gift_v2.combo.ComboController;
import com.torrovex.video.chat.gift_v2.giftset.GiftSetCountDownObserver;
import com.torrovex.video.chat.gift_v2.view.LMGiftSetLayout;
import com.torrovex.video.chat.livedetails.LiveDetailsInfo;
import com.torrovex.video.chat.livedetails.NewUpLiveDetailsDialog;
import com.torrovex.video.chat.presenter.nineroomtype.UpdateRoomTitleDialog;
import com.torrovex.video.chat.presenter.sticker.StickerCache;
import com.torrovex.video.chat.presenter.sticker.StickerDataManager;
import com.torrovex.video.chat.presenter.sticker.StickerTask;
import com.torrovex.video.chat.sticker.StickerInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONArray;
import org.json.JSONObject;
import com.torrovex.video.chat.gift_v2.SendGiftMessageV2$Result;

/**
 * kind and target are final, so an instance always repeats the same job each time it is run.
 */
public final class TaskDispatchRunnable implements Runnable {

	public final int kind;
	public final Object target;

	public TaskDispatchRunnable(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0: {
				ClearInvalidCahceRunnable clearRunnable = (ClearInvalidCahceRunnable) target;
				// the recovery info DownloadRunnable keeps: its token names the cache folders, saved at likeCount (ms), valid startTime seconds
				File versionFile = new File(CacheStore.getIndexFilePath());
				RoomInfo version = RoomInfo.parse(CacheStore.readFileText(versionFile));
				// name of the cache that is still within its lifetime, null once expired
				String validName = null;
				// As an example, if likeCount was saved 90,000 ms ago, the elapsed time is 90 s,
				// so startTime 120 keeps the cache and startTime 60 expires it. Integer division
				// floors, so 119,999 ms counts as 119 s.
				if (version != null && (System.currentTimeMillis() - version.likeCount) / 1000L < version.startTime) {
					validName = version.title;
				}
				// A file that parses to null counts as invalid as well, so an unreadable index
				// file is deleted too.
				if (versionFile.exists() && validName == null) {
					versionFile.delete();
				}
				// Each directory keeps only the entry named validName. When validName is null no
				// name equals it, so every entry is deleted.
				deleteAllExcept(new File(FileUtils.getFilesDir2(CacheStore.mainDirName).getAbsolutePath()), validName);
				deleteAllExcept(new File(FileUtils.getFilesDir2(CacheStore.tempDirName).getAbsolutePath()), validName);
				// Message 0 is sent once both directories have been swept, regardless of whether
				// any deletion succeeded.
				clearRunnable.handler.sendEmptyMessage(0);
				break;
			}
			case 1:
				((DownloadRunnable) target).enqueuePages();
				break;
			case 2: {
				StatisticsRunnable statistics = (StatisticsRunnable) target;
				// The request's reply goes back to the StatisticsRunnable through ResultRouter
				// kind 16.
				ResultRouter callback = new ResultRouter(statistics, 16);
				SessionManager$BaseSessionHttpMsg2 msg = new SessionApiMessage(true, 27);
				msg.setCallback(callback);
				msg.addSignature();
				HttpClient.getInstance();
				HttpClient.send(msg);
				break;
			}
			case 3: {
				SplashAdPresenter presenter = (SplashAdPresenter) target;
				try {
					File cacheFile = presenter.tempFile;
					// Only a regular file is deleted, so a directory at that path is left in
					// place.
					if (cacheFile != null && cacheFile.isFile() && presenter.tempFile.exists()) {
						presenter.tempFile.delete();
					}
				} catch (Exception e) {
					e.printStackTrace();
				} catch (Throwable e) {
					e.printStackTrace();
				}
				break;
			}
			case 4: {
				LabelSubPartyCommonFragment fragment = (LabelSubPartyCommonFragment) target;
				// the list goes back to its top before the reload, as the fragment's own requestData(true) does
				// (prepareRefresh stood nowhere)
				if (fragment.recyclerView != null) {
					fragment.recyclerView.scrollToPosition(0);
				}
				// The spinner is shown before refreshData(0) starts the reload, so it is already
				// visible when that call runs.
				fragment.swipeRefreshLayout.setRefreshing(true);
				fragment.refreshData(0);
				break;
			}
			// Kinds 5 to 9 each pass the target to one static library method and do nothing else.
			case 5:
				com.applovin.exoplayer2.a.a_2.x((com.applovin.exoplayer2.a.a_2) target);
				break;
			case 6:
				i_2.a((i_2) target);
				break;
			case 7:
				com.applovin.exoplayer2.ui.d_2.b((com.applovin.exoplayer2.ui.d_2) target);
				break;
			case 8:
				AFa1eSDK.d((AFc1xSDK)target);
				break;
			case 9:
				AFf1hSDK.a((AFf1hSDK)target);
				break;
			case 10: {
				AudioCaptureState capture = (AudioCaptureState) target;
				// Without a config the loop is never entered, and only a log call is made.
				if (capture.config == null) {
					ThreadLogger.logFormatted("");
					break;
				}
				// -19 is the value of Process.THREAD_PRIORITY_URGENT_AUDIO, and it applies to the
				// thread running this job.
				android.os.Process.setThreadPriority(-19);
				long baseTimestamp = capture.config.timeStamp;
				// startTime is taken once and serves as the clock reference for every buffer that
				// gets no AudioTimestamp.
				long startTime = OxenUtils.getTimeStamp();
				// framesRead counts the sample frames delivered so far, offset stays 0 until it is
				// first set, and lastTimestamp keeps the previous adjusted time so repeats can be
				// spotted.
				long framesRead = 0L;
				long offset = 0L;
				long lastTimestamp = 0L;
				// The loop runs until running is cleared. A null audioRecord ends the whole job at
				// once, while a missing config, frame or buffer makes it check again straight away
				// without reading.
				while (capture.running.get()) {
					AudioRecord record = capture.audioRecord;
					if (record == null) {
						return;
					}
					OxenConfig config = capture.config;
					if (config == null) {
						continue;
					}
					PooledFrame frame = capture.frame;
					if (frame == null) {
						continue;
					}
					ByteBuffer buffer = frame.buffer;
					if (buffer == null) {
						continue;
					}
					// read is a byte count, and a negative value is an AudioRecord error code that
					// is logged instead of delivered.
					int read = record.read(buffer, frame.size);
					// Setting position to read and then flipping leaves the buffer spanning
					// exactly the bytes read, from 0 up to read.
					if (read >= 0) {
						((Buffer) buffer).position(read);
						((Buffer) buffer).flip();
						int sampleRate = config.sampleRate;
						AudioTimestamp timestamp;
						// getTimestamp with timebase 0 (TIMEBASE_MONOTONIC) is only tried on N and
						// later, and any non-zero result (not SUCCESS) discards it.
						if (OxenUtils.isAtLeastN()) {
							timestamp = new AudioTimestamp();
							if (capture.audioRecord.getTimestamp(timestamp, 0) != 0) {
								timestamp = null;
							}
						} else {
							timestamp = null;
						}
						long framePosition;
						long nanoTime;
						if (timestamp != null) {
							framePosition = timestamp.framePosition;
							nanoTime = timestamp.nanoTime;
						} else {
							nanoTime = startTime;
							framePosition = 0L;
						}
						// presentation time of the first sample in this buffer, shifted so the stream starts at the configured base
						long frameTime = (framesRead - framePosition) * 1000000000L / sampleRate + nanoTime;
						// The multiplication comes before the division by sampleRate, so a
						// sampleRate of 0 throws ArithmeticException. As an example, at 48000 Hz
						// with framesRead 96000, framePosition 48000 and nanoTime 5,000,000,000,
						// frameTime is 6,000,000,000 ns.
						if (offset == 0L) {
							// With base 1,000,000,000 this gives an offset of 5,000,000,000, so
							// the first buffer maps exactly to the base. If that difference comes
							// out as exactly 0, the offset is computed again on the next buffer.
							offset = frameTime - baseTimestamp;
						}
						long adjusted = frameTime - offset;
						// A repeated time is only logged, and the frame is still delivered.
						if (lastTimestamp == adjusted) {
							ThreadLogger.logFormatted("", lastTimestamp, adjusted);
						}
						// adjusted is on the nanosecond scale of nanoTime, and dividing by 1000
						// stores it on the frame in microseconds, so 1,000,000,000 becomes
						// 1,000,000.
						frame.timestamp = adjusted / 1000L;
						IOxenCapture$OnCaptureFrameListener listener = capture.listener;
						if (listener != null) {
							listener.onCaptureFrame(frame, config);
						}
						// Only whole sample frames are counted, so 3840 bytes at 4 bytesPerFrame
						// adds 960.
						framesRead += (long) (read / capture.bytesPerFrame);
						ThreadLogger.logFormatted("", frame.size, frame.timestamp);
						lastTimestamp = adjusted;
					} else {
						ThreadLogger.logFormatted("", read);
					}
					// The same pooled frame is cleared and its timestamp zeroed after every pass,
					// including failed reads. A listener that holds on to the frame after
					// onCaptureFrame returns will therefore see it reset and refilled.
					ByteBuffer usedBuffer = frame.buffer;
					if (usedBuffer != null) {
						((Buffer) usedBuffer).clear();
					}
					frame.timestamp = 0L;
				}
				break;
			}
			// Kinds 11 to 22 likewise cast target to the parameter type of one static library
			// method and call only that.
			case 11:
				AppEventQueue.c((FlushReason) target);
				break;
			case 12:
				UserDataStore.b((Bundle) target);
				break;
			case 13:
				CodelessMatcher.a((CodelessMatcher) target);
				break;
			case 14:
				CancellationTokenSource.a((CancellationTokenSource) target);
				break;
			case 15:
				Task.Companion.g((TaskCompletionSource) target);
				break;
			case 16:
				FacebookWebFallbackDialog.d((FacebookWebFallbackDialog) target);
				break;
			case 17:
				FetchedAppGateKeepersManager.a((FetchedAppGateKeepersManager.Callback) target);
				break;
			case 18:
				FetchedAppSettingsManager.c((FetchedAppSettingsManager.FetchedAppSettingsCallback) target);
				break;
			case 19:
				FileLruCache.b((File[]) target);
				break;
			case 20:
				FileLruCache.a((FileLruCache) target);
				break;
			case 21:
				WorkInitializer.b((WorkInitializer) target);
				break;
			case 22:
				FirebaseInstallations.d((FirebaseInstallations) target);
				break;
			case 23:
				((ComboController)target).resetCombo();
				break;
			case 24:
				((GiftSetCountDownObserver)target).notifyGiftSetCountDownTime();
				break;
			case 25:
				SessionManager$BaseSessionHttpMsg2.checkRiskStatus(((SendGiftMessageV2$Result) target).status, true);
				break;
			case 26: {
				LMGiftSetLayout layout = (LMGiftSetLayout) target;
				layout.contentView.stopMarquee();
				layout.contentView.startMarquee();
				break;
			}
			case 27: {
				// one tick of the dialog's countdown, which posts the next one itself
				NewUpLiveDetailsDialog dialog = (NewUpLiveDetailsDialog) target;
				dialog.countdownRunnable.run();
				break;
			}
			case 28: {
				UpdateRoomTitleDialog dialog = (UpdateRoomTitleDialog) target;
				KeyboardUtil.showKeyboard(dialog.context, dialog.input);
				break;
			}
			// Every other kind, negative ones included, runs the sticker job. It reads the cache
			// file under the read lock, drops entries whose stickerId is absent from
			// cachedStickers, rewrites the file if anything was dropped, and posts the result to
			// mainHandler.
			default:
				StickerDataManager sticker = (StickerDataManager) target;
				// The read lock covers reading the file, reconciling it and any rewrite through
				// saveStickers, and it is released before the post.
				ReentrantReadWriteLock.ReadLock readLock = sticker.lock.readLock();
				readLock.lock();
				StickerCache cache = sticker.cache;
				StickerCache.assertNotMainThread();

				String readCachedStickers = null;
				File cacheFile = new File(StickerCache.getCacheFilePath());
				// Only an existing path that is not a directory is read. Otherwise the text stays
				// null, and the parse below returns null.
				if (!cacheFile.isDirectory() && cacheFile.exists()) {
					StringBuffer cacheContent = new StringBuffer();
					BufferedReader cacheReader = null;
					try {
						cacheReader = new BufferedReader(new FileReader(cacheFile));
						// Lines are joined without separators, which is harmless for JSON because
						// raw newlines are only whitespace between tokens.
						while (true) {
							String nextLine = cacheReader.readLine();
							if (nextLine == null) {
								break;
							} else {
								cacheContent.append(nextLine);
							}
						}
					} catch (IOException e) {
						// On a read error the lines appended so far are still handed to the
						// parser.
						e.printStackTrace();
					} finally {
						try {
							if (cacheReader != null) {
								cacheReader.close();
							}
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					readCachedStickers = cacheContent.toString();
				}

				ArrayList<StickerInfo> readCachedStickers1 = readCachedStickers(readCachedStickers);
				// The hash is taken before stale entries are removed, so it reflects the file as
				// it was read.
				cache.syncedHash = StickerCache.computeListHash(readCachedStickers1);
				if (readCachedStickers1 != null) {
					int count = readCachedStickers1.size();
					// stickers from the file that are no longer in the in-memory list
					List<StickerInfo> removedStickers = new ArrayList();
					// Each file entry is matched by stickerId with a linear scan of
					// cachedStickers. For example, if the file holds ids a, b and c and only a and
					// c are in memory, b is collected for removal.
					for (int index = 0; index < readCachedStickers1.size(); index++) {
						StickerInfo stickerInfo = readCachedStickers1.get(index);
						Iterator it = sticker.cachedStickers.iterator();
						boolean found = false;
						while (it.hasNext()) {
							if (((StickerInfo) it.next()).stickerId.equals(stickerInfo.stickerId)) {
								found = true;
								break;
							}
						}
						if (!found) {
							removedStickers.add(stickerInfo);
						}
					}
					if (removedStickers.size() > 0) {
						for (StickerInfo sticker1 : removedStickers) {
							readCachedStickers1.remove(sticker1);
						}
					}
					// The file is rewritten only when the size changed, which means at least one
					// entry was dropped.
					if (count != readCachedStickers1.size()) {
						sticker.cache.saveStickers(readCachedStickers1);
					}
				}
				readLock.unlock();
				// The list posted is null when the file was absent, empty or failed to parse.
				sticker.mainHandler.post(new StickerTask(sticker, readCachedStickers1, 3));
				break;
		}
	}

	/**
	 * Deletes every direct child of dir whose name differs from keepName, passing true to
	 * CrashUtil.deleteFile. A null keepName matches nothing, so everything goes. A path that is
	 * not a directory, or one that cannot be listed, is left untouched.
	 */
	private static void deleteAllExcept(File dir, String keepName) {
		if (dir.isDirectory()) {
			File[] files = dir.listFiles();
			if (files != null) {
				for (File file : files) {
					if (!file.getName().equals(keepName)) {
						CrashUtil.deleteFile(file, true);
					}
				}
			}
		}
	}

	/**
	 * Parses the text as a JSON array of sticker objects, reading each field with an opt getter so
	 * a missing key yields that getter's default instead of throwing. Null or empty text gives
	 * null. Any exception, such as an element that is not an object, also gives null rather than a
	 * partial list.
	 */
	private ArrayList<StickerInfo> readCachedStickers(String cacheContent) {
		ArrayList<StickerInfo> stickerList;
		try {
			if (!TextUtils.isEmpty(cacheContent)) {
				stickerList = new ArrayList<>();
				JSONArray jsonArray = new JSONArray(cacheContent);
				for (int index = 0; index < jsonArray.length(); index++) {
					JSONObject jsonObject = jsonArray.getJSONObject(index);
					StickerInfo stickerInfo = new StickerInfo();
					stickerInfo.stickerId = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
					stickerInfo.type = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
					stickerInfo.imageUrl = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
					stickerInfo.name = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
					stickerInfo.title = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
					stickerInfo.description = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
					stickerInfo.scaleX = (float) jsonObject.optDouble(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
					stickerInfo.scaleY = (float) jsonObject.optDouble(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
					stickerInfo.requiredLevel = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
					stickerList.add(stickerInfo);
				}
			} else {
				stickerList = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			stickerList = null;
		}
		return stickerList;
	}
}
