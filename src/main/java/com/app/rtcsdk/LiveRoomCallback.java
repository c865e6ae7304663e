/*
 * Receives the RTC engine's room, stream, quality, audio and error callbacks and applies them to
 * the shared LVRTCLive object it wraps, holding no state of its own. A remote user's join records
 * a stream-id entry and a RemoteStreamData entry, and frames in onDrawFrame are accepted only
 * while both exist; the first accepted frame (or, in room type 10, the join itself) starts remote
 * playback through the room's handler. Each received frame is copied into one shared I420 frame
 * under mFrameLock before it is passed to the encoder path. Quality and volume callbacks build
 * report statistics, and disconnect, kick and publish failures tear the room down and send host or
 * guest state reports.
 */
package com.app.rtcsdk;

import am.LiveBase;
import am.PlayReportData;

import android.text.TextUtils;

import androidx.constraintlayout.core.state.d_2;

import com.obleno.recordlib.service.model.base.Frame;
import com.lanvitor.rtc.LVConstants;
import com.lanvitor.rtc.callback.LVRTCCallback;
import com.lanvitor.rtc.entity.LVAVConfig;
import com.lanvitor.rtc.entity.LVAudioVolume;
import com.lanvitor.rtc.entity.LVUser;
import com.lanvitor.rtc.entity.LVVideoStatistic;

import f.ExceptionMessageBuilder;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import ki.GiftEditor;
import ki.ReportSender;

import l.ImageLoader;

import org.json.JSONException;
import org.json.JSONObject;

import r1.DimensionUtil;

import ea.DecoderHolder;

import ts.RoomEvents;

import com.app.livesdk.StringDecoder;

class LiveRoomCallback implements LVRTCCallback {
    /**
     * Every read and write goes to this room's fields, so this callback and the room share all
     * mutable state, including the maps filled on join and cleared on leave.
     */
    private final LVRTCLive room;

    public LiveRoomCallback(LVRTCLive room) {
        this.room = room;
    }

    /**
     * 远端推流回调代理方法
     */
    @Override
    public void onReceivedFirstAudioFrame(String userID, String streamID) {
        // Handling of this event is in RoomEvents, which receives this callback instance along
        // with the ids.
        RoomEvents.onReceivedFirstAudioFrame(this, userID, streamID);
    }

    @Override
    public void onReceivedFirstVideoFrame(String userID, String streamID) {
        RoomEvents.onReceivedFirstVideoFrame(this, userID, streamID);
    }

