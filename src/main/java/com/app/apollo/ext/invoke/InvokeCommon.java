/*
 * Turns numeric codes in a ResultInfo into UI actions. handleAction first lets handleNavigation
 * try the code; if that reports it as handled, nothing else runs. Navigation codes act on the
 * topmost activity that ActivityWatcher reports, and each one skips its action when no record
 * exists or the activity is destroyed. The remaining codes act on the live-room callback, which
 * some codes cast to ChatFraBase or ChatFraSdk. Codes that carry a URL or scheme read it from a
 * JSON object in result.message, and a JSON parse failure is printed and otherwise ignored.
 */
package com.app.apollo.ext.invoke;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.AppContext;
import app.live.ui.LiveRoomCallback;
import com.app.apollo.ext.StringDecoder;
import com.app.apollo.executor.MainExecutor;
import com.lorbenix.lmdialogcomponent.watcher.ActivityRecord;
import com.lorbenix.lmdialogcomponent.watcher.ActivityWatcher;
import com.app.common.common.CancelableResultCallback;
import com.app.common.common.MediaUtils;
import com.app.common.http.HttpClient;
import com.app.common.run.MainThreadHandler;
import com.app.crash.CrashPaths;
import com.app.game.pk.rendabex.net.RendaBexHttpMsg;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.live.StringDecryptor;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.livesdk.ChatFraSdk;
import com.app.livesdk.GotoUtil;
import com.app.livesdk.LiveSdkManager;
import com.app.notification.ActivityAct;
import com.app.util.ActivityNavigator;
import com.app.util.AppConfig;
import com.torrovex.money.view.RechargActivity;
import com.torrovex.video.chat.activity.ChatFraBase;

