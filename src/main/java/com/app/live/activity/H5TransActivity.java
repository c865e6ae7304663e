/*
 * Turns an incoming intent's URI into a numeric goto code plus an optional payload, hands both to
 * GotoUtil.dispatchGoto, and posts an ActivityActionTask on its handler half a second later.
 * onCreate calls handleIntent at once when Permissions reports a grant, and otherwise from the
 * grant callback. handleIntent checks the action and data first, then runs two passes. Under one
 * decoded scheme it picks a code by host; under either of two other schemes with a listed host it
 * picks one by path, keeping the first-pass result when no path rule applies. unwrapParam trims
 * one wrapper character from parameter values, and the lifecycle callbacks report to
 * BloodEyeApplication.
 */
package com.app.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;


import com.app.BloodEyeApplication;
import com.app.user.account.AccountManager2;


import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import ea.DecoderHolder;

import app.AppGlobals;
import com.app.crash.CrashPrefs;

import com.app.launch.route.ActivityActionTask;

import com.app.live.activity.adapter.NotificationGotoTarget;

import com.app.live.utils.GotoUtil;

import com.app.livesdk.StringDecoder;

import com.app.http.check.CheckConstants;
import com.app.live.utils.ObfuscatedStrings;
import helper.Permissions;
import appcore.ActivityTracker;

public class H5TransActivity extends Activity {
    /**
     * The scheme, host and path constants are decoded once at class load, and handleIntent
     * compares URI parts against them as plain text.
     */
    public static final String schemePrimary = DecoderHolder.decode(new byte[]{}, new byte[]{});
    public static final String schemeSecondary = DecoderHolder.decode(new byte[]{}, new byte[]{});
    /**
     * Both host strings are tested in the second pass with String.contains, so a host passes when
     * its text appears anywhere inside either string.
     */
    public static final String defaultHosts = loadDefaultHosts();
    /**
     * Which prefix constant feeds extraHosts is fixed at class load by the useAltHosts flag.
     */
    public static final String extraHosts = ObfuscatedStrings.useAltHosts ? CheckConstants.hostPrefixL : CheckConstants.hostPrefixD;
    public static final String hostPrimary = DecoderHolder.decode(new byte[]{}, new byte[]{});
    public static final String hostLink = DecoderHolder.decode(new byte[]{}, new byte[]{});
    public static final String hostOpenRoute = DecoderHolder.decode(new byte[]{}, new byte[]{});
    public static final String hostAlt = DecoderHolder.decode(new byte[]{}, new byte[]{});
    public static final String hostQueryOne = DecoderHolder.decode(new byte[]{}, new byte[]{});
    public static final String hostTabRoute = DecoderHolder.decode(new byte[]{}, new byte[]{});
    public static final String hostHomeRoute = DecoderHolder.decode(new byte[]{}, new byte[]{});
    public static final String hostLiveRoute = DecoderHolder.decode(new byte[]{}, new byte[]{});
    public static final String hostFeedRoute = DecoderHolder.decode(new byte[]{}, new byte[]{});
    public static final String hostProfileRoute = DecoderHolder.decode(new byte[]{}, new byte[]{});
    public static final String hostJsonParam = DecoderHolder.decode(new byte[]{}, new byte[]{});
    public static final String hostRoomRoute = DecoderHolder.decode(new byte[]{}, new byte[]{});
    public static final String hostGiftRoute = DecoderHolder.decode(new byte[]{}, new byte[]{});
    public static final String hostSearchRoute = DecoderHolder.decode(new byte[]{}, new byte[]{});
    public static final String hostWebRoute = DecoderHolder.decode(new byte[]{}, new byte[]{});
    public static final String hostTextParam = DecoderHolder.decode(new byte[]{}, new byte[]{});
    public static final String hostIntValue = DecoderHolder.decode(new byte[]{}, new byte[]{});
    public static final String hostFlagRoute = DecoderHolder.decode(new byte[]{}, new byte[]{});
    public static final String hostPageRoute = DecoderHolder.decode(new byte[]{}, new byte[]{});
    public static final String hostDetailRoute = DecoderHolder.decode(new byte[]{}, new byte[]{});
    public static final String hostDataRoute = DecoderHolder.decode(new byte[]{}, new byte[]{});
    public static final String hostSettingsRoute = DecoderHolder.decode(new byte[]{}, new byte[]{});
    public static final String hostDataParam = DecoderHolder.decode(new byte[]{}, new byte[]{});
    public static final String hostReplayRoute = DecoderHolder.decode(new byte[]{}, new byte[]{});
    public static final String hostNotifyRoute = DecoderHolder.decode(new byte[]{}, new byte[]{});
    public static final String hostCodeParam = DecoderHolder.decode(new byte[]{}, new byte[]{});
    public static final String hostRedirectRoute = DecoderHolder.decode(new byte[]{}, new byte[]{});
    public static final String hostCallbackRoute = DecoderHolder.decode(new byte[]{}, new byte[]{});
    public static final String pathPrefix = DecoderHolder.decode(new byte[]{}, new byte[]{});
    public static final String pathExcluded = DecoderHolder.decode(new byte[]{}, new byte[]{});
    public static final String pathOne = DecoderHolder.decode(new byte[]{}, new byte[]{});
    public static final String pathTwo = DecoderHolder.decode(new byte[]{}, new byte[]{});
    public static final String pathThree = DecoderHolder.decode(new byte[]{}, new byte[]{});
    public static final String pathFour = DecoderHolder.decode(new byte[]{}, new byte[]{});
    public static final String pathJsonPrefix = DecoderHolder.decode(new byte[]{}, new byte[]{});
    public static final String hostAccountBind = DecoderHolder.decode(new byte[]{}, new byte[]{});
    public static final String hostLinkAlt = DecoderHolder.decode(new byte[]{}, new byte[]{});
    public static final String hostShareAlt = DecoderHolder.decode(new byte[]{}, new byte[]{});
    /**
     * Created on the thread that constructs the activity and cleared in onDestroy, so the delayed
     * task posted by handleIntent does not run after destroy.
     */
    public Handler handler = new Handler();

