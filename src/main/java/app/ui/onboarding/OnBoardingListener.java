/*
 * A callback interface with one no-argument method, onBoarding.
 */
package app.ui.onboarding;

public interface OnBoardingListener {
    void onBoarding();
}
