/*
 * Mutable holder for one audio buffer's format fields and raw sample bytes.
 */
package com.cmcm.cmrtc.entity;

public class CMAudioFrame  {
    public int nChannels;
    public int nSamples;
    public int samplesPerSec;
    public int sampleType;
    public byte[] data;
}
