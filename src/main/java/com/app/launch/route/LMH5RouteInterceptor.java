/*
 * Turns an incoming deep-link Uri into a numeric action code plus an optional parameter, and hands
 * both to GotoUtil.dispatchGoto through a NotificationGotoTarget. canRoute is the entry point. It
 * reads the activity's intent data and lets AppLinkHandler claim the link first. It sends one kind
 * of link through Adjust for resolution, and otherwise calls routeUri directly. routeUri first
 * picks an action from the host, then lets the path override it for the app's own schemes and
 * known link hosts. All host, path and parameter names are static constants filled once when the
 * class loads.
 */
package com.app.launch.route;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustDeeplink;
import com.adjust.sdk.OnDeeplinkResolvedListener;
import com.app.crash.CrashPrefs;
import com.app.homepage.HomePageTabBase;
import com.app.http.check.CheckConstants;
import com.app.live.StringDecryptor;
import com.app.live.activity.adapter.NotificationGotoTarget;
import com.app.live.utils.AppLinkHandler;
import com.app.live.utils.GotoUtil;
import com.app.live.utils.ObfuscatedStrings;
import com.app.user.account.AccountManager2;
import com.app.util.MainThreads;
import com.app.util.SubscriptionPageManager;

import app.AppGlobals;
import app.intent.extras.IntentExtras;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Route handler for deep links. It keeps no instance state, so every decision depends only on the
 * activity and Uri passed in.
 */
public final class LMH5RouteInterceptor implements RouteHandler {
    public static final String SCHEME_APP;
    public static final String SCHEME_LIVE;
    public static final String HOST_ROUTE_ROOT;
    public static final String HOST_DETAIL;
    public static final String HOST_HOME_TAB;
    public static final String HOST_TAB_RECENT;
    public static final String HOST_PROFILE_UPDATE;
    public static final String HOST_ALT_DETAIL;
    public static final String HOST_ROOM;
    public static final String HOST_SEARCH;
    public static final String HOST_RAW_QUERY;
    public static final String HOST_LIVE_ROOM;
    public static final String HOST_CHAT;
    public static final String HOST_PROFILE;
    public static final String HOST_FEED;
    public static final String HOST_NONE;
    public static final String HOST_JSON_PARAM;
    public static final String HOST_RANK;
    public static final String HOST_GIFT;
    public static final String HOST_EVENT;
    public static final String HOST_UNUSED;
    public static final String HOST_TEXT_PARAM;
    public static final String HOST_FLAG_ON;
    public static final String HOST_FLAG_OFF;
    public static final String HOST_LIVE_LIST;
    public static final String HOST_REPLAY;
    public static final String HOST_WEB_URI;
    public static final String HOST_FOLLOW;
    public static final String HOST_WEB_VIEW;
    public static final String HOST_WEB_ALT;
    public static final String HOST_WEB_EXT;
    public static final String HOST_CLOSE;
    public static final String HOST_PARAM_ROUTE;
    public static final String HOST_SETTINGS;
    public static final String HOST_HELP;
    public static final String PATH_PREFIX_MAIN;
    public static final String PATH_DEFAULT;
    public static final String PATH_A;
    public static final String PATH_B;
    public static final String PATH_C;
    public static final String PATH_D;
    public static final String PATH_PREFIX_RAW;
    public static final String HOST_LEGACY;

