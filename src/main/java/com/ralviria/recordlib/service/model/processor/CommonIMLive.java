/*
 * Runs a live-streaming session on top of an abstract SDK and routes local and remote video frames
 * through it. onStart calls internalLogin, and while the processor is started and not stopping,
 * each successful step leads to the next: login, AV context, IM room, AV room, then live init. A
 * failure undoes the finished steps in reverse before onStartFailed, and onStop queues the full
 * teardown chain. Each step's result is wrapped by ActionCallbackWrapper and posted back to
 * mHandler, so callbacks run on the looper given to the constructor. onNewFrame copies local
 * frames under mLocalFrameLock and a separate feeder thread sends them to the SDK, while remote
 * frames go to frame listeners or to a PreviewThread that draws one chosen user into an ImageView.
 * Per-user frame arrivals, per-second counts, mix-stream retries and push/pull reports live in
 * concurrent maps and in timers on the main-looper mQosQueryHandler.
 */
package com.ralviria.recordlib.service.model.processor;

import com.obleno.recordlib.service.model.processor.CpuInfo;
import preferences.PreferenceHelper;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.ImageView;

import base.app.live.graphics.player.LivePlayer;
import base.app.util.thread.NamedCheckThread;
import base.app.util.kit.TimeUtil;

import com.app.vcall.dimensutils.Beam9DimensUtils;
import com.app.vcall.dimensutils.Beam9DimensUtils$NineBeamMode;
import com.ralviria.recordlib.service.glrecoder.CameraEncoder2;
import com.ralviria.recordlib.service.model.base.Frame;
import com.ralviria.recordlib.service.model.base.Processor;
import com.ralviria.recordlib.service.model.frame.I420Frame;
import com.ralviria.recordlib.service.util.KewlLiveLogger;
import com.ralviria.recordlib.service.util.NetworkMonitor;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply the SDK-specific do* steps, sendVideoFrameToSDK and the mix-stream work, while
 * this class puts them in order and handles threading, reporting and preview. It also receives
 * player frames and SEI text as a LivePlayer listener.
 */
public abstract class CommonIMLive extends BaseProcessor implements LivePlayer.FrameAndSeiListener {
   /**
    * These room type codes are compared against mRoomType. Code 13 triggers PK stream cleanup in
    * setRoomType, and code 6 suppresses the immediate mix request there and preview drawing in
    * PreviewThread.
    */
   public static final int SDKROOM_TYPE_AUDIO = 9;
   public static final int SDKROOM_TYPE_AUDIO_LVIE = 10;
   public static final int SDKROOM_TYPE_AUDIO_ONLY = 7;
   public static final int SDKROOM_TYPE_NINE = 8;
   public static final int SDKROOM_TYPE_NORMAL = 0;
   public static final int SDKROOM_TYPE_PK = 6;
   public static final int SDKROOM_TYPE_TEAM_PK = 13;
   public static final int SDKROOM_TYPE_UNITED = 3;
   public static final int SDKROOM_TYPE_VIEWER = -1;
   /**
    * sdk_type is copied as is into push reports and into remote quality reports sent to the
    * delegate.
    */
   public static final int SDK_TYPE_CMBEAN = 3;
   public static final int SDK_TYPE_PI = 5;
   public static final int SDK_TYPE_QAV = 1;
   public static final int SDK_TYPE_ZEGO = 4;
   public static final int STREAM_ENCODE_FLV = 2;
   public static final int STREAM_ENCODE_HLS = 3;
   public static final int STREAM_ENCODE_RTMP = 1;
   public static final int FRAME_INTERVAL = 1000;
   /**
    * The MSG_* values are the what codes that mHandlerCallback dispatches. MSG_COMMAND carries a
    * second, wrapped Message.
    */
   public static final int MSG_ACTION_CALLBACK = 1;
   public static final int MSG_COMMAND = 0;
   public static final int MSG_CONTEXT_INIT = 4;
   public static final int MSG_CONTEXT_UNINIT = 5;
   public static final int MSG_ENTER_AVROOM = 8;
   public static final int MSG_ENTER_IMROOM = 6;
   public static final int MSG_EXIT_AVROOM = 9;
   public static final int MSG_EXIT_IMROOM = 7;
   public static final int MSG_INIT = 10;
   public static final int MSG_LOGIN = 2;
   public static final int MSG_LOGOUT = 3;
   /**
    * Equals the literal threshold that onNewFrame uses to drop local frames arriving too soon
    * after the last kept one.
    */
   public static final long MinLocalFrameInterval = 25000000L;
   public static final int MSG_UNINIT = 11;
   public String hostID;
   public String hostStreamID;
   public boolean isIJKDecode;
   public outputResolutionChangeListener mOutputResolutionChangeListener;
   public String mRemotePreviewId;
   public int quality;
   public int sdk_type;
   public String mOutputUrl;
   /**
    * Seconds between mStartTime and the moment internalUninitLive runs.
    */
   public long mPublishTime;
   public int mRoomId;
   /**
    * Epoch seconds, set in onLoginSuccess.
    */
   public long mStartTime;
   public int mSupportLine;
   public String mVid;
   
   /**
    * mHandler is built on the given looper, so every step result, command message and postCommand
    * runnable runs on that looper's thread. The other fields get their starting values here.
    */
   public CommonIMLive(Looper looper, int type) {
      super(type);
      this.vcallReportPullData = new VcallReportPullData();
      this.mUserFrameCountPerSecondMap = new ConcurrentHashMap<>();
      this.mUserFrameReceivedTimeMap = new ConcurrentHashMap<>();
      this.vcallReportPushData = new VcallReportPushData();
      this.nineBeammode = Beam9DimensUtils$NineBeamMode.NINE_MODE;
      this.videoInfoCallBack = null;
      this.mDelegate = null;
      // These four codes match the literal what values that the PreviewThread handler switches on:
      // 1 sets the preview id, 2 sets the view, 3 draws a frame and 4 quits.
      this.SET_PREVIEW_ID = 1;
      this.SET_PREVIEW_VIEW = 2;
      this.SET_ADD_PREVIEW = 3;
      this.SHUTDOWN = 4;
      this.pkRoomId = "";
      this.pkUserId = "";
      this.pkStreamId = "";
      this.pkRoomList = new ArrayList<>();
      this.pkUserIdList = new ArrayList<>();
      this.pkStreamIDList = new HashMap<>();
      this.mRole = null;
      // The mix bitrate starts at 800, and the mix width and height stay 0 until setMixBitrate
      // replaces them.
      this.mMixBitRate = 800;
      this.mMixWidth = 0;
      this.mMixHeight = 0;
      // This flag gates forwarding remote frames to listeners in sendToCameraEncoder2RemoteVideo.
      // onStop clears it.
      this.isSetCameraEncoder = new AtomicBoolean(false);
      this.mRemoteVideoLiveLogTimestamp = 0L;
      this.mOutputResolutionChangeListener = null;
      this.mIsViewer = false;
      this.curPushBit = 0.0D;
      this.lastSEIString = "";
      this.mHandlerCallback = new Handler.Callback() {
         public boolean handleMessage(Message message) {
            switch(message.what) {
            // The payload is the inner Message built by sendCommandMessageDelayed. It is recycled
            // right after handleCommandMessage returns, so a subclass must not keep a reference to
            // it.
            case 0:
               Message command = (Message)message.obj;
               CommonIMLive.this.handleCommandMessage(command);
               command.recycle();
               break;
            // Step results arrive here from ActionCallbackWrapper, and this is how each do*
            // outcome reaches its real callback on this thread.
            case 1:
               CommonIMLive.this.doCallback((CallbackResult)message.obj);
               break;
            // Codes 2 to 11 run the matching internal step, with the message object cast to the
            // callback. onStop uses code 11 to begin teardown.
            case 2:
               CommonIMLive.this.internalLogin((IMLiveActionCallback)message.obj);
               break;
            case 3:
               CommonIMLive.this.internalLogout((IMLiveActionCallback)message.obj);
               break;
            case 4:
               CommonIMLive.this.internalAVContextInit((IMLiveActionCallback)message.obj);
               break;
            case 5:
               CommonIMLive.this.internalAVContextUninit((IMLiveActionCallback)message.obj);
               break;
            case 6:
               CommonIMLive.this.internalEnterIMRoom((IMLiveActionCallback)message.obj);
               break;
            case 7:
               CommonIMLive.this.internalExitIMRoom((IMLiveActionCallback)message.obj);
               break;
            case 8:
               CommonIMLive.this.internalEnterAVRoom((IMLiveActionCallback)message.obj);
               break;
            case 9:
               CommonIMLive.this.internalExitAVRoom((IMLiveActionCallback)message.obj);
               break;
            case 10:
               CommonIMLive.this.internalInitLive((IMLiveActionCallback)message.obj);
               break;
            case 11:
               CommonIMLive.this.internalUninitLive((IMLiveActionCallback)message.obj);
               break;
            default:
               break;
            }
            
            // Returning true for every code, unknown ones included, marks each message as handled.
            return true;
         }
      };
      this.mHandler = new Handler(looper, this.mHandlerCallback);
   }
   
   /**
    * Runs on mHandler's thread. A null callback drops the result silently.
    */
   private void doCallback(CommonIMLive.CallbackResult result) {
      if(result.callback != null) {
         result.callback.onActionResult(result.success, result.resultCode, result.resultObject);
      }
   
   }
   
   /**
    * Called once for each counted remote frame. For a non-empty uid it creates the user's pull
    * report entry on first use, adds one to its total and to its count for the current second, and
    * sorts the wall-clock gap since the user's previous frame into five gears.
    */
   private void handleReceivedFrameForReport(String uid) {
      if(!TextUtils.isEmpty(uid)) {
         if(this.vcallReportPullData.getOtherInfoForKey(uid) == null) {
            this.vcallReportPullData.getOtherReportMap().put(uid, new VcallReportDataForOther());
         }
      
         int count = 0;
         Integer frameCount = this.mUserFrameCountPerSecondMap.get(uid);
         long totalNum = this.vcallReportPullData.getOtherInfoForKey(uid).getGetFreamTotalNum();
         if(frameCount != null) {
            count = frameCount.intValue();
         }
      
         this.vcallReportPullData.getOtherInfoForKey(uid).setGetFreamTotalNum(totalNum + 1L);
         this.mUserFrameCountPerSecondMap.put(uid, Integer.valueOf(count + 1));
      
         VcallReportDataForOther otherInfo = this.vcallReportPullData.getOtherInfoForKey(uid);
         // A user's first frame has no previous time, so no gear is counted for it and only its
         // arrival time is stored.
         Long lastReceivedTime = this.mUserFrameReceivedTimeMap.get(uid);
         if(lastReceivedTime != null) {
            long interval = System.currentTimeMillis() - lastReceivedTime.longValue();
            // Example: frames 100 ms apart fail the 83 check and pass the 111 check, so gear 4
            // goes up. A 400 ms gap falls through to gear 1. The bands are: below 83 is gear 5, 83
            // to 110 is gear 4, 111 to 165 is gear 3, 166 to 332 is gear 2, and 333 or more is
            // gear 1.
            if(interval < 83L) {
               otherInfo.setGear5IntervalCount(otherInfo.getGear5IntervalCount() + 1);
            } else if(interval < 111L) {
               otherInfo.setGear4IntervalCount(otherInfo.getGear4IntervalCount() + 1);
            } else if(interval < 166L) {
               otherInfo.setGear3IntervalCount(otherInfo.getGear3IntervalCount() + 1);
            } else if(interval < 333L) {
               otherInfo.setGear2IntervalCount(otherInfo.getGear2IntervalCount() + 1);
            } else {
               otherInfo.setGear1IntervalCount(otherInfo.getGear1IntervalCount() + 1);
            }
         }
      
         // Stored after the gap is measured, so the next frame is compared with this one.
         this.mUserFrameReceivedTimeMap.put(uid, Long.valueOf(System.currentTimeMillis()));
      }
   
   }
   
