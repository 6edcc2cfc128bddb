import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import renvonix.CutBuffer;
import renvonix.RenvoNix;
import renvonix.controls.KutttInfoPanel;
import renvonix.controls.KutttTimeLabel;

/**
 * Shows both controls over a made-up stream: 25 fps video with a key frame every 12 frames and
 * one audio frame a video frame, played one second behind the reader.
 */
public class StreamWindow
{
	public static void main(String[] args) throws InterruptedException
	{
		CutBuffer buffer = new CutBuffer("made-up");
		RenvoNix player = new RenvoNix();
		KutttInfoPanel panel = new KutttInfoPanel(player, buffer);
		KutttTimeLabel label = new KutttTimeLabel();

		Frame frame = new Frame("renvonix controls");
		frame.add(panel, BorderLayout.CENTER);
		frame.add(label, BorderLayout.SOUTH);
		frame.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				System.exit(0);
			}
		});
		frame.pack();
		frame.setVisible(true);

		for(int i = 0; ; i++)
		{
			buffer.addVideo(i * 40, 4000 + (int)(Math.random() * 2000), i % 12 == 0);
			buffer.addAudio(i * 40, 640);
			if(i >= 25) player.play(buffer);
			panel.update();
			label.setTime(player.getLastVideoPts());
			Thread.sleep(40);
		}
	}
}