    static {
        SCHEME_APP = StringDecryptor.decrypt("", "");
        SCHEME_LIVE = StringDecryptor.decrypt("", "");
        HOST_ROUTE_ROOT = StringDecryptor.decrypt("", "");
        HOST_DETAIL = StringDecryptor.decrypt("", "");
        HOST_HOME_TAB = StringDecryptor.decrypt("", "");
        HOST_TAB_RECENT = StringDecryptor.decrypt("", "");
        HOST_PROFILE_UPDATE = StringDecryptor.decrypt("", "");
        HOST_ALT_DETAIL = StringDecryptor.decrypt("", "");
        HOST_ROOM = StringDecryptor.decrypt("", "");
        HOST_SEARCH = StringDecryptor.decrypt("", "");
        HOST_RAW_QUERY = StringDecryptor.decrypt("", "");
        HOST_LIVE_ROOM = StringDecryptor.decrypt("", "");
        HOST_CHAT = StringDecryptor.decrypt("", "");
        HOST_PROFILE = StringDecryptor.decrypt("", "");
        HOST_FEED = StringDecryptor.decrypt("", "");
        HOST_NONE = StringDecryptor.decrypt("", "");
        HOST_JSON_PARAM = StringDecryptor.decrypt("", "");
        HOST_RANK = StringDecryptor.decrypt("", "");
        HOST_GIFT = StringDecryptor.decrypt("", "");
        HOST_EVENT = StringDecryptor.decrypt("", "");
        HOST_UNUSED = StringDecryptor.decrypt("", "");
        HOST_TEXT_PARAM = StringDecryptor.decrypt("", "");
        HOST_FLAG_ON = StringDecryptor.decrypt("", "");
        HOST_FLAG_OFF = StringDecryptor.decrypt("", "");
        HOST_LIVE_LIST = StringDecryptor.decrypt("", "");
        HOST_REPLAY = StringDecryptor.decrypt("", "");
        HOST_WEB_URI = StringDecryptor.decrypt("", "");
        HOST_FOLLOW = StringDecryptor.decrypt("", "");
        HOST_WEB_VIEW = StringDecryptor.decrypt("", "");
        HOST_WEB_ALT = StringDecryptor.decrypt("", "");
        HOST_WEB_EXT = StringDecryptor.decrypt("", "");
        HOST_CLOSE = StringDecryptor.decrypt("", "");
        HOST_PARAM_ROUTE = StringDecryptor.decrypt("", "");
        HOST_SETTINGS = StringDecryptor.decrypt("", "");
        HOST_HELP = StringDecryptor.decrypt("", "");
        PATH_PREFIX_MAIN = StringDecryptor.decrypt("", "");
        PATH_DEFAULT = StringDecryptor.decrypt("", "");
        PATH_A = StringDecryptor.decrypt("", "");
        PATH_B = StringDecryptor.decrypt("", "");
        PATH_C = StringDecryptor.decrypt("", "");
        PATH_D = StringDecryptor.decrypt("", "");
        PATH_PREFIX_RAW = StringDecryptor.decrypt("", "");
        HOST_LEGACY = StringDecryptor.decrypt("", "");
    }

    /**
     * Removes one marker character from a parameter value. A leading marker is cut off and the
     * result is returned at once, so a value that matches both checks keeps its end unchanged. s
     * must not be null, since startsWith would throw; the callers pass only values already checked
     * with TextUtils.isEmpty.
     */
    public static String stripMarker(String s) {
        if (s.startsWith(StringDecryptor.decrypt("", ""))) {
            return s.substring(1, s.length());
        }
        if (s.endsWith(StringDecryptor.decrypt("", ""))) {
            s = android.support.v4.media.a_2.g(1, 0, s);
        }
        return s;
    }