   /**
    * Each internal* method calls its abstract do* step with the caller's callback wrapped, so the
    * result returns through mHandler before the next step starts. The start and failure chains
    * call these methods directly, and the handler switch calls them as well.
    */
   private void internalAVContextInit(IMLiveActionCallback callback) {
      this.doAVContextInit(new CommonIMLive.ActionCallbackWrapper(callback));
   }
   
   final void internalAVContextUninit(IMLiveActionCallback callback) {
      this.doAVContextUninit(new CommonIMLive.ActionCallbackWrapper(callback));
   }
   
   private void internalEnterAVRoom(IMLiveActionCallback callback) {
      this.doEnterAVRoom(new CommonIMLive.ActionCallbackWrapper(callback));
   }
   
   private void internalEnterIMRoom(IMLiveActionCallback callback) {
      this.doEnterIMRoom(new CommonIMLive.ActionCallbackWrapper(callback));
   }
   
   private void internalExitAVRoom(IMLiveActionCallback callback) {
      this.doExitAVRoom(new CommonIMLive.ActionCallbackWrapper(callback));
   }
   
   final void internalExitIMRoom(IMLiveActionCallback callback) {
      this.doExitIMRoom(new CommonIMLive.ActionCallbackWrapper(callback));
   }
   
   /**
    * The frame counters are reset after doInitLive is called, so they cover only the session that
    * this init starts.
    */
   private void internalInitLive(IMLiveActionCallback callback) {
      this.doInitLive(new CommonIMLive.ActionCallbackWrapper(callback));
      this.newFrameCount = 0L;
      this.newFrameProcessed = 0L;
   }
   
   private void internalLogin(IMLiveActionCallback callback) {
      this.doLogin(new CommonIMLive.ActionCallbackWrapper(callback));
   }
   
   final void internalLogout(IMLiveActionCallback callback) {
      this.doLogout(new CommonIMLive.ActionCallbackWrapper(callback));
   }
   
   private void internalUninitLive(IMLiveActionCallback callback) {
      // Example: with mStartTime at 1000 and the clock at 1090 seconds, mPublishTime becomes 90.
      // It is computed before doUninitLive, so it marks the moment teardown begins.
      this.mPublishTime = System.currentTimeMillis() / 1000L - this.mStartTime;
      this.doUninitLive(new CommonIMLive.ActionCallbackWrapper(callback));
   }
   
   /**
    * mRecordFrameRunnable runs this once a second and clears the count map right after, so each
    * entry is the user's frame count for the last second. A user with no frames in that second has
    * no entry and adds nothing.
    */
   private void recordFramePerSecond() {
      Iterator<Entry<String, Integer>> iterator = this.mUserFrameCountPerSecondMap.entrySet().iterator();
   
      while(true) {
         if(!iterator.hasNext()) {
            return;
         }
         Entry<String, Integer> entry = iterator.next();
         String uid = entry.getKey();
         if(uid != null) {
            Integer value = entry.getValue();
            int count = 0;
            if(value != null) {
               count = value.intValue();
            }
      
            if(this.vcallReportPullData.getOtherInfoForKey(uid) == null) {
               this.vcallReportPullData.getOtherReportMap().put(uid, new VcallReportDataForOther());
            }
      
            VcallReportDataForOther otherInfo = this.vcallReportPullData.getOtherInfoForKey(uid);
            // Example: 8 frames in the window fail the 3 and 6 checks and pass the 9 check, so
            // gear 3 is counted. Thirteen or more frames count as gear 5.
            if(count <= 3) {
               otherInfo.setGear1FpsCount(otherInfo.getGear1FpsCount() + 1);
            } else if(count <= 6) {
               otherInfo.setGear2FpsCount(otherInfo.getGear2FpsCount() + 1);
            } else if(count <= 9) {
               otherInfo.setGear3FpsCount(otherInfo.getGear3FpsCount() + 1);
            } else if(count <= 12) {
               otherInfo.setGear4FpsCount(otherInfo.getGear4FpsCount() + 1);
            } else {
               otherInfo.setGear5FpsCount(otherInfo.getGear5FpsCount() + 1);
            }
         }
      }
   }
   
   /**
    * Returns null for null input. Because setRotate is followed by preScale, points are scaled
    * first and rotated after. With scale 2 and 270 degrees, a 100x50 bitmap becomes 100x200.
    */
   private Bitmap scaleBitmap(Bitmap bitmap, float scale, int degrees) {
      if(bitmap == null) {
         return null;
      }
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      Matrix matrix = new Matrix();
      matrix.setRotate(degrees);
      matrix.preScale(scale, scale);
      Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
      if(scaled.equals(bitmap)) {
      }
   
      return scaled;
   }
   
   /**
    * Calls the callback directly on the current thread, unlike ActionCallbackWrapper. A null
    * callback is ignored.
    */
   public void callActionCallback(IMLiveActionCallback callback, boolean success, int resultCode, Object resultObject) {
      if(callback != null) {
         callback.onActionResult(success, resultCode, resultObject);
      }
   
   }
   
   /**
    * Only sets the flag. processFrame and onTextureFrameCaptured switch to the sound animation
    * while the flag is set and mSoundAnimation exists.
    */
   public void closeVideo() {
      this.mIsVideoClosed = true;
   }
   
   public double getCurPushBit() {
      return this.curPushBit;
   }
   
   public int getLiveMusicVolume() {
      return 50;
   }
   
   /**
    * The base class returns 0. processFrame and onTextureFrameCaptured report whatever value a
    * subclass returns here.
    */
   public int getMicVolume() {
      return 0;
   }
   
   public int getMixBitRate() {
      return this.mMixBitRate;
   }
   
   public abstract int getAgentId();
   
   public long getNewFrameTotalCount() {
      return this.newFrameCount;
   }
   
   public abstract MixturePictureParam getMixturePictureParam();
   
   /**
    * Counts played streams whose first frame has been seen. Null entries and entries without
    * isFirstFrame are skipped.
    */
   public int getPlayRealNum() {
      Collection<VcallPlayData> values = this.mVcallPlayData.values();
      int count = 0;
      if(values != null) {
         Iterator<VcallPlayData> iterator = values.iterator();
         
         while(iterator.hasNext()) {
            VcallPlayData data = iterator.next();
            if(data != null && data.isFirstFrame) {
               ++count;
            }
         }
      }
      
      return count;
   }
   
   public int getQuality() {
      return this.quality;
   }
   
   public abstract String getRoomId();
   
   public abstract int getRoomType();
   
   public abstract int getSDKtype();
   
   /**
    * SEI text goes straight to the registered callback. With no callback registered, it is kept in
    * lastSEIString so setVideoInfoCallBack can replay it, and only the latest string is kept.
    */
   @Override
   public void getSEIInfo(String seiString) {
      String logMessage = "onGetHostVideoSei: " + seiString + " videoInfoCallBack : " + this.videoInfoCallBack;
      VideoInfoCallBack callBack = this.videoInfoCallBack;
      if(callBack != null) {
         callBack.getVideoSeiInfo(seiString);
      } else {
         this.lastSEIString = seiString;
      }
   
   }
   
   /**
    * Builds a JSON object holding the timestamp, the room type and the nine-beam maximum, each
    * stored as a string value, so room type 8 becomes "8". If a put throws, the empty string is
    * returned.
    */
   public String getSendMediaInfo() {
      String info = "";
      long time = TimeUtil.getTimestamp();
      try {
         JSONObject object = new JSONObject();
         object.put("et", "" + time);
         object.put("btype", "" + this.getRoomType());
         object.put("ntype", "" + this.nineBeammode.getMaxNum());
         info = object.toString();
      } catch (JSONException e) {
         e.printStackTrace();
      }
   
      String logMessage = "getSendMediaInfo: " + info;
      return info;
   }
   
   public abstract int getSolutionId();
   
   public abstract String getSolutionName();
   
   /**
    * The base class has no stream URLs and returns null, so callers must handle null.
    */
   public SparseArray<String> getStreamUrls() {
      return null;
   }
   
   public abstract String getStreamID();
   
   public abstract int getSupportLine();
   
   public int getVolumeBaseLine() {
      return 0;
   }
   
   public VcallReportPullData getVcallReportPullData() {
      return this.vcallReportPullData;
   }
   
   public void handleCommandMessage(Message message) {}
   
   public boolean isHwCode() {
      return this.isHwCode;
   }
   
   /**
    * Delegates to isUserTexture, so a subclass that overrides that method changes both answers.
    */
   public boolean isTexture() {
      return this.isUserTexture();
   }
   
   public boolean isUserTexture() {
      return false;
   }
   
   public abstract void linkRoom(String roomId, String uid, String streamId, String extra);
   
   public void linkRoomSuccess() {
      if(this.mDelegate != null) {
         this.mDelegate.onLinkRoomSuccess();
      }
   
   }
   
   /**
    * Logs under the subclass's solution name, which serves as the tag.
    */
   public void liveLog(String message) {
      KewlLiveLogger.log(this.getSolutionName(), message);
      this.getSolutionName();
   }
   
   public void liveLog(String message, Throwable throwable) {
      KewlLiveLogger.log(this.getSolutionName(), message, throwable);
      this.getSolutionName();
   }
   
   /**
    * With reset, the error count and success flag are cleared so the runnable will try again.
    * Removing the runnable before posting keeps at most one mix runnable pending on mHandler, so a
    * new request replaces a pending one and restarts its delay.
    */
   public void mixStreamRequest(long delay, boolean reset) {
      if(reset) {
         this.mMixStreamErrors = 0;
         this.isMixStreamSuccess.compareAndSet(true, false);
      }
   
      this.liveLog("mix stream request. delay=" + delay);
      this.removeCommand(this.mMixStreamRunnable);
      this.postCommandDelayed(this.mMixStreamRunnable, delay);
   }
   
   public void mixStreamSuccess() {
      if(this.mDelegate != null) {
         this.mDelegate.onMixStreamSuccess();
      }
   
   }
   
   public abstract String myUserId();
   
   /**
    * Turns on volume reporting, which then runs for every captured frame in processFrame and
    * onTextureFrameCaptured.
    */
   public void needMicVolume(boolean need) {
      this.mNeedGetVol.set(need);
   }
   
   /**
    * Logs out before reporting the failure, because login is the only step finished at this point.
    */
   public void onAVContextFailed(final int errorCode) {
      this.liveLog("avcontext init failed.");
      this.internalLogout(new IMLiveActionCallback() {
         public void onActionResult(boolean success, int resultCode, Object resultObject) {
            CommonIMLive.this.onStartFailed(errorCode, "AVContext");
         }
      });
   }
   
   /**
    * Each *Success handler advances only while the processor is started and not stopping.
    * Otherwise it calls onStartFailed with code 0 and a null step, and that method's onStop call
    * undoes the steps already finished.
    */
   public void onAVContextSuccess(Object result) {
      this.liveLog("avcontext init success.");
      if(!this.mStopping.get() && this.mStarted.get()) {
         this.internalEnterIMRoom(new IMLiveActionCallback() {
            public void onActionResult(boolean success, int resultCode, Object resultObject) {
               if(success) {
                  CommonIMLive.this.onEnterIMRoomSuccess(resultObject);
               } else {
                  CommonIMLive.this.onEnterIMRoomFailed(resultCode);
               }
   
            }
         });
      } else {
         this.onStartFailed(0, (String)null);
      }
   
   }
   
