package com.torrovex.cmvideo.chat.gift_v2.fragment;

import com.torrovex.cmvideo.chat.activity.ChatGiftFragment;

/**
 * The type-2 gift panel of ChatGiftFragmentFactory: a delegate panel on the fragment gift panel of this package
 * family. The rooms' own v2 panel is the dialog com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2,
 * which is no IChatGiftFragmentDelegate.
 */
public class ChatGiftFragmentV2 extends ChatGiftFragment {
}
