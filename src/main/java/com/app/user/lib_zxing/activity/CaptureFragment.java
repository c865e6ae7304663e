/*
 * Shows a camera preview on a SurfaceView with a viewfinder overlay, and opens the camera driver
 * only once a surface exists. Each onResume builds a fresh CameraManager2 and gives it to the
 * viewfinder and the ambient light manager. It then either opens the camera at once, when
 * hasSurface is already true, or registers as SurfaceHolder callback so that surfaceCreated opens
 * it. After a successful open, a CaptureHandler is created with this fragment as its callback.
 * onPause and stopCamera undo the setup: they stop the handler, the inactivity timer and the light
 * sensor, then close the driver. Optional description text, link text and link URL come from the
 * fragment arguments and are applied in onViewCreated.
 */
package com.app.user.lib_zxing.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import app.analyze.AnalyzeCallback;
import app.analyze.CaptureCallback;

import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.notification.ActivityAct;
import com.app.user.fra.BaseFra;
import com.app.user.lib_zxing.camera.AmbientLightManager;
import com.app.user.lib_zxing.camera.BeepManager;
import com.app.user.lib_zxing.camera.CameraManager2;
import com.app.user.lib_zxing.camera.FrontLightMode;
import com.app.user.lib_zxing.decoding.CaptureHandler;
import com.app.user.lib_zxing.decoding.FinishDialogListener;
import com.app.user.lib_zxing.decoding.InactivityTimer;
import com.app.user.lib_zxing.view.ViewfinderView;
import com.cmcm.live.R;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.IOException;

/**
 * Fragment that opens the camera and scans codes shown in the viewfinder.
 */
public class CaptureFragment extends BaseFra implements SurfaceHolder.Callback, CaptureCallback {

	public final String logTag = StringDecryptor.decrypt("", "");


	public ViewfinderView viewfinderView;
	/**
	 * True between surfaceCreated and surfaceDestroyed; onResume uses it to choose between opening
	 * the camera directly and waiting for the surface callback.
	 */
	public boolean hasSurface;
	/**
	 * Holds the InactivityTimer; its receiver is registered in onResume and it is shut down in
	 * onPause and stopCamera.
	 */
	public InactivityTimer powerReceiver;
	/**
	 * Holds the BeepManager; onResume refreshes its beep settings.
	 */
	public BeepManager inactivityTimer;
	/**
	 * Rebuilt in every onResume from the application context, so it stays null until the first
	 * resume.
	 */
	public CameraManager2 cameraManager;
	/**
	 * Created by initCamera only after the driver opens; onPause and onResume null it, so the next
	 * open builds a handler bound to the current manager.
	 */
	public CaptureHandler captureHandler;
	public SurfaceView surfaceView;
	public LMTextView viewfinderDescView;

	public LMTextView linkView;
	public AmbientLightManager ambientLightManager;
	/**
	 * Assigned by QRCodeActivity right after it constructs the fragment.
	 */
	public AnalyzeCallback resultCallback;
	/**
	 * Keys of the three optional arguments that onCreate reads.
	 */
	public static final String KEY_DESC_TEXT = StringDecryptor.decrypt("", "");
	public static final String KEY_LINK_TEXT = StringDecryptor.decrypt("", "");
	public static final String KEY_LINK_URL = StringDecryptor.decrypt("", "");
	/**
	 * Null or empty values leave the layout's own text in place (see onViewCreated).
	 */
	public String descText;
	public String linkText;
	public String linkUrl;

