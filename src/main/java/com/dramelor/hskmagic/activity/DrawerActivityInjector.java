/*
 * Copies a SharedPreferences instance from a provider into DrawerActivity.preferences. It must run
 * before the activity's timer, menu or deck methods read preferences.
 */
package com.dramelor.hskmagic.activity;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class DrawerActivityInjector {
    public static void injectPreferences(com.dramelor.hskmagic.activity.DrawerActivity instance,
        Provider<SharedPreferences> preferencesProvider) {
        instance.preferences = preferencesProvider.get();
    }
}
