/*
 * Polls a condition for a test: each round idles the main looper and checks the condition, then
 * sleeps 20 ms so background threads can answer. The test fails once the timeout passes.
 */
package com.brilerel.support;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * Waits for work that the app hands to other threads (Retrofit calls, the job queue, the socket) and posts back to
 * the main looper: idles the main looper until the condition holds.
 */
public final class Waits {

    private Waits() {}

    public static void until(BooleanSupplier condition) {
        // Thirty seconds by default.
        until(condition, 30000);
    }

    public static void until(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            ShadowLooper.idleMainLooper();
            // Checked after idling, so work posted this round counts, and a condition true at the
            // deadline still passes.
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within " + timeoutMillis + " ms");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag, then fails the wait.
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }
}
