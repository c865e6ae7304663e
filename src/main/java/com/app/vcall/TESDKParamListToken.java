/*
 * Gson type token for List<TEUIProperty.TESDKParam>; as a subclass it keeps the generic list type
 * for JSON parsing.
 */
package com.app.vcall;

import com.google.gson.reflect.TypeToken;
import com.tencent.effect.beautykit.model.TEUIProperty;

import java.util.List;

class TESDKParamListToken extends TypeToken<List<TEUIProperty.TESDKParam>> {
	final AudienceVcallPlayer player;

	public TESDKParamListToken(AudienceVcallPlayer player) {
		this.player = player;
	}
}
