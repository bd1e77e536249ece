/*
 * Scheduled task that runs one of two actions on the owner's initializer, chosen by mode: mode 0
 * retries initialization, and any other mode aborts it with a retry-limit message.
 */
package com.pririmex.digital;

public final class RetryRunnable implements Runnable {
    // 0: retry initialization, anything else: give up
    public final int mode;
    public final InitializeController owner;

    public RetryRunnable(InitializeController owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                this.owner.initializer.retryInitialize();
                return;
            default:
                this.owner.initializer.abortInitialize("Exceeded initialize retry limit");
                return;
        }
    }
}
