/*
 * Abstract JSON generator base holding an enabled-feature bitmask and a LimitValue. hasFeature
 * tests one feature's mask bit against that bitmask.
 */
package app.jsonio;

import com.app.live.CameraStateListener;
import com.app.live.utils.LimitValue;
import com.azure.json.implementation.jackson.core.JsonGenerator;

public abstract class BaseJsonGenerator extends JsonGenerator {
	
	/**
	 * Bitmask where each JsonGenerator.Feature owns the bit its getMask returns.
	 */
	public int features;
	
	public LimitValue limitValue;
	
	static {
		CameraStateListener.decrypt("", "");
		CameraStateListener.decrypt("", "");
		CameraStateListener.decrypt("", "");
		CameraStateListener.decrypt("", "");
		CameraStateListener.decrypt("", "");
		CameraStateListener.decrypt("", "");
		JsonGenerator.Feature.WRITE_NUMBERS_AS_STRINGS.getMask();
		JsonGenerator.Feature.ESCAPE_NON_ASCII.getMask();
		JsonGenerator.Feature.STRICT_DUPLICATE_DETECTION.getMask();
	}
	
	public final boolean hasFeature(JsonGenerator.Feature f) {
		int features = this.features;
		// Any shared bit means enabled. With features 0b0101 and a mask of 0b0100, the AND is
		// non-zero, so this returns true.
		return (f.getMask() & features) != 0;
	}
}