    /**
     * Resolves an action and its param and dispatches them; nothing is returned. Action 11 with a
     * null param is the fallback, used when uri is null or no rule matches. The method returns
     * without dispatching when a routing-root link has an empty key parameter or when the host is
     * HOST_CLOSE.
     */
    public static void routeUri(Activity activity, Uri uri) {
        int actionType = 11;
        Object param = null;
        try {
            if (uri != null) {
                String key1 = uri.getHost();
                String scheme = uri.getScheme();
                // For the routing-root host, the real key comes from a query parameter instead of
                // the host, and an empty one ends routing silently. From here on key1 holds that
                // parameter for every comparison below.
                if (TextUtils.equals(key1, HOST_ROUTE_ROOT)) {
                    key1 = uri.getQueryParameter(StringDecryptor.decrypt("", ""));
                    if (TextUtils.isEmpty(key1)) {
                        return;
                    }
                }
                // action chosen from the host alone; a matching link path may override it below
                int hostActionType = 11;
                // Detail hosts yield action 6 only when the parameter is non-empty, with the value
                // passed through stripMarker; otherwise the host action stays 11.
                if (TextUtils.equals(key1, HOST_DETAIL) || TextUtils.equals(key1, HOST_ALT_DETAIL)) {
                    String param1 = uri.getQueryParameter(StringDecryptor.decrypt("", ""));
                    if (!TextUtils.isEmpty(param1)) {
                        param = stripMarker(param1);
                        hostActionType = 6;
                    }
                } else if (TextUtils.equals(key1, HOST_ROOM)) {
                    hostActionType = 22;
                } else if (TextUtils.equals(key1, HOST_SEARCH)) {
                    // Search starts as action 5 but falls back to 11 when its parameter is empty,
                    // so a host-level action 5 always comes with a non-null param.
                    hostActionType = 5;
                    String param2 = uri.getQueryParameter(StringDecryptor.decrypt("", ""));
                    if (!TextUtils.isEmpty(param2)) {
                        param = stripMarker(param2);
                    } else {
                        hostActionType = 11;
                    }
                } else if (TextUtils.equals(key1, HOST_RAW_QUERY)) {
                    // The raw parameter is kept as param, but the action stays 11.
                    param = uri.getQueryParameter(StringDecryptor.decrypt("", ""));
                } else if (TextUtils.equals(key1, HOST_LIVE_ROOM)) {
                    hostActionType = 23;
                } else if (TextUtils.equals(key1, HOST_CHAT)) {
                    hostActionType = 3;
                } else if (TextUtils.equals(key1, HOST_PROFILE)) {
                    hostActionType = 24;
                } else if (TextUtils.equals(key1, HOST_FEED)) {
                    hostActionType = 1;
                } else if (!TextUtils.equals(key1, HOST_NONE)) {
                    if (TextUtils.equals(key1, HOST_JSON_PARAM)) {
                        hostActionType = 10;
                        // The parameter is parsed as a JSON object and one field is read from it.
                        // When parsing throws, the error is only printed and the action remains 10
                        // with a null param.
                        String paramJson = uri.getQueryParameter(StringDecryptor.decrypt("", ""));
                        try {
                            JSONObject object = new JSONObject(paramJson);
                            param = object.optString(StringDecryptor.decrypt("", ""));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    } else if (TextUtils.equals(key1, HOST_RANK)) {
                        hostActionType = 20;
                    } else if (TextUtils.equals(key1, HOST_GIFT)) {
                        hostActionType = 21;
                    } else if (TextUtils.equals(key1, HOST_EVENT)) {
                        hostActionType = 25;
                    } else if (!TextUtils.equals(key1, HOST_UNUSED)) {
                        if (TextUtils.equals(key1, HOST_TEXT_PARAM)) {
                            hostActionType = 30;
                            String textValue = uri.getQueryParameter(StringDecryptor.decrypt("", ""));
                            if (!TextUtils.isEmpty(textValue)) {
                                param = textValue;
                            }
                        } else if (TextUtils.equals(key1, HOST_FLAG_ON)) {
                            hostActionType = 33;
                            // Flag on and flag off share action 33 and differ only in param: 1
                            // here, 2 in the HOST_FLAG_OFF branch.
                            param = 1;
                        } else if (!TextUtils.equals(key1, HOST_FLAG_OFF)) {
                            if (TextUtils.equals(key1, HOST_LIVE_LIST)) {
                                hostActionType = 40;
                            } else if (TextUtils.equals(key1, HOST_REPLAY)) {
                                hostActionType = 107;
                            } else if (TextUtils.equals(key1, HOST_WEB_URI)) {
                                // Web-style hosts pass the whole Uri object as param, unlike the
                                // raw-prefix path rule below, which passes uri.toString().
                                hostActionType = 43;
                                param = uri;
                            } else if (TextUtils.equals(key1, HOST_FOLLOW)) {
                                hostActionType = 41;
                            } else if (TextUtils.equals(key1, HOST_PARAM_ROUTE)) {
                                // Like search, this host keeps its action only with a non-empty
                                // parameter and otherwise reverts to 11.
                                hostActionType = 47;
                                String paramValue = uri.getQueryParameter(StringDecryptor.decrypt("", ""));
                                if (!TextUtils.isEmpty(paramValue)) {
                                    param = paramValue;
                                } else {
                                    hostActionType = 11;
                                }
                            } else if (TextUtils.equals(key1, HOST_SETTINGS)) {
                                hostActionType = 48;
                            } else if (TextUtils.equals(key1, HOST_HELP)) {
                                hostActionType = 49;
                            } else if (TextUtils.equals(key1, HOST_HOME_TAB)) {
                                // The three tab hosts each pass a different HomePageTabBase key as
                                // param, with actions 44, 45 and 46.
                                hostActionType = 44;
                                param = HomePageTabBase.quinaryKey;
                            } else if (TextUtils.equals(key1, HOST_TAB_RECENT)) {
                                hostActionType = 45;
                                param = HomePageTabBase.tertiaryKey;
                            } else if (TextUtils.equals(key1, HOST_PROFILE_UPDATE)) {
                                hostActionType = 46;
                                param = HomePageTabBase.secondaryKey;
                                StringDecryptor.decrypt("", "");
                                // Before routing, the profile-update host stores its query value
                                // in CrashPrefs under the current user id. This side effect
                                // happens even if the path rule later replaces the action.
                                String userParamValue = uri.getQueryParameter(StringDecryptor.decrypt("", ""));
                                CrashPrefs crashPrefs = CrashPrefs.getInstance(AppGlobals.application);
                                crashPrefs.putStringPrefixed(AccountManager2.instance.getUserId(), userParamValue);
                            } else if (TextUtils.equals(key1, HOST_WEB_VIEW)) {
                                hostActionType = 7;
                                param = uri;
                            } else if (TextUtils.equals(key1, HOST_WEB_ALT)) {
                                hostActionType = 50;
                                param = uri;
                            } else if (TextUtils.equals(key1, HOST_WEB_EXT)) {
                                hostActionType = 52;
                                param = uri;
                            } else if (TextUtils.equals(key1, HOST_CLOSE)) {
                                // A close link ends here without any dispatch, unlike an unknown
                                // host, which reaches the fallback 11 below.
                                return;
                            } else {
                                if (TextUtils.equals(key1, HOST_LEGACY)) {
                                    // The legacy host gets its own action, 1007, with the full Uri
                                    // as param; every other unmatched host falls back to 11.
                                    hostActionType = 1007;
                                    param = uri;
                                } else {
                                    hostActionType = 11;
                                }
                            }
                        } else {
                            hostActionType = 33;
                            param = 2;
                        }
                    } else {
                        hostActionType = 11;
                    }
                }
                // The path may override the host action only when three conditions hold. key1 must
                // not be the routing-root host, and the scheme must be one of the two app schemes,
                // compared case-insensitively. key1 must also be in the known link-host list or in
                // the prefix list chosen by useAltHosts. In every other case the host action is
                // used unchanged.
                if (!TextUtils.equals(key1, HOST_ROUTE_ROOT)
                        && (SCHEME_APP.equalsIgnoreCase(scheme) || SCHEME_LIVE.equalsIgnoreCase(scheme))
                        && (ObfuscatedStrings.getLinkHosts().contains(key1)
                                || (ObfuscatedStrings.useAltHosts ? CheckConstants.hostPrefixL : CheckConstants.hostPrefixD).contains(key1))) {
                    String path = uri.getPath();
                    // An exact match of one of four paths prefers the query parameter. If it is
                    // present, it becomes action 6 with the raw value, not passed through
                    // stripMarker; otherwise the host action applies.
                    boolean pathMatch = TextUtils.equals(path, PATH_A) || TextUtils.equals(path, PATH_B) || TextUtils.equals(path, PATH_C) || TextUtils.equals(path, PATH_D);
                    if (pathMatch) {
                        String param3 = uri.getQueryParameter(StringDecryptor.decrypt("", ""));
                        if (TextUtils.isEmpty(param3)) {
                            actionType = hostActionType;
                        } else {
                            actionType = 6;
                            param = param3;
                        }
                    } else if (!TextUtils.equals(path, PATH_DEFAULT)) {
                        // A path under the main prefix gives action 5 with a stripped parameter.
                        // With an empty parameter, actionType stays 11 rather than taking the host
                        // action.
                        if (!TextUtils.isEmpty(path) && path.startsWith(PATH_PREFIX_MAIN)) {
                            String param4 = uri.getQueryParameter(StringDecryptor.decrypt("", ""));
                            if (!TextUtils.isEmpty(param4)) {
                                param = stripMarker(param4);
                                actionType = 5;
                            }
                        } else if (!TextUtils.isEmpty(path) && path.startsWith(PATH_PREFIX_RAW)) {
                            // Paths under the raw prefix route as action 7, with the complete link
                            // as a String.
                            actionType = 7;
                            param = uri.toString();
                        } else if (!TextUtils.isEmpty(path) && path.contains(StringDecryptor.decrypt("", ""))) {
                            Pattern pattern = Pattern.compile(StringDecryptor.decrypt("", ""));
                            Matcher matcher = pattern.matcher(uri.toString());
                            if (matcher.find()) {
                                String matchedValue = matcher.group(0);
                                String prefPrefix = StringDecryptor.decrypt("", "");
                                matchedValue = matchedValue.replace(prefPrefix, "");
                                if (!TextUtils.isEmpty(matchedValue)) {
                                    actionType = 6;
                                    param = matchedValue;
                                } else {
                                    actionType = hostActionType;
                                }
                            } else {
                                actionType = hostActionType;
                            }
                        } else {
                            actionType = hostActionType;
                        }
                    }
                } else {
                    actionType = hostActionType;
                }
            }
            // Dispatch goes to the given activity while it is alive. Otherwise it goes to the top
            // activity tracked by SubscriptionPageManager, and if that one is also finishing,
            // destroyed or null, nothing is dispatched.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                GotoUtil.dispatchGoto(activity, new NotificationGotoTarget(actionType), param);
            } else {
                Activity top = SubscriptionPageManager.getInstance().getTopActivity();
                if (top != null && !top.isFinishing() && !top.isDestroyed()) {
                    GotoUtil.dispatchGoto(top, new NotificationGotoTarget(actionType), param);
                }
            }
        } catch (Exception e) {
            // Any exception from parsing or dispatch is printed and swallowed, so the caller is
            // never told routing failed.
            e.printStackTrace();
        }
    }

