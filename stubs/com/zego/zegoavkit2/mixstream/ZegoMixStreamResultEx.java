// Stand-in for the Zego live-streaming SDK (no media, no network): only the members the app calls.
package com.zego.zegoavkit2.mixstream;

public class ZegoMixStreamResultEx {
    public java.util.ArrayList<String> nonExistInputList;
    public java.util.ArrayList<String> imageErrorInputList;
    public java.util.ArrayList<ZegoMixStreamOutputResult> outputList;
}
