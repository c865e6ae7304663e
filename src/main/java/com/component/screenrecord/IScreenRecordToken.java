/*
 * Declares no methods of its own; only IInterface's asBinder.
 */
package com.component.screenrecord;

import android.os.IInterface;

public interface IScreenRecordToken extends IInterface {
}
