/*
 * Moves the wizard forward or back, or shows an error or announcement.
 */
package com.ixvevik.mybapp.mvp.view;

public interface WizardView {
    void showWizardError(String error);

    void showAnnouncement(String message);

    void nextWizardStep();

    void previousWizardStep();
}