   /**
    * Exits the IM room first, and EnterAVRoomFailedCallback then uninitialises the context and
    * logs out before reporting.
    */
   public void onEnterAVRoomFailed(int errorCode) {
      this.liveLog("enter AV room failed.");
      this.internalExitIMRoom(new CommonIMLive.EnterAVRoomFailedCallback(errorCode));
   }
   
   /**
    * Fourth success in the chain, which moves on to live init.
    */
   public void onEnterAVRoomSuccess(Object result) {
      this.liveLog("enter AV room success.");
      if(!this.mStopping.get() && this.mStarted.get()) {
         this.internalInitLive(new IMLiveActionCallback() {
            public void onActionResult(boolean success, int resultCode, Object resultObject) {
               if(success) {
                  CommonIMLive.this.onInitLiveSuccess(resultObject);
               } else {
                  CommonIMLive.this.onInitLiveFailed(resultCode);
               }
   
            }
         });
      } else {
         this.onStartFailed(0, (String)null);
      }
   
   }
   
   /**
    * Only the context and the login need undoing here. EnterIMRoomFailedCallback logs out once the
    * context is uninitialised.
    */
   public void onEnterIMRoomFailed(int errorCode) {
      this.liveLog("enter IM room failed.");
      this.internalAVContextUninit(new CommonIMLive.EnterIMRoomFailedCallback(errorCode));
   }
   
   /**
    * Third success in the chain, which moves on to entering the AV room.
    */
   public void onEnterIMRoomSuccess(Object result) {
      this.liveLog("enter IM room success.");
      if(!this.mStopping.get() && this.mStarted.get()) {
         this.internalEnterAVRoom(new IMLiveActionCallback() {
            public void onActionResult(boolean success, int resultCode, Object resultObject) {
               if(success) {
                  CommonIMLive.this.onEnterAVRoomSuccess(resultObject);
               } else {
                  CommonIMLive.this.onEnterAVRoomFailed(resultCode);
               }
   
            }
         });
      } else {
         this.onStartFailed(0, (String)null);
      }
   
   }
   
   /**
    * Unwinding starts with the AV room, and InitLiveFailedCallback then undoes the IM room, the
    * context and the login, in that order.
    */
   public void onInitLiveFailed(int errorCode) {
      this.liveLog("init live failed.");
      this.internalExitAVRoom(new CommonIMLive.InitLiveFailedCallback(errorCode));
   }
   
   /**
    * End of the start chain. The base class's onStart runs only after every step has succeeded.
    */
   public void onInitLiveSuccess(Object result) {
      super.onStart();
      this.liveLog("init live success." + CpuInfo.getInstance().getInfomation());
   }
   
   /**
    * Nothing was set up yet, so the failure is reported directly and the per-second frame recorder
    * that onStart scheduled is stopped.
    */
   public void onLoginFailed(int errorCode) {
      this.liveLog("login failed.");
      this.onStartFailed(errorCode, "Login");
      this.mQosQueryHandler.removeCallbacks(this.mRecordFrameRunnable);
   }
   
   /**
    * First success in the chain, which starts AV context init.
    */
   public void onLoginSuccess(Object result) {
      this.liveLog("login success.");
      if(!this.mStopping.get() && this.mStarted.get()) {
         this.internalAVContextInit(new IMLiveActionCallback() {
            public void onActionResult(boolean success, int resultCode, Object resultObject) {
               if(success) {
                  CommonIMLive.this.onAVContextSuccess(resultObject);
               } else {
                  CommonIMLive.this.onAVContextFailed(resultCode);
               }
      
            }
         });
         // The start time is taken in epoch seconds after AV context init is issued, and
         // internalUninitLive subtracts it later.
         this.mStartTime = System.currentTimeMillis() / 1000L;
      } else {
         this.onStartFailed(0, (String)null);
      }
   
   }
   
   public abstract void onMixStreamFailed(String errorCode);
   
   public abstract void onMixStreamSuccess();
   
   /**
    * Receives local frames and counts every call. It starts the feeding thread the first time it
    * sees an I420 frame while working, and keeps only frames whose timestamp is far enough from
    * the last kept one.
    */
   @Override
   public void onNewFrame(Frame frame) {
      // The check runs before the increment, so the log fires on calls 0, 100, 200 and so on.
      if(this.newFrameCount % 100L == 0L) {
         this.liveLog("local frame arrived. count=" + this.newFrameCount + ", working=" + this.isWorking() + ", processed=" + this.newFrameProcessed);
      }
   
      ++this.newFrameCount;
      if(frame != null && frame instanceof I420Frame && this.isWorking()) {
         // mLocalFrameFeeder sets mFeedingThread back to null when it exits, so a frame arriving
         // after a restart starts a new feeder.
         if(this.mFeedingThread == null) {
            this.mFeedingThread = new NamedCheckThread(this.mLocalFrameFeeder, "CommonIMLive_FeedingThread");
            ((NamedCheckThread)this.mFeedingThread).setCheckLevel(0);
            this.mFeedingThread.start();
         }
      
         long timeStamp = frame.timeStamp();
         // Example: with the last kept frame at 100000000, a frame at 120000000 is only 20000000
         // later and is dropped, while one at 125000000 is kept. The first frame passes once its
         // stamp is at least the threshold, because the last stamp starts at 0.
         if(timeStamp - this.mLastLocalFrameTimeStamp >= 25000000L) {
            // The write lock stops the feeder from copying a half-written frame. The frame is
            // copied, so the caller can reuse its own buffers.
            this.mLocalFrameLock.writeLock().lock();
            this.mLocalFrame.copy((I420Frame)frame);
            this.mLastLocalFrameTimeStamp = timeStamp;
            this.mLocalFrameLock.writeLock().unlock();
            ++this.newFrameProcessed;
            // Limits this log to one line every 5000000000 timestamp units.
            if(timeStamp > 5000000000L + this.mLocalFrameLiveLogTimestamp) {
               this.mLocalFrameLiveLogTimestamp = timeStamp;
               this.liveLog("localVideo.");
            }
         
         }
      }
   }
   
   public abstract void parseQosAndReport();
   
   /**
    * Marks the processor paused and mutes output unless it is already muted, passing force as
    * false.
    */
   public void parseRecord() {
      this.liveLog("parseRecord");
      this.mIsPaused.set(true);
      if(!this.mMuteOutput.get()) {
         this.setMuteOutput(true, false);
      }
   
   }
   
   public void playOnStreamId(String streamId, String uid) {}
   
   /**
    * Runnables run on mHandler's looper. postCommand is the zero-delay shortcut.
    */
   public void postCommand(Runnable runnable) {
      this.postCommandDelayed(runnable, 0L);
   }
   
   public void postCommandDelayed(Runnable runnable, long delay) {
      this.mHandler.postDelayed(runnable, delay);
   }
   
   public int pausePushLiveMusic() {
      return -1;
   }
   
   /**
    * Sends one I420 frame to the SDK and ignores other frame types. When volume reporting is on,
    * muted output reports zeros.
    */
   @Override
   public void processFrame(Frame frame) {
      if(frame instanceof I420Frame) {
         // mCaptureFrameNum feeds the frame-rate log in mQosQueryRunnable.
         ++this.mCaptureFrameNum;
         if(this.mNeedGetVol.get()) {
            if(!this.mMuteOutput.get()) {
               if(this.mInfoListener != null) {
                  this.mInfoListener.onProgress(this.getMicVolume(), this.getVolumeBaseLine());
               }
            
               if(this.mDelegate != null) {
                  this.mDelegate.onAudioVolume(this.getMicVolume());
               }
            } else {
               if(this.mInfoListener != null) {
                  this.mInfoListener.onProgress(0L, 0L);
               }
            
               if(this.mDelegate != null) {
                  this.mDelegate.onAudioVolume(0);
               }
            }
         }
      
         I420Frame i420Frame = (I420Frame)frame;
         System.currentTimeMillis();
         byte[] data;
         // While the video is closed, the sound animation frames are sent instead of the camera frame
         if(this.mIsVideoClosed && this.mSoundAnimation != null) {
            Long now = Long.valueOf(SystemClock.elapsedRealtime());
            // Moves to the next animation frame once more than mAnimationDuration milliseconds of
            // elapsedRealtime have passed since the last switch. Example: with 3 frames, index 2
            // becomes 3 and wraps to 0.
            if(now.longValue() - this.mAnimationLastTime > this.mAnimationDuration) {
               ++this.mAnimationIndex;
               if(this.mAnimationIndex == this.mSoundAnimation.length) {
                  this.mAnimationIndex = 0;
               }
            
               this.mAnimationLastTime = now.longValue();
            }
         
            // An empty animation slot skips this frame entirely, and nothing is sent.
            if(this.mSoundAnimation[this.mAnimationIndex] == null) {
               return;
            }
         
            data = this.mSoundAnimation[this.mAnimationIndex].array();
         } else {
            data = i420Frame.data();
         }
      
         // Width is passed as both width and stride. Size, dimensions, rotation, format and
         // timestamp come from the camera frame even when animation data is sent.
         this.sendVideoFrameToSDK(data, i420Frame.dataSize(), i420Frame.width(), i420Frame.width(), i420Frame.height(), i420Frame.rotationDegrees(), i420Frame.format(), i420Frame.timeStamp());
      }
   
   }
   
   public abstract Processor asAudioSampler();
   
   public abstract int doMixStream();
   
   public void changeRole(String role) {}
   
   public abstract void doAVContextInit(IMLiveActionCallback callback);
   
   public abstract void doAVContextUninit(IMLiveActionCallback callback);
   
   public abstract void doEnterAVRoom(IMLiveActionCallback callback);
   
   public abstract void doEnterIMRoom(IMLiveActionCallback callback);
   
   public abstract void doExitAVRoom(IMLiveActionCallback callback);
   
   public abstract void doExitIMRoom(IMLiveActionCallback callback);
   
   public abstract void doInitLive(IMLiveActionCallback callback);
   
   public abstract void doLogin(IMLiveActionCallback callback);
   
   public abstract void doLogout(IMLiveActionCallback callback);
   
   public abstract void doUninitLive(IMLiveActionCallback callback);
   
   public void sendMediaSideInfo(int info) {}
   
   public void sendPowerinfoMessage(String message) {
      if(this.mDelegate != null) {
         this.mDelegate.onSendPowerinfoMessage(message);
      }
   
   }
   
   /**
    * Implemented by the subclass. processFrame always passes a stride equal to the width.
    */
   public abstract void sendVideoFrameToSDK(byte[] data, int dataSize, int width, int stride, int height, int rotation, int format, long timeStamp);
   
   public abstract void setCanSpeake(boolean canSpeak);
   
   /**
    * The delegate is optional, and every notification method checks it for null first.
    */
   public void setDelegate(Delegate delegate) {
      this.mDelegate = delegate;
   }
   
   public void setDrawGameStart(boolean start) {
      if(this.vcallReportPullData != null) {
         this.vcallReportPullData.setDrawStart(start);
      }
   
   }
   
   public void setEncodeParams(int width, int height, int fps, int bitrate, int minBitrate, int maxBitrate, int gop) {}
   
