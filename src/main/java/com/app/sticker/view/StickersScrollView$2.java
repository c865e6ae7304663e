package com.app.sticker.view;

class StickersScrollView$2 implements Runnable {
    final float dX;
    StickersScrollView scrollView;

    public StickersScrollView$2(StickersScrollView view, float f)
    {
        dX = f;
    }

    @Override
    public void run()
    {
        // scrollView is never assigned, so this always fails.
        throw new NullPointerException();
    }
}
