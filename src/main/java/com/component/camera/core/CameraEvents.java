/*
 * Declares no members, so implementing it adds no behaviour.
 */
package com.component.camera.core;

public interface CameraEvents
{
}