   public void setEncodeResolution(int width, int height) {
      this.liveLog("setEncodeResolution  w:" + width + " h:" + height);
      this.mEncodeWidth = width;
      this.mEncodeHeight = height;
   }
   
   public void setEncodeRole(String role) {
      this.liveLog("setEncodeRole:" + role);
      this.mRole = role;
   }
   
   public int setLiveMusicVolume(int volume) {
      return -1;
   }
   
   /**
    * Only true changes the push report's room type, setting it to 30, and passing false later
    * leaves the earlier value. startBeamForReport applies the same rule.
    */
   public void setMatchmaker(boolean matchmaker) {
      this.isMatchmaker = matchmaker;
      if(this.isMatchmaker) {
         this.vcallReportPushData.setRoomType(30);
      }
   
   }
   
   public void setMinVideoBitrate(int bitrate) {}
   
   /**
    * Only stores the values; no mix request is issued here.
    */
   public void setMixBitrate(int bitrate, int width, int height) {
      this.liveLog("lxzlxz setEncodeBitrate:" + bitrate + " width:" + width + " height:" + height);
      this.mMixBitRate = bitrate;
      this.mMixWidth = width;
      this.mMixHeight = height;
   }
   
   public abstract void setMuteOutput(boolean mute, boolean force);
   
   /**
    * Also issues a mix request through sendMixStreamMessage, which acts only for a host.
    */
   public void setNineBeamMode(Beam9DimensUtils$NineBeamMode mode) {
      this.nineBeammode = mode;
      this.sendMixStreamMessage();
   }
   
   public void setOutputResolutionChangeListener(outputResolutionChangeListener listener) {
      this.mOutputResolutionChangeListener = listener;
   }
   
   public void setPlayMute(String uid, boolean mute) {}
   
   public int setPushLiveMusic(Uri uri) {
      return -1;
   }
   
   public int setPushLiveMusicCurTS(long timeStamp) {
      return -1;
   }
   
   public void setPullStreamFromServer(boolean fromServer) {}
   
   /**
    * Ignores empty uids and the local user. It creates a RemoteInfoData the first time it sees a
    * user and otherwise updates the index only if it changed. The index decides whether
    * sendToCameraEncoder2RemoteVideo forwards that user's frames.
    */
   public void setRemoteIndex(String uid, int index) {
      if(!PreferenceHelper.isEmpty(uid) && !uid.equals(this.myUserId())) {
         this.liveLog("setRemoteIndex uid:" + uid + "   ---- index: " + index + " RemoteIndexList :" + this.mRemoteDataList.size());
      
         if(!this.mRemoteDataList.isEmpty() && this.mRemoteDataList.containsKey(uid)) {
            if(this.mRemoteDataList.containsKey(uid) && this.mRemoteDataList.get(uid).getIndex() != index) {
               this.mRemoteDataList.get(uid).setIndex(index);
            }
         } else {
            RemoteInfoData data = new RemoteInfoData();
            data.setIndex(index);
            data.setUid(uid);
            this.mRemoteDataList.put(uid, data);
         }
      
         String indexInfo = "  uid:" + uid + "   ---- index: " + index;
         String sizeInfo = "  mRemoteDataList :" + this.mRemoteDataList.size();
      }
   
   }
   
   /**
    * Hands the id to the preview thread as message 1, and a null id clears the preview target. If
    * the preview thread has not yet published mPreviewHandler, the request is dropped.
    */
   public void setRemotePreviewId(String previewId) {
      this.liveLog("setRemotePreviewId " + previewId);
      if(this.mPreviewHandler != null) {
         Message message = this.mPreviewHandler.obtainMessage();
         message.what = 1;
         message.obj = previewId;
         this.mPreviewHandler.sendMessage(message);
      }
   
   }
   
   /**
    * Works like setRemotePreviewId but sets the target view, using message 2.
    */
   public void setRemoteView(ImageView view) {
      this.liveLog("setRemoteView " + view);
      if(this.mPreviewHandler != null) {
         Message message = this.mPreviewHandler.obtainMessage();
         message.what = 2;
         message.obj = view;
         this.mPreviewHandler.sendMessage(message);
      }
   
   }
   
   /**
    * Leaving team PK (13) stops every stream in pkStreamIDList, passing keys as stream ids and
    * values as uids, and then empties the map. A host then requests a mix at once with reset,
    * except in room type 6.
    */
   public void setRoomType(int roomType) {
      this.liveLog("setRoomType type:" + roomType);
      if(this.mRoomType == 13 && roomType != 13) {
         Iterator<Entry<String, String>> iterator = this.pkStreamIDList.entrySet().iterator();
      
         while(iterator.hasNext()) {
            Entry<String, String> entry = iterator.next();
            this.stopOnStreamId(entry.getKey(), entry.getValue());
         }
      
         this.pkStreamIDList.clear();
      }
   
      this.mRoomType = roomType;
      if(this.mIsHost && this.mRoomType != 6) {
         this.mixStreamRequest(0L, true);
      }
   
   }
   
   /**
    * Only the first call builds the frames; while mSoundAnimation is set, later calls keep the
    * existing frames and duration. duration must not be null because it is unboxed.
    */
   public void setSoundAnimation(Bitmap[] bitmaps, Long duration) {
      if(this.mSoundAnimation == null) {
         this.mAnimationDuration = duration.longValue();
         this.mSoundAnimation = new ByteBuffer[bitmaps.length];
         ByteBuffer rgbaBuffer = null;

         for(int i = 0; i < bitmaps.length; ++i) {
            String sizeInfo = "w:  " + bitmaps[i].getWidth() + "  h:   " + bitmaps[i].getHeight();
            // Each bitmap is doubled and rotated 270 degrees before conversion. For example,
            // 100x50 becomes 100x200, which is 80000 RGBA bytes.
            Bitmap bitmap = this.scaleBitmap(bitmaps[i], 2.0F, 270);
            int byteCount = bitmap.getByteCount();
            // The direct RGBA buffer is sized from the first scaled bitmap and reused, so no later
            // bitmap may scale to more bytes than the first.
            if(rgbaBuffer == null) {
               rgbaBuffer = ByteBuffer.allocateDirect(byteCount);
            }
         
            rgbaBuffer.clear();
            rgbaBuffer.rewind();
            bitmap.copyPixelsToBuffer(rgbaBuffer);
            // Example: 80000 RGBA bytes give 80000*3/8 = 30000, which equals 100*200*1.5.
            if(this.mSoundAnimation[i] == null) {
               // I420 needs 1.5 bytes per pixel against 4 for RGBA
               this.mSoundAnimation[i] = ByteBuffer.allocate(byteCount * 3 / 8);
            }
         
            this.mSoundAnimation[i].clear();
            this.mSoundAnimation[i].rewind();
            // The RGBA row stride is width*4, and the I420 result is written straight into the
            // heap buffer's backing array.
            CameraEncoder2.rgba2I420(rgbaBuffer, bitmap.getWidth() * 4, bitmap.getWidth(), bitmap.getHeight(), this.mSoundAnimation[i].array(), false);
         }
      } else {
         for(int i = 0; i < bitmaps.length; ++i) {
         }
      }
   
   }
   
   /**
    * Texture path: does the same volume reporting and animation stepping as processFrame but sends
    * no data itself, and the return value tells the caller whether to use this frame. It returns
    * false only when video is closed and the current animation slot is empty.
    */
   public boolean onTextureFrameCaptured(int width, int height, int textureId, float[] transformMatrix, long timeStamp) {
      ++this.mCaptureFrameNum;
      if(this.mNeedGetVol.get()) {
         if(!this.mMuteOutput.get()) {
            if(this.mInfoListener != null) {
               this.mInfoListener.onProgress(this.getMicVolume(), this.getVolumeBaseLine());
            }
   
            if(this.mDelegate != null) {
               this.mDelegate.onAudioVolume(this.getMicVolume());
            }
         } else {
            if(this.mInfoListener != null) {
               this.mInfoListener.onProgress(0L, 0L);
            }
   
            if(this.mDelegate != null) {
               this.mDelegate.onAudioVolume(0);
            }
         }
      }
   
      if(this.mIsVideoClosed && this.mSoundAnimation != null) {
         Long now = Long.valueOf(SystemClock.elapsedRealtime());
         if(now.longValue() - this.mAnimationLastTime > this.mAnimationDuration) {
            ++this.mAnimationIndex;
            if(this.mAnimationIndex == this.mSoundAnimation.length) {
               this.mAnimationIndex = 0;
            }
      
            this.mAnimationLastTime = now.longValue();
         }
      
         if(this.mSoundAnimation[this.mAnimationIndex] == null) {
            return false;
         }
      }
   
      // Each texture frame counts as both arrived and processed, while onNewFrame counts the two
      // separately.
      ++this.newFrameProcessed;
      ++this.newFrameCount;
      return true;
   }
   
   /**
    * Starts the preview thread and the login step, then schedules the per-second frame recorder
    * one second later on the main looper. mStarted must be set before login, because every success
    * handler checks it.
    */
   @Override
   public void onStart() {
      this.mStarted.set(true);
      this.mStarting.set(false);
      this.mPreViewThread = this.new PreviewThread("CommonIMLive_PreViewThread");
      this.mPreViewThread.start();
      this.internalLogin(new IMLiveActionCallback() {
         public void onActionResult(boolean success, int resultCode, Object resultObject) {
            if(success) {
               CommonIMLive.this.onLoginSuccess(resultObject);
            } else {
               CommonIMLive.this.onLoginFailed(resultCode);
            }
   
         }
      });
      this.mQosQueryHandler.postDelayed(this.mRecordFrameRunnable, 1000L);
   }
   
   /**
    * Runs onStop first, so the teardown chain is queued before the base class hears of the
    * failure. The error text joins the step and the code, e.g. "Login, error = 5", or "null, error
    * = 0" from the guard paths.
    */
   @Override
   public void onStartFailed(int errorCode, String step) {
      this.liveLog("start failed. " + step + ", err=" + errorCode);
      this.onStop();
      super.onStartFailed(errorCode, step + ", error = " + errorCode);
      this.mQosQueryHandler.removeCallbacks(this.mRecordFrameRunnable);
   }
   
   @Override
   public void onStop() {
      // Clearing this flag stops remote frames from reaching listeners as soon as stop begins.
      this.isSetCameraEncoder.set(false);
      this.removeCommand(this.mMixStreamRunnable);
      this.mQosQueryHandler.removeCallbacks(this.mRecordFrameRunnable);
      // Pending preview work is dropped and code 4 quits the preview looper, but the handler field
      // itself stays assigned.
      if(this.mPreviewHandler != null) {
         this.mPreviewHandler.removeCallbacksAndMessages((Object)null);
         this.mPreviewHandler.sendEmptyMessage(4);
      }
   
      // Tear down in reverse order: uninit live, exit AV room, exit IM room, uninit context, logout
      this.mHandler.sendMessage(this.mHandler.obtainMessage(11, new IMLiveActionCallback() {
         // Each step starts on the previous step's result whatever its success flag, so teardown
         // reaches super.onStop once every do* step has reported back.
         public void onActionResult(boolean success, int resultCode, Object resultObject) {
            CommonIMLive.this.internalExitAVRoom(new IMLiveActionCallback() {
               public void onActionResult(boolean success, int resultCode, Object resultObject) {
                  CommonIMLive.this.internalExitIMRoom(new IMLiveActionCallback() {
                     public void onActionResult(boolean success, int resultCode, Object resultObject) {
                        CommonIMLive.this.internalAVContextUninit(new IMLiveActionCallback() {
                           public void onActionResult(boolean success, int resultCode, Object resultObject) {
                              CommonIMLive.this.internalLogout(new IMLiveActionCallback() {
                                 public void onActionResult(boolean success, int resultCode, Object resultObject) {
                                    CommonIMLive.super.onStop();
                                 }
                              });
                           }
                        });
                     }
                  });
               }
            });
         }
      }));
   }
   
