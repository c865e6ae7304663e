/*
 * Chooses a camera preview size from the sizes a Camera.Parameters reports, either by an area
 * limit or by a quality level looked up from the CPU hardware name and then the device model.
 * chooseBestPreviewSize looks up a level in the static tables and tries an exact width and height
 * match for it. Otherwise it hands an area target to pickClosestSize, which scores sizes by how
 * close they are to a 4:3 aspect ratio within an area window. The static flags enabled and
 * matchedByModel record which kind of table matched during the latest chooseBestPreviewSize call.
 */
package com.obleno.recordlib.service.core;

import android.hardware.Camera;
import android.os.Build;

import com.app.common.util.StringUtils2;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.ralviria.recordlib.service.util.RecordLog;
import com.ralviria.recordlib.service.core.CameraPreviewHelper.CameraPreviewQuality;
import com.obleno.recordlib.service.model.processor.CpuInfo;

import app.crypto6.StringFogDecryptor;

import java.util.List;
import java.util.Objects;

public final class PreviewSizeSelector {
	public static final String TAG = "PreviewSizeSelector";

	/** Hardware names that get the high preview quality. */
	public static final String[] firstTable;

	/** Hardware names that get the low preview quality. */
	public static final String[] lowQualityProfiles;

	/** Hardware names that get the medium preview quality. */
	public static final String[] mediumQualityProfiles;

	/** Device models that get the high preview quality. */
	public static final String[] fourthTable;

	/** Device models that get the low preview quality. */
	public static final String[] fifthTable;

	/** Device models that get the medium preview quality. */
	public static final String[] mediumQualityModels;

	// The first commit carries no entries for these tables; an empty table matches no device, so
	// every device takes the default preview quality.
	static {
		firstTable = new String[0];
		lowQualityProfiles = new String[0];
		mediumQualityProfiles = new String[0];
		fourthTable = new String[0];
		fifthTable = new String[0];
		mediumQualityModels = new String[0];
	}

	/**
	 * Set true by chooseBestPreviewSize when the hardware name matched a table, and reset to false
	 * at the start of each call, so it reflects only the latest call.
	 */
	public static boolean enabled = false;

	/**
	 * match device item
	 */
	public static boolean matchedByModel = false;

	/**
	 * Returns the size nearest to 4:3 among those that fit the orientation and whose area lies
	 * between 300000 and maxSize; on equal ratio gaps a larger area wins. If nothing passes the
	 * filters, the first listed size is returned, and an empty list makes get(0) throw.
	 */
	public static Camera.Size pickClosestSize(final int maxSize, final int orientation, final List<Camera.Size> collection){

		String message = StringFogDecryptor.decrypt(StringDecryptor.decrypt("",
				""), StringDecryptor.decrypt("", "")) + maxSize;
		RecordLog.i(TAG, message);
		// Example: maxSize 1000000 gives the window 300000..1000000, while maxSize 200000 gives
		// 200000..300000, since min and max put the two bounds in order.
		final int minDim = Math.min(300000, maxSize);
		final int maxDim = Math.max(300000, maxSize);

		Camera.Size result = collection.get(0);
		if(result != null) {
			StringBuilder builder = new StringBuilder();
			LiveStringUtils.appendDecoded("", "",
					StringDecryptor.decrypt("",
					""), builder);
			RecordLog.i(TAG,
					builder.append(result.width).append("   ").append(result.height).toString());
		}

		int preDimension = 100000000;
		int lastSize = 0;
		for (final Camera.Size size : collection) {
			// At 90 or 270 degrees only landscape sizes (width greater than height) are kept; at
			// any other value only sizes whose width is not above their height are kept.
			if (orientation == 90 || orientation == 270) {
				if (size.width <= size.height) {
					continue;
				}
			} else {
				if (size.width > size.height) {
					continue;
				}
			}

			final int size2 = size.width * size.height;
			if (size2 < minDim || size2 > maxDim) {
				continue;
			}

			final float ratio = (float)size.width / size.height;
			final float ratioTar = (float)4/(float)3;
			float diff = Math.abs(ratio - ratioTar );

			// The ratio gap is scaled by 10000 and truncated so it compares as an int: 1280x720
			// has a gap of about 0.444, giving 4444, while 1024x768 gives 0 and wins.
			int dimension = (int) (diff * 10000);

			if (dimension < preDimension) {
				result = size;
				preDimension = dimension;
			} else if(dimension == preDimension && size2 > lastSize) {
				result = size;
			} else {
				continue;
			}
			// Holds the area of the current pick and changes only when result changes.
			lastSize = size2;
		}

		if(result != null) {
			StringBuilder builder = new StringBuilder();
			LiveStringUtils.appendDecoded("", "",
					StringDecryptor.decrypt("",
					""), builder);
			RecordLog.i(TAG,
					builder.append(result.width).append("   ").append(result.height).toString());
		}

		return result;
	}

