/*
 * Holds the requested capture width, height and facing for a camera source.
 */
package com.obleno.recordlib.service.datasource;

/**
 * 设置摄像头配置而已
 */
public final class CameraConfig {
	public int width;
	public int height;
	public int facing;
}
