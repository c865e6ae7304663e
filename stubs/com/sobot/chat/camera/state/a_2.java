// Stand-in for the Sobot customer-service SDK's preview state (part of its camera, a device, not rebuilt): the
// state the capture view returns to.
package com.sobot.chat.camera.state;

public class a_2 {
}
