/*
 * Draws a millisecond count as m:ss, or as h:mm:ss from one hour on, centred on a pale background,
 * and setTime stores the value and requests a repaint.
 */
package renvonix.controls;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

public class KutttTimeLabel extends Component
{
	public KutttTimeLabel()
	{
		_time = 0;
	}

	public long getTime()
	{
		return _time;
	}

	public void setTime(long nTime)
	{
		_time = nTime;
		repaint();
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(50, 20);
	}

	/**
	 * Paints directly without clearing first, because paint fills the whole area itself.
	 */
	public void update(Graphics g)
	{
		paint(g);
	}

	@Override
	public void paint(Graphics g)
	{
		Dimension size = this.getSize();

		int width = size.width;
		int height = size.height;

		// off-screen buffer to avoid flicker
		if(_buffer == null || _buffer.getWidth(null) != width || _buffer.getHeight(null) != height)
			_buffer = createImage(width, height);

		Graphics b = _buffer.getGraphics();

		b.setColor(new Color(230, 230, 250));
		b.fillRect(0, 0, width, height);

		String s = _time / 1000 % 60 + "";
		while(s.length() < 2) s = "0" + s;
		String txt = (_time / 1000 / 60) % 60 + ":" + s;
		// For 3725000, seconds give 3725 % 60 = "05" and minutes give 62 % 60, so "2:05" is padded
		// to "02:05" and then reads "1:02:05".
		if(_time >= 3600000) {
			while(txt.length() < 5) txt = "0" + txt;
			txt = _time / 3600000 + ":" + txt;
		}

		int w = b.getFontMetrics(b.getFont()).stringWidth(txt);

		b.setColor(new Color(100, 100, 200));
		b.drawString(txt, width / 2 - w / 2, 15);
		b.dispose();

		g.drawImage(_buffer, 0, 0, null);
	}

	private long _time;
	private Image _buffer = null;
}
