/*
 * Tests the save-as path. A long press opens a "Save As:" dialog, and its first item copies the
 * button's raw sound to /sdcard/media/audio/ringtones/<name>.ogg. The save then broadcasts a media
 * scan, inserts one MediaStore row flagged as ringtone, notification and alarm but not music, and
 * shows a "Saved" toast. saveas is also called directly for every button and for a write that
 * fails, and onContextItemSelected is called with an unrelated title. These paths live on the
 * host's real file system, so setUp notes whether /sdcard already existed for tearDown.
 */
package com.galtania;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;

import com.syvitra.R;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SaveAsTest {

	private static final File SDCARD = new File("/sdcard");
	private static final File RINGTONES = new File("/sdcard/media/audio/ringtones/");

	/**
	 * Read before the board opens. When /sdcard was already present, only the .ogg files are
	 * removed and anything else there is left alone.
	 */
	private boolean sdcardExisted;
	private Soundboard board;

	@Before
	public void setUp() throws Exception {
		sdcardExisted = SDCARD.exists();
		board = (Soundboard) Board.open();
	}

	/** Deletes what the test wrote: the saved sounds, and /sdcard itself where it made it. */
	@After
	public void tearDown() {
		for (String name : Board.NAMES) {
			// delete simply returns false for a file no test wrote, so names that were never saved
			// do no harm.
			new File(RINGTONES, name + ".ogg").delete();
		}
		if (!sdcardExisted) {
			delete(SDCARD);
		}
	}

	/**
	 * Deletes depth-first, children before the parent, since File.delete fails on a non-empty
	 * directory. listFiles returns null for a plain file, which ends the recursion.
	 */
	private static void delete(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		file.delete();
	}

	/**
	 * Reads the resource's full content so the saved file can be compared byte for byte.
	 */
	private byte[] raw(int sound) throws Exception {
		try (InputStream input = board.getResources().openRawResource(sound)) {
			return input.readAllBytes();
		}
	}

	/**
	 * Returns the insert calls made through the activity's content resolver during this test.
	 */
	private List<ShadowContentResolver.InsertStatement> inserts() {
		return shadowOf(board.getContentResolver()).getInsertStatements();
	}

	@Test
	public void longPressAndRingtoneSavesTheSound() throws Exception {
		board.findViewById(R.id.dolphin).performLongClick();
		AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Save As:", shadowOf(menu).getTitle().toString());
		// Item 0 saves the long-pressed button's sound.
		shadowOf(menu).clickOnItem(0);

		File saved = new File(RINGTONES, "Dolphin.ogg");
		assertArrayEquals(raw(R.raw.dolphin), Files.readAllBytes(saved.toPath()));
		// get(0) assumes the scan request is the first broadcast the application sent in this
		// test.
		Intent scan = shadowOf(board.getApplication()).getBroadcastIntents().get(0);
		assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
		assertEquals("file://" + saved.getPath(), scan.getDataString());
		assertEquals(1, inserts().size());
		ContentValues values = inserts().get(0).getContentValues();
		assertEquals(saved.getAbsolutePath(), values.getAsString(MediaStore.MediaColumns.DATA));
		assertEquals("Dolphin", values.getAsString(MediaStore.MediaColumns.TITLE));
		assertEquals("audio/ogg", values.getAsString(MediaStore.MediaColumns.MIME_TYPE));
		assertTrue(values.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
		assertTrue(values.getAsBoolean(MediaStore.Audio.Media.IS_NOTIFICATION));
		assertTrue(values.getAsBoolean(MediaStore.Audio.Media.IS_ALARM));
		assertFalse(values.getAsBoolean(MediaStore.Audio.Media.IS_MUSIC));
		assertEquals("Saved", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void everyButtonSavesTheSoundThatItNames() throws Exception {
		for (int i = 0; i < Board.BUTTONS.length; i++) {
			// saveas takes the button's view id and reports success as true.
			assertTrue(Board.NAMES[i], board.saveas(Board.BUTTONS[i]));
			File saved = new File(RINGTONES, Board.NAMES[i] + ".ogg");
			assertArrayEquals(Board.NAMES[i], raw(Board.SOUNDS[i]), Files.readAllBytes(saved.toPath()));
		}
	}

	@Test
	public void saveThatCannotWriteTheFileReturnsFalse() {
		// A folder standing at the file's path can't be opened for writing.
		assertTrue(new File(RINGTONES, "Dolphin.ogg").mkdirs());
		// The write fails, so saveas must return false before any insert or toast happens.
		assertFalse(board.saveas(R.id.dolphin));
		assertTrue(inserts().isEmpty());
		// A null result means no toast was shown at all during this test.
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void otherMenuItemSavesNothing() {
		// The item has the real button's id but a title that is not a menu entry, so it must lead
		// to no file and no insert.
		RoboMenuItem item = new RoboMenuItem(R.id.dolphin);
		item.setTitle("Something else");
		board.onContextItemSelected(item);
		assertFalse(new File(RINGTONES, "Dolphin.ogg").exists());
		assertTrue(inserts().isEmpty());
	}
}