	/**
	 * Titled with the app name; both the confirm button and cancelling go through a
	 * FinishDialogListener bound to the host activity.
	 */
	public final void showErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
		builder.setTitle(ResourceManager.getInstance().getString(R.string.app_name));
		builder.setMessage(ResourceManager.getInstance().getString(R.string.msg_camera_framework_bug));
		builder.setPositiveButton(R.string.confirm, new FinishDialogListener(requireActivity()));
		builder.setOnCancelListener(new FinishDialogListener(requireActivity()));
		builder.show();
	}

	/**
	 * A null holder throws. While the camera field is set, the call returns without reopening. If
	 * openDriver fails with an IOException or RuntimeException, the error dialog is shown and
	 * captureHandler stays unset, so no decoding starts.
	 */
	public final void initCamera(SurfaceHolder surfaceHolder) {
		if (surfaceHolder == null) {
			throw new IllegalStateException(StringDecryptor.decrypt("", ""));
		}
		boolean isOpen;
		synchronized (cameraManager) {
			isOpen = cameraManager.camera != null;
		}
		if (isOpen) {
			StringDecryptor.decrypt("", "");
			return;
		}
		try {
			cameraManager.openDriver(surfaceHolder);
			// An existing handler is kept, so a repeated open does not create a second one.
			if (captureHandler == null) {
				captureHandler = new CaptureHandler(this, null, null, cameraManager);
			}
		} catch (IOException ioe) {
			showErrorDialog();
		} catch (RuntimeException e) {
			StringDecryptor.decrypt("", "");
			showErrorDialog();
		}
	}

	/**
	 * Same teardown order as onPause: quit the handler synchronously and drop its queued messages,
	 * shut down the timer, unregister the light listener, close the driver. Unlike onPause, it
	 * tolerates a null cameraManager and leaves the surface callback alone.
	 */
	public final void stopCamera() {
		if (captureHandler != null) {
			captureHandler.quitSynchronously();
			captureHandler.removeCallbacksAndMessages(null);
			captureHandler = null;
		}
		powerReceiver.shutdown();
		// lightSensor is only set in onResume's AUTO front-light path, so otherwise there is
		// nothing to unregister; nulling both fields makes a second teardown skip this block.
		if (ambientLightManager.lightSensor != null) {
			String sensorService = StringDecryptor.decrypt("", "");
			((SensorManager) ambientLightManager.context.getSystemService(sensorService)).unregisterListener(ambientLightManager);
			ambientLightManager.torchController = null;
			ambientLightManager.lightSensor = null;
		}

		synchronized (inactivityTimer) {
		}
		if (cameraManager != null) {
			cameraManager.closeDriver();
		}
	}

	/**
	 * QRCodeActivity calls this after it rejects a result or fails to handle one, so decoding
	 * continues; with no handler, because the camera is not open, the call does nothing.
	 */
	public final void restartPreview() {
		if (captureHandler != null) {
			captureHandler.sendEmptyMessageDelayed(R.id.restart_preview, 0);
		}
	}

	/**
	 * Creates the helpers that onResume and onPause depend on; the camera manager itself is left
	 * to onResume.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();

		if (bundle != null) {
			descText = bundle.getString(KEY_DESC_TEXT);
			linkText = bundle.getString(KEY_LINK_TEXT);
			linkUrl = bundle.getString(KEY_LINK_URL);
		}
		// 保持Activity处于唤醒状态
		requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// No surface yet; surfaceCreated sets the flag.
		hasSurface = false;
		powerReceiver = new InactivityTimer(requireActivity());
		inactivityTimer = new BeepManager(requireActivity());
		ambientLightManager = new AmbientLightManager(requireContext());
		Bundle arguments = getArguments();
		if (arguments != null) {
			descText = arguments.getString(KEY_DESC_TEXT);
			linkText = arguments.getString(KEY_LINK_TEXT);
			linkUrl = arguments.getString(KEY_LINK_URL);
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflation runs only while rootView is unset; later calls return the same view and keep
		// the existing view references.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_capture, null);
			viewfinderView = rootView.findViewById(R.id.viewfinder_view);
			// On the first inflation this passes null, since the manager is built in onResume,
			// which sets it on the viewfinder again.
			viewfinderView.setCameraManager(cameraManager);
			viewfinderDescView = rootView.findViewById(R.id.viewfinder_view_desc);
			linkView = rootView.findViewById(R.id.link);
			surfaceView = rootView.findViewById(R.id.preview_view);
			// Both labels start INVISIBLE; onViewCreated only fills text or hides the link.
			viewfinderDescView.setVisibility(View.INVISIBLE);
			linkView.setVisibility(View.INVISIBLE);
			viewfinderView.post(new ScanLayoutTask(this, 0));
		}
		return rootView;
	}

	/**
	 * Cancels the inactivity timer's task and clears every pending message on mainHandler before
	 * the base teardown.
	 */
	@Override
	public final void onDestroy() {
        StringDecryptor.decrypt("", "");
		powerReceiver.cancelTask();
		mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
	}

	/**
	 * The handler is stopped before the driver it drives is closed. The surface callback is
	 * removed only when no surface exists; if one survives, the next onResume opens the camera
	 * directly.
	 */
	@Override
	public final void onPause() {
		if (captureHandler != null) {
			captureHandler.quitSynchronously();
			captureHandler.removeCallbacksAndMessages(null);
			captureHandler = null;
		}
		powerReceiver.shutdown();
		if (ambientLightManager.lightSensor != null) {
			String sensorService = StringDecryptor.decrypt("", "");
			((SensorManager) ambientLightManager.context.getSystemService(sensorService)).unregisterListener(ambientLightManager);
			ambientLightManager.torchController = null;
			ambientLightManager.lightSensor = null;
		}
		synchronized (inactivityTimer) {
		}
		// Relies on onResume having run, because that is the only place the manager is created.
		cameraManager.closeDriver();
		if (!hasSurface) {
			surfaceView.getHolder().removeCallback(this);
		}
        super.onPause();
	}


	@Override
	public void onResume() {
        super.onResume();
		cameraManager = new CameraManager2(requireActivity().getApplication());

		viewfinderView.setCameraManager(cameraManager);

		// A handler from before belongs to the old manager; clearing it lets initCamera build one
		// for the new manager.
		captureHandler = null;
		inactivityTimer.updateBeepSettings();
		ambientLightManager.torchController = cameraManager;
		Context context = ambientLightManager.context;
		// The light listener is registered only when the saved front-light mode is AUTO; a device
		// without a light sensor gets a null sensor and no listener.
		if (FrontLightMode.readPref(PreferenceManager.getDefaultSharedPreferences(context)) == FrontLightMode.AUTO) {
			SensorManager sensorManager = (SensorManager) context.getSystemService(StringDecryptor.decrypt("", ""));
			Sensor lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
			ambientLightManager.lightSensor = lightSensor;
			if (lightSensor != null) {
				sensorManager.registerListener(ambientLightManager, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
			}
		}

		// The registered flag keeps the power receiver from being registered twice across resumes;
		// the timer restarts either way.
		synchronized (powerReceiver) {
			if (powerReceiver.registered) {
				StringDecryptor.decrypt("", "");
			} else {
				powerReceiver.activity.registerReceiver(powerReceiver.powerStatusReceiver,
						new IntentFilter(StringDecryptor.decrypt("", "")));
				powerReceiver.registered = true;
			}
			powerReceiver.restartTimer();
		}

		SurfaceHolder surfaceHolder = surfaceView.getHolder();
		if (hasSurface) {
			// The activity was paused but not stopped, so the surface still
			// exists. Therefore
			// surfaceCreated() won't be called, so init the camera here.
			initCamera(surfaceHolder);
		} else {
			// Install the callback and wait for surfaceCreated() to init the
			// camera.
			surfaceHolder.addCallback(this);
		}
	}

	/**
	 * A non-empty linkUrl underlines the link and opens it through ActivityAct on click; without a
	 * URL the link becomes GONE and takes no space.
	 */
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		if (!TextUtils.isEmpty(descText)) {
			viewfinderDescView.setText(descText);
		}
		if (!TextUtils.isEmpty(linkText)) {
			linkView.setText(linkText);
		}

		if (!TextUtils.isEmpty(linkUrl)) {
			// ORs the underline flag in, so the paint's existing flags are kept.
			linkView.getPaint().setFlags(linkView.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
			linkView.setOnClickListener(new View.OnClickListener() {
				@Override
				@SensorsDataInstrumented
				public void onClick(View v) {
					ActivityAct.startWithTitle(getActivity(), linkUrl, "");
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
		} else {
			linkView.setVisibility(View.GONE);
		}
	}

	@Override
	public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	/**
	 * hasSurface makes only the first callback open the camera.
	 */
	@Override
	public final void surfaceCreated(SurfaceHolder holder) {
		StringDecryptor.decrypt("", "");
		if (!hasSurface) {
			hasSurface = true;
			initCamera(holder);
		}
	}

	/**
	 * Only clears the flag, so the next onResume waits for surfaceCreated again; the camera itself
	 * is released in onPause or stopCamera.
	 */
	@Override
	public final void surfaceDestroyed(SurfaceHolder holder) {
		StringDecryptor.decrypt("", "");
		hasSurface = false;
	}
}
