/*
 * Launches the app from its launcher intent, prints the title, then walks the view tree from the
 * decor view and prints each button's label in brackets. It asserts nothing, so it fails only if
 * launching throws.
 */
package com.galtania;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric from its launcher intent and prints what its screen shows.
 * Run it with: mvn -q test -Dtest=StartSoundboard
 */
@RunWith(RobolectricTestRunner.class)
public class StartSoundboard {

	@Test
	public void start() throws Exception {
		Activity board = Board.open();
		System.out.println(board.getTitle());
		print(board.getWindow().getDecorView());
	}

	/**
	 * Buttons are printed without looking inside them. Other groups are searched in child order,
	 * and any view that is neither is skipped.
	 */
	private static void print(View view) {
		if (view instanceof Button) {
			System.out.println("[ " + ((Button) view).getText() + " ]");
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i));
			}
		}
	}
}