    // 参与者加入房间
    @Override
    public void onAddRemoter(LVUser user) {
        String userId = user.userId;
        StringDecoder decoder = DecoderHolder.instance;
        room.liveLog(decoder.decode(new byte[]{}, new byte[]{}) + userId);

        // The join is logged first, so users joining after the room stops working are still logged
        // but change nothing.
        if (!room.isWorking()) {
            return;
        }

        // A null or empty user id is dropped without any bookkeeping.
        if (userId != null && !userId.isEmpty()) {
            // The local user's own entry carries the host pull URL rather than a remote stream to
            // play.
            if (userId.equals(room.myUserId())) {
                String[] pullUrls = user.pullUrls;
                // With no pull URL the method returns before any host URL, login callback or
                // report is set; the two decode results are discarded.
                if (pullUrls.length == 0) {
                    decoder.decode(new byte[]{}, new byte[]{});
                    decoder.decode(new byte[]{}, new byte[]{});
                    return;
                }
                // Only the first pull URL is kept; any further URLs are ignored.
                room.mHostPullUrl = pullUrls[0];
                // For the host, login success (result code 0) is reported only here, once a pull
                // URL is known.
                if (room.mIsHost) {
                    room.callActionCallback(room.mLoginRoomCallback, true, 0, null);
                }
                // Report tracking starts with the host URL and room id; the pull and push report
                // objects are updated only if they already exist.
                room.startBeamForReport(room.mHostPullUrl, room.mRoomId);
                if (room.vcallReportPullData != null) {
                    room.vcallReportPullData.pullUrl = room.mHostPullUrl;
                }

                if (room.vcallReportPushData != null) {
                    room.vcallReportPushData.minVideoBitrate = room.mMinVideoBitrate;
                }
                room.liveLog(decoder.decode(new byte[]{}, new byte[]{}) + room.mHostPullUrl);
            } else {
                // Stream start is requested before the bookkeeping entry exists for this user.
                room.startRemoteStream(user);
                // The entry is created only on the first join; a repeated join reuses the existing
                // object, but the fields below are reset either way.
                if (!room.mRemoteDataList.containsKey(userId)) {
                    LiveBase.RemoteStreamData remoteStreamData = new LiveBase.RemoteStreamData();
                    room.mRemoteDataList.put(userId, remoteStreamData);
                    room.liveLog(decoder.decode(new byte[]{}, new byte[]{}) + userId
                            + decoder.decode(new byte[]{}, new byte[]{}) + remoteStreamData);
                }
                LiveBase.RemoteStreamData remoteStreamData = room.mRemoteDataList.get(userId);
                remoteStreamData.streamId = userId;
                remoteStreamData.userId = userId;
                // Clearing started lets the type-10 branch below or the first frame in onDrawFrame
                // start playback again for this user.
                remoteStreamData.started = false;
                room.liveLog(decoder.decode(new byte[]{}, new byte[]{}) + userId
                        + decoder.decode(new byte[]{}, new byte[]{}) + room.mRemoteDataList.get(userId));
                String[] pullUrls = user.pullUrls;
                String pId = null;
                // When the user has no pull URL, pId stays null, but the key is still stored;
                // onDrawFrame checks only containsKey, so frames from this user are still
                // accepted.
                if (pullUrls.length > 0) {
                    pId = pullUrls[0];
                }
                room.mRemoteStreamIdMap.put(userId, pId);
                // Each join overwrites mLastRemoteId, so it holds the most recent joiner.
                room.mLastRemoteId = userId;

                if (room.vcallReportPullData != null ) {
                    // The join time is stamped only when a report entry already exists for this
                    // user id.
                    if (room.vcallReportPullData.getByUserId(userId) != null) {
                        room.vcallReportPullData.getByUserId(userId).userId = userId;
                        room.vcallReportPullData.getByUserId(userId).streamId = userId;
                        room.vcallReportPullData.getByUserId(userId).setJoinTime(System.currentTimeMillis());
                    }
                }
                // 房间类型为 10 时在这里开始拉流
                if (room.mRoomType == 10) {
                    // The started check keeps a repeated join from starting the same stream twice.
                    if (!room.mRemoteDataList.containsKey(userId)) {
                        return;
                    }

                    LiveBase.RemoteStreamData remoteData = room.mRemoteDataList.get(userId);
                    if (remoteData.started) {
                        return;
                    }

                    final String finalPId = pId;
                    // postAtFrontOfQueue puts begin, URL and add ahead of messages already waiting
                    // on mHandler; the size is fixed at 360x640 here, while the frame path uses
                    // the real frame size.
                    room.mHandler.postAtFrontOfQueue(new Runnable() {
                        @Override
                        public void run() {
                            room.remoteVideoBegin(userId);
                            room.remoteStreamUrl(userId, finalPId);
                            room.remoteAdd(userId, 360, 640);
                        }
                    });

                    // A participant who is neither host nor viewer also begins its own video,
                    // through postCommand rather than mHandler.
                    if (!room.mIsHost && !room.mIsViewer) {
                        room.postCommand(new Runnable() {
                            @Override
                            public void run() {
                                beginSelfVideo();
                            }
                        });
                    }
                    // started is set as soon as the work is posted, not when it runs, so
                    // onDrawFrame will not post a second start for this user.
                    remoteData.started = true;
                }
            }
        }
    }

    /**
     * The same remoteVideoBegin call used for remote users, applied to the local user id.
     */
    private void beginSelfVideo() {
        room.remoteVideoBegin(room.myUserId());
    }

