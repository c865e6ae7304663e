/*
 * Reports, through one boolean, whether streams were mixed.
 */
package com.cmcm.cmrtc.listener;

public interface CMMixerStreamCallback {
  void onMixStreamResult(boolean is_mixed);
}
