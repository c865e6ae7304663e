/*
 * Singleton registry that maps message type strings to message content classes and pushes those
 * mappings into the IM libraries. initialize runs the caller's listener first. It then fills the
 * name and type maps and registers the type classes with RongIMClient once per instance. Next it
 * caches single-String constructors in the static constructorMap and registers every name/type
 * pair with MsgConverter. One read-write lock guards the three instance maps: writes take the
 * write lock, and iterations hold the read lock.
 */
package com.live.imutil;

import android.text.TextUtils;

import com.app.immsg.msg.AIModeratorMsgContent;
import com.app.immsg.msg.ExpUpdateMsgContent;
import com.app.immsg.msg.GiftDiamondMsgContent;
import com.app.immsg.msg.GiftMsgContent;
import com.app.immsg.msg.GiftsFallMsgContent;
import com.live.immsgmodel.GuardinMsgContent;
import com.app.immsg.msg.JoinChatroomMsgContent;
import com.app.immsg.msg.LiveTipsMsgContent;
import com.app.immsg.msg.StarMsgContent;
import com.app.immsg.msg.WarAnimMsgContent;
import com.app.immsg.msg.base.HighLayerMsgContent;
import com.app.immsg.msg.base.LowLayerMsgContent;
import com.app.immsg.msg.base.NormalLayerMsgContent;
import com.app.immsg.msg.base.WhiteListLayerMsgContent;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import app.queue.PendingQueue;
import com.live.immsgmodel.NoteAudioMsgContent;