    // 参与者退出房间
    @Override
    public void onDeleteRemoter(String userId) {
        byte[] text = {};
        byte[] key = {-126, 42};
        for (int pos = 0, k = 0; pos < 24; pos++, k++) {
            if (k >= 2) {
                k = 0;
            }
            text[pos] ^= key[k];
        }
        room.liveLog(new String(text, StandardCharsets.UTF_8) + userId);

        // As on join, the leave is logged before the working check.
        if (!room.isWorking()) {
            return;
        }

        if (userId == null || userId.isEmpty()) {
            return;
        }

        //在这里删除拉流地址
        room.mRemoteStreamIdMap.remove(userId);

        // The stream-id entry is removed before teardown, so onDrawFrame rejects any frames from
        // this user that arrive from now on.
        room.remoteLeave(userId);

        // An end-of-stream marker with timestamp 0 is sent in every room type except 13.
        if (room.mRoomType != 13) {
            room.sendRemoteVideoEOS(userId, 0L);
        }

        room.stopRemoteStream(userId);

        // remoteVideoEnd is posted and so runs after stopRemoteStream; the mRemoteDataList entry
        // is kept, so a later join by the same user reuses it.
        room.postCommand(new Runnable() {
            @Override
            public void run() {
                room.remoteVideoEnd(userId);
            }
        });

        // The leave time is set before the report is sent, so the report carries it; hostFlag is 1
        // for the host and 0 otherwise.
        if (room.vcallReportPullData != null && room.vcallReportPullData.getByUserId(userId) != null) {
            room.vcallReportPullData.getByUserId(userId).leaveTime = System.currentTimeMillis();
        }
        if (room.vcallReportPullData != null) {
            room.vcallReportPullData.hostFlag = room.mIsHost ? 1 : 0;
        }
        // Base info is filled, then the pull report is sent, and only then is this user's report
        // cache removed, so the report is built before the data is dropped.
        room.setVcallReportDataBaseInfo();
        ReportSender.reportPullData(userId, room.vcallReportPullData, room.sdk_type);
        room.removeCacheForReport(userId);

        byte[] text2 = {};
        byte[] key2 = {101, 80};
        for (int pos = 0, k = 0; pos < 24; pos++, k++) {
            if (k >= 2) {
                k = 0;
            }
            text2[pos] ^= key2[k];
        }
        room.liveLog(new String(text2, StandardCharsets.UTF_8) + userId);

        // The host asks for a new mix (except in room type 6); a guest flagged as third only
        // clears that flag.
        if (room.mIsHost) {
            if (room.mRoomType != 6) {
                room.mixStreamRequest(0, true);
            }
        } else if (room.mIsThird) {
            room.mIsThird = false;
        }
    }

