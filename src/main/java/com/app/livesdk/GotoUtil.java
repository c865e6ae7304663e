/*
 * Routes navigation requests from banners, letters, splash screens, operation slots and deep links
 * to screens inside the app or to external handlers. gotoTarget branches first on the target's
 * type and then, for inner targets, on its numeric id. Depending on the branch, it reads the
 * loosely typed param as a BannerItemData, a letter skip info, a String or a Uri. tryOpenScheme
 * opens a URI only when some activity can handle it, and the outer banner branch chains two calls
 * to it as primary and fallback. The class keeps no state; getInstance returns one shared instance
 * held by the holder class.
 */
package com.app.livesdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import app.AppGlobals;
import com.app.letter.view.chat.LetterChatInfo;
import com.app.live.StringDecryptor;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.GotoTarget;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.utils.AppHelper;
import com.app.live.utils.GotoStaticUtil;
import com.app.notification.ActivityAct;
import com.app.user.account.AccountManager2;
import com.app.util.UIUtil;
import com.app.util.base.DeviceUtils;
import com.torrovex.tasksystem.banner.BannerItemData;

import java.util.List;

public final class GotoUtil {

    /**
     * Delegates to the holder, so the instance is created on first use.
     */
    public static GotoUtil getInstance() {
        return GotoUtil$GotoUtilHolder.getInstance();
    }

