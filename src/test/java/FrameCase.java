import java.awt.Component;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.concurrent.Callable;

import org.junit.After;

/** Starts the program as its main class does, and drives the frame as a user does. */
abstract class FrameCase
{
	NewFrame frame;
	int usr;

	NewFrame open(int usr)
	{
		this.usr = usr;
		// Cleared in finally, so a failed start leaves no user number for the next test.
		System.setProperty("usr", Integer.toString(usr));
		try { Wgrlanguage1.main(new String[0]); }
		finally { System.clearProperty("usr"); }
		// main returns once the frame is built; earlier frames were disposed, so the displayable
		// NewFrame is the one just opened.
		for (Frame f : Frame.getFrames())
			if (f instanceof NewFrame && f.isDisplayable()) frame = (NewFrame) f;
		return frame;
	}

	File historyFile() { return new File("Files/AGreek/WData1/history" + usr + ".txt"); }

	@After
	public void close()
	{
		if (frame != null) { frame.gameisover = true; frame.dispose(); }
		// The next test then finds no file, which the program rebuilds with zeros.
		historyFile().delete();
	}

	static void click(Component c) { click(c, MouseEvent.BUTTON1); }

	static void click(Component c, int button)
	{
		// A single left click at (1,1), delivered straight to the component's listeners with no
		// real pointer.
		c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false, button));
	}

	static void await(Callable<Boolean> condition, long millis) throws Exception
	{
		long end = System.currentTimeMillis() + millis;
		// Polls every 10 ms and fails with AssertionError instead of hanging.
		while (!condition.call())
		{
			if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
			Thread.sleep(10);
		}
	}

	/** Ticks letters 1..4 and starts a round. */
	void play()
	{
		for (int k = 1; k < 5; k++) click(frame.acceptLabel[k]);
		frame.playb.doClick();
	}

	/** Waits for the next picture to shake and returns it; the first round's introduction comes first. */
	int shakingPicture() throws Exception
	{
		// A picture is ready when no sound holds clicks, no box click is pending, and it has not
		// yet moved.
		await(() -> !frame.wait && !frame.boxisclicked && frame.movingpicture > 0
				&& !frame.pictureLabelhasmoved[frame.movingpicture], 10000);
		return frame.movingpicture;
	}

	/** Plays the started round to its end, every picture into its box; the first after a wrong box if asked. Returns that first picture. */
	int finishRound(boolean wrongFirst) throws Exception
	{
		int first = 0;
		for (int n = 0; n < frame.madepictures; n++)
		{
			int p = shakingPicture();
			if (n == 0) first = p;
			// % 4 + 1 always gives another of boxes 1..4: box 4 gives 1, box 2 gives 3.
			if (n == 0 && wrongFirst) click(frame.boxLabel[frame.boxofpicture[p] % 4 + 1]);
			click(frame.boxLabel[frame.boxofpicture[p]]);
			// Waits until the picture has moved into its box before taking the next.
			await(() -> frame.pictureLabelhasmoved[p], 2000);
		}
		await(() -> frame.gameisover, 10000);
		return first;
	}
}