import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class IMMessageRegistry {

    /**
     * Created lazily by getInstance while holding lock.
     */
    public static IMMessageRegistry instance;
    public static final Object lock;
    /**
     * Static, so it is shared by all instances. It maps a type key to that class's constructor
     * taking one String, and only initialize fills it.
     */
    public static final HashMap constructorMap;
    /**
     * Gets each class from initialize's built-in table whose key is non-empty and whose class is
     * non-null. As a set, it holds no duplicates when initialize runs again.
     */
    public final HashSet registeredClasses;
    /**
     * Guards nameClassMap, messageTypeClasses and constructorClasses.
     */
    public final ReentrantReadWriteLock rwLock;
    /**
     * Type string to content class; the entries are registered with RongIMClient and with
     * MsgConverter.
     */
    public final HashMap messageTypeClasses;
    /**
     * Name to class, filled by registerClass, used for Rong's text, image and voice messages and
     * the note audio content.
     */
    public final HashMap nameClassMap;
    /**
     * Read only by initialize; when it is empty, the constructor-caching step does nothing.
     */
    public final HashMap constructorClasses;
    /**
     * Makes the RongIMClient registration run at most once per instance.
     */
    public boolean typesRegistered;

    // Static initialization
    static {
        instance = null;
        lock = new Object();
        constructorMap = new HashMap();
    }

    // Constructor
    public IMMessageRegistry() {
        registeredClasses = new HashSet();
        rwLock = new ReentrantReadWriteLock();
        messageTypeClasses = new HashMap();
        nameClassMap = new HashMap();
        constructorClasses = new HashMap();
        typesRegistered = false;
    }

    // Singleton instance getter
    public static IMMessageRegistry getInstance() {
        // Locking on the static lock means threads that race here still create only one instance.
        synchronized (lock) {
            if (instance == null) {
                instance = new IMMessageRegistry();
            }
            return instance;
        }
    }

    // Rong's MessageTag value of a message class; null for a null class, one without the
    // annotation, or when reading it throws (the bridges and the IM allow list read it).
    public static String getMessageTag(Class clsMsg) {
        String strTag = null;
        if (clsMsg != null) {
            try {
                MessageTag tagAnnotation = (MessageTag) clsMsg.getAnnotation(MessageTag.class);
                if (tagAnnotation != null) {
                    strTag = tagAnnotation.value();
                }
            } catch (Throwable th) {
            }
        }
        return strTag;
    }

    // Method to register class with name
    public final void registerClass(Class clazz, String name) {
        // A repeated name replaces the earlier class, because HashMap.put overwrites.
        ReentrantReadWriteLock.WriteLock writeLock = rwLock.writeLock();
        writeLock.lock();
        nameClassMap.put(name, clazz);
        writeLock.unlock();
    }

    // Initialization method
    public final void initialize(IMCommon$OnInitListener onInitListener) {
        // The listener runs before anything else, so whatever it registers is already in the maps
        // when the sync steps below read them. A null listener throws NullPointerException here.
        onInitListener.onRegisterMessageType();
        // Registration goes through the singleton, but the later steps read this object's own
        // maps. The two are the same only when initialize is called on getInstance().
        IMMessageRegistry instance = getInstance();

        String decryptedText = StringDecryptor.decrypt("", "");
        String decodedText1 = StringDecoder.decode(decryptedText, StringDecryptor.decrypt("", ""));
        instance.registerClass(TextMessage.class, decodedText1);

        String decryptedText2 = StringDecryptor.decrypt("", "");
        String decodedText2 = StringDecoder.decode(decryptedText2, StringDecryptor.decrypt("", ""));
        instance.registerClass(ImageMessage.class, decodedText2);

        String decryptedText3 = StringDecryptor.decrypt("", "");
        String decodedText3 = StringDecoder.decode(decryptedText3, StringDecryptor.decrypt("", ""));
        instance.registerClass(VoiceMessage.class, decodedText3);

        String decryptedText4 = StringDecryptor.decrypt("", "");
        String decodedText4 = StringDecoder.decode(decryptedText4, StringDecryptor.decrypt("", ""));
        instance.registerClass(NoteAudioMsgContent.class, decodedText4);

        // Local table of the app's content classes. If two decoded keys are equal, the class put
        // later wins.
        HashMap types = new HashMap();

        String decodedWhiteListLayerType = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        types.put(decodedWhiteListLayerType, WhiteListLayerMsgContent.class);

        String decodedHighLayerType = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        types.put(decodedHighLayerType, HighLayerMsgContent.class);

        String decodedNormalLayerType = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        types.put(decodedNormalLayerType, NormalLayerMsgContent.class);

        String decodedLowLayerType = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        types.put(decodedLowLayerType, LowLayerMsgContent.class);

        String decodedGiftMsgContentType = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        types.put(decodedGiftMsgContentType, GiftMsgContent.class);

        String decodedGiftsFallMsgContentType = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        types.put(decodedGiftsFallMsgContentType, GiftsFallMsgContent.class);

        String decodedGuardinMsgContentType = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        types.put(decodedGuardinMsgContentType, GuardinMsgContent.class);

        String decodedJoinChatroomMsgContentType = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        types.put(decodedJoinChatroomMsgContentType, JoinChatroomMsgContent.class);

        String decodedLiveTipsMsgContentType = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        types.put(decodedLiveTipsMsgContentType, LiveTipsMsgContent.class);

        ArrayList list = PendingQueue.queue;

        String decodedStarMsgContentType = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        types.put(decodedStarMsgContentType, StarMsgContent.class);

        String decodedWarAnimMsgContentType = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        types.put(decodedWarAnimMsgContentType, WarAnimMsgContent.class);

        String decodedExpUpdateMsgContentType = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        types.put(decodedExpUpdateMsgContentType, ExpUpdateMsgContent.class);

        String decodedGiftDiamondMsgContentType = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        types.put(decodedGiftDiamondMsgContentType, GiftDiamondMsgContent.class);

        String decodedAIModeratorMsgContentType = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        types.put(decodedAIModeratorMsgContentType, AIModeratorMsgContent.class);

        IMMessageRegistry messageRegistry = getInstance();
        for (Map.Entry entry : (Set<Map.Entry>) types.entrySet()) {
            // Entries with a null or empty key, or a null class, are skipped entirely. They never
            // reach messageTypeClasses or registeredClasses.
            if (TextUtils.isEmpty((String) entry.getKey()) || entry.getValue() == null) {
                continue;
            }

            String type = (String) entry.getKey();
            Class cls = (Class) entry.getValue();
            if (!TextUtils.isEmpty(type) && cls != null) {
                // Each put takes and releases the write lock on its own, so readers may see the
                // map partly filled.
                messageRegistry.rwLock.writeLock().lock();
                messageRegistry.messageTypeClasses.put(type, cls);
                messageRegistry.rwLock.writeLock().unlock();
            }

            this.registeredClasses.add((Class) entry.getValue());
        }

        // Only the first call that finds messageTypeClasses non-empty registers with Rong. For
        // example, if a first call registers 14 classes and a later call adds a new type, that
        // later type is never passed to RongIMClient.
        if (!this.typesRegistered && this.messageTypeClasses.size() != 0) {
            this.typesRegistered = true;
            this.rwLock.readLock().lock();
            for (Map.Entry entry : (Set<Map.Entry>) this.messageTypeClasses.entrySet()) {
                try {
                    // A class that Rong rejects is logged, and the loop goes on with the rest.
                    RongIMClient.registerMessageType((Class) entry.getValue());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            this.rwLock.readLock().unlock();
        }

        this.rwLock.readLock().lock();
        // Each entry is first registered with MsgConverter. Only after that is its String
        // constructor looked up and cached.
        for (Map.Entry entry : (Set<Map.Entry>) this.constructorClasses.entrySet()) {
            String type = (String) entry.getKey();
            Class cls = (Class) entry.getValue();
            MsgConverter.registerMsgType(cls, type);
            try {
                String constructorKey = (String) entry.getKey();
                Class constructorClass = (Class) entry.getValue();
                // An empty key is still registered with MsgConverter above but gets no cached
                // constructor. A class without a String constructor is logged and likewise left
                // out of the cache.
                if (!TextUtils.isEmpty(constructorKey)) {
                    Constructor<?> constructor = constructorClass.getDeclaredConstructor(String.class);
                    constructorMap.put(constructorKey, constructor);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        this.rwLock.readLock().unlock();

        // nameClassMap is registered before messageTypeClasses under one read lock. So when a type
        // appears in both, MsgConverter receives the messageTypeClasses class last.
        this.rwLock.readLock().lock();
        for (Map.Entry entry : (Set<Map.Entry>) this.nameClassMap.entrySet()) {
            String type = (String) entry.getKey();
            Class cls = (Class) entry.getValue();
            MsgConverter.registerMsgType(cls, type);
        }

        for (Map.Entry entry : (Set<Map.Entry>) this.messageTypeClasses.entrySet()) {
            String type = (String) entry.getKey();
            Class cls = (Class) entry.getValue();
            MsgConverter.registerMsgType(cls, type);
        }
        this.rwLock.readLock().unlock();
    }
}