   /**
    * Switches back to camera frames, while the animation index and timing are kept.
    */
   public void openVideo() {
      this.mIsVideoClosed = false;
   }
   
   /**
    * On success the flag is set, errors are reset, and both the subclass hook and the delegate are
    * told. On failure a retry is scheduled 2000 ms later without reset. Example: a failure that
    * brings errors to 9 schedules a retry, while the 10th consecutive failure calls
    * onMixStreamFailed instead.
    */
   public void processMixResult(boolean success, String errorCode) {
      if(success) {
         this.liveLog("mix stream successed");
         this.isMixStreamSuccess.compareAndSet(false, true);
         this.mMixStreamErrors = 0;
         this.onMixStreamSuccess();
         this.mixStreamSuccess();
      } else {
         this.liveLog("mix stream failed errorCode " + errorCode);
         ++this.mMixStreamErrors;
         if(this.mMixStreamErrors < 10) {
            this.mixStreamRequest(2000L, false);
         } else {
            this.onMixStreamFailed(errorCode);
         }
      }
   
   }
   
   /**
    * Forwarded to the delegate. With no delegate, netCallBack is never called.
    */
   public void reSendQAVNet(String url, String roomId, String uid, ReSendNetCallBack netCallBack) {
      if(this.mDelegate != null) {
         this.mDelegate.onForWardqCloudUrl(url, roomId, uid, netCallBack);
      }
   
   }
   
   public void receivePowerinfoMessage(String message) {}
   
   public void remoteAVCount(String uid, boolean flag) {
      if(this.mDelegate != null) {
         this.mDelegate.onRemoteStreamRecvd(uid, flag);
      }
   
   }
   
   /**
    * Only users already added by setRemoteIndex are updated. The start time is stored in epoch
    * seconds for remoteLeave's report.
    */
   public void remoteAdd(String uid, int width, int height) {
      if(this.mRemoteDataList.containsKey(uid)) {
         this.mRemoteDataList.get(uid).setStartTime(System.currentTimeMillis() / 1000L);
         this.mRemoteDataList.get(uid).setWidth(width);
         this.mRemoteDataList.get(uid).setHeight(height);
      }
   
   }
   
   /**
    * A null uid reports every known remote user and clears the map, while a given uid reports and
    * removes only that user. Each report spans the user's start time to now, both in seconds,
    * together with the counted frame number.
    */
   public void remoteLeave(String uid) {
      this.liveLog("remoteLeave uid:" + uid);
      RemoteInfoData data;
      if(uid == null) {
         Iterator<Entry<String, RemoteInfoData>> iterator = this.mRemoteDataList.entrySet().iterator();
   
         while(iterator.hasNext()) {
            Entry<String, RemoteInfoData> entry = iterator.next();
            if(entry.getValue() != null) {
               this.liveLog("onRemoteQualityReport " + entry.getKey() + " " + entry.getValue().getStartTime() + " " + System.currentTimeMillis() / 1000L + " " + entry.getValue().getFrameNum());
               if(this.mDelegate != null) {
                  this.mDelegate.onRemoteQualityReport(this.sdk_type, this.mVid, entry.getKey(), entry.getValue().getStartTime(), System.currentTimeMillis() / 1000L, entry.getValue().getFrameNum());
               }
            }
         }
      
         this.mRemoteDataList.clear();
      } else {
         data = this.mRemoteDataList.get(uid);
         if(data != null) {
            if(this.mDelegate != null) {
               this.mDelegate.onRemoteQualityReport(this.sdk_type, this.mVid, uid, data.getStartTime(), System.currentTimeMillis() / 1000L, data.getFrameNum());
            }
         
            this.liveLog("onRemoteQualityReport " + uid + " " + data.getStartTime() + " " + System.currentTimeMillis() / 1000L + " " + data.getFrameNum());
         }
      
         if(this.mRemoteDataList.containsKey(uid)) {
            this.mRemoteDataList.remove(uid);
         }
      }
   
   }
   
   public void remoteStreamUrl(String uid, String url) {
      if(this.mDelegate != null) {
         this.mDelegate.onRemoteStreamUrl(uid, url);
      }
   
   }
   
   /**
    * Records the first-frame time for the pull report unless the uid is empty or matches the local
    * user ignoring case. It returns the delegate's answer, or false when there is no delegate.
    */
   public boolean remoteVideoBegin(String uid) {
      this.liveLog("remoteVideoBegin uid:" + uid);
      if(!PreferenceHelper.isEmpty(uid) && !uid.equalsIgnoreCase(this.myUserId())) {
         if(this.vcallReportPullData.getOtherInfoForKey(uid) == null) {
            this.vcallReportPullData.getOtherReportMap().put(uid, new VcallReportDataForOther());
         }
      
         this.vcallReportPullData.getOtherInfoForKey(uid).setFirstFreamTS(System.currentTimeMillis());
      }
   
      // Without a delegate the frame is reported as not handled.
      boolean handled = false;
      if(this.mDelegate != null) {
         handled = this.mDelegate.onRemoteVideoBegin(uid);
      }
   
      return handled;
   }
   
   public void remoteVideoEnd(String uid) {
      this.liveLog("remoteVideoEnd uid:" + uid);
      if(this.mDelegate != null) {
         this.mDelegate.onRemoteVideoEnd(uid);
      }
   
   }
   
   /**
    * Null-safe, and it only clears listeners on the QoS manager.
    */
   public void removeAllListener() {
      if(this.mQosMgr != null) {
         this.mQosMgr.removeAllListeners();
      }
   
   }
   
   /**
    * A null uid wipes all per-user report state at once, while a given uid removes only that
    * user's entries.
    */
   public void removeCacheForReport(String uid) {
      if(this.vcallReportPullData != null) {
         if(uid == null) {
            this.mUserFrameCountPerSecondMap.clear();
            this.mUserFrameReceivedTimeMap.clear();
            this.vcallReportPullData.getOtherReportMap().clear();
         } else {
            this.vcallReportPullData.removeOtherInfoForKey(uid);
            if(this.mUserFrameCountPerSecondMap.containsKey(uid)) {
               this.mUserFrameCountPerSecondMap.remove(uid);
            }
         
            if(this.mUserFrameReceivedTimeMap.containsKey(uid)) {
               this.mUserFrameReceivedTimeMap.remove(uid);
            }
         }
      
      }
   }
   
   public void removeCommand(Runnable runnable) {
      this.mHandler.removeCallbacks(runnable);
   }
   
   /**
    * Unpauses after calling setMuteOutput(false, false), which happens only when mMuteOutput
    * currently reads false.
    */
   public void resumeRecord() {
      this.liveLog("resumeRecord");
      if(!this.mMuteOutput.get()) {
         this.setMuteOutput(false, false);
      }
   
      this.mIsPaused.set(false);
   }
   
   public int resumePushLiveMusic() {
      return -1;
   }
   
   public void roomDisconnect(int code, String message) {
      if(this.mDelegate != null) {
         this.mDelegate.onRoomDisconnect(code, message);
      }
   
   }
   
   /**
    * Subclasses receive these messages through handleCommandMessage on mHandler's thread.
    */
   public void sendCommandMessage(int what, int arg1, int arg2, Object obj) {
      this.sendCommandMessageDelayed(what, arg1, arg2, obj, 0L);
   }
   
   public void sendCommandMessageDelayed(int what, int arg1, int arg2, Object obj, long delay) {
      Message command = this.mHandler.obtainMessage(what, arg1, arg2, obj);
      // Wrapping the inner message in MSG_COMMAND means a subclass's what values cannot clash with
      // the internal codes 1 to 11.
      this.mHandler.sendMessageDelayed(this.mHandler.obtainMessage(0, command), delay);
   }
   
   /**
    * Does nothing for a non-host. For a host it resets the retry state and waits 1000 ms before
    * mixing.
    */
   public void sendMixStreamMessage() {
      this.liveLog("sendMixStreamMessage");
      if(this.mIsHost) {
         this.mixStreamRequest(1000L, true);
      }
   
   }
   
   public void sendRemoteAudioVolume(String uid, int volume, int level) {
      if(this.mDelegate != null) {
         this.mDelegate.onRemoteAudioVolume(uid, volume, level);
      }
   
   }
   
   /**
    * Runs on mHandler after the delay and only while working. I420Frame.EOS is one static shared
    * object, so its id is overwritten on each call.
    */
   public void sendRemoteVideoEOS(final String uid, long delay) {
      this.liveLog("sendRemoteVideoEOS sendRemoteVideoEOS:" + uid);
      this.postCommandDelayed(new Runnable() {
         public void run() {
            if(CommonIMLive.this.isWorking()) {
               I420Frame eos = I420Frame.EOS;
               eos.id(uid);
               CommonIMLive.this.mFrameListenerMgr.notifyListeners(eos);
            }
   
         }
      }, delay);
   }
   
   /**
    * Entry point for a decoded remote frame. Frames from users not in mRemoteDataList are dropped
    * before any counting, and so is every frame while getSDKtype() returns 10.
    */
   public void sendToCameraEncoder2RemoteVideo(I420Frame frame) {
      if(this.mRemoteDataList.containsKey(frame.id())) {
         if(this.getSDKtype() == 10) {
            return;
         } else {
            if(this.mRemoteDataList != null && frame.id() != null) {
               RemoteInfoData data = this.mRemoteDataList.get(frame.id());
               if(data != null) {
                  data.setFrameNum(data.getFrameNum() + 1L);
               }
            }
      
            long now = Frame.currentTimeStampNanos();
            this.handleReceivedFrameForReport(frame.id());
            IMLiveActionCallback initLiveCallback;
            // For a viewer, the first remote frame completes the pending init callback with
            // success. The field is then cleared, so the callback fires only once.
            if(!this.mIsHost) {
               initLiveCallback = this.mInitLiveCallback;
               if(initLiveCallback != null) {
                  this.callActionCallback(initLiveCallback, true, 0, (Object)null);
                  this.mInitLiveCallback = null;
               }
            }
      
            this.remoteAVCount(frame.id(), false);
            // The frame goes to the preview thread only when a preview view and a preview id are
            // set and the id matches. Any other user's frame is forwarded to listeners only if
            // that user has an index, the processor is working and isSetCameraEncoder is true.
            if(this.mRemotePreview == null || this.mRemotePreviewId == null || !this.mRemotePreviewId.equals(frame.id())) {
               RemoteInfoData remoteData = this.mRemoteDataList.get(frame.id());
               // An index of -1 means none was assigned, so the method returns early and neither
               // the forwarding nor the log below happens.
               if(remoteData != null && remoteData.index != -1) {
                  frame.index(remoteData.index);
                  if(this.isWorking() && this.isSetCameraEncoder.get()) {
                     this.mFrameListenerMgr.notifyListeners(frame);
                  }
               } else {
                  return;
               }
            } else {
               Message message = this.mPreviewHandler.obtainMessage();
               message.what = 3;
               message.obj = frame;
               this.mPreviewHandler.sendMessage(message);
            }
      
            // Limits this log to one line every 5000000000 units of Frame.currentTimeStampNanos.
            if(now > 5000000000L + this.mRemoteVideoLiveLogTimestamp) {
               this.mRemoteVideoLiveLogTimestamp = now;
               this.liveLog("remoteVideo uid=" + frame.id() + " w:" + frame.width() + " h:" + frame.height());
            }
      
         }
      }
   }
   
