package renvonix;

/** The player: takes frames out of a CutBuffer and keeps the pts of the last ones played. */
public class RenvoNix
{
	/** Plays the oldest video frame and the oldest audio frame, where there are any. */
	public void play(CutBuffer buffer)
	{
		if(!buffer.getBuffer().isEmpty()) _lastVideoPts = buffer.getBuffer().remove(0)[0];
		if(!buffer.getAudioBuffer().isEmpty()) _lastAudioPts = buffer.getAudioBuffer().remove(0)[0];
	}

	public long getLastVideoPts()
	{
		return _lastVideoPts;
	}

	public long getLastAudioPts()
	{
		return _lastAudioPts;
	}

	private long _lastVideoPts;
	private long _lastAudioPts;
}
