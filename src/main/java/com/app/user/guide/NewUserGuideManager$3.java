/*
 * Runnable whose only job is to call the manager's requestGuideTask when run.
 */
package com.app.user.guide;

class NewUserGuideManager$3 implements Runnable {
    final NewUserGuideManager manager;

    public NewUserGuideManager$3(final NewUserGuideManager newUserGuideManager) {
        manager = newUserGuideManager;
    }

    @Override
    public void run() {
        manager.requestGuideTask();
    }
}
