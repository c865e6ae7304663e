/*
 * Callback for a screenshot run that receives each file path, progress counts and a final success
 * flag.
 */
package com.obleno.recordlib.service.model.processor;

public interface GenerateScreenShots$GenerateScreenShotsProgressCallback {
    void generateShortCutOver(boolean success);

    void onOneShortCutGen(String url);

    void onProgress(long current, long total);
}