    // 远端视频帧数据接收
    @Override
    public long onDrawFrame(ByteBuffer frame,
                            int width,
                            int height,
                            int mpY,
                            String streamID,
                            String mediaInfo) {
        // The return value is 0 for every rejected frame and every frame without a usable
        // timestamp; otherwise it is the delay measured from mediaInfo below.
        if (!room.isWorking()) {
            return 0;
        }

        if (frame == null || frame.capacity() <= 0) {
            return 0;
        }

        // A frame is accepted only if its stream id was registered on join (and not removed on
        // leave) and also has a RemoteStreamData entry.
        if (!room.mRemoteStreamIdMap.containsKey(streamID)) {
            byte[] text = {};
            byte[] key = {-68, -104};
            for (int pos = 0, k = 0; pos < 59; pos++, k++) {
                if (k >= 2) {
                    k = 0;
                }
                text[pos] ^= key[k];
            }
            room.liveLog(new String(text, StandardCharsets.UTF_8) + streamID);
            return 0;
        }

        if (!room.mRemoteDataList.containsKey(streamID)) {
            byte[] text = {};
            byte[] key = {124, -29};
            for (int pos = 0, k = 0; pos < 33; pos++, k++) {
                if (k >= 2) {
                    k = 0;
                }
                text[pos] ^= key[k];
            }
            room.liveLog(new String(text, StandardCharsets.UTF_8));
            return 0;
        }

        LiveBase.RemoteStreamData remoteData = room.mRemoteDataList.get(streamID);
        // This covers a key that is present but mapped to null.
        if (remoteData == null) {
            return 0;
        }

        // receivedFrame is set on every accepted frame, not only the first.
        remoteData.receivedFrame = true;

        // While reporting is on, each frame marks its play data as rendered and refreshes
        // playRealNum in the pull report.
        if (room.isReport.get()) {
            if (room.mVcallPlayData.containsKey(streamID)) {
                LiveBase.PlayData playData = room.mVcallPlayData.get(streamID);
                playData.rendered = true;
            }

            if (room.vcallReportPullData != null) {
                room.vcallReportPullData.playRealNum = room.getPlayRealNum();
            }
        }

        // This is the start path for streams not already started on join, for example in room
        // types other than 10; here the real frame width and height go to remoteAdd.
        if (!remoteData.started) {
            byte[] text = {};
            byte[] key = {91, 36};
            for (int pos = 0, k = 0; pos < 9; pos++, k++) {
                if (k >= 2) {
                    k = 0;
                }
                text[pos] ^= key[k];
            }
            room.liveLog(new String(text, StandardCharsets.UTF_8));

            room.mHandler.postAtFrontOfQueue(new Runnable() {
                                                 @Override
                                                 public void run() {
                                                     byte[] beginText = {};
                                                     byte[] beginKey = {-78, -10};
                                                     for (int pos = 0, k = 0; pos < beginText.length; pos++, k++) {
                                                         if (k >= beginKey.length) {
                                                             k = 0;
                                                         }
                                                         beginText[pos] ^= beginKey[k];
                                                     }
                                                     room.liveLog(new String(beginText, StandardCharsets.UTF_8) + streamID);
                                                     room.remoteVideoBegin(streamID);
                                                     if (room.mRoomType != 6) {
                                                         // In room type 6 the stream URL step is skipped;
                                                         // here the stream id is passed as both id and URL,
                                                         // unlike the join path, which passes the pull URL.
                                                         room.remoteStreamUrl(streamID, streamID);
                                                     }
                                                     room.remoteAdd(streamID, width, height);

                                                     // A mix is requested only for streams other than
                                                     // mRemotePreviewId, and never in room type 6.
                                                     if (streamID != null) {
                                                         if (streamID.equals(room.mRemotePreviewId)) {
                                                         } else {
                                                             if (room.getRoomType() != 6) {
                                                                 room.mixStreamRequest(0, true);
                                                             }
                                                         }
                                                     }
                                                 }
                                             }
            );

            if (!room.mIsHost && !room.mIsViewer) {
                room.postCommand(new Runnable() {
                    @Override
                    public void run() {
                        beginSelfVideo();
                    }
                });
            }

            remoteData.started = true;
        }

        // For non-hosts the init callback fires once, on the first accepted frame, and is cleared
        // so later frames do not fire it again.
        if (!room.mIsHost && room.mInitLiveCallback != null) {
            room.callActionCallback(room.mInitLiveCallback, true, 0, null);
            room.mInitLiveCallback = null;
        }

        Frame frameTemplate = Frame.f;
        // The timestamp is taken before waiting on the lock, so it marks when the frame arrived.
        long frameNs = System.nanoTime();

        ((Buffer) frame).rewind();
        // One frame object is shared by all streams, so every field is written and handed off
        // under mFrameLock to keep one stream's fields from mixing with another's.
        synchronized (room.mFrameLock) {
            room.mRemoteVideoI420Frame.setBuffer(frame);
            room.mRemoteVideoI420Frame.width = width;
            room.mRemoteVideoI420Frame.strideY = width;
            // I420 chroma planes are half width: width 640 gives strideY 640 and strideU and
            // strideV 320; a nonzero mpY overrides them, so mpY 704 gives 704 and 352.
            room.mRemoteVideoI420Frame.strideV = room.mRemoteVideoI420Frame.strideU = width / 2;
            room.mRemoteVideoI420Frame.lineWidth = width;
            if (mpY != 0) {
                room.mRemoteVideoI420Frame.strideY = mpY;
                room.mRemoteVideoI420Frame.strideU = mpY / 2;
                room.mRemoteVideoI420Frame.strideV = mpY / 2;
            }
            room.mRemoteVideoI420Frame.height = height;
            room.mRemoteVideoI420Frame.mirror = false;
            // Every remote frame is tagged unmirrored, with rotation 180 and source type 1.
            room.mRemoteVideoI420Frame.rotation = 180;
            room.mRemoteVideoI420Frame.timestamp = frameNs;
            room.mRemoteVideoI420Frame.tag = remoteData.tag;
            room.mRemoteVideoI420Frame.streamId = streamID;
            room.mRemoteVideoI420Frame.sourceType = 1;
            room.mRemoteVideoI420Frame.roomType = room.mRoomType;

            // The frame goes on only when the buffer capacity does not exceed the size
            // ExceptionMessageBuilder.frameSize gives for width or for mpY with this height;
            // otherwise the fields are updated but nothing is sent.
            if (frame.capacity() <= ExceptionMessageBuilder.frameSize(width, height, 3, 2)
                    || frame.capacity() <= ExceptionMessageBuilder.frameSize(mpY, height, 3, 2)) {
                room.sendToCameraEncoder2RemoteVideo(room.mRemoteVideoI420Frame);
            }
        }

        // Without media info no delay can be measured, so 0 is returned.
        if (TextUtils.isEmpty(mediaInfo)) {
            return 0;
        }

        try {
            long cTime = DimensionUtil.currentTime();
            JSONObject jsonObject = new JSONObject(mediaInfo);
            byte[] text = {-55, -69};
            byte[] key = {-84, -49};
            for (int pos = 0, k = 0; pos < 2; pos++, k++) {
                if (k >= 2) {
                    k = 0;
                }
                text[pos] ^= key[k];
            }
            // optLong returns 0 when the key is missing, and the delay then equals cTime, which
            // the range check below rejects whenever cTime exceeds 100000.
            long sTime = jsonObject.optLong(new String(text, StandardCharsets.UTF_8));
            long delay = cTime - sTime;
            // Only delays from 0 to 100000 are returned: cTime 5000 and sTime 4880 give 120, while
            // a timestamp ahead of the clock gives a negative value and returns 0.
            if (delay < 0 || delay > 100000) {
                return 0;
            }
            // Malformed JSON lands in the empty catch and falls through to return 0.
            return delay;
        } catch (JSONException e) {
        }
        return 0;
    }