    /**
     * Only the activity is checked up front, with an explicit NullPointerException carrying a
     * decoded message; gotoTarget is dereferenced right away, so it must not be null either. Inner
     * ids other than 1, 5, 6 and 7 return without doing anything. The video and web branches do
     * nothing when param is null or yields an empty string.
     */
    public static void gotoTarget(Activity activity, GotoTarget gotoTarget, Object param) {
        if(activity == null) throw new NullPointerException(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

        if(gotoTarget.getType() == GotoStaticUtil.TYPE.INNER) {
            int id = gotoTarget.getId();
            if(id != 1) {
                if(id != 5) {
                    if(id != 6) {
                        if(id != 7) {
                            return;
                        }

                        // Id 7 opens a full-screen web page. The URL is the param itself when it
                        // is a String, or one query parameter when it is a Uri; any other type, or
                        // an empty or missing value, opens nothing.
                        if(param != null) {
                            String url = "";
                            if(param instanceof String) {
                                url = (String) param;
                            } else if (param instanceof Uri) {
                                url = ((Uri) param).getQueryParameter(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            }
                            if(!TextUtils.isEmpty(url)) {
                                ActivityAct.startWithFullScreen(activity, url, false);
                            }
                        }
                    } else {

                        // Id 6 plays a video. String and Uri params keep the defaults, sourceType
                        // 5 and enterType 21. A banner switches them to 8 and 23 and takes the
                        // programme id from its extra field; a letter skip info switches them to
                        // 14 and 7. For example, a SysSkipInfo with extend "v9" gives videoId
                        // "v9", programmeId 0, sourceType 14 and enterType 7.
                        if ( param != null ) {
                            String videoId;
                            int programmeId = 0;
                            int sourceType = 5;
                            int enterType = 21;
                            if ( param instanceof BannerItemData ) {
                                BannerItemData bannerItemData = (BannerItemData) param;
                                videoId = bannerItemData.title;
                                programmeId = UIUtil.Digital.parseInt( bannerItemData.extra );
                                sourceType = 8;
                                enterType = 23;
                            } else if ( param instanceof LetterChatInfo.SysSkipInfo ) {
                                videoId = ((LetterChatInfo.SysSkipInfo) param).extend;
                                sourceType = 14;
                                enterType = 7;
                            } else if ( param instanceof String ) {
                                videoId = (String) param;
                            } else if ( param instanceof Uri ) {
                                videoId = ((Uri) param).getQueryParameter( StringDecoder.decode( StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) );
                            } else {
                                videoId = "";
                                sourceType = 0;
                                enterType = 0;
                            }
                            if ( !TextUtils.isEmpty( videoId ) ) {
                                // Both ids are set through the proxy before build() and before the
                                // info is attached to the player intent together with the source
                                // type.
                                VideoDataInfo videoDataInfo = new VideoDataInfo( "" );
                                videoDataInfo.videoDataInfoProxy.access_vid( videoId, 2 );
                                videoDataInfo.videoDataInfoProxy.access_programme_id( programmeId, 2 );
                                videoDataInfo.build();
                                Intent intent1 = new Intent( activity, LiveVideoPlayerActivity.class );
                                LiveVideoPlayerFragment.attachPlayerIntent( activity, intent1, videoDataInfo, sourceType );
                                // enterType is stored as a byte under NETWORK_TYPE_KEY, next to a
                                // fixed zero under OPERATOR_KEY. Every enterType used here (0, 7,
                                // 21, 23) fits in a byte without wrapping.
                                intent1.putExtra( DeviceUtils.OPERATOR_KEY, (byte) 0 );
                                intent1.putExtra( DeviceUtils.NETWORK_TYPE_KEY, (byte) enterType );
                                activity.startActivity( intent1 );
                            }
                        }
                    }
                } else {
                    // Id 5 hands the raw param, which may be null or of any type, to the common
                    // info's banner handler.
                    AppGlobals.commonInfo.bannerGotoAnchor(activity, param);
                }
            } else {
                // Id 1 starts a broadcast only for a logged-in user; otherwise nothing happens.
                // The local id is reused as the start-type code: 6 for splash, 4 for letters, 5
                // for banners, 9 for operation slots, 3 for web links, 99 and 100 for the two
                // deep-link sources, and 0 for any other source. A banner source, for instance,
                // calls startWithParams with 5.
                if (AccountManager2.instance.isLoggedIn()) {
                    id = 6;
                    if(gotoTarget.getSource() == GotoStaticUtil.SOURCE.LETTER) {
                        id = 4;
                    }else if(gotoTarget.getSource() == GotoStaticUtil.SOURCE.BANNER) {
                        id = 5;
                    }else if(gotoTarget.getSource() == GotoStaticUtil.SOURCE.SPLASH){
                        // splash keeps the default start type
                    }else if(gotoTarget.getSource() == GotoStaticUtil.SOURCE.OPERATION) {
                        id = 9;
                    }else if(gotoTarget.getSource() == GotoStaticUtil.SOURCE.WEB_LINK) {
                        id = 3;
                    }else if(gotoTarget.getSource() == GotoStaticUtil.SOURCE.FB_DEEPLINK) {
                        id = 99;
                    } else if (gotoTarget.getSource() == GotoStaticUtil.SOURCE.ADJUST_DEEPLINK) {
                        id = 100;
                    } else {
                        id = 0;
                    }
                    if( param instanceof Uri) {
                        String queryParameter = ((Uri) param).getQueryParameter(StringDecoder.decode( StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // A missing or non-numeric query value is caught and printed, so it never
                        // stops the launch below.
                        try {
                            Integer.parseInt(queryParameter);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    UpLiveActivity.startWithParams(activity, null, id, 1, "", "" );
                }
            }
        } else if(gotoTarget.getType() == GotoStaticUtil.TYPE.OUTER) {
            // Outer targets act only for banner or operation sources that carry a BannerItemData.
            // A non-empty extra is tried as a scheme first, and the banner url is tried only if
            // nothing handles extra. An empty extra skips scheme handling and opens the url inside
            // ActivityAct instead.
            if((gotoTarget.getSource() == GotoStaticUtil.SOURCE.BANNER || gotoTarget.getSource() == GotoStaticUtil.SOURCE.OPERATION) && (param instanceof BannerItemData)){
                BannerItemData bannerItemData = (BannerItemData) param;
                if (bannerItemData != null) {
                    if(!TextUtils.isEmpty(bannerItemData.extra)) {
                        if (!tryOpenScheme(activity, bannerItemData.extra)) {
                            tryOpenScheme(activity, bannerItemData.url);
                        }
                    } else {
                        Intent intent2 = new Intent();
                        intent2.setClass(activity, ActivityAct.class);
                        intent2.putExtra(StringDecoder.decode( StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bannerItemData.url);
                        activity.startActivity(intent2);
                    }
                }
            }
        } else if(gotoTarget.getType() == GotoStaticUtil.TYPE.ERROR) {
            StringDecoder.decode( StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
    }

    /**
     * Returns true only when the context is non-null and at least one activity resolves the
     * intent; it then starts that activity through AppHelper.startActivitySafely. Otherwise it
     * returns false, so callers can try a fallback. FLAG_ACTIVITY_NEW_TASK lets the start work
     * from a context that is not an activity.
     */
    public static boolean tryOpenScheme(Context context, String dataToActivity) {
        Intent intent ;
        if (context == null) {
            return false;
        }
        intent = new Intent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Uri.parse(dataToActivity));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The flag value 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities that
        // accept the default category are counted.
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, 65536);
        if (list != null && list.size() > 0) {
            AppHelper.startActivitySafely(context, intent);
            return true;
        }
        return false;
    }

}
