/*
 * Empty interface that declares no methods and adds nothing to the types that implement it.
 */
package com.torrovex.video.chat.presenter.act;

public interface ActPresenterRef {

}
