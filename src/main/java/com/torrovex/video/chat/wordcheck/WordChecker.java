/*
 * Contract for a checker: prepare loads its data, check tests content.
 */
package com.torrovex.video.chat.wordcheck;

public interface WordChecker {
    boolean check(String content, String keyword);

    void prepare();
}
