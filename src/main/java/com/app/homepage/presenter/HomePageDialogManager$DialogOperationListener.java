package com.app.homepage.presenter;

/** What the home screen does with the dialog the server asks for at start: a page, a picture, a notice or the bag. */
public interface HomePageDialogManager$DialogOperationListener {

    void onOpenBag();

    void onShowH5(String url);

    void onShowImage(String imageUrl, String pageUrl);

    void onShowContent(String title, String content, String imageUrl, String buttonText, String pageUrl);
}