    @Override
    public String onMediaSideInfoInPublishVideoFrame() {
        return null;
    }

    @Override
    public void onAudioMixerPlayerFinish() {
        // Mixer completion and progress are passed to the room through postCommand rather than
        // handled on the callback thread.
        room.postCommand(new Runnable() {
            @Override
            public void run() {
                room.sendAudioMixerFinish();
            }
        });
    }

    @Override
    public void onAudioMixerPlayerProgress(int cur) {
        room.postCommand(new Runnable() {
            @Override
            public void run() {
                room.sendAudioMixerPos(cur);
            }
        });
    }

    @Override
    public void onAudioMixStream(ByteBuffer audioBuffer, int type, int sampleRate, int channel, int format, LVConstants.AudioRecordType audioRecordType) {
        if (!room.isWorking()) {
            return;
        }
        // A single PCM frame object is reused for every buffer; ensureCapacity is called before
        // the copy so data can hold the whole buffer.
        room.mAudioPCMFrame.type = type;
        room.mAudioPCMFrame.sampleRate = sampleRate;
        room.mAudioPCMFrame.format = format;
        room.mAudioPCMFrame.ensureCapacity(audioBuffer.capacity());
        // The copy takes capacity() bytes from the buffer's current position, so the buffer must
        // be at position 0 with its full capacity readable, or get throws
        // BufferUnderflowException.
        audioBuffer.get(room.mAudioPCMFrame.data, 0, audioBuffer.capacity());
        room.mAudioPCMFrame.size = audioBuffer.capacity();
        room.mAudioPCMFrame.timestamp = System.nanoTime();
        room.mAudioSamplerProxy.onNewFrame(room.mAudioPCMFrame);

    }


    /**
     * 媒体流代理方法
     */

    // 主播推流状态
    @Override
    public void onPublishStateUpdate(int errCode) {
        StringBuilder builder = new StringBuilder();
        StringDecoder decoder = DecoderHolder.instance;
        ImageLoader.appendDecoded(decoder, new byte[]{}, new byte[]{-79, 74}, builder, errCode);
        room.liveLog(builder.append(decoder.decode(new byte[]{}, new byte[]{})).append(room.mMinVideoBitrate).toString());

        // Error code 0 means publishing succeeded; only the host requests a mix at this point.
        if (errCode == 0) {
            if (room.mIsHost) {
                // 推流成功
                room.mixStreamRequest(0, true);
            }
            if (room.mLiveRoom != null) {
                LVAVConfig avConfig = room.mLiveRoom.getAVConfig();
                if (avConfig != null) {
                    // The configured minimum is multiplied by 1000 before it is applied, so 300
                    // becomes 300000.
                    avConfig.setVideoMinBitrate(room.mMinVideoBitrate * 1000);
                    room.mLiveRoom.setAVConfig(avConfig);
                }
                // The mic state follows mMuteOutput: muted output disables the mic.
                room.mLiveRoom.enableMic(!room.mMuteOutput.get());
            }
        } else {
            // Any nonzero code posts a room disconnect and sends a state report with code 20,
            // split by host or guest role.
            room.postCommand(new Runnable() {
                @Override
                public void run() {
                    room.roomDisconnect(errCode, room.mRoomId);
                }
            });
            if (room.mIsHost) {
                ReportSender.reportPushError(0, room.mVid, room.mRoomId, room.getSDKtype(), errCode,
                        ExceptionMessageBuilder.appendDecoded(decoder, new byte[]{}, new byte[]{}, new StringBuilder(), errCode));
                ReportSender.reportHostState(false, room.mRoomId, 20, room.sdk_type, false);
            } else{
                ReportSender.reportGuestState(room.mIsHostCallMode, room.mRoomId, 20, room.sdk_type, room.mIsThird);
            }
        }
    }

