/*
 * Checks that leaving, by the exit button or by closing the window, hands all six launch values
 * back to the loader and ends with status 0.
 */
import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** Leaving ends the JVM, so the program is left in a child process that runs main below. */
public class LeaveTest
{
	public static void main(String[] args)
	{
		Wgrlanguage1.main(args);
		// The child JVM opens one frame, so index 0 is the NewFrame.
		NewFrame frame = (NewFrame) Frame.getFrames()[0];
		if (args[0].equals("window")) frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
		else frame.exitb.doClick();
	}

	@Test(timeout = 60000)
	public void leavingHandsTheLaunchValuesBackToTheLoader() throws Exception
	{
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		for (String way : new String[] { "button", "window" })
		{
			Process child = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
					"-Dlvl=1", "-Dcase=2", "-Dpage=3", "-Dchoice=4", "-DfromwhereLoader=5", "-Dusr=6",
					"LeaveTest", way).redirectErrorStream(true).start();
			// The loader inherits this stream, so reading to its end also waits for the loader to
			// finish printing.
			String out = new String(child.getInputStream().readAllBytes(), "UTF-8");
			assertTrue(child.waitFor(10, TimeUnit.SECONDS));
			assertEquals(0, child.exitValue());
			assertTrue(out, out.contains("EnLoader: Wgrlanguage1 returned lvl=1 case=2 page=3 choice=4 fromwhereLoader=5 usr=6"));
		}
	}
}
