/*
 * Declares no methods; CameraRenderController.setCameraEffectListener takes an instance of this
 * type.
 */
package com.app.show.pages.photo.camera.face;

public interface CameraEffectListener {
}
