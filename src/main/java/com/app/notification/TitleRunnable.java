package com.app.notification;

import com.torrovex.money.util.Base64DecoderException;
import com.torrovex.money.util.Base64Encoder;

class TitleRunnable
        implements Runnable
{
    final ActivityAct.JsBridge parent;
    final String encoded;

    public TitleRunnable(ActivityAct.JsBridge jsBridge, String s)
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
            parent.activity.titleText.setAppText(s);
        }
        catch(Base64DecoderException base64decoderexception)
        {
            base64decoderexception.printStackTrace();
        }
    }
}
