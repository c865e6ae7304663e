/*
 * Base fragment for custom gift pages. The static factory packs the text, target info and category
 * into an arguments Bundle, and it picks the concrete page class from the mall flag. onCreate
 * later unpacks those arguments into the public fields that subclasses read. The two listener
 * fields are assigned from outside, and onPrepared is an empty hook here.
 */
package com.torrovex.video.chat.gift_v2.customgift;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.app.user.fra.BaseFra;
import com.torrovex.video.chat.gift.SendGiftTargetInfo;

import ea.DecoderHolder;

public abstract class CustomFirstViewInterface extends BaseFra {

    public static final String ARG_KEY_TEXT = DecoderHolder.decoder.decode(new byte[] {}, new byte[] {});
    public static final String ARG_KEY_TARGET = DecoderHolder.decoder.decode(new byte[] {}, new byte[] {});
    public static final String ARG_KEY_EXTRA = DecoderHolder.decoder.decode(new byte[] {}, new byte[] {});

    public SendGiftTargetInfo targetInfo;
    public CustomGiftDialog.GiftSelectListener giftListener;
    public String argText;
    public CustomGiftDialog.DismissListener dialogListener;
    public  String extraText;

    public static CustomFirstViewInterface newInstance(String argText, SendGiftTargetInfo potrait, String category, int is_mall) {
        Bundle args = new Bundle();
        args.putString(ARG_KEY_TEXT, argText);
        args.putParcelable(ARG_KEY_TARGET, potrait);
        args.putString(ARG_KEY_EXTRA, category);
         CustomFirstViewInterface fragment ;
        // A flag of 0 yields the mall page; any other value, such as 1 or -1, yields the DIY page.
        if(is_mall==0){
            fragment = new CustomGiftMallFragment();
        }else{
            fragment = new CustomGiftDIYFragment();
        }
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Arguments are null when the fragment was built without newInstance, and then all three
        // fields stay null.
        if (args != null) {
            argText = args.getString(ARG_KEY_TEXT);
            targetInfo = args.getParcelable(ARG_KEY_TARGET);
            extraText = args.getString(ARG_KEY_EXTRA);
        }
    }

    public void onPrepared(){

    }


}
