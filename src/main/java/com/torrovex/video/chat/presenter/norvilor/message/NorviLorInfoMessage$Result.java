/*
 * Holds one NorviLorInfoBean in a public field and nothing else.
 */
package com.torrovex.video.chat.presenter.norvilor.message;

import com.torrovex.video.chat.presenter.norvilor.bean.NorviLorInfoBean;

public class NorviLorInfoMessage$Result {
    public NorviLorInfoBean mNorviLorInfoBean;

    public NorviLorInfoMessage$Result() {
    }
}
