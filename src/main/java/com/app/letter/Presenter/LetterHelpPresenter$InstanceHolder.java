package com.app.letter.Presenter;

import app.AppGlobals;

/** Holds the one LetterHelpPresenter, made on first use with the application context it reads its settings through. */
final class LetterHelpPresenter$InstanceHolder {
    private static final LetterHelpPresenter INSTANCE = create();

    private LetterHelpPresenter$InstanceHolder() {}

    private static LetterHelpPresenter create() {
        LetterHelpPresenter presenter = new LetterHelpPresenter();
        presenter.context = AppGlobals.application;
        return presenter;
    }

    public static LetterHelpPresenter getInstance() {
        return INSTANCE;
    }
}
