/*
 * Fills a CutBuffer and RenvoNix by hand, calls update on a KutttInfoPanel, and checks the text of
 * its value labels.
 */
package renvonix.controls;

import static org.junit.Assert.assertEquals;

import java.awt.Label;

import org.junit.Test;

import renvonix.CutBuffer;
import renvonix.RenvoNix;

public class KutttInfoPanelTest
{
	@Test
	public void showsStreamFiguresAfterPlaying()
	{
		CutBuffer buffer = new CutBuffer("news");
		// Key frames at 0, 12 and 24 give a GOP of 12; 148040 bytes over 960 ms give 1234 kbps,
		// and 24 frame steps over 960 ms give 25.0 fps.
		for(int i = 0; i < 25; i++) buffer.addVideo(i * 40, 5000, i % 12 == 0);
		for(int i = 0; i < 40; i++) buffer.addAudio(i * 24, 576);
		RenvoNix player = new RenvoNix();
		// Ten plays leave 15 video and 30 audio frames, with last pts 360 and 216; 960 minus 216
		// is 744.
		for(int i = 0; i < 10; i++) player.play(buffer);
		KutttInfoPanel panel = new KutttInfoPanel(player, buffer);
		panel.update();
		assertLabels(panel, "-- news --", "1234 kbps", "25.0 fps", "12 f.", "15 f.", "30 f.", "C 0.9", "V 0.3",
				"A 0.2", "- 744");
	}

	@Test
	public void showsZerosForEmptyBufferAndIgnoresQuickSecondUpdate()
	{
		CutBuffer buffer = new CutBuffer("none");
		RenvoNix player = new RenvoNix();
		player.play(buffer);
		KutttInfoPanel panel = new KutttInfoPanel(player, buffer);
		panel.update();
		buffer.addVideo(0, 5000, true);
		buffer.addVideo(40, 5000, false);
		player.play(buffer);
		// The expected zeros show that this update, made right after the first, left the labels as
		// they were.
		panel.update();
		assertLabels(panel, "-- none --", "0 kbps", "0.0 fps", "0 f.", "0 f.", "0 f.", "C 0.0", "V 0.0", "A 0.0",
				"- 0");
	}

	// name, speeds, GOP, buffer sizes and times, skipping the four headings
	private static void assertLabels(KutttInfoPanel panel, String... texts)
	{
		int[] rows = { 0, 2, 3, 5, 7, 8, 10, 11, 12, 13 };
		for(int i = 0; i < rows.length; i++)
			assertEquals(texts[i], ((Label)panel.getComponent(rows[i])).getText());
	}
}
