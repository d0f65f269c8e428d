/*
 * Checks that the launcher intent opens a Soundboard titled "Soundboard", and that every id in
 * Board.BUTTONS is a visible Button labelled with its NAMES entry.
 */
package com.galtania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BoardTest {

	@Test
	public void launcherIntentOpensTheBoardWithEverySoundButton() throws Exception {
		Activity board = Board.open();
		assertTrue(board instanceof Soundboard);
		assertEquals("Soundboard", board.getTitle().toString());
		for (int i = 0; i < Board.BUTTONS.length; i++) {
			View button = board.findViewById(Board.BUTTONS[i]);
			// isShown is true only if the view and all its ancestors are visible and attached to a
			// window.
			assertTrue(Board.NAMES[i], button instanceof Button && button.isShown());
			assertEquals(Board.NAMES[i], ((Button) button).getText().toString());
		}
	}
}
