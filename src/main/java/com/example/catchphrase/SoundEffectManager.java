/*
 * One SoundPool of at most four streams: load registers a raw resource through the stored context
 * and returns the id that play then sounds once, at full volume.
 */
package com.example.catchphrase;

import android.content.Context;
import android.media.SoundPool;

/**
 * Loads short sound effects from raw resources and plays them on one SoundPool.
 */
public class SoundEffectManager {
	private Context context;
	SoundPool soundPool = new SoundPool.Builder().setMaxStreams(4).build();
	
	public SoundEffectManager(Context context) {
		this.context = context;
	}
	
	/**
	 * @return the id that play takes
	 */
	public int load(int rawResId) {
		return soundPool.load(context, rawResId, 1);
	}
	
	public void play(int soundId) {
		soundPool.play(soundId, 1, 1, 1, 0, 1);
	}
}
