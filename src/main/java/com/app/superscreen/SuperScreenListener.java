package com.app.superscreen;

public interface SuperScreenListener {
    void onSuperScreenStart(SuperScreenParams params);

    void onSuperScreenTick(SuperScreenParams params);

    void onSuperScreenEnd(SuperScreenParams params);
}
