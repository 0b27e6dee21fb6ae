/*
 * Runnable that captures a RegVerifySMSFragment.ResendCountdown and an int at creation. When run,
 * it passes that same int to updateResendButton, so posting several instances with different ints
 * updates the resend button step by step.
 */
package com.gt.android.app.ui.screen.login;


final class RegVerifySmsRunnable implements Runnable {

    private final RegVerifySMSFragment.ResendCountdown fragment;

    /**
     * Fixed at construction; each run passes this exact value, so a new instance is needed for
     * each distinct value.
     */
    private final int position;

    private RegVerifySmsRunnable(
            RegVerifySMSFragment.ResendCountdown fragment,
            int position
    ) {
        this.fragment = fragment;
        this.position = position;
    }

    public static Runnable create(
            RegVerifySMSFragment.ResendCountdown fragment,
            int position
    ) {
        return new RegVerifySmsRunnable(
                fragment,
                position
        );
    }

    @Override
    public void run() {
        fragment.updateResendButton(position);
    }

}
