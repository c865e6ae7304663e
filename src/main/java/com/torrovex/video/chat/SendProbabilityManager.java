/*
 * Decides whether a message may be sent, based on how many times its signature has been sent. A
 * process-wide instance keeps a map from signature to count, guarded by countLock. Callers record
 * counts with putSendCount and ask shouldSend. shouldSend always allows a signature with no
 * positive count; otherwise it draws a random number against a probability taken from the message
 * or from the registry.
 */
package com.torrovex.video.chat;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.immsg.msg.base.MessageProbability;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.msgcontent.MessageHandlerRegistry;

import io.rong.imlib.model.MessageContent;

import java.util.HashMap;
import java.util.Random;

/**
 *
 * 消息发送概率管理器
 *
 */
public final class SendProbabilityManager {

    public final Object countLock = new Object();
    /**
     * Counts are stored exactly as callers pass them and are not incremented here; a missing entry
     * reads as 0.
     */
    public final HashMap<String, Integer> sendCounts = new HashMap<>();

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public static SendProbabilityManager getInstance() {
        synchronized (instanceLock) {
            if (instance == null) {
                instance = new SendProbabilityManager();
            }
            return instance;
        }
    }

    public static SendProbabilityManager instance;
    public static final Object instanceLock = new Object();

    /**
     * 获取当前signature对应消息发送次数
     */
    public final int getSendCount(String signature) {
        synchronized (countLock) {
            Integer count = this.sendCounts.get(signature);
            return count != null ? count : 0;
        }
    }

    /**
     * 记录signature的发送次数
     */
    public final void putSendCount(int count, String signature) {
        // A null signature is ignored and never gets a count.
        if (signature != null) {
            synchronized (countLock) {
                sendCounts.put(signature, count);
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
        }
    }

    /**
     * 检查signature所代表的消息是否允许发送
     */
    public final boolean shouldSend(MessageContent messageContent, String signature) {
        boolean shouldSend = false;
        // A null message or an empty signature is never allowed to send.
        if (messageContent != null && !TextUtils.isEmpty(signature)) {
            int count = getSendCount(signature);
            if (count <= 0) {
                shouldSend = true;
            } else {
                MessageProbability probability;
                // The probability is looked up in this order: the message itself if it implements
                // MessageProbability, then the registry entry for its exact class, then the
                // registry default.
                if (messageContent instanceof MessageProbability) {
                    probability = (MessageProbability) messageContent;
                } else {
                    probability = (MessageProbability) MessageHandlerRegistry.probabilityMap.get(messageContent.getClass());
                }
                if (probability == null) {
                    probability = MessageHandlerRegistry.defaultProbability;
                }
                // If probabilityOfSend(count) returns 0.25, a draw of 0.1 sends and a draw of 0.3
                // does not. A probability of 1 or more always sends, and 0 or less never does.
                double sendProbability = probability.probabilityOfSend(count);
                double randomValue = new Random().nextDouble();
                shouldSend = randomValue < sendProbability;

                StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));

                if (shouldSend) {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                }
            }
        }
        return shouldSend;
    }
}
