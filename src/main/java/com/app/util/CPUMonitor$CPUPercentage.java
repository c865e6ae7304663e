/*
 * Holds the two CPU percentages that the monitor's update task writes, and exposes them through
 * read-only getters.
 */
package com.app.util;

public class CPUMonitor$CPUPercentage {
	float globalPercentage = 0.0f;
	float myPercentage = 0.0f;

	public CPUMonitor$CPUPercentage() {
	}

	public float global() {
		return this.globalPercentage;
	}

	public float mine() {
		return this.myPercentage;
	}

}
