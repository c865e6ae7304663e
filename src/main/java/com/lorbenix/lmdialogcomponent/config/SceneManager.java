/*
 * Keeps one dialog listener per dialog id and builds each listener from scene configuration held
 * by a resource manager. create builds a listener through createScene, stores it in sceneMap and
 * then calls onCreate; destroy removes it and calls onDestroy; get only looks it up. createScene
 * returns a SenceDelegate when no resource manager is set or no config object is found, and
 * otherwise parses the config JSON into a DialogQueueManager. The resource manager is set once, on
 * the main thread, through setResource.
 */
package com.lorbenix.lmdialogcomponent.config;

import android.os.Handler;
import android.os.Looper;

import com.app.common.resource.ResourceManager;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;

import app.dialogcomponent.DialogListener;
import app.dialogcomponent.RegistryManager;
import app.collections.keyed.KeyedSortQueue;
import app.logging5.Logger2;
import app.chat.parse.InputValidator;
import app.chat.parse.MemberInfo;
import app.chat.parse.MessageRule;
import app.chat.parse.TargetList;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SceneManager implements RegistryManager {

    /**
     * Keyed by boxed dialog id; create and get autobox the int and destroy boxes it explicitly, so
     * all three reach the same entries.
     */
    public final HashMap sceneMap = new HashMap();

    /**
     * Lets setResource hand work to the main thread when called from another one.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public ResourceManager resource;

    /**
     * Returns the single instance held by LMSenceManager$Holder.
     */
    public static final SceneManager getInstance() {
        return LMSenceManager$Holder.MANAGER;
    }

    @Override
    public final void create(int dialogId, String dialogName) {
        DialogListener listener = createScene(dialogId, dialogName);
        // Stored before onCreate runs, so get already finds it during onCreate; any listener
        // already under this id is replaced.
        this.sceneMap.put(dialogId, listener);
        listener.onCreate();
    }

    @Override
    public final void destroy(int dialogId) {
        // An unknown id removes nothing and calls nothing.
        DialogListener listener = (DialogListener) this.sceneMap.remove(Integer.valueOf(dialogId));
        if (listener != null) {
            listener.onDestroy();
        }
    }

    @Override
    public final DialogListener get(int dialogId) {
        return (DialogListener) this.sceneMap.get(dialogId);
    }

    public final DialogListener createScene(int dialogId, String dialogName) {
        ResourceManager resource = this.resource;
        DialogListener listener;
        // With no resource manager there is no config to read, so a plain SenceDelegate is
        // returned and a level-2 message is logged.
        if (resource == null) {
            listener = new SenceDelegate(dialogId, dialogName);
            Logger2.log(2, String.format(StringDecryptor.decrypt("", ""), dialogName));
        } else {
            HashMap map = (HashMap) resource.themeRef;
            InputValidator sceneConfig = null;
            JSONObject configObj;
            // A per-scene entry points at a shared resource config and overrides some of its values.
            if (map.containsKey(dialogName)) {
                try {
                    JSONObject sceneEntry = (JSONObject) map.get(dialogName);
                    // getString throws JSONException when the key is absent, which reaches the
                    // catch below and leads to the default config.
                    String resourceKey = sceneEntry.getString(StringDecryptor.decrypt("", ""));
                    configObj = (JSONObject) ((HashMap) resource.resourcesRef).get(resourceKey);
                    if (configObj != null) {
                        // These writes change the config object stored in resourcesRef itself, so
                        // they stay on it for any later scene that points at the same resource
                        // key.
                        configObj.putOpt(StringDecryptor.decrypt("", ""), sceneEntry.optString(StringDecryptor.decrypt("", "")));
                        configObj.putOpt(StringDecryptor.decrypt("", ""), sceneEntry.optString(StringDecryptor.decrypt("", "")));
                        configObj.putOpt(StringDecryptor.decrypt("", ""), sceneEntry.optInt(StringDecryptor.decrypt("", "")));
                    } else {
                        configObj = null;
                    }
                } catch (JSONException e) {
                    BeanHelper.reportConfigError(String.format(StringDecryptor.decrypt("", ""), dialogName));
                    configObj = null;
                }
            } else {
                configObj = null;
            }
            // Without a per-scene config the default one is used.
            if (configObj == null) {
                configObj = (JSONObject) this.resource.assetsRef;
            }
            if (configObj == null) {
                listener = new SenceDelegate(dialogId, dialogName);
                Logger2.log(2, String.format(StringDecryptor.decrypt("", ""), dialogName));
            } else {
                HashMap map2 = (HashMap) this.resource.localeRef;
                // The manager gets fresh maps and two empty queues; its config is assigned after
                // parsing, and it is returned even when validation or parsing fails, with a null
                // config.
                DialogQueueManager dialogQueueManager = new DialogQueueManager();
                dialogQueueManager.ruleMap = new HashMap();
                dialogQueueManager.dialogMap = new HashMap();
                dialogQueueManager.relationMap = new HashMap();
                dialogQueueManager.normalQueue = new KeyedSortQueue();
                dialogQueueManager.priorityQueue = new KeyedSortQueue();
                dialogQueueManager.senceId = dialogName;
                String defaultValue = InputValidator.SPECIAL_VALUE;
                try {
                    String title = configObj.optString(StringDecryptor.decrypt("", ""));
                    configObj.optString(StringDecryptor.decrypt("", ""));
                    // Integer.MAX_VALUE becomes the position when the value is absent.
                    int optInt = configObj.optInt(StringDecryptor.decrypt("", ""), Integer.MAX_VALUE);
                    // If validation fails, nothing is parsed and sceneConfig stays null.
                    if (InputValidator.validate(title, configObj.optString(StringDecryptor.decrypt("", "")))) {
                        InputValidator input = new InputValidator();
                        input.title = title;
                        input.position = optInt;
                        ArrayList list = new ArrayList();
                        HashMap messageRuleMap = new HashMap();
                        JSONArray messagesArray = configObj.optJSONArray(StringDecryptor.decrypt("", ""));
                        if (messagesArray != null) {
                            for (int i = 0; i < messagesArray.length(); i++) {
                                // Messages are parsed first because member parsing below resolves
                                // against messageRuleMap; rules are indexed by content, so a later
                                // rule with the same content replaces the earlier map entry while
                                // both stay in the list.
                                MessageRule rule = MessageRule.fromJson(messageRuleMap, messagesArray.getJSONObject(i));
                                if (rule != null) {
                                    list.add(rule);
                                    messageRuleMap.put(rule.content, rule);
                                }
                            }
                            // items, tags and links are assigned only when their array is present,
                            // so a missing array leaves that field as the new InputValidator had
                            // it.
                            input.items = list;
                        }
                        ArrayList memberList = new ArrayList();
                        HashMap memberMap = new HashMap();
                        JSONArray membersArray = configObj.optJSONArray(StringDecryptor.decrypt("", ""));
                        if (membersArray != null) {
                            for (int i2 = 0; i2 < membersArray.length(); i2++) {
                                MemberInfo member = MemberInfo.fromJson(messageRuleMap, memberMap, membersArray.getJSONObject(i2), map2);
                                if (member != null) {
                                    memberList.add(member);
                                    memberMap.put(member.userId, member);
                                }
                            }
                            input.tags = memberList;
                        }
                        // Each map only serves to resolve references for the next parsing step, so
                        // it is emptied once that step is done.
                        messageRuleMap.clear();
                        ArrayList arrayList2 = new ArrayList();
                        HashMap hashMap3 = new HashMap();
                        JSONArray dialogsArray = configObj.optJSONArray(StringDecryptor.decrypt("", ""));
                        if (dialogsArray != null) {
                            for (int i3 = 0; i3 < dialogsArray.length(); i3++) {
                                // Dialogs resolve against members, the last step of the messages,
                                // members, dialogs chain.
                                TargetList dialog = TargetList.fromJson(memberMap, hashMap3, dialogsArray.getJSONObject(i3));
                                if (dialog != null) {
                                    arrayList2.add(dialog);
                                    hashMap3.put(dialog.targetName, dialog);
                                }
                            }
                            input.links = arrayList2;
                        }
                        memberMap.clear();
                        hashMap3.clear();
                        sceneConfig = input;
                    }
                } catch (JSONException e) {
                    // A malformed entry, such as a non-object array element, abandons the whole
                    // config because input is never assigned to sceneConfig.
                    BeanHelper.reportConfigError(String.format(StringDecryptor.decrypt("", ""), dialogName));
                }
                dialogQueueManager.senceConfig = sceneConfig;
                Logger2.log(1, String.format(StringDecryptor.decrypt("", ""), dialogName));
                listener = dialogQueueManager;
            }
        }
        return listener;
    }

    /**
     * Off the main thread nothing is assigned here; an object built from this manager and the
     * resource manager is posted to the main handler instead.
     */
    public final void setResource(ResourceManager resourceManager) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            this.mainHandler.post(new com.facebook.appevents.codeless.a_2(9, this, resourceManager));
        } else if (this.resource != null) {
            Logger2.log(2, StringDecryptor.decrypt("", ""));
        } else {
            this.resource = resourceManager;
        }
    }
}
