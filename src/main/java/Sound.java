import java.io.File;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;

class Sound
{
	/**
	 * Starts the WAV file and returns at once; the callers sleep for its length themselves. The
	 * line is released when the sound ends. A missing file or a machine with no sound device
	 * plays nothing.
	 */
	public static void play(String path)
	{
		try (AudioInputStream stream = AudioSystem.getAudioInputStream(new File(path)))
		{
			Clip clip = AudioSystem.getClip();
			clip.addLineListener(event -> {
				// Releases the line on STOP, because play returns before the sound ends.
				if (event.getType() == LineEvent.Type.STOP) clip.close();
			});
			// The listener is added before open and start, so no STOP is missed.
			clip.open(stream);
			clip.start();
		}
		catch (Exception e) {}
	}
}
