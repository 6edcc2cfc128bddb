package renvonix;

import java.util.LinkedList;
import java.util.List;

/**
 * Queues the frames of one stream between its reader and the player. Each frame is a long[] of
 * its pts in ms and its size in bytes.
 */
public class CutBuffer
{
	public CutBuffer(String streamName)
	{
		_streamName = streamName;
	}

	public String getStreamName()
	{
		return _streamName;
	}

	public void addVideo(long pts, int size, boolean key)
	{
		if(_frames == 0) _firstPts = pts;
		if(key)
		{
			// the GOP just ended runs from the last key frame up to this one
			if(_lastKey >= 0) _gopSize = _frames - _lastKey;
			_lastKey = _frames;
		}
		_frames++;
		_bytes += size;
		_currentTime = pts;
		_buffer.add(new long[] { pts, size });
	}

	public void addAudio(long pts, int size)
	{
		_bytes += size;
		_audioBuffer.add(new long[] { pts, size });
	}

	public List<long[]> getBuffer()
	{
		return _buffer;
	}

	public List<long[]> getAudioBuffer()
	{
		return _audioBuffer;
	}

	/** Bits per ms, which is kbit/s, over the time from the first to the newest video pts. */
	public double getBitsPerSecond()
	{
		long time = _currentTime - _firstPts;
		return time == 0 ? 0 : _bytes * 8.0 / time;
	}

	public double getFramesPerSecond()
	{
		long time = _currentTime - _firstPts;
		return time == 0 ? 0 : (_frames - 1) * 1000.0 / time;
	}

	public int getGopSize()
	{
		return _gopSize;
	}

	/** The newest video pts added, the reading position. */
	public long getCurrentTime()
	{
		return _currentTime;
	}

	private String _streamName;
	private List<long[]> _buffer = new LinkedList<long[]>();
	private List<long[]> _audioBuffer = new LinkedList<long[]>();
	private long _bytes;
	private int _frames;
	private long _firstPts;
	private long _currentTime;
	private int _lastKey = -1;
	private int _gopSize;
}
