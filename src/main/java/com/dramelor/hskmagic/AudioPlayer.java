/*
 * Plays flashcard and word audio from the app's bundled assets through one shared MediaPlayer, and
 * keeps a mute flag mirrored into SharedPreferences under "pref_muted". Each play call resets the
 * player, points it at an asset under an "audio<level>/" folder and prepares asynchronously.
 * onPrepared then starts playback, so sound begins only after preparation finishes. speak and
 * speakWord skip playback while muted, but playFile does not check the flag itself.
 */
package com.dramelor.hskmagic;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.dramelor.hskmagic.model.Card;
import com.dramelor.hskmagic.model.Word;
import com.dramelor.hskmagic.view.FlipCardView;

import timber.log.Timber;

import java.io.IOException;

public class AudioPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

	private Context context;
	boolean muted;
	MediaPlayer player;
	private SharedPreferences prefs;
	public AudioPlayer(Context context, SharedPreferences prefs) {
		this.context = context;
		this.prefs = prefs;
		// Restores the saved mute state; setMuted also writes the value back to the preferences.
		setMuted(this.prefs.getBoolean("pref_muted", false));
		player = new MediaPlayer();
		player.setAudioStreamType(AudioManager.STREAM_MUSIC);
		player.setOnPreparedListener(this);
		player.setOnCompletionListener(this);
	}
	public void speak(FlipCardView view, int level, boolean playTone) {
		Card currCard = view.getCard();
		if (muted) {
			return;
		}
		try {
			// reset() returns the player to its idle state, so a new data source can be set even
			// while an earlier clip is prepared or playing.
			player.reset();
			// The folder comes from the card's own level, not from the level parameter.
			String path = "audio" + currCard.getLevel() + "/" + currCard.getDisplayAudio();
			// With playTone set, a name ending in "second.ogg", "third.ogg" or "fourth.ogg" loses
			// that suffix, e.g. "audio2/masecond.ogg" becomes "audio2/ma.ogg".
			if (playTone) {
				path = path.replace("second.ogg", ".ogg");
				path = path.replace("third.ogg", ".ogg");
				path = path.replace("fourth.ogg", ".ogg");
			}
			AssetFileDescriptor afd = context.getAssets().openFd(path);
			// The offset and length pick the asset's bytes out of the packaged file, so all three
			// values must be passed together.
			player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			afd.close();
			player.prepareAsync();
			// The view is marked as spoken once preparation is requested, before playback has
			// started or succeeded.
			view.setSpoken(true);
		} catch (IllegalArgumentException e) {
			// A failure is logged and the method returns; if it happens while opening or loading
			// the asset, the view is not marked as spoken.
			Timber.e("Audio", "speak", e);
		} catch (SecurityException e) {
			Timber.e("Audio", "speak", e);
		} catch (IllegalStateException e) {
			Timber.e("Audio", "speak", e);
		} catch (IOException e) {
			Timber.e("Audio", "speak", e);
		}
	}
	public void stop() {
		// Stopping is skipped unless a clip is playing, since stop() on an idle player raises an
		// IllegalStateException.
		if (player.isPlaying()) {
			player.stop();
		}
	}
	public void toggleMute() {
		if (!muted) {
			setMuted(true);
			stop();
		} else {
			setMuted(false);
		}
	}
	@Override public void onCompletion(MediaPlayer mp) {
	}
	@Override public void onPrepared(MediaPlayer mp) {
		// Called when prepareAsync completes, and starts the clip that was just loaded.
		player.start();
	}
	/*---------------Play file------------------*/
	public void speakWord(Word word) {
		// Words at level 5 or above get no audio, and nothing plays while muted.
		if (word.getLevel() < 5 && !muted)
		{
			playFile(word.getAudio(), word.getLevel());
		}
	}
	public void playFile(String filename, int level) {
		try {
			player.reset();
			// ".ogg" is appended to the given name, e.g. ("ni", 1) opens "audio1/ni.ogg".
			String path = "audio" + level + "/" + filename + ".ogg";
			AssetFileDescriptor afd = context.getAssets().openFd(path);
			player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			afd.close();
			player.prepareAsync();
		} catch (IllegalArgumentException e) {
			Timber.e("Audio", "speak", e);
		} catch (SecurityException e) {
			Timber.e("Audio", "speak", e);
		} catch (IllegalStateException e) {
			Timber.e("Audio", "speak", e);
		} catch (IOException e) {
			Timber.e("Audio", "speak", e);
		}
	}
	public boolean isMuted() {
		return muted;
	}
	public void setMuted(boolean muted) {
		this.muted = muted;
		prefs.edit().putBoolean("pref_muted", muted).apply();
	}
}
