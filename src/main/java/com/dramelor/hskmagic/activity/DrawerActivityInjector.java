package com.dramelor.hskmagic.activity;

import android.content.SharedPreferences;

public final class DrawerActivityInjector implements c.b_2<com.dramelor.hskmagic.activity.DrawerActivity> {
    public static void injectPreferences(com.dramelor.hskmagic.activity.DrawerActivity instance,
        d.a.a_2<SharedPreferences> preferencesProvider) {
        instance.preferences = preferencesProvider.a();
    }
}