	/**
	 * Returns a supported preview size for the given orientation and, as a side effect, sets
	 * enabled and matchedByModel.
	 */
	public static Camera.Size chooseBestPreviewSize(final Camera.Parameters parameters,
													final int maxPreviewSize, final int orientation) {
		matchedByModel = false;
		enabled = false;
		final List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
		Camera.Size result = null;
		// Values above 10000 are taken as an area limit and skip the quality tables, so both flags
		// stay false.
		if (maxPreviewSize > 10000) {
			return pickClosestSize(maxPreviewSize, orientation, sizes);
		}
		Camera.Size current;
		CameraPreviewQuality resulotion = CameraPreviewQuality.NULL;

		final String sCurHardware= CpuInfo.getInstance().hardware;

		if(!StringUtils2.isEmpty(sCurHardware)) {
			StringFogDecryptor.decrypt(StringDecryptor.decrypt("",
					""), StringDecryptor.decrypt("", ""));
			StringBuilder builder = new StringBuilder();
			RecordLog.i(TAG,
					LiveStringUtils.appendDecodedWith("", "",
					StringDecryptor.decrypt("",
					""), builder, sCurHardware));
			// Each table is scanned to its end without a break, so a repeated match just sets the
			// same level again. High is checked before medium and medium before low, so the first
			// table with a match decides the level.
			for (int i=0; i<firstTable.length; i++) {
				if (firstTable[i].equalsIgnoreCase(sCurHardware)) {
					resulotion = CameraPreviewQuality.HIGH;
					enabled = true;
				}
			}
			if (resulotion == CameraPreviewQuality.NULL) {
				for (int i=0; i<mediumQualityProfiles.length; i++) {
					if (mediumQualityProfiles[i].equalsIgnoreCase(sCurHardware)) {
						resulotion = CameraPreviewQuality.MEDIUM;
						enabled = true;
					}
				}
			}

			if (resulotion == CameraPreviewQuality.NULL) {
				for (int i=0; i<lowQualityProfiles.length; i++) {
					if (lowQualityProfiles[i].equalsIgnoreCase(sCurHardware)) {
						resulotion = CameraPreviewQuality.LOW;
						enabled = true;
					}
				}
			}
		}

		// The device model tables are consulted only when the hardware name is empty or matched no
		// hardware table.
		if (resulotion == CameraPreviewQuality.NULL) {
			final String sCurModel= Build.MODEL;
			StringFogDecryptor.decrypt(StringDecryptor.decrypt("",
					""), StringDecryptor.decrypt("", ""));
			StringBuilder builder = new StringBuilder();
			RecordLog.i(TAG,
					LiveStringUtils.appendDecodedWith("", "",
					StringDecryptor.decrypt("",
					""), builder, sCurModel));
			for (int i=0; i<fourthTable.length; i++) {
				if (fourthTable[i].equalsIgnoreCase(sCurModel)) {
					resulotion = CameraPreviewQuality.HIGH;
					matchedByModel = true;
				}
			}
			if (resulotion == CameraPreviewQuality.NULL) {
				for (int i=0; i<mediumQualityModels.length; i++) {
					if (mediumQualityModels[i].equalsIgnoreCase(sCurModel)) {
						resulotion = CameraPreviewQuality.MEDIUM;
						matchedByModel = true;
					}
				}
			}
			if (resulotion == CameraPreviewQuality.NULL) {
				for (int i=0; i<fifthTable.length; i++) {
					if (fifthTable[i].equalsIgnoreCase(sCurModel)) {
						resulotion = CameraPreviewQuality.LOW;
						matchedByModel = true;
					}
				}
			}
		}

		StringFogDecryptor.decrypt(StringDecryptor.decrypt("",
				""), StringDecryptor.decrypt("", ""));
		Objects.toString(resulotion);
		RecordLog.i(TAG,
				StringFogDecryptor.decrypt(StringDecryptor.decrypt("",
				""), StringDecryptor.decrypt("", "")) + resulotion);

		// A matched level first looks for a supported size with exactly the level's w and h that
		// also passes the same orientation rule as pickClosestSize.
		if (resulotion != CameraPreviewQuality.NULL) {
			for (int j = 0; j < sizes.size(); j++){
				current = sizes.get(j);
				if (current == null) {
					continue;
				}

				if (orientation == 90 || orientation == 270) {
					if (current.width <= current.height) {
						continue;
					}
				} else {
					if (current.width > current.height) {
						continue;
					}
				}

				if(resulotion.w == current.width && resulotion.h == current.height) {
					result = current;
					StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
							StringDecryptor.decrypt("", ""));
					StringBuilder builder = new StringBuilder();
					LiveStringUtils.appendDecoded("", "",
							StringDecryptor.decrypt("",
							""), builder);
					RecordLog.i(TAG,
							builder.append(current.width).append("   ").append(current.height).toString());
					break;
				}
			}

			if (result == null) {
				// With no exact size, the level's area becomes the upper bound; if w and h were
				// 1280 and 720, areas from 300000 to 921600 would be searched.
				result = pickClosestSize(resulotion.w * resulotion.h, orientation, sizes);
			}
		} else {
			// With no level matched, an area of 1000000 is the target.
			result = pickClosestSize(1000000, orientation, sizes);
		}

		// If the earlier pick yielded null, the search is retried with the 1000000 area target.
		if(result == null) {
			result = pickClosestSize(1000000, orientation, sizes);
		}

		StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""),
				StringDecryptor.decrypt("", ""));
		int videoRet = result.width;
		StringBuilder builder = new StringBuilder();
		LiveStringUtils.appendDecoded("", "",
				StringDecryptor.decrypt("",
				""), builder);
		RecordLog.i(TAG, builder.append(result.width).append("  ").append(result.height).toString());
		return result;

	}
}
