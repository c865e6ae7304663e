/*
 * Translation outcome with two constructors. The four-string constructor marks success and fills
 * the text and language fields. The message-and-code constructor marks failure and leaves the text
 * and language fields null.
 */
package com.misatec.net;

/**
 * 翻译结果
 */
public class TextTranslationMessage2$TranslationResult {
    public String originalText; // 原文
    public String translatedText; // 翻译后文本
    public String sourceLanguage; // 源语言
    public String targetLanguage; // 目标语言
    public boolean success; // 是否成功
    public String errorMessage; // 错误信息
    public int errorCode; // 错误码

    public TextTranslationMessage2$TranslationResult(String originalText, String translatedText,
                                                      String sourceLanguage, String targetLanguage) {
        this.originalText = originalText;
        this.translatedText = translatedText;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.success = true;
    }

    public TextTranslationMessage2$TranslationResult(String errorMessage, int errorCode) {
        this.success = false;
        this.errorMessage = errorMessage;
        // errorCode stays 0 on a successful result, so callers should test success rather than the
        // code.
        this.errorCode = errorCode;
    }
}
