/*
 * Supplies the app-wide objects that the factories in this package request, all built from the one
 * application instance passed in.
 */
package com.dramelor.hskmagic.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dramelor.hskmagic.AudioPlayer;
import com.dramelor.hskmagic.HSKMagicApplication;
import com.dramelor.hskmagic.repository.Database;
import com.dramelor.hskmagic.repository.DataRepository;

public class AppModule {

    private HSKMagicApplication application;

    public AppModule(HSKMagicApplication application) {
        this.application = application;
    }

    /**
     * The application itself serves as the Context.
     */
    public Context getContext() {
        return application;
    }

    /**
     * Uses the application's default preference file, so every caller shares one preference store.
     */
    public SharedPreferences getSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    public AudioPlayer provideAudioPlayer(Context context, SharedPreferences sharedPreferences) {
        return new AudioPlayer(context, sharedPreferences);
    }

    /**
     * The parameters come as preferences then context, but the constructor call swaps them to
     * context then preferences.
     */
    public DataRepository provideDataRepository(SharedPreferences sharedPreferences, Context context) {
        return new DataRepository(context, sharedPreferences);
    }

    public Database provideDatabase(Context context) {
        return new Database(context);
    }

}
