/*
 * Paints a KutttTimeLabel into an image and compares it pixel by pixel with text drawn directly,
 * for minute and hour times and after a resize.
 */
package renvonix.controls;

import static org.junit.Assert.assertArrayEquals;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class KutttTimeLabelTest
{
	@Test
	public void drawsMinutesOrHours()
	{
		KutttTimeLabel label = new KutttTimeLabel();
		// A packed Frame gives the label a size; this needs a display, and dispose in finally
		// frees the window.
		Frame frame = new Frame();
		frame.add(label);
		frame.pack();
		try
		{
			// 65000 ms has no hour field; from 3600000 ms hours appear, so 3725000 ms is 1:02:05.
			assertDraws(label, 65000, "1:05");
			assertDraws(label, 3600000, "1:00:00");
			assertDraws(label, 3725000, "1:02:05");
			label.setSize(100, 30);
			assertDraws(label, 65000, "1:05");
		}
		finally
		{
			frame.dispose();
		}
	}

	// compares the label's pixels with the text drawn as the label draws it
	private static void assertDraws(KutttTimeLabel label, long time, String text)
	{
		int width = label.getWidth();
		int height = label.getHeight();
		BufferedImage drawn = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		label.setTime(time);
		label.paint(drawn.getGraphics());

		BufferedImage expected = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics g = expected.getGraphics();
		g.setColor(new Color(230, 230, 250));
		g.fillRect(0, 0, width, height);
		g.setColor(new Color(100, 100, 200));
		// The text is centred on width / 2 with its baseline at y 15, in the image's default font,
		// so the label must draw the same way to pass.
		g.drawString(text, width / 2 - g.getFontMetrics().stringWidth(text) / 2, 15);

		assertArrayEquals(text, expected.getRGB(0, 0, width, height, null, 0, width),
				drawn.getRGB(0, 0, width, height, null, 0, width));
	}
}