   public void setLiveBackMusicCallBack(LiveBackMusicCallBack callBack) {
      this.mLiveBackMusicCallBack = callBack;
   }
   
   public void setUpliveUrl(String url) {
      this.mOutputUrl = url;
   }
   
   /**
    * The network type checks run in order and later ones override earlier ones. Wifi gives 1 and
    * otherwise 0; mobile then gives 3, and fastMobile gives 4. Example: wifi with fastMobile set
    * yields 4.
    */
   public void setVcallReportDataBaseInfo() {
      int netType;
      if(NetworkMonitor.isWifi()) {
         netType = 1;
      } else {
         netType = 0;
      }
   
      if(NetworkMonitor.isMobile()) {
         netType = 3;
      }
   
      if(NetworkMonitor.fastMobile) {
         netType = 4;
      }
   
      VcallReportPullData pullData = this.vcallReportPullData;
      if(pullData != null) {
         this.vcallReportPullData.setNetType(netType);
         this.vcallReportPullData.setRoomID(this.getRoomId());
         this.vcallReportPullData.setRoomType(this.getRoomType());
         this.vcallReportPullData.setVideoID(this.mVid);
         this.vcallReportPullData.setIspvt(this.ispvt);
      }
   }
   
   /**
    * Replays the stored SEI text to the new callback when it is non-empty. lastSEIString is kept
    * afterwards, so each later registration replays it too.
    */
   public void setVideoInfoCallBack(VideoInfoCallBack callBack) {
      this.videoInfoCallBack = callBack;
      if(!PreferenceHelper.isEmpty(this.lastSEIString)) {
         if(this.videoInfoCallBack != null) {
            this.videoInfoCallBack.getVideoSeiInfo(this.lastSEIString);
         }
      }
   
   }
   
   public void setViewerMode(boolean viewer) {
      this.mIsViewer = viewer;
   }
   
   /**
    * Removing the entry under the write lock makes sendToCameraEncoder2RemoteVideo drop the user's
    * later frames. The EOS is posted with no delay.
    */
   public void shutdownRemoteVideo(String uid) {
      if(!PreferenceHelper.isEmpty(uid)) {
         this.liveLog("shutdownRemoteVideo uid:" + uid);
         this.mRemoteViewEnabledLock.writeLock().lock();
         if(this.mRemoteDataList.containsKey(uid)) {
            this.mRemoteDataList.remove(uid);
         }
      
         this.sendRemoteVideoEOS(uid, 0L);
         this.mRemoteViewEnabledLock.writeLock().unlock();
      }
   
   }
   
   public void startAudioCallback() {}
   
   public void startBeam(boolean start) {}
   
   /**
    * Starts a fresh push report and zeroes the frame counters that stopBeamForReport divides. Role
    * is 1 for a host and 0 otherwise, and the room type is 30 for a matchmaker.
    */
   public void startBeamForReport(String streamId, String roomId) {
      this.vcallReportPushData = new VcallReportPushData();
      this.newFrameCount = 0L;
      this.newFrameProcessed = 0L;
      if(this.vcallReportPushData != null) {
         this.vcallReportPushData.setStreamID(streamId);
         this.vcallReportPushData.setRoomID(roomId);
         this.vcallReportPushData.setStartTime(System.currentTimeMillis());
         if(this.mIsHost) {
            this.vcallReportPushData.setRole(1);
         } else {
            this.vcallReportPushData.setRole(0);
         }
      
         this.vcallReportPushData.setSdkType(this.sdk_type);
         this.vcallReportPushData.setVideoID(this.mVid);
         this.vcallReportPushData.setIspvt(this.ispvt);
         if(this.isMatchmaker) {
            this.vcallReportPushData.setRoomType(30);
         } else {
            this.vcallReportPushData.setRoomType(this.getRoomType());
         }
      }
   
   }
   
   public void startOrStopVideoRecord(boolean start) {}
   
   public abstract void startPlayOneStream(String streamId, String uid);
   
   public abstract void startSoundMonitor(int interval);
   
   public void stopAudioCallback() {}
   
   public void stopBeam() {}
   
   /**
    * The output frame rate is newFrameProcessed divided by whole seconds. Example: 450 frames over
    * 30500 ms give 30 seconds and a rate of 15. Runs shorter than one second record 0 instead of
    * dividing by zero.
    */
   public void stopBeamForReport() {
      if(this.vcallReportPushData != null) {
         this.vcallReportPushData.setEndTime(System.currentTimeMillis());
         int seconds = (int)((this.vcallReportPushData.getEndTime() - this.vcallReportPushData.getStartTime()) / 1000L);
         if(seconds == 0) {
            this.vcallReportPushData.setSysOutputFrameRate(0);
         } else {
            this.vcallReportPushData.setSysOutputFrameRate((int)this.newFrameProcessed / seconds);
         }
      }
   
   }
   
   /**
    * Resets the retry state and removes any pending mix runnable, but a doMixStream call already
    * running is not interrupted.
    */
   public void stopMixStreamRequest() {
      this.liveLog("stopMixStreamRequest");
      this.mMixStreamErrors = 0;
      this.isMixStreamSuccess.compareAndSet(true, false);
      this.removeCommand(this.mMixStreamRunnable);
   }
   
   public abstract void stopOnStreamId(String streamId, String uid);
   
   public int stopPushLiveMusic() {
      return -1;
   }
   
   public abstract void stopSoundMonitor();
   
   public abstract void switchRole(boolean isHost);
   
   public abstract void unlinkRoom();

   public abstract void unlinkRoomForUser(String roomId, String uid);

   /**
    * Carries one step result from ActionCallbackWrapper through a handler message to doCallback.
    */
   public static class CallbackResult {
      public IMLiveActionCallback callback;
      public boolean success;
      public int resultCode;
      public Object resultObject;
   
      public CallbackResult() {}
   }
   
   /**
    * Holds the init failure code while the exits run. The code finally reported is this one, not
    * any exit step's result.
    */
   class InitLiveFailedCallback implements IMLiveActionCallback {
      private int failedErrorCode;
   
      public InitLiveFailedCallback(int errorCode) {
         this.failedErrorCode = errorCode;
      }
   
      /**
       * Undoes the IM room, then the AV context, then the login, each on the previous step's
       * result, and calls onStartFailed last.
       */
      public void onActionResult(boolean success, int resultCode, Object resultObject) {
         CommonIMLive.this.internalExitIMRoom(new IMLiveActionCallback() {
            public void onActionResult(boolean success, int resultCode, Object resultObject) {
               CommonIMLive.this.internalAVContextUninit(new IMLiveActionCallback() {
                  public void onActionResult(boolean success, int resultCode, Object resultObject) {
                     CommonIMLive.this.internalLogout(new IMLiveActionCallback() {
                        public void onActionResult(boolean success, int resultCode, Object resultObject) {
                           CommonIMLive.this.onStartFailed(failedErrorCode, "InitLive");
                        }
                     });
                  }
               });
            }
         });
      }
   }

   /**
    * Keeps the AV room failure code for the report at the end of the unwind.
    */
   class EnterAVRoomFailedCallback implements IMLiveActionCallback {
      private int failedErrorCode;
   
      public EnterAVRoomFailedCallback(int errorCode) {
         this.failedErrorCode = errorCode;
      }
   
      public void onActionResult(boolean success, int resultCode, Object resultObject) {
         CommonIMLive.this.internalAVContextUninit(new IMLiveActionCallback() {
            public void onActionResult(boolean success, int resultCode, Object resultObject) {
               CommonIMLive.this.internalLogout(new IMLiveActionCallback() {
                  public void onActionResult(boolean success, int resultCode, Object resultObject) {
                     CommonIMLive.this.onStartFailed(failedErrorCode, "EnterAVRoom");
                  }
               });
            }
         });
      }
   }

   /**
    * Keeps the IM room failure code while logging out.
    */
   class EnterIMRoomFailedCallback implements IMLiveActionCallback {
      private int failedErrorCode;
   
      public EnterIMRoomFailedCallback(int errorCode) {
         this.failedErrorCode = errorCode;
      }
   
      public void onActionResult(boolean success, int resultCode, Object resultObject) {
         CommonIMLive.this.internalLogout(new IMLiveActionCallback() {
            public void onActionResult(boolean success, int resultCode, Object resultObject) {
               CommonIMLive.this.onStartFailed(failedErrorCode, "EnterIMRoom");
            }
         });
      }
   }

   /**
    * Copies one QAVQualityParam sample into mQosMgr, and does nothing if the sample is null or the
    * manager is missing. setData lets one instance be reused for later samples.
    */
   public class QosAddRun implements Runnable {
      public CommonIMLive.QAVQualityParam data;
   
      public QosAddRun(CommonIMLive.QAVQualityParam data) {
         this.data = data;
      }
   
      public void run() {
         if(this.data != null && CommonIMLive.this.mQosMgr != null) {
            CommonIMLive.this.mQosMgr.setCommonString(Processor.QosData.defineStringProp("serverip"), this.data.server_ip);
            CommonIMLive.this.mQosMgr.max(Processor.QosData.defineStringProp("loss_rate"), this.data.loss_rate);
            // The twelve counters go in as video then audio, each as input kept, output kept and
            // output dropped, with frames before bytes.
            CommonIMLive.this.mQosMgr.add(Frame.StreamType.VIDEO, Processor.QosStats.Endpoint.INPUT, Processor.QosStats.Action.KEEP, Processor.QosStats.Unit.FRAME, this.data.vap);
            CommonIMLive.this.mQosMgr.add(Frame.StreamType.VIDEO, Processor.QosStats.Endpoint.INPUT, Processor.QosStats.Action.KEEP, Processor.QosStats.Unit.BYTE, this.data.vas);
            CommonIMLive.this.mQosMgr.add(Frame.StreamType.VIDEO, Processor.QosStats.Endpoint.OUTPUT, Processor.QosStats.Action.KEEP, Processor.QosStats.Unit.FRAME, this.data.vsp);
            CommonIMLive.this.mQosMgr.add(Frame.StreamType.VIDEO, Processor.QosStats.Endpoint.OUTPUT, Processor.QosStats.Action.KEEP, Processor.QosStats.Unit.BYTE, this.data.vss);
            CommonIMLive.this.mQosMgr.add(Frame.StreamType.VIDEO, Processor.QosStats.Endpoint.OUTPUT, Processor.QosStats.Action.DROP, Processor.QosStats.Unit.FRAME, this.data.vdp);
            CommonIMLive.this.mQosMgr.add(Frame.StreamType.VIDEO, Processor.QosStats.Endpoint.OUTPUT, Processor.QosStats.Action.DROP, Processor.QosStats.Unit.BYTE, this.data.vds);
            CommonIMLive.this.mQosMgr.add(Frame.StreamType.AUDIO, Processor.QosStats.Endpoint.INPUT, Processor.QosStats.Action.KEEP, Processor.QosStats.Unit.FRAME, this.data.aap);
            CommonIMLive.this.mQosMgr.add(Frame.StreamType.AUDIO, Processor.QosStats.Endpoint.INPUT, Processor.QosStats.Action.KEEP, Processor.QosStats.Unit.BYTE, this.data.aas);
            CommonIMLive.this.mQosMgr.add(Frame.StreamType.AUDIO, Processor.QosStats.Endpoint.OUTPUT, Processor.QosStats.Action.KEEP, Processor.QosStats.Unit.FRAME, this.data.asp);
            CommonIMLive.this.mQosMgr.add(Frame.StreamType.AUDIO, Processor.QosStats.Endpoint.OUTPUT, Processor.QosStats.Action.KEEP, Processor.QosStats.Unit.BYTE, this.data.ass);
            CommonIMLive.this.mQosMgr.add(Frame.StreamType.AUDIO, Processor.QosStats.Endpoint.OUTPUT, Processor.QosStats.Action.DROP, Processor.QosStats.Unit.FRAME, this.data.adp);
            CommonIMLive.this.mQosMgr.add(Frame.StreamType.AUDIO, Processor.QosStats.Endpoint.OUTPUT, Processor.QosStats.Action.DROP, Processor.QosStats.Unit.BYTE, this.data.ads);
            CommonIMLive.this.mQosMgr.max(Processor.QosData.defineStringProp("zego_net_qu"), this.data.zego_net_qul);
            CommonIMLive.this.mQosMgr.setLong(Processor.QosData.defineStringProp("audio_bitrate"), this.data.audio_bitrate);
            CommonIMLive.this.mQosMgr.setLong(Processor.QosData.defineStringProp("video_bitrate"), this.data.video_bitrate);
            CommonIMLive.this.mQosMgr.setLong(Processor.QosData.defineStringProp("video_width"), this.data.video_width);
            CommonIMLive.this.mQosMgr.setLong(Processor.QosData.defineStringProp("video_height"), this.data.video_height);
            CommonIMLive.this.mQosMgr.setLong(Processor.QosData.defineStringProp("video_fps"), this.data.video_fps);
            System.currentTimeMillis();
            String startInfo = " CommonIMLive start = " + System.currentTimeMillis();
         }
      
      }
   
