/*
 * Taps the board's buttons and follows the MediaPlayer objects the activity creates, checking
 * which raw sound each one plays and when older players are released. setUp registers a create
 * listener before opening the board, so every player, including those made in onCreate, lands in
 * created in creation order. tap returns the newest one. Main-looper time is advanced by LENGTH +
 * 1 ms whenever a sound must finish, because Board.open gives every source that duration.
 */
package com.galtania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;

import com.syvitra.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {

	/**
	 * Holds players in creation order, including those onCreate makes. Only the last test clears
	 * it.
	 */
	private final List<MediaPlayer> created = new ArrayList<>();
	private Activity board;

	@Before
	public void setUp() throws Exception {
		// Must be registered before Board.open, or the players made during onCreate would be
		// missed.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(player));
		board = Board.open();
	}

	private MediaPlayer tap(int button) {
		board.findViewById(button).performClick();
		// This relies on each click creating exactly one player synchronously. A tap that made
		// none would hand back an older player.
		return created.get(created.size() - 1);
	}

	@Test
	public void tapPlaysThatButtonsSound() {
		MediaPlayer player = tap(R.id.dolphin);
		assertEquals(R.raw.dolphin, shadowOf(player).getSourceResId());
		assertTrue(player.isPlaying());
	}

	@Test
	public void everyButtonPlaysTheSoundThatSaveasNamesForIt() {
		// Each button is tapped with no sound playing, then again while its own sound plays, so
		// that both branches of its listener are taken. Each tap releases the player before it.
		MediaPlayer previous = created.get(created.size() - 1);
		// previous starts as the player onCreate kept, so the first tap also checks that this one
		// ends.
		for (int i = 0; i < Board.BUTTONS.length; i++) {
			for (int tap = 0; tap < 2; tap++) {
				MediaPlayer player = tap(Board.BUTTONS[i]);
				assertEquals(Board.NAMES[i], State.END, shadowOf(previous).getState());
				previous = player;
				assertEquals(Board.NAMES[i], Board.SOUNDS[i], shadowOf(player).getSourceResId());
				assertTrue(Board.NAMES[i], player.isPlaying());
			}
			// Idling past the sound's 400 ms lets the second tap's sound complete. The next
			// button's first tap then meets no playing sound.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Board.LENGTH + 1));
		}
	}

	@Test
	public void tapWhileASoundPlaysStopsItAndPlaysTheNewOne() {
		MediaPlayer first = tap(R.id.sound1);
		MediaPlayer second = tap(R.id.love);
		assertFalse(first.isPlaying());
		assertEquals(State.END, shadowOf(first).getState());
		assertEquals(R.raw.love, shadowOf(second).getSourceResId());
		assertTrue(second.isPlaying());
	}

	@Test
	public void tapAfterTheSoundEndedPlaysItAgainFromTheStart() {
		MediaPlayer first = tap(R.id.hitler);
		// 401 ms of looper time passes the 400 ms duration, which moves the player to
		// PLAYBACK_COMPLETED.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Board.LENGTH + 1));
		assertEquals(State.PLAYBACK_COMPLETED, shadowOf(first).getState());
		MediaPlayer again = tap(R.id.hitler);
		assertNotSame(first, again);
		assertEquals(R.raw.hitler, shadowOf(again).getSourceResId());
		assertTrue(again.isPlaying());
		// No looper time has passed since the new player started, so its position is still 0.
		assertEquals(0, again.getCurrentPosition());
	}

	@Test
	public void playersAreReleasedAtCreateAndTheLastAtDestroy() {
		// Of the 22 players that onCreate makes, only the one that it keeps is left unreleased.
		created.clear();
		ActivityController<Soundboard> controller =
				Robolectric.buildActivity(Soundboard.class).setup();
		// One player is made per sound, 22 in all, the same count as Board.BUTTONS. Index 21, the
		// last created, is the one onCreate keeps.
		assertEquals(22, created.size());
		MediaPlayer held = created.remove(21);
		for (MediaPlayer player : created) {
			assertEquals(State.END, shadowOf(player).getState());
		}
		assertEquals(State.PREPARED, shadowOf(held).getState());
		// destroy runs onDestroy, which is expected to release the kept player.
		controller.destroy();
		assertEquals(State.END, shadowOf(held).getState());
	}
}
