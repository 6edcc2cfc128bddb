/*
 * Shows live stream statistics from a CutBuffer and the player in one column of centred red labels
 * under plain section headings. update() reads the stream name, bit and frame rate, GOP size,
 * video and audio buffer lengths and three timestamps, formats each as text, and does nothing when
 * called within 250 ms of its last refresh.
 */
package renvonix.controls;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;

import renvonix.CutBuffer;
import renvonix.RenvoNix;

public class KutttInfoPanel extends Panel
{
	public KutttInfoPanel(RenvoNix player, CutBuffer buffer)
	{
		_player = player;
		_buffer = buffer;

		_nameLabel = new Label("", Label.CENTER);
		_bSpeedLabel = new Label("", Label.CENTER);
		_fSpeedLabel = new Label("", Label.CENTER);
		_gopLabel = new Label("", Label.CENTER);
		_cutLabel = new Label("", Label.CENTER);
		_vBufSizeLabel = new Label("", Label.CENTER);
		_aBufSizeLabel = new Label("", Label.CENTER);
		_cTimeLabel = new Label("", Label.CENTER);
		_vTimeLabel = new Label("", Label.CENTER);
		_aTimeLabel = new Label("", Label.CENTER);
		_avTimeLabel = new Label("", Label.CENTER);

		_nameLabel.setForeground(Color.red);
		_bSpeedLabel.setForeground(Color.red);
		_fSpeedLabel.setForeground(Color.red);
		_gopLabel.setForeground(Color.red);
		_cutLabel.setForeground(Color.red);
		_vBufSizeLabel.setForeground(Color.red);
		_aBufSizeLabel.setForeground(Color.red);
		_cTimeLabel.setForeground(Color.red);
		_vTimeLabel.setForeground(Color.red);
		_aTimeLabel.setForeground(Color.red);
		_avTimeLabel.setForeground(Color.red);

		// Fourteen rows match the fourteen components added below, filled one per row in the order
		// they are added.
		setLayout(new GridLayout(14, 1));

		add(_nameLabel);
		add(new Label("Speed:", Label.CENTER));
		add(_bSpeedLabel);
		add(_fSpeedLabel);
		add(new Label("GOP:", Label.CENTER));
		add(_gopLabel);
		add(new Label("Buffer:", Label.CENTER));
		add(_vBufSizeLabel);
		add(_aBufSizeLabel);
		add(new Label("Time:", Label.CENTER));
		add(_cTimeLabel);
		add(_vTimeLabel);
		add(_aTimeLabel);
		add(_avTimeLabel);
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(100, 200);
	}

	public void update()
	{
		long now = System.currentTimeMillis();

		// refresh at most every 250 ms
		if(now<_lastTime + 250) return;
		// _lastTime starts at 0, so the first call always refreshes.
		_lastTime = now;

		_nameLabel.setText("-- " + _buffer.getStreamName() + " --");
		// Adding 0.5 before the int cast rounds a non-negative rate to the nearest whole number.
		_bSpeedLabel.setText((int)(_buffer.getBitsPerSecond() + 0.5) + " kbps");
		// Rounds to one decimal place: 24.96 becomes 249.6 + 0.5 = 250.1, is cast to 250, then
		// shows as 25.0 fps.
		_fSpeedLabel.setText((int)(_buffer.getFramesPerSecond() * 10.0 + 0.5) / 10.0 + " fps");
		_vBufSizeLabel.setText(_buffer.getBuffer().size() + " f.");
		_aBufSizeLabel.setText(_buffer.getAudioBuffer().size() + " f.");
		_gopLabel.setText(_buffer.getGopSize() + " f.");

		long cTime = _buffer.getCurrentTime();
		long aTime = _player.getLastAudioPts();
		long vTime = _player.getLastVideoPts();
		// Integer division by 100 drops the last two digits before the division by 10.0, so 12345
		// is shown as "C 12.3".
		_cTimeLabel.setText("C " + cTime / 100 / 10.0);
		_vTimeLabel.setText("V " + vTime / 100 / 10.0);
		_aTimeLabel.setText("A " + aTime / 100 / 10.0);
		// The difference is shown unscaled, unlike the three values above.
		_avTimeLabel.setText("- " + (cTime - aTime));
	}

	private RenvoNix _player;
	private long _lastTime;
	private CutBuffer _buffer;
	private Label _bSpeedLabel;
	private Label _fSpeedLabel;
	private Label _gopLabel;
	private Label _cutLabel;
	private Label _vBufSizeLabel;
	private Label _aBufSizeLabel;
	private Label _aTimeLabel;
	private Label _vTimeLabel;
	private Label _avTimeLabel;
	private Label _cTimeLabel;
	private Label _nameLabel;
}
