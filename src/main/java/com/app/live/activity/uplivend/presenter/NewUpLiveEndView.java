/*
 * Marker type for the presenter's view; it declares no methods.
 */
package com.app.live.activity.uplivend.presenter;

public interface NewUpLiveEndView {
}