    // 观看流状态
    @Override
    public void onPlayStateUpdate(int errCode, String streamId) {
        byte[] text = {};
        byte[] key = {-124, 56};
        for (int pos = 0, k = 0; pos < 26; pos++, k++) {
            if (k >= 2) {
                k = 0;
            }
            text[pos] ^= key[k];
        }
        byte[] text2 = {};
        byte[] key2 = {-22, -36};
        for (int pos = 0, k = 0; pos < 7; pos++, k++) {
            if (k >= 2) {
                k = 0;
            }
            text2[pos] ^= key2[k];
        }
        room.liveLog(new String(text, StandardCharsets.UTF_8) + streamId + new String(text2, StandardCharsets.UTF_8) + errCode);
        // A code of 0 only gets logged; errors always produce a play-state report with code 21.
        if (errCode != 0) {
            // Only a viewer who loses the host's stream (compared ignoring case) disconnects;
            // other failed streams are only reported.
            if (!TextUtils.isEmpty(streamId) && streamId.equalsIgnoreCase(room.hostStreamID) && room.mIsViewer) {
                room.postCommand(new Runnable() {
                    @Override
                    public void run() {
                        disconnectRoomDefault();
                    }
                });
            }
            ReportSender.reportPlayState(false, room.mRoomId, 21, room.sdk_type, false, d_2.g(errCode, ""));
        }
    }

    // 主播推流质量数据
    @Override
    public void onPublishQualityUpdate(LVVideoStatistic statistic) {
        if (!room.isWorking()) {
            return;
        }
        if (statistic.videoSentPackets != 0) {
            // The loss ratio is scaled to 0 to 255 and truncated: 10 lost of 200 sent gives 0.05
            // times 255, stored as 12; with no packets sent it is 0.
            room.mLossRate = (int) ((statistic.videoLostPackets / (double) statistic.videoSentPackets) * 255);
        } else {
            room.mLossRate = 0;
        }
        room.mVideoBitrate = statistic.videoBitratebps;
        room.mAudioBitrate = statistic.audioBitratebps;
        // curPushBit and mVideoBitrate receive the same video bitrate.
        room.curPushBit = statistic.videoBitratebps;
        room.mFps = statistic.videoFps;
    }

