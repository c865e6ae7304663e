/*
 * Declares BQLDownloadCallback as a public interface with no methods.
 */
package com.raldetix.mojif.bqlive.support.api.callback;

public interface BQLDownloadCallback {

}
