/*
 * Passes messages straight to Timber at error or debug priority; the planted trees decide where
 * they go.
 */
package com.dramelor.hskmagic.util.log;

import timber.log.Timber;

/**
 * The app's plain-message log, written through Timber.
 */
public class Logger {

    public static void error(String message) {
        Timber.e(message);
    }

    public static void debug(String message) {
        Timber.d(message);
    }
}
