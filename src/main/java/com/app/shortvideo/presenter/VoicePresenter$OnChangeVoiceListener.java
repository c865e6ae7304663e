/*
 * Callbacks a voice change reports: its start, with a float, and its success.
 */
package com.app.shortvideo.presenter;

public abstract interface VoicePresenter$OnChangeVoiceListener
{
	public abstract void onChangeVoiceStart(float paramFloat);
	
	public abstract void onChangeVoiceSuc();
}