    // 观看流质量数据
    @Override
    public void onPlayQualityUpdate(LVVideoStatistic statistic, String streamId) {
        if (!room.isWorking()) {
            return;
        }
        if (room.vcallReportPullData == null || statistic == null) {
            return;
        }

        // The entry is looked up by stream id, while the statistics below are written to the entry
        // found by its user id.
        PlayReportData data = room.vcallReportPullData.getByStreamId(streamId);
        if (data == null)
            return;

        // The delegate gets the bitrate on every update, including skipped ones; the null check
        // runs when the posted work runs.
        room.postCommand(new Runnable() {
            @Override
            public void run() {
                if (room.mDelegate != null) {
                    room.mDelegate.onRemoteVideoBitrate(data.userId, streamId, (double) statistic.videoBitratebps);
                }
            }
        });

        // skipCount counts skipped updates; when it reaches 5 an update is sampled and the count
        // resets, so with one shared entry one update in six is sampled.
        if (data.skipCount == 5) {
            PlayReportData d = room.vcallReportPullData.getByUserId(data.userId);
            if (d != null) {
                int count = d.sampleCount;
                // A stored first bitrate of 0 means not yet set, so a first sample that really is
                // 0 is replaced by a later one.
                if (d.firstAudioBitrate == 0) {
                    d.firstAudioBitrate = statistic.audioBitratebps;
                }
                if (statistic.audioBitratebps > d.maxAudioBitrate) {
                    d.maxAudioBitrate = statistic.audioBitratebps;
                }
                if (d.firstVideoBitrate == 0) {
                    d.firstVideoBitrate = statistic.videoBitratebps;
                }
                if (statistic.videoBitratebps > d.maxVideoBitrate) {
                    d.maxVideoBitrate = statistic.videoBitratebps;
                }
                d.totalAudioBitrate += statistic.audioBitratebps;
                d.totalVideoBitrate += statistic.videoBitratebps;
                // sampleCount is the divisor for the running totals, giving average audio and
                // video bitrates over the sampled updates.
                count += 1;
                d.sampleCount = count;
                d.skipCount = 0;

                float lossRate = 0;
                if (statistic.videoSentPackets != 0) {
                    lossRate = statistic.videoLostPackets * 1.0f / statistic.videoSentPackets;
                }

                // Loss is bucketed as at most 1%, at most 5%, at most 10%, and above 10%: 3 lost
                // of 100 sent gives 0.03, counted in level 2, and no packets sent counts in level
                // 1.
                if (lossRate <= 0.01f) {
                    d.lossLevel1Count += 1;
                } else if (lossRate <= 0.05f && lossRate > 0.01f) {
                    d.lossLevel2Count += 1;
                } else if (lossRate <= 0.1f && lossRate > 0.05f) {
                    d.lossLevel3Count += 1;
                } else if (lossRate > 0.1f) {
                    d.lossLevel4Count += 1;
                }
            }
        } else {
            PlayReportData d = room.vcallReportPullData.getByUserId(data.userId);
            if (d != null) {
                // The incremented count is taken from the stream-id entry but stored on the
                // user-id entry.
                d.skipCount = data.skipCount + 1;
            }
        }
    }

    /**
     * 房间网络代理方法
     */

    // 房间网络状态代理
    @Override
    public void onRoomDisconnected(int reason) {
        // Unlike the publish failure path, the disconnect here is called directly rather than
        // posted.
        if (!room.isWorking()) {
            return;
        }
        byte[] text = {};
        byte[] key = {-42, 44};
        for (int pos = 0, k = 0; pos < text.length; pos++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            text[pos] ^= key[k];
        }
        byte[] text2 = {};
        byte[] key2 = {36, -86};
        for (int pos = 0, k = 0; pos < text2.length; pos++, k++) {
            if (k >= key2.length) {
                k = 0;
            }
            text2[pos] ^= key2[k];
        }
        room.liveLog(new String(text, StandardCharsets.UTF_8) + reason + new String(text2, StandardCharsets.UTF_8) + room.mRoomId);
        room.roomDisconnect(reason, room.mRoomId);
        // The same host or guest state reports (code 20) as a publish failure, with an empty
        // push-error message.
        if (room.mIsHost) {
            ReportSender.reportPushError(0, room.mVid, room.mRoomId, room.getSDKtype(), reason, "");
            ReportSender.reportHostState(false, room.mRoomId, 20, room.sdk_type, false);
        } else {
            ReportSender.reportGuestState(room.mIsHostCallMode, room.mRoomId, 20, room.sdk_type, room.mIsThird);
        }
    }

    @Override
    public void onRoomReconnected() {

    }

    // 其他异常代理
    @Override
    public void onError(int errCode) {
        // Errors are only logged; no state changes.
        byte[] text = {};
        byte[] key = {18, -12};
        for (int pos = 0, k = 0; pos < text.length; pos++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            text[pos] ^= key[k];
        }
        room.liveLog(new String(text, StandardCharsets.UTF_8) + errCode);
    }

    @Override
    public void onKickOff(int reason, String roomID) {
        // roomID must be non-null, since equals is called on it; a kick for another room is logged
        // and ignored.
        if (!roomID.equals(room.mRoomId)) {
            StringDecoder decoder = DecoderHolder.instance;
            room.liveLog(decoder.decode(new byte[]{}, new byte[]{}) + reason
                    + decoder.decode(new byte[]{}, new byte[]{}) + roomID
                    + decoder.decode(new byte[]{}, new byte[]{}) + room.mRoomId);
            return;
        }
        byte[] text = {};
        byte[] key = {-66, -56};
        for (int pos = 0, k = 0; pos < text.length; pos++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            text[pos] ^= key[k];
        }
        byte[] text2 = {};
        byte[] key2 = {8, -68};
        for (int pos = 0, k = 0; pos < text2.length; pos++, k++) {
            if (k >= key2.length) {
                k = 0;
            }
            text2[pos] ^= key2[k];
        }
        room.liveLog(new String(text, StandardCharsets.UTF_8) + reason + new String(text2, StandardCharsets.UTF_8) + roomID);

        // The kick is logged before this check, so kicks after the room stops are recorded but not
        // acted on.
        if (!room.isWorking()) {
            return;
        }
        // roomID equals mRoomId here, so this is the current room.
        room.roomDisconnect(reason, roomID);
        if (room.mIsHost) {
            ReportSender.reportPushError(0, room.mVid, room.mRoomId, room.getSDKtype(), reason, "");
            ReportSender.reportHostState(false, room.mRoomId, 20, room.sdk_type, false);
        } else {
            ReportSender.reportGuestState(room.mIsHostCallMode, room.mRoomId, 20, room.sdk_type, room.mIsThird);
        }
    }

