/*
 * Checks that clicks play the right WAV file by waiting for target/sound.wav to reach that file's
 * length. A click on a picture plays its word, and the help ball shows the picture's letter and
 * plays its word. Instructions play while box clicks are held off.
 */
import static org.junit.Assert.*;

import java.io.File;

import org.junit.Test;

/** The sounds reach the stand-in sound card, which writes them into target/sound.wav. */
public class SoundTest extends FrameCase
{
	static final File DEVICE = new File("target/sound.wav");

	static void awaitPlayed(String sound) throws Exception
	{
		// DEVICE is deleted before each click, so a length left from an earlier sound cannot
		// match.
		long length = new File(sound).length();
		await(() -> DEVICE.length() == length, 3000);
	}

	/**
	 * For example, letter 3 with word 2 gives Files/WSounds/L3_2.wav.
	 */
	static String word(int letter, int n) { return "Files/WSounds/L" + letter + "_" + n + ".wav"; }

	@Test
	public void aClickOnAPicturePlaysItsWord() throws Exception
	{
		open(9004);
		play();
		shakingPicture();
		DEVICE.delete();
		click(frame.pictureLabel[2]);
		awaitPlayed(word(frame.letterofpicture[2], frame.siraofpicture[2]));
	}

	@Test
	public void theHelpBallShowsTheLetterOfThePictureInPlaceAndPlaysItsWord() throws Exception
	{
		open(9004);
		play();
		shakingPicture();
		DEVICE.delete();
		click(frame.ballLabel);
		assertTrue(frame.hastakenhelp[1]);
		await(() -> frame.letter[frame.letterofpicture[1]].equals(frame.helptextletterLabel.getText()), 3000);
		awaitPlayed(word(frame.letterofpicture[1], frame.siraofpicture[1]));
		// The help sequence is left to end before close() disposes the frame.
		await(() -> !frame.wait, 15000);
	}

	@Test
	public void instructionsPlayAndHoldOtherClicks() throws Exception
	{
		open(9004);
		play();
		int p = shakingPicture();
		DEVICE.delete();
		frame.instructions1b.doClick();
		await(() -> frame.wait, 1000);
		click(frame.boxLabel[frame.boxofpicture[p]]);
		// While wait is set, the click on the right box is ignored.
		assertFalse(frame.boxisclicked);
		awaitPlayed("Files/WSounds/forhelp1.wav");
		await(() -> !frame.wait, 3000);
		click(frame.boxLabel[frame.boxofpicture[p]]);
		assertTrue(frame.boxisclicked);
	}
}