      public void setData(CommonIMLive.QAVQualityParam data) {
         this.data = data;
      }
   }

   /**
    * Per-remote-user state, keyed by uid in mRemoteDataList.
    */
   public class RemoteInfoData {
      public String streamId;
      /**
       * -1 means no index has been assigned, and such a user's frames are not forwarded to
       * listeners.
       */
      public int index = -1;
      public String uid;
      public boolean isCallBack = false;
      public boolean isGetVideoData = false;
      public int width;
      public int height;
      public long startTime = 0L;
      public long frameNum = 0L;
   
      public long getFrameNum() {
         return this.frameNum;
      }
   
      public int getHeight() {
         return this.height;
      }
   
      public int getIndex() {
         return this.index;
      }
   
      public long getStartTime() {
         return this.startTime;
      }
   
      public String getStreamId() {
         return this.streamId;
      }
   
      public String getUid() {
         return this.uid;
      }
   
      public int getWidth() {
         return this.width;
      }
   
      public boolean isCallBack() {
         return this.isCallBack;
      }
   
      /**
       * A user is usable only after video data has arrived and an index has been assigned; the
       * result is a boxed Boolean.
       */
      public Boolean isCanUse() {
         return this.isGetVideoData() && this.getIndex() != -1;
      }
   
      public boolean isGetVideoData() {
         return this.isGetVideoData;
      }
   
      public void setCallBack(boolean callBack) {
         this.isCallBack = callBack;
      }
   
      public void setFrameNum(long frameNum) {
         this.frameNum = frameNum;
      }
   
      public void setGetVideoData(boolean getVideoData) {
         this.isGetVideoData = getVideoData;
      }
   
      public void setHeight(int height) {
         this.height = height;
      }
   
      public void setIndex(int index) {
         this.index = index;
      }
   
      public void setStartTime(long startTime) {
         this.startTime = startTime;
      }
   
      public void setStreamId(String streamId) {
         this.streamId = streamId;
      }
   
      public void setUid(String uid) {
         this.uid = uid;
      }
   
      public void setWidth(int width) {
         this.width = width;
      }
   }

   public class VcallPlayData {
      public String streamId;
      public String uid;
      public boolean isFirstFrame = false;
   
      public VcallPlayData() {}
   }

   /**
    * Runs its own looper. mPreviewHandler is published from inside run, so it stays null until the
    * thread has started and prepared.
    */
   public class PreviewThread extends Thread {
      public ByteBuffer previewBuffer;
      public Bitmap previewBitmap;
   
      public PreviewThread(String name) {
         this.previewBitmap = null;
         this.setName(name);
      }
   
      /**
       * Quits the calling thread's looper, which is this thread when called from the handler's
       * code 4. Any exception is swallowed.
       */
      public void quitLooper() {
         try {
            Looper.myLooper().quit();
         } catch (Exception e) {
         }
      
      }
   
      public void run() {
         super.run();
         Looper.prepare();
         CommonIMLive.this.mPreviewHandler = new Handler(Looper.myLooper(), new Handler.Callback() {
            public boolean handleMessage(Message message) {
               switch(message.what) {
               // Changing the preview id drops the cached bitmap so the next frame rebuilds it,
               // and a null id also releases the conversion buffer.
               case 1:
                  if(message.obj == null) {
                     CommonIMLive.this.mRemotePreviewId = null;
                     if (previewBuffer != null) {
                        previewBuffer = null;
                     }
                  } else {
                     CommonIMLive.this.mRemotePreviewId = (String)message.obj;
                  }
               
                  previewBitmap = null;
                  break;
               case 2:
                  if(message.obj == null) {
                     CommonIMLive.this.mRemotePreview = null;
                     if(previewBuffer != null) {
                        previewBuffer = null;
                     }
                  } else {
                     CommonIMLive.this.mRemotePreview = (ImageView)message.obj;
                  }
               
                  previewBitmap = null;
                  break;
               case 3:
                  I420Frame frame = (I420Frame) message.obj;
                  // In room type 6, and for a null frame, the handler only releases the cached
                  // buffer and bitmap.
                  if(CommonIMLive.this.mRoomType == 6 || frame == null) {
                     if (previewBuffer != null) {
                        previewBuffer = null;
                     }
                     previewBitmap = null;
                     break;
                  }
                  // Frames wider or taller than 720 are not drawn: 1280x720 is skipped, while
                  // 720x720 is drawn.
                  if(frame.width() > 720 || frame.height() > 720) {
                     if (previewBuffer != null) {
                        previewBuffer = null;
                     }
                     previewBitmap = null;
                     return true;
                  }
                  // The bitmap is rebuilt only when it is missing or the frame size changes.
                  if(previewBitmap == null) {
                     previewBitmap = Bitmap.createBitmap(frame.width(), frame.height(), Bitmap.Config.ARGB_8888);
                  } else if(frame.width() != previewBitmap.getWidth() || frame.height() != previewBitmap.getHeight()) {
                     previewBitmap = Bitmap.createBitmap(frame.width(), frame.height(), Bitmap.Config.ARGB_8888);
                  }
               
                  try {
                     if(frame.format() == 1) {
                        // Format 1 is converted from I420 to RGBA through a direct buffer of
                        // width*height*4 bytes, which is reallocated only when too small; 640x360
                        // needs 921600 bytes. The luma plane uses yStride and both chroma planes
                        // use half of it.
                        if(previewBuffer == null || previewBuffer.capacity() < frame.width() * frame.height() * 4) {
                           previewBuffer = ByteBuffer.allocateDirect(frame.width() * frame.height() * 4);
                        }
                        previewBuffer.clear();
                        CameraEncoder2.I4202rgba(previewBuffer, frame.width(), frame.height(), frame.data(), 0, frame.yStride(), frame.yStride() / 2, frame.yStride() / 2, frame.width());
                        previewBuffer.rewind();
                        previewBitmap.copyPixelsFromBuffer(previewBuffer);
                     } else if(frame.format() == 4) {
                        previewBitmap.copyPixelsFromBuffer(ByteBuffer.wrap(frame.data()));
                     }
                  } catch (RuntimeException e) {
                     // A failed copy logs both sizes and skips display for this frame.
                     KewlLiveLogger.log(CommonIMLive.this.getSolutionName(), "Bitmap size = " + ((previewBitmap != null)? previewBitmap.getByteCount(): -1));
                     KewlLiveLogger.log(CommonIMLive.this.getSolutionName(), "Buffer size = " + ((previewBuffer != null)? previewBuffer.capacity(): -1));
                     e.printStackTrace();
                     break;
                  }
               
                  if(CommonIMLive.this.mRemotePreview != null && previewBitmap != null) {
                     // The view update is posted to mHandler's looper, and the view and bitmap are
                     // checked again there because they may have changed in the meantime.
                     CommonIMLive.this.postCommand(new Runnable() {
                        public void run() {
                           if(CommonIMLive.this.mRemotePreview != null && previewBitmap != null) {
                               CommonIMLive.this.mRemotePreview.setImageBitmap(previewBitmap);
                           }
   
                        }
                     });
                  }
                  break;
               // Code 4 from onStop ends Looper.loop, so run returns.
               case 4:
                  PreviewThread.this.quitLooper();
               }
            
            return true;
            }
         });
         Looper.loop();
      }
   }

   public static class QAVQualityParam {
      public long aap;
      public long aas;
      public long adp;
      public long ads;
      public long asp;
      public long ass;
      public long audio_bitrate;
      public long loss_rate;
      public String server_ip;
      public long vap;
      public long vas;
      public long vdp;
      public long vds;
      public long video_bitrate;
      public long video_fps;
      public long video_height;
      public long video_width;
      public long vsp;
      public long vss;
      public int zego_net_qul;
      public long tick_begin;
      public long tick_end;
   
      public QAVQualityParam() {}
   }

   public interface outputResolutionChangeListener {
      void OnOutputResolutionChange(int width, int height);
   }

   /**
    * Every internal* step wraps its caller's callback in this class.
    */
   public class ActionCallbackWrapper implements IMLiveActionCallback {
      public IMLiveActionCallback callback;
   
      public ActionCallbackWrapper(IMLiveActionCallback callback) {
         this.callback = callback;
      }
   
      // Delivers the result back on the handler thread
      public void onActionResult(boolean success, int resultCode, Object resultObject) {
         if(this.callback != null) {
            CommonIMLive.CallbackResult result = new CommonIMLive.CallbackResult();
            result.callback = this.callback;
            result.success = success;
            result.resultCode = resultCode;
            result.resultObject = resultObject;
            mHandler.sendMessage(mHandler.obtainMessage(MSG_ACTION_CALLBACK, result));
         }
   
      }
   }

   /**
    * Result contract shared by every start, stop and command step.
    */
   public interface IMLiveActionCallback {
      void onActionResult(boolean success, int resultCode, Object resultObject);
   }

   public interface LiveBackMusicCallBack {
      void onFinishLiveMusic();
   
      void onMusicProgress(long progress);
   }

   public static class MixturePictureParam {
      public int bigPictureWidth;
      public int bigPictureHeight;
      public int smallPictureLeft;
      public int smallPictureTop;
      public int smallPictureWidth;
      public int smallPictureHeight;
   
      public MixturePictureParam(int bigPictureWidth, int bigPictureHeight, int smallPictureLeft, int smallPictureTop, int smallPictureWidth, int smallPictureHeight) {
         this.bigPictureWidth = bigPictureWidth;
         this.bigPictureHeight = bigPictureHeight;
         this.smallPictureLeft = smallPictureLeft;
         this.smallPictureTop = smallPictureTop;
         this.smallPictureWidth = smallPictureWidth;
         this.smallPictureHeight = smallPictureHeight;
      }
   }

   public interface Delegate {
      void onAudioVolume(int volume);
   
