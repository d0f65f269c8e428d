/*
 * Shared fixture for the Robolectric tests: one helper that launches the app the way the launcher
 * would, plus three parallel arrays describing the board's buttons. Index i of BUTTONS, SOUNDS and
 * NAMES all describe the same button. The tests walk these arrays together to check what each
 * button plays and saves.
 */
package com.galtania;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.syvitra.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Opens the app as the launcher does, and holds the board's 22 sound buttons with the raw sound
 * each one plays and the name that saveas gives it.
 */
final class Board {

	/** How long the host makes each sound last, in milliseconds. */
	static final int LENGTH = 400;

	/**
	 * The order here is by position in the arrays, not by id number: sound14 comes before sound13,
	 * and sound2 is near the end. Any reorder must be made in all three arrays at once.
	 */
	static final int[] BUTTONS = {R.id.sound1, R.id.sound3, R.id.sound4, R.id.sound5, R.id.sound6,
			R.id.sound7, R.id.sound8, R.id.sound9, R.id.sound10, R.id.sound11, R.id.sound12,
			R.id.sound14, R.id.sound13, R.id.sound18, R.id.sound15, R.id.sound16, R.id.sound17,
			R.id.sound2, R.id.hitler, R.id.dolphin, R.id.bustroubles, R.id.love};

	/**
	 * Each entry pairs with BUTTONS at the same index; for example, index 19 pairs R.id.dolphin
	 * with R.raw.dolphin and the name Dolphin.
	 */
	static final int[] SOUNDS = {R.raw.sound1, R.raw.sound3, R.raw.sound4, R.raw.sound5,
			R.raw.sound6, R.raw.sound7, R.raw.sound8, R.raw.weee, R.raw.assfuck, R.raw.mouthshit,
			R.raw.nowyouexist, R.raw.shoeshate, R.raw.whitebetter, R.raw.whitefeelings,
			R.raw.whitegood, R.raw.wifekidsli, R.raw.women, R.raw.vaginalong, R.raw.hitler,
			R.raw.dolphin, R.raw.bustroubles, R.raw.love};

	/**
	 * Case matters here: saveas writes each name plus ".ogg", so index 19 becomes Dolphin.ogg. The
	 * tests also pass these names as assertion messages.
	 */
	static final String[] NAMES = {"louis1", "louis3", "louis4", "louis5", "louis6", "louis7",
			"louis8", "weeee", "assfuck", "mouthshit", "exist", "shoes", "whitey", "Feelings",
			"GoodWhitey", "WifeandKids", "women", "vaginal", "hitler", "Dolphin", "BusTroubles",
			"TrueLove"};

	/**
	 * Holds only constants and a static helper, so it is never instantiated.
	 */
	private Board() {
	}

	/**
	 * Starts the activity that the package's launcher intent names, with that intent. The host knows
	 * no media of its own, so it is first told that every sound lasts LENGTH milliseconds.
	 */
	static Activity open() throws ClassNotFoundException {
		// Every data source gets a 400 ms duration and no preparation delay. Prepare therefore
		// finishes at once, and playback completes only after LENGTH ms of looper time. The
		// provider is static, so it applies to every player made afterwards.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(LENGTH, 0));
		Context app = RuntimeEnvironment.getApplication();
		// The manifest's launcher entry is read here. If there is none the intent is null, and the
		// next statement throws NullPointerException.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The class is loaded by name, and asSubclass throws ClassCastException if it is not an
		// Activity.
		Class<? extends Activity> activity =
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs the whole start-up sequence through resume and makes the window visible, so
		// the views are attached and can report isShown.
		return Robolectric.buildActivity(activity, intent).setup().get();
	}
}
