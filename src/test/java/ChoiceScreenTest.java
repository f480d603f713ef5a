/*
 * Checks the letter-choice screen that a start opens. Each of the 24 letters shows its text with
 * an unticked box, and play waits for exactly four ticked letters. The capital or small choice
 * relabels every letter, and the game choice keeps one game dotted at a time. Each test opens the
 * frame through FrameCase for user 9001, and close() disposes it afterwards.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class ChoiceScreenTest extends FrameCase
{
	@Test
	public void startOpensTheLetterChoiceScreen()
	{
		open(9001);
		assertTrue(frame.isVisible());
		// Letters are numbered 1 to 24 and index 0 is skipped, so k < 25 covers each of them.
		for (int k = 1; k < 25; k++)
		{
			assertEquals(frame.letter[k], frame.textletterLabel[k].getText());
			assertTrue(frame.letterLabel[k].getWidth() > 0);
			assertSame(frame.accept1Icon, frame.acceptLabel[k].getIcon());
		}
		// No letter is ticked yet, so play stays off.
		assertFalse(frame.playb.isEnabled());
	}

	@Test
	public void aLaunchValueThatIsNoNumberStopsTheStart()
	{
		// The finally clears lvl so that later tests in the same JVM start with a number.
		System.setProperty("lvl", "x");
		try { assertThrows(NumberFormatException.class, () -> Wgrlanguage1.main(new String[0])); }
		finally { System.clearProperty("lvl"); }
	}

	@Test
	public void playIsEnabledAtExactlyFourTickedLetters()
	{
		open(9001);
		for (int k = 1; k < 4; k++) click(frame.acceptLabel[k]);
		assertFalse(frame.playb.isEnabled());
		click(frame.acceptLabel[4]);
		assertTrue(frame.playb.isEnabled());
		// A fifth tick is refused while four are held: the icon stays unticked and letter 5 is not
		// marked chosen.
		click(frame.acceptLabel[5]);
		assertSame(frame.accept1Icon, frame.acceptLabel[5].getIcon());
		assertFalse(frame.letterhasbeenchosen[5]);
		// Unticking letter 2 drops the count to three, which turns play off and frees a place for
		// letter 5.
		click(frame.acceptLabel[2]);
		assertSame(frame.accept1Icon, frame.acceptLabel[2].getIcon());
		assertFalse(frame.playb.isEnabled());
		click(frame.acceptLabel[5]);
		assertSame(frame.accept2Icon, frame.acceptLabel[5].getIcon());
		assertTrue(frame.playb.isEnabled());
	}

	@Test
	public void capitalLettersRelabelTheLetters()
	{
		open(9001);
		click(frame.choicekefaleaLabel);
		assertEquals("\u0391", frame.textletterLabel[1].getText());
		assertEquals("\u03a9", frame.textletterLabel[24].getText());
		assertSame(frame.circledotIcon, frame.choicekefaleaLabel.getIcon());
		click(frame.choicemicraLabel);
		assertEquals("\u03b1", frame.textletterLabel[1].getText());
		assertSame(frame.circleWIcon, frame.choicekefaleaLabel.getIcon());
	}

	@Test
	public void oneGameIsChosenAtATime()
	{
		open(9001);
		// Game 4 is chosen before any click.
		assertEquals(4, frame.whichplay);
		click(frame.choiceplayLabel[2]);
		assertEquals(2, frame.whichplay);
		for (int k = 1; k < 5; k++)
			assertSame(k == 2 ? frame.circledotIcon : frame.circleWIcon, frame.choiceplayLabel[k].getIcon());
	}
}