import model.ResultInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public final class InvokeCommon {
   /**
    * A null result is ignored; codes that are not handled here and not consumed by
    * handleNavigation do nothing.
    */
   public static void handleAction(final ResultInfo result, final LiveRoomCallback callback) {
      if (result == null) {
         return;
      } else if (handleNavigation(result)) {
         return;
      } else {
         int code = result.code;
         if (code == 7) {
            // Code 7 reports an error of kind 1 with no detail.
            callback.onErrorReported(1, null);
         } else if (code == 8) {
            ((ChatFraBase)callback).openGiftTab(1);
         } else if (code == 9) {
            ((ChatFraBase)callback).openGiftTab(5);
         } else if (code == 10) {
            // Code 10 pauses the video 200 ms later through the main-thread handler rather than at
            // once.
            MainThreadHandler.postDelayed(new Runnable() {
               @Override
               public void run() {
                  callback.pauseVideo();
               }
            }, 200L);
         } else {
            try {
               // Codes 11 and 33 open an H5 page with the URL taken from the message; every other
               // code in this block is matched one by one below.
               if (code != 11 && code != 33) {
                  if (code == 12) {
                     callback.exitLiveRoom();
                  } else if (code == 13) {
                     ((ChatFraSdk)callback).onVcallStateChanged(null);
                  } else if (code == 14) {
                     callback.dismissDialogs();
                  }
               } else {
                  // A malformed message or a missing key throws JSONException, which is caught
                  // below, so no page opens.
                  String url = (new JSONObject(result.message)).getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                  ((ChatFraBase)callback).showH5PageWithParams(url, false, false, null);
                  return;
               }
            } catch (JSONException e) {
               e.printStackTrace();
            }
         }

      }
   }

   /**
    * Returns true once the code is treated as navigation, even when no live activity was
    * available, so handleAction stops there. It returns false for a null result, for unlisted
    * codes, and for codes 15 and 16.
    */
   public static boolean handleNavigation(ResultInfo result) {
      if (result == null) {
         return false;
      } else {
         int code = result.code;
         // The top record can be null or destroyed, so every branch checks both before it uses the
         // activity.
         ActivityRecord watcher = ActivityWatcher.getTopRecord();
         if (code == 1) {
            if (watcher != null && !watcher.isDestroyed()) {
               UpLiveActivity.start(watcher.getActivity(), null, 1);
            }

            return true;
         } else if (code == 2) {
            if (watcher != null && !watcher.isDestroyed()) {
               AppContext.commonInfo.startVideoListActivty(watcher.getActivity(), 3, -1);
            }

            return true;
         } else if (code == 3) {
            // Code 3 needs a BaseActivity for its loading dialog; with any other top activity
            // nothing happens, yet true is still returned.
            if (watcher != null && !watcher.isDestroyed() && watcher.getActivity() instanceof BaseActivity) {
               final BaseActivity activity = (BaseActivity)watcher.getActivity();
               activity.showLoadingDialog();
               // Request 8041 fetches videos; cancelling only dismisses the loading dialog, on the
               // main executor.
               RendaBexHttpMsg msg = new RendaBexHttpMsg(8041, new CancelableResultCallback() {
                  @Override
                  public void onCancel(JSONObject object) {
                     MainExecutor.execute(() -> {
                        activity.dismissLoading();
                     });
                  }

                  @Override
                  public void onResult(int resultCode, Object data) {
                     VideoDataInfo first = null;
                     // Only resultCode 1 with JSONObject data is parsed; entries that fromJSon
                     // turns into null are skipped.
                     if (resultCode == 1 && data instanceof JSONObject) {
                        try {
                           JSONObject container = (JSONObject)((JSONObject)data).get(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                           JSONArray videos = container.getJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                           ArrayList list = new ArrayList<>();
                           for (int index = 0; index < videos.length(); index++) {
                              VideoDataInfo info = VideoDataInfo.fromJSon(videos.getJSONObject(index));
                              if (info != null) {
                                 list.add(info);
                                 // Remember the first parsed video to open it afterwards
                                 if (first == null) {
                                    first = info;
                                 }
                              }
                           }

                           // The parsed list is stored under the key "84", the same number passed
                           // as the launch source below. If parsing throws after the first video
                           // is found, the list is not stored, but that first video is still
                           // launched.
                           HomePageDataMgr.getInstance().addLiveRoomVideos(String.valueOf(84), list);
                        } catch (JSONException e) {
                           e.printStackTrace();
                        }
                     }

                     // The loop reassigns first, so its value is copied to an unchanging local
                     // that the lambda can capture.
                     VideoDataInfo video = first;
                     // The loading dialog is always dismissed here, and the player opens only when
                     // at least one video parsed.
                     MainExecutor.execute(() -> {
                        activity.dismissLoading();
                        if (video != null) {
                           LiveVideoPlayerFragment.launchVideoPlayer(activity, video, null, null, 84);
                        }
                     });
                  }
               });
               HttpClient.getInstance();
               HttpClient.send(msg);
            }

            return true;
         } else if (code != 4 && code != 33) {
            if (code == 5) {
               if (watcher != null && !watcher.isDestroyed()) {
                  Activity activity = watcher.getActivity();
                  RechargActivity.startRechargeWithSource(activity, -1, -1, null, 1);
               }

               return true;
            } else if (code == 6) {
               if (watcher != null && !watcher.isDestroyed()) {
                  AppContext.commonInfo.startVideoListActivty(watcher.getActivity(), 1, -1);
               }

               return true;
            } else if (code == 15) {
               // Codes 15 and 16 act only when ads are enabled and return false either way.
               // handleAction then checks its own codes, and none of them matches 15 or 16, so
               // nothing further happens.
               if (!AppConfig.isAdsEnabled()) {
                  return false;
               } else {
                  if (watcher != null && !watcher.isDestroyed()) {
                     Activity activity = watcher.getActivity();
                     ((ActivityNavigator)LiveSdkManager.getInstance().listener).openDynamicPublishWithContent(activity, -1, null, -1);
                  }

                  return false;
               }
            } else if (code == 16) {
               if (!AppConfig.isAdsEnabled()) {
                  return false;
               } else {
                  if (watcher != null && !watcher.isDestroyed()) {
                     Activity activity = watcher.getActivity();
                     ((ActivityNavigator)LiveSdkManager.getInstance().listener).openVideoList(activity);
                  }

                  return false;
               }
            } else if (code == 17) {
               if (watcher != null && !watcher.isDestroyed()) {
                  AppContext.commonInfo.startLegionChat(watcher.getActivity(), -1, -1);
               }

               return true;
            } else if (code == 18) {
               if (watcher != null && !watcher.isDestroyed()) {
                  AppContext.commonInfo.startLegionShare(watcher.getActivity());
               }

               return true;
            } else if (code == 19) {
               if (watcher != null && !watcher.isDestroyed()) {
                  AppContext.commonInfo.startLegionDynamic(watcher.getActivity());
               }

               return true;
            } else if (code == 20) {
               if (watcher != null && !watcher.isDestroyed()) {
                  try {
                     // The scheme is read from the JSON message; a parse failure is printed, and
                     // true is still returned below.
                     String scheme = (new JSONObject(result.message)).getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                     GotoUtil.tryOpenScheme(watcher.getActivity(), scheme);
                     return true;
                  } catch (JSONException e) {
                     e.printStackTrace();
                  }
               }

               return true;
            } else if (code == 21) {
               if (watcher != null && !watcher.isDestroyed()) {
                  // The new-task flag lets the intent start a screen outside the current task; its
                  // data URI pairs the decoded scheme with this app's package name.
                  Intent intent = new Intent();
                  intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  String action = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                  intent.setAction(action);
                  String uriScheme = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                  String crashPath = CrashPaths.basePath;
                  Uri uri = Uri.fromParts(uriScheme, MediaUtils.getAppPackageName(), null);
                  intent.setData(uri);
                  watcher.getActivity().startActivity(intent);
               }

               return true;
            } else if (code == 30) {
               if (watcher != null && !watcher.isDestroyed()) {
                  Activity activity = watcher.getActivity();
                  StringBuilder builder = new StringBuilder();
                  // The URL is assembled in the builder from decoded parts and opened in full
                  // screen.
                  String url = builder.append(StringDecoder.decode(com.vk.sdk.api.model.b.m(builder, "", ""), StringDecryptor.decrypt("", ""))).toString();
                  ActivityAct.startWithFullScreen(activity, url, false);
               }

               return true;
            } else {
               return false;
            }
         } else {
            // Codes 4 and 33 open the message's URL in full screen; a JSON failure leaves nothing
            // opened but still returns true.
            if (watcher != null && !watcher.isDestroyed()) {
               try {
                  String url = (new JSONObject(result.message)).getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                  Activity activity = watcher.getActivity();
                  ActivityAct.startWithFullScreen(activity, url, false);
               } catch (JSONException e) {
                  e.printStackTrace();
               }
            }

            return true;
         }
      }
   }
}