    /**
     * Runs during static initialisation to fill defaultHosts.
     */
    public static String loadDefaultHosts() {
        return ObfuscatedStrings.getLinkHosts();
    }

    public final void handleIntent() {
        Object str;
        // Default code. It reaches dispatch unchanged only through the pathJsonPrefix branch,
        // which sets the payload but never assigns i.
        int i = 7;
        Intent intent = getIntent();
        String intentAction = intent.getAction();
        StringDecoder decoder = DecoderHolder.decoder;
        // A null action makes equals return false, which leads to the fallback code 11 with no
        // payload.
        boolean actionMatches = decoder.decode(new byte[]{}, new byte[]{}).equals(intentAction);
        Uri data;
        if (actionMatches && (data = intent.getData()) != null) {
            String host = data.getHost();
            String scheme = data.getScheme();
            // Result of the first pass, which the second pass either overrides or copies into i.
            // equalsIgnoreCase is false for a null scheme, and TextUtils.equals tolerates a null
            // host.
            int hostCode;
            // First pass: app scheme, resolved by host
            if (decoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(scheme)) {
                if (TextUtils.equals(host, hostPrimary) || TextUtils.equals(host, hostLink)) {
                    String queryParameter = data.getQueryParameter(decoder.decode(new byte[]{}, new byte[]{}));
                    // With no parameter the code falls back to 11 with no payload. Otherwise the
                    // value goes through unwrapParam, which needs non-null input, so this check
                    // must stay in front of the call.
                    if (TextUtils.isEmpty(queryParameter)) {
                        str = null;
                        hostCode = 11;
                    } else {
                        str = unwrapParam(queryParameter);
                        hostCode = 6;
                    }
                } else if (TextUtils.equals(host, hostOpenRoute)) {
                    hostCode = 22;
                    str = null;
                } else if (TextUtils.equals(host, hostAlt)) {
                    String queryParameter = data.getQueryParameter(decoder.decode(new byte[]{}, new byte[]{}));
                    if (TextUtils.isEmpty(queryParameter)) {
                        str = null;
                        hostCode = 11;
                    } else {
                        str = unwrapParam(queryParameter);
                        hostCode = 5;
                    }
                } else if (TextUtils.equals(host, hostQueryOne)) {
                    // The payload may be null here, and the code is 11 either way.
                    str = data.getQueryParameter(decoder.decode(new byte[]{}, new byte[]{}));
                    hostCode = 11;
                } else if (TextUtils.equals(host, hostTabRoute)) {
                    hostCode = 23;
                    str = null;
                } else if (TextUtils.equals(host, hostHomeRoute)) {
                    hostCode = 3;
                    str = null;
                } else if (TextUtils.equals(host, hostLiveRoute)) {
                    hostCode = 24;
                    str = null;
                } else if (TextUtils.equals(host, hostFeedRoute)) {
                    hostCode = 1;
                    str = null;
                } else if (TextUtils.equals(host, hostProfileRoute)) {
                    hostCode = 11;
                    str = null;
                } else if (TextUtils.equals(host, hostJsonParam)) {
                    String queryParameter = data.getQueryParameter(decoder.decode(new byte[]{}, new byte[]{}));
                    // Any failure while parsing the parameter or reading the field leaves a null
                    // payload, while the code stays 10.
                    try {
                        str = new JSONObject(queryParameter).optString(decoder.decode(new byte[]{}, new byte[]{}));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        str = null;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        str = null;
                    } catch (Throwable th) {
                        th.printStackTrace();
                        str = null;
                    }
                    hostCode = 10;
                } else if (TextUtils.equals(host, hostRoomRoute)) {
                    hostCode = 20;
                    str = null;
                } else if (TextUtils.equals(host, hostGiftRoute)) {
                    hostCode = 21;
                    str = null;
                } else if (TextUtils.equals(host, hostSearchRoute)) {
                    hostCode = 25;
                    str = null;
                } else if (TextUtils.equals(host, hostWebRoute)) {
                    hostCode = 11;
                    str = null;
                } else if (TextUtils.equals(host, hostTextParam)) {
                    String queryParameter = data.getQueryParameter(decoder.decode(new byte[]{}, new byte[]{}));
                    str = queryParameter;
                    if (TextUtils.isEmpty(queryParameter)) {
                        str = null;
                    }
                    hostCode = 30;
                } else if (TextUtils.equals(host, hostIntValue)) {
                    // This host and the next share code 33 and are told apart only by the Integer
                    // payload 1 or 2.
                    str = 1;
                    hostCode = 33;
                } else if (TextUtils.equals(host, hostFlagRoute)) {
                    str = 2;
                    hostCode = 33;
                } else if (TextUtils.equals(host, hostPageRoute)) {
                    hostCode = 40;
                    str = null;
                } else if (TextUtils.equals(host, hostDetailRoute)) {
                    hostCode = 107;
                    str = null;
                } else if (TextUtils.equals(host, hostDataRoute)) {
                    // The whole Uri is passed on as the payload rather than one extracted value.
                    str = data;
                    hostCode = 43;
                } else if (TextUtils.equals(host, hostSettingsRoute)) {
                    hostCode = 41;
                    str = null;
                } else if (TextUtils.equals(host, hostDataParam)) {
                    String queryParameter2 = data.getQueryParameter(decoder.decode(new byte[]{}, new byte[]{}));
                    str = queryParameter2;
                    if (TextUtils.isEmpty(queryParameter2)) {
                        str = null;
                        hostCode = 11;
                    } else {
                        hostCode = 47;
                    }
                } else if (TextUtils.equals(host, hostReplayRoute)) {
                    hostCode = 48;
                    str = null;
                } else if (TextUtils.equals(host, hostNotifyRoute)) {
                    hostCode = 49;
                    str = null;
                } else if (TextUtils.equals(host, hostLinkAlt)) {
                    str = decoder.decode(new byte[]{}, new byte[]{});
                    hostCode = 44;
                } else if (TextUtils.equals(host, hostShareAlt)) {
                    str = decoder.decode(new byte[]{}, new byte[]{});
                    hostCode = 45;
                } else if (TextUtils.equals(host, hostAccountBind)) {
                    str = decoder.decode(new byte[]{}, new byte[]{});
                    decoder.decode(new byte[]{}, new byte[]{});
                    String queryParameter3 = data.getQueryParameter(decoder.decode(new byte[]{}, new byte[]{}));
                    // Side effect before dispatch: the parameter is saved in CrashPrefs under the
                    // current user id, then code 46 goes out with the decoded payload.
                    CrashPrefs.getInstance(AppGlobals.application).putStringPrefixed(AccountManager2.instance.getUserId(), queryParameter3);
                    hostCode = 46;
                } else if (TextUtils.equals(host, hostCodeParam)) {
                    hostCode = 7;
                    str = data;
                } else if (TextUtils.equals(host, hostRedirectRoute)) {
                    hostCode = 50;
                    str = data;
                } else if (TextUtils.equals(host, hostCallbackRoute)) {
                    hostCode = 52;
                    str = data;
                } else {
                    // Any other host under this scheme falls back to code 11.
                    str = null;
                    hostCode = 11;
                }
            } else {
                str = null;
                hostCode = 11;
            }
            // Second pass: web links on a known host, resolved by path
            if ((schemePrimary.equalsIgnoreCase(scheme) || schemeSecondary.equalsIgnoreCase(scheme))
                    && (defaultHosts.contains(host) || extraHosts.contains(host))) {
                // Reached only for the two scheme constants with a host found in either host
                // string. Each branch below assigns i, the code that is actually dispatched.
                String path = data.getPath();
                // An exact match on any of four paths: a non-empty parameter becomes the payload
                // with code 6, otherwise the first-pass code and payload stay.
                if (TextUtils.equals(path, pathOne) || TextUtils.equals(path, pathTwo) || TextUtils.equals(path, pathThree) || TextUtils.equals(path, pathFour)) {
                    // XOR-decode the query parameter name
                    byte[] nameBytes = {};
                    byte[] nameKey = {4, 22};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < nameBytes.length) {
                        // The key index wraps after two bytes, so the two-byte key repeats over
                        // longer names.
                        if (keyIndex >= 2) {
                            keyIndex = 0;
                        }
                        nameBytes[index] ^= nameKey[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    String queryParameter4 = data.getQueryParameter(new String(nameBytes, StandardCharsets.UTF_8));
                    if (TextUtils.isEmpty(queryParameter4)) {
                        i = hostCode;
                    } else {
                        str = queryParameter4;
                        i = 6;
                    }
                } else if (TextUtils.equals(path, pathExcluded)) {
                    // This path forces code 11 even when a parameter is present.
                    i = 11;
                } else if (!TextUtils.isEmpty(path) && path.startsWith(pathPrefix)) {
                    // XOR-decode the query parameter name
                    byte[] nameBytes = {-80};
                    byte[] nameKey = {-61, -70};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < 1) {
                        if (keyIndex >= 2) {
                            keyIndex = 0;
                        }
                        nameBytes[index] ^= nameKey[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    // Prefix branch: the isEmpty check keeps startsWith away from a null path. A
                    // present parameter is trimmed by unwrapParam and sent with code 5, and an
                    // absent one gives code 11.
                    String queryParameter5 = data.getQueryParameter(new String(nameBytes, StandardCharsets.UTF_8));
                    if (!TextUtils.isEmpty(queryParameter5)) {
                        str = unwrapParam(queryParameter5);
                        i = 5;
                    } else {
                        i = 11;
                    }
                } else if (!TextUtils.isEmpty(path) && path.startsWith(pathJsonPrefix)) {
                    // The full URI text becomes the payload, and i keeps its initial 7.
                    str = data.toString();
                } else if (!TextUtils.isEmpty(path)) {
                    Matcher matcher;
                    String replace;
                    // Three checks run in order: the path holds a decoded token, a decoded pattern
                    // finds a match in the full URI text, and that match with another token
                    // removed is non-empty. The remainder then becomes the payload with code 6,
                    // otherwise the first-pass code stays.
                    if (path.contains(decoder.decode(new byte[]{}, new byte[]{}))
                            && (matcher = Pattern.compile(decoder.decode(new byte[]{}, new byte[]{})).matcher(data.toString())).find()
                            && !TextUtils.isEmpty(replace = matcher.group(0).replace(decoder.decode(new byte[]{}, new byte[]{}), ""))) {
                        str = replace;
                        i = 6;
                    } else {
                        i = hostCode;
                    }
                } else {
                    i = hostCode;
                }
            } else {
                i = hostCode;
            }
        } else {
            // A wrong action or a missing Uri skips both passes.
            str = null;
            i = 11;
        }
        // The payload may be null, a String, an Integer or a Uri depending on the branch taken,
        // and NotificationGotoTarget carries the numeric code.
        GotoUtil.dispatchGoto(this, new NotificationGotoTarget(i), str);
        // Runs 500 ms later on this activity's handler, and onDestroy drops it if the activity
        // goes first.
        this.handler.postDelayed(new ActivityActionTask(this, 0), 500L);
        BloodEyeApplication.instance.activityStarted(this, 0);
    }


    /**
     * Strips one wrapper character. A matching first character is dropped with substring(1);
     * otherwise a matching last character sends the string through a_2.g with arguments 1 and 0;
     * otherwise the string comes back as is. The prefix test wins when both ends match. str must
     * be non-null, and each caller checks for emptiness first.
     */
    public final String unwrapParam(String str) {
        byte[] prefixBytes = {-24};
        byte[] prefixKey = {-57, 81};
        int index = 0;
        int keyIndex = 0;
        while (index < prefixBytes.length) {
            // Same cycling-key loop as in handleIntent, but bounded by the array lengths.
            if (keyIndex >= prefixKey.length) {
                keyIndex = 0;
            }
            prefixBytes[index] ^= prefixKey[keyIndex];
            index++;
            keyIndex++;
        }
        if (str.startsWith(new String(prefixBytes, StandardCharsets.UTF_8))) {
            return str.substring(1, str.length());
        }
        byte[] suffixBytes = {42};
        byte[] suffixKey = {5, -59};
        index = 0;
        keyIndex = 0;
        while (index < suffixBytes.length) {
            if (keyIndex >= suffixKey.length) {
                keyIndex = 0;
            }
            suffixBytes[index] ^= suffixKey[keyIndex];
            index++;
            keyIndex++;
        }
        return str.endsWith(new String(suffixBytes, StandardCharsets.UTF_8)) ? android.support.v4.media.a_2.g(1, 0, str) : str;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With permission already granted, routing runs at once; otherwise nothing is dispatched
        // until onGranted fires.
        if (Permissions.isGranted()) {
            handleIntent();
        } else {
            Permissions.request(this, new Permissions.StartupCallback() {
                @Override
                public void onGranted() {
                    H5TransActivity.this.handleIntent();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers with ActivityTracker and reports the activity to the application as resumed;
        // onStop and onDestroy report the matching events.
        ActivityTracker.getInstance().registerActivity(this);
        BloodEyeApplication.instance.activityResumed(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BloodEyeApplication.instance.activityStopped(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending delayed task and any other queued messages.
        this.handler.removeCallbacksAndMessages(null);
        BloodEyeApplication.instance.activityDestroyed(this, 0);
    }
}