      void onForWardqCloudUrl(String url, String roomId, String uid, CommonIMLive.ReSendNetCallBack netCallBack);
   
      void onLefAllRoom();
   
      void onLinkRoomSuccess();
   
      void onMixStreamSuccess();
   
      void onPlayerPlayingTick(String streamId, String uid, Double value);
   
      void onRemoteAudioVolume(String uid, int volume, int level);
   
      void onRemoteQualityReport(int sdkType, String videoId, String uid, long startTime, long endTime, long frameNum);
   
      void onRemoteStreamRecvd(String uid, boolean flag);
   
      void onRemoteStreamUrl(String uid, String url);
   
      boolean onRemoteVideoBegin(String uid);
   
      void onRemoteVideoEnd(String uid);
   
      void onRoomDisconnect(int code, String message);
   
      void onSendPowerinfoMessage(String message);
   }

   public interface ReSendNetCallBack {
      public void result(int urlcode, Object object);
   }

   public interface VideoInfoCallBack {
      void getVideoSeiInfo(String seiInfo);
   }
   /**
    * Fixed to 1 through 4 in the constructor.
    */
   public final int SET_PREVIEW_ID;
   public final int SET_PREVIEW_VIEW;
   public final int SET_ADD_PREVIEW;
   public final int SHUTDOWN;
   public String pkRoomId;
   public String pkUserId;
   public String pkStreamId;
   public ArrayList<String> pkRoomList;
   public ArrayList<String> pkUserIdList;
   /**
    * Keys are passed as stream ids and values as uids when setRoomType stops them.
    */
   public HashMap<String, String> pkStreamIDList;
   /**
    * Set once a mix succeeds. mMixStreamRunnable skips its work while the flag is true.
    */
   public AtomicBoolean isMixStreamSuccess = new AtomicBoolean(false);
   public CommonIMLive.VideoInfoCallBack videoInfoCallBack;
   public VcallReportPushData vcallReportPushData;
   /**
    * Assigned inside PreviewThread.run and null until then.
    */
   public Handler mPreviewHandler;
   public int mRoomType = 0;
   public boolean isMatchmaker = false;
   public boolean mIsThird = false;
   public AtomicBoolean mMuteOutput = new AtomicBoolean(false);
   public Beam9DimensUtils$NineBeamMode nineBeammode;
   /**
    * Runs on mHandler. It skips its work when already mixed, when not working, or when
    * getSDKtype() returns 10. Only a non-zero doMixStream result is treated as a failure here, and
    * that failure may schedule a retry.
    */
   public Runnable mMixStreamRunnable = new Runnable() {
      public void run() {
         if(!CommonIMLive.this.isMixStreamSuccess.get() && CommonIMLive.this.isWorking() && CommonIMLive.this.getSDKtype() != 10) {
            int result = CommonIMLive.this.doMixStream();
            if(result != 0) {
               CommonIMLive.this.processMixResult(false, "" + result);
            }
         }
      
      }
   };
   /**
    * Bound to the main looper, so the QoS query and the per-second frame recorder run on that
    * thread.
    */
   public Handler mQosQueryHandler = new Handler(Looper.getMainLooper());
   /**
    * While started, reschedules itself every 2000 ms after removing any pending copy, so only one
    * copy stays queued. The logged capture rate is the frame difference over two seconds, rounded:
    * 61 new frames give (61+1)/2 = 31.
    */
   public Runnable mQosQueryRunnable = new Runnable() {
      public void run() {
         if(CommonIMLive.this.mQosQueryHandler == null) {
            return;
         }
         CommonIMLive.this.mQosQueryHandler.removeCallbacks(CommonIMLive.this.mQosQueryRunnable);
         if(!CommonIMLive.this.mStarted.get()) {
            return;
         }
         CommonIMLive.this.mQosQueryHandler.postDelayed(CommonIMLive.this.mQosQueryRunnable, 2000L);
         if(!CommonIMLive.this.mIsViewer) {
            CommonIMLive.this.liveLog("CaptureFrame " + (CommonIMLive.this.mCaptureFrameNum - CommonIMLive.this.lastNum + 1L) / 2L);
         }
      
         CommonIMLive.this.lastNum = CommonIMLive.this.mCaptureFrameNum;
         CommonIMLive.this.parseQosAndReport();
      }
   };
   /**
    * Scheduled by onStart. While started, it reschedules itself each second, rolls up the
    * per-second counts, and then clears the map for the next window.
    */
   public Runnable mRecordFrameRunnable = new Runnable() {
      public void run() {
         if(CommonIMLive.this.mStarted.get() && CommonIMLive.this.mQosQueryHandler != null) {
            CommonIMLive.this.mQosQueryHandler.removeCallbacks(CommonIMLive.this.mRecordFrameRunnable);
            CommonIMLive.this.mQosQueryHandler.postDelayed(CommonIMLive.this.mRecordFrameRunnable, 1000L);
            CommonIMLive.this.recordFramePerSecond();
            CommonIMLive.this.mUserFrameCountPerSecondMap.clear();
         }
      
      }
   };
   public String mLastRemoteId = null;
   public Object mRemoteLock = new Object();
   /**
    * Counted in processFrame and onTextureFrameCaptured. lastNum holds its value from the previous
    * QoS query.
    */
   public long mCaptureFrameNum = 0L;
   public AtomicBoolean mNeedGetVol = new AtomicBoolean(false);
   public long mQosQueryCount = 0L;
   public long lastNum = 0L;
   /**
    * Frames received per uid in the current one-second window.
    */
   public ConcurrentHashMap<String, Integer> mUserFrameCountPerSecondMap;
   /**
    * Epoch milliseconds of each uid's last received frame, used for the gap gears.
    */
   public ConcurrentHashMap<String, Long> mUserFrameReceivedTimeMap;
   public int mOutputFps = 15;
   public ConcurrentHashMap<String, CommonIMLive.VcallPlayData> mVcallPlayData = new ConcurrentHashMap<>();
   // Feeds the latest copied local frame to the SDK until the processor stops
   public Runnable mLocalFrameFeeder = new Runnable() {
      // Polls every 5 ms while started. The lock covers only the copy, so sending to the SDK does
      // not block onNewFrame's writer.
      public void run() {
         CommonIMLive.this.liveLog("LocalFrameFeeding thread started.");
         long feedCount = 0L;
         while(CommonIMLive.this.mStarted.get()) {
            CommonIMLive.this.mLocalFrameLock.readLock().lock();
            // A new frame is recognised by a timestamp different from the last one fed, so the
            // same stamp is fed only once.
            boolean hasNewFrame = CommonIMLive.this.mLocalFrame.timeStamp() != CommonIMLive.this.mLastFeededLocalFrameTimeStamp;
            if(hasNewFrame && CommonIMLive.this.mLocalFrame.dataSize() > 0) {
               CommonIMLive.this.mLocalFrameCopy.copy(CommonIMLive.this.mLocalFrame);
            }
         
            CommonIMLive.this.mLocalFrameLock.readLock().unlock();
            if(hasNewFrame) {
               CommonIMLive.this.processFrame(CommonIMLive.this.mLocalFrameCopy);
               ++feedCount;
               CommonIMLive.this.mLastFeededLocalFrameTimeStamp = CommonIMLive.this.mLocalFrameCopy.timeStamp();
               if(CommonIMLive.this.mLastFeededLocalFrameTimeStamp > CommonIMLive.this.mFeedFrameLiveLogTimestamp + 5000000000L) {
                  CommonIMLive.this.mFeedFrameLiveLogTimestamp = CommonIMLive.this.mLastFeededLocalFrameTimeStamp;
                  CommonIMLive.this.liveLog("localVideo feeded. total feeds = " + feedCount);
               }
            }
         
            try {
               Thread.sleep(5L);
            } catch (InterruptedException e) {
               CommonIMLive.this.liveLog("mLocalFrameFeeder error:" + e.toString());
            }
         }
      
         // Cleared on exit so that onNewFrame can start a new feeder.
         CommonIMLive.this.mFeedingThread = null;
         CommonIMLive.this.liveLog("LocalFrameFeeding thread exit. total feeds = " + feedCount);
      }
   };
   public VcallReportPullData vcallReportPullData;
   public AtomicBoolean isReport = new AtomicBoolean(true);
   public boolean mIsHostCallMode = true;
   public AtomicBoolean mIsPaused = new AtomicBoolean(false);
   public int ispvt = 0;
   public ReentrantReadWriteLock mRemoteViewEnabledLock = new ReentrantReadWriteLock();
   /**
    * Entries are created by setRemoteIndex and removed by remoteLeave and shutdownRemoteVideo. The
    * map is read from the handler, preview and caller threads.
    */
   public ConcurrentHashMap<String, CommonIMLive.RemoteInfoData> mRemoteDataList = new ConcurrentHashMap<>();
   public Handler.Callback mHandlerCallback;
   public CommonIMLive.PreviewThread mPreViewThread;
   public ImageView mRemotePreview;
   /**
    * I420 animation frames built once by setSoundAnimation. While this is null, processFrame sends
    * camera data.
    */
   public ByteBuffer[] mSoundAnimation = null;
   public long mAnimationLastTime = 0L;
   public boolean mIsVideoClosed = false;
   public boolean mIsHost;
   public boolean mIsViewer;
   public boolean mIsNeedReCon;
   public Delegate mDelegate;
   public int mAnimationIndex = 0;
   public LiveBackMusicCallBack mLiveBackMusicCallBack;
   /**
    * Completed with success and cleared by the first remote frame when not host.
    */
   public IMLiveActionCallback mInitLiveCallback;
   /**
    * Consecutive mix failures, reset by a success or by a request with reset.
    */
   public int mMixStreamErrors = 0;
   public long mAnimationDuration = 0L;
   public int mEncodeWidth;
   public int mEncodeHeight;
   /**
    * newFrameCount counts every onNewFrame and texture call, while newFrameProcessed counts only
    * kept frames. internalInitLive and startBeamForReport reset both.
    */
   public long newFrameCount = 0L;
   public long newFrameProcessed = 0L;
   public long mCurrentQosTickBegin = 0L;
   public long mCurrentQosTickEnd = 0L;
   public long lastVsp = 0L;
   public long mFeedFrameLiveLogTimestamp = 0L;
   public Thread mFeedingThread = null;
   public ReentrantReadWriteLock mLocalFrameLock = new ReentrantReadWriteLock();
   /**
    * Timestamp of the last kept local frame, used by the onNewFrame throttle.
    */
   public long mLastLocalFrameTimeStamp = 0L;
   /**
    * Written under the write lock by onNewFrame. mLocalFrameCopy belongs to the feeder thread,
    * which sends it outside the lock.
    */
   public I420Frame mLocalFrame = new I420Frame();
   public I420Frame mLocalFrameCopy = new I420Frame();
   /**
    * Written only by the feeder thread, so the new-frame test compares against what was actually
    * sent.
    */
   public long mLastFeededLocalFrameTimeStamp = 0L;
   public long mLocalFrameLiveLogTimestamp = 0L;
   public Handler mHandler;
   public boolean isHwCode = true;
   
   public String mRole;
   /**
    * Replaced together with the mix width and height by setMixBitrate.
    */
   public int mMixBitRate;
   public int mMixWidth;
   public int mMixHeight;
   /**
    * Reset to false by onStop.
    */
   public AtomicBoolean isSetCameraEncoder;
   public long mRemoteVideoLiveLogTimestamp;
   public String myUid;
   public double curPushBit;
   public String lastSEIString;
}
