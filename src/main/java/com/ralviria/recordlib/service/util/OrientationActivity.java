package com.ralviria.recordlib.service.util;

/** The screen a recording follows: it tells the orientation it asks for (an Activity answers this as it is). */
public interface OrientationActivity {
    int getRequestedOrientation();
}