    /**
     * Reports whether the intent carries flag one from IntentExtras; the activity is not
     * consulted.
     */
    @Override
    public final boolean routeWithIntent(Activity activity, Intent intent) {
        return IntentExtras.isFlagOneSet(intent);
    }

    /**
     * Returns false only when AppLinkHandler claims the link, and the activity is then finished
     * 500 ms later through ActivityActionTask action 0. Every other path returns true, including
     * an activity with no intent, where nothing is routed.
     */
    @Override
    public final boolean canRoute(final Activity activity) {
        Intent activityIntent = activity.getIntent();
        if (activityIntent == null) {
            return true;
        }
        Intent activityIntent2 = activity.getIntent();
        activityIntent2.getAction();
        Uri uri = activityIntent2.getData();
        // handleLink is asked first and may receive a null Uri when the intent has no data.
        if (AppLinkHandler.getInstance().handleLink(activity, uri)) {
            MainThreads.postDelayed(500L, new ActivityActionTask(activity, 0));
            return false;
        }
        if (uri != null) {
            String host = uri.getHost();
            // A routing-root link with no key parameter is passed to Adjust for resolution.
            // Routing then happens later in the callback with the resolved link, and true is
            // returned before that.
            if (TextUtils.equals(host, HOST_ROUTE_ROOT)) {
                String appLinkParam = uri.getQueryParameter(StringDecryptor.decrypt("", ""));
                if (TextUtils.isEmpty(appLinkParam)) {
                    AdjustDeeplink adjustDeeplink = new AdjustDeeplink(uri);
                    Adjust.processAndResolveDeeplink(adjustDeeplink, activity, new OnDeeplinkResolvedListener() {
                        @Override
                        public final void onDeeplinkResolved(String deeplink) {
                            routeUri(activity, Uri.parse(deeplink));
                        }
                    });
                    return true;
                }
            }
            routeUri(activity, uri);
            return true;
        }
        // An intent without data still dispatches the fallback action 11 with no param, directly
        // on this activity and without the liveness check that routeUri makes.
        GotoUtil.dispatchGoto(activity, new NotificationGotoTarget(11), null);
        return true;
    }
}
