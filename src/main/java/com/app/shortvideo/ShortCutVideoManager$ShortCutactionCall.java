/*
 * Result callback for video queries and recording: SuccessAction takes a result object, and
 * FaildAction takes a flag whose meaning each caller sets.
 */
package com.app.shortvideo;

public interface ShortCutVideoManager$ShortCutactionCall {
    void FaildAction(boolean z);

    void SuccessAction(Object obj);
}