    @Override
    public void onExitRoomComplete() {
        // Exit completion is only logged.
        byte[] text = {};
        byte[] key = {8, -33};
        for (int pos = 0, k = 0; pos < text.length; pos++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            text[pos] ^= key[k];
        }
        room.liveLog(new String(text, StandardCharsets.UTF_8));
    }

    @Override
    public void onMixComplete(boolean b) {
        byte[] text = {};
        byte[] key = {-125, -26};
        for (int pos = 0, k = 0; pos < text.length; pos++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            text[pos] ^= key[k];
        }
        room.liveLog(new String(text, StandardCharsets.UTF_8) + b);
        // Success passes a null message; failure passes an empty string.
        if (b)
            room.processMixResult(true, null);
        else
            room.processMixResult(false, "");
    }

    @Override
    public void onMicphoneEnabled(String s, boolean b) {
        // Mic changes are handled in RoomEvents, which receives this callback instance.
        RoomEvents.onMicphoneEnabled(this, s, b);
    }

    @Override
    public void onAudioVolumeUpdate(ArrayList<LVAudioVolume> volumes) {
        if (!room.isWorking()) {
            return;
        }
        // A null or empty list does nothing.
        if (volumes == null || volumes.size() == 0) {
            return;
        }

        for (LVAudioVolume lvAudioVolume : volumes) {
            String sessionID = lvAudioVolume.userId;
            int volume = lvAudioVolume.volume;

            // Entries with an empty user id are not forwarded, but they still reach the level
            // tracking below and count as audience.
            if (!TextUtils.isEmpty(sessionID)) {
                room.postCommand(new Runnable() {
                    @Override
                    public void run() {
                        room.sendRemoteAudioVolume(sessionID, volume, room.getVolumeBaseLine());
                    }
                });
            }

            // Each marker only rises: 0 is silence, 1 is any volume of at least 1, and 2 is
            // reaching the baseline; with baseline 20, volume 5 sets 1, a later 25 sets 2, and it
            // stays 2.
            if (!TextUtils.isEmpty(room.myUserId()) && room.myUserId().equals(sessionID)) {
                // From 0, a volume at or above the baseline goes straight to 2 without passing
                // through 1.
                if (room.isMarkHostSoundLevel == 0 && volume >= room.getVolumeBaseLine()) {
                    room.isMarkHostSoundLevel = 2;
                } else if (room.isMarkHostSoundLevel == 0 && volume >= 1) {
                    room.isMarkHostSoundLevel = 1;
                } else if (room.isMarkHostSoundLevel == 1 && volume >= room.getVolumeBaseLine()) {
                    room.isMarkHostSoundLevel = 2;
                }
            } else {
                if (room.isMarkAudienceSoundLevel == 0 && volume >= room.getVolumeBaseLine()) {
                    room.isMarkAudienceSoundLevel = 2;
                } else if (room.isMarkAudienceSoundLevel == 0 && volume >= 1) {
                    room.isMarkAudienceSoundLevel = 1;
                } else if (room.isMarkAudienceSoundLevel == 1 && volume >= room.getVolumeBaseLine()) {
                    room.isMarkAudienceSoundLevel = 2;
                }
            }
        }
    }

    @Override
    public void onReceiveRoomMessage(String s, String s1) {
        RoomEvents.onReceiveRoomMessage(this, s, s1);
    }

    /**
     * The current room is closed with GiftEditor.PLAY_ERROR as the reason.
     */
    private void disconnectRoomDefault() {
        room.roomDisconnect(GiftEditor.PLAY_ERROR, room.mRoomId);
    }
}
