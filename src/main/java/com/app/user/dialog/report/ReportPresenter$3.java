/*
 * Posted after a report submit succeeds. If the view is still valid, it hides the loading state
 * and then tells the view the submit succeeded.
 */
package com.app.user.dialog.report;

class ReportPresenter$3 implements Runnable {
    final ReportPresenter presenter;

    public ReportPresenter$3(ReportPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        if (!ReportPresenter.isViewInvalid(presenter)) {
            presenter.view.showLoading(false);
            presenter.view.onSubmitSuccess();
        }
    }
}
