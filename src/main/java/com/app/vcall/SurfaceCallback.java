/*
 * Ties the player's preview SurfaceHolder to its recording engine. Creation attaches the surface
 * and may start a camera source, a change resumes recording and resizes the encoder, and
 * destruction pauses recording and detaches the encoder. Each callback does nothing while
 * player.engine is null, and each re-reads player.engine after its first engine call.
 */
package com.app.vcall;

import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;

import com.obleno.recordlib.service.core.KsyRecordClient;
import com.obleno.recordlib.service.datasource.DataSource2;
import com.obleno.recordlib.service.glrecoder.CameraFrameRender;
import com.obleno.recordlib.service.glrecoder.GLCameraEncoder;

class SurfaceCallback implements SurfaceHolder.Callback {

	final AudienceVcallPlayer player;

	SurfaceCallback(AudienceVcallPlayer player) {
		this.player = player;
	}

	@Override
	public void surfaceChanged(@NonNull SurfaceHolder surfaceHolder, int format, int width, int height) {
		KsyRecordClient engine = player.engine;
		if (engine != null) {
			engine.resumeRecording();
			engine = player.engine;

			CameraFrameRender frameRender = engine.glRecorder;
			if (frameRender != null) {
				// The renderer counts as ready only in client modes 2 and 4, so any other mode
				// clears it on each resize.
				frameRender.ready = engine.clientMode == 2 || engine.clientMode == 4;
			}

			Surface surface = surfaceHolder.getSurface();
			engine.surfaceWidth = width;
			engine.surfaceHeight = height;
			GLCameraEncoder encoder = engine.glRecorder;
			if (encoder != null) {
				encoder.onSurfaceChanged(surface, width, height);
			}
		}
	}

	@Override
	public void surfaceCreated(@NonNull SurfaceHolder surfaceHolder) {
		KsyRecordClient engine = player.engine;
		if (engine != null) {
			engine.setOutputSurface(surfaceHolder.getSurface());
			engine = player.engine;
			// A source is picked only in client mode 3, when no data source exists or it has not
			// started: 2 when landscapeStream is set, otherwise 1. Preview state and beauty are
			// then applied.
			if (engine.clientMode == 3) {
				DataSource2 dataSource = engine.dataSource;
				if (dataSource == null || !dataSource.started.get()) {
					engine = player.engine;
					engine.selectSource(engine.landscapeStream ? 2 : 1, false);
					player.engine.setPreviewState();
					player.applyBeautyEffects();
				}
			}
		}
	}

	@Override
	public void surfaceDestroyed(@NonNull SurfaceHolder surfaceHolder) {
		KsyRecordClient engine = player.engine;
		if (engine != null) {
			engine.pauseRecording(false);
			engine = player.engine;
			Surface surface = surfaceHolder.getSurface();
			// textureReady is cleared even when no encoder exists.
			engine.textureReady = false;
			GLCameraEncoder encoder = engine.glRecorder;
			if (encoder != null) {
				encoder.onSurfaceDestroyed(surface);
			}
		}
	}
}
