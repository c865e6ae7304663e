package com.app.notification;

import com.torrovex.money.util.Base64Encoder;

class TitleRunnable
        implements Runnable
{
    final ActivityAct$7 parent;
    final String encoded;

    public TitleRunnable(ActivityAct$7 jsBridge, String s)
    {
        parent = jsBridge;
        encoded = s;
    }

    @Override
    public void run()
    {
        try
        {
            String s = new String(Base64Encoder.decode(encoded));
            parent.this$0.titleText.setAppText(s);
        }
        catch(IllegalArgumentException base64decoderexception)
        {
            // the page's title is not Base64 (what Base64Encoder.decode throws for it): the title stays
            base64decoderexception.printStackTrace();
        }
    }
}
