/*
 * Routes one ResultCallback result to a target whose type is chosen by the kind value fixed at
 * construction. Kinds 0, 1 and 3 forward the result code and payload to the target's handler, so
 * the work continues on that handler's thread. Kind 2 delivers a translation success or error to
 * the TranslationService callback. Any other kind treats the target as a UiTextHolder and, on
 * success, parses the string payload into a SkinEntity before handing it to BackgroundTasks.
 */
package com.torrovex.video.chat.presenter.treasurependant

import com.misatec.net.`TextTranslationMessage2$TranslationResult`

import androidx.media3.exoplayer.source.h_2
import com.app.common.common.ResultCallback
import com.app.common.run.BackgroundTasks
import com.app.live.StringDecryptor
import com.app.skinengine.entity.SkinEntity
import com.facebook.appevents.codeless.a_2
import com.misatec.manager.room.money.CallMoneyManager
import com.misatec.manager.room.money.CallMoneyTask
import com.misatec.manager.tips.ChatCallTipsManager
import com.misatec.net.TaskRunnable
import com.misatec.service.TranslationService
import app.crypto9.StringCrypto
import app.uitext.UiTextHolder

/**
 * The target must have the type that kind expects, or the cast in onResult throws
 * ClassCastException.
 */
class CallbackDispatcher(val target: Any, val kind: Int)
    : ResultCallback {
    override fun onResult(resultCode: Int, result: Any?) {
        when (kind) {
            0 -> {
                // The message uses what 201, with the result code in arg1 and the raw payload in
                // obj.
                val msg = (target as TreasurePendantPresenter).handler.obtainMessage(201)
                msg.arg1 = resultCode
                msg.obj = result
                target.handler.sendMessage(msg)
            }
            // The CallMoneyTask carries the manager, code and payload onto the manager's handler
            // queue.
            1 -> {
                (target as CallMoneyManager)
                    .handler
                    .post(CallMoneyTask(target, resultCode, result))
            }
            2 -> {
                val translationService = target as TranslationService;
                // A resultCode of 1 means success, and every other value takes the error path.
                if (resultCode == 1) {
                    // On success, a payload that is not a TranslationResult is dropped without any
                    // callback.
                    if (result is `TextTranslationMessage2$TranslationResult`) {
                        val translationResult = result as `TextTranslationMessage2$TranslationResult`
                        StringCrypto.decryptString(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")
                        )
                        val translationData = translationResult.translatedText
                        val callback = translationService.callback
                        // With no callback registered, the translation result is discarded.
                        if (callback != null) {
                            callback.onTextTranslationResult(
                                translationResult.originalText,
                                translationData,
                                translationResult.sourceLanguage,
                                translationResult.targetLanguage
                            )
                        }
                    }
                } else {
                    val callback = translationService.callback
                    // An error is reported only when the payload is a TranslationResult that
                    // carries an error code and message.
                    if (callback != null && result is `TextTranslationMessage2$TranslationResult`) {
                        val translationResult = result as `TextTranslationMessage2$TranslationResult`
                        callback.onTextTranslationError(
                            translationResult.errorCode,
                            translationResult.errorMessage
                        )
                    }
                }
            }
            3 -> {
                (target as ChatCallTipsManager)
                    .handler
                    .post(TaskRunnable(target, resultCode, result, 2))
            }
            else -> {
                val uiTextHolder = target as UiTextHolder;
                if (resultCode == 1) {
                    // On success the payload must be a String, and a null or non-String payload
                    // makes this cast throw.
                    val appData = result as String
                    val skinEntity = SkinEntity.parse(appData)
                    val skinTask = h_2(skinEntity, uiTextHolder, appData)
                    // The parsed entity, holder and raw string go to BackgroundTasks.executeTask,
                    // so this call does not wait for the work.
                    BackgroundTasks.executeTask(a_2(28, uiTextHolder, skinTask))
                } else {
                    val callBackData = uiTextHolder.text
                    val errorMessage = result.toString()
                }
            }
        }
    }
}
