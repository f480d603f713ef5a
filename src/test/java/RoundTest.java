/*
 * Plays rounds through FrameCase and checks what they record. Each shown picture adds a try to its
 * letter's record, and a picture first sent to a wrong box adds no success. A second click on the
 * right box scores once, capital rounds write records 25 to 48, and home brings back the letter
 * choice.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class RoundTest extends FrameCase
{
	@Test
	public void aRoundRecordsPlacedPicturesAndWrongBoxes() throws Exception
	{
		open(9003);
		play();
		// The first picture goes to a wrong box before its right one, so every picture except that
		// one counts as right.
		int wrong = finishRound(true);
		assertEquals(frame.madepictures - 1, frame.correctanswers);
		// The expected counts are rebuilt from each picture's letter, with index 0 unused.
		int[] tries = new int[49], successes = new int[49];
		for (int p = 1; p <= frame.madepictures; p++)
		{
			tries[frame.letterofpicture[p]]++;
			// For example, with four pictures and the first wrong, the tries add up to 4 and the
			// successes to 3.
			if (p != wrong) successes[frame.letterofpicture[p]]++;
		}
		frame.readHistoryFile();
		for (int k = 1; k < 49; k++)
		{
			assertEquals("tries " + k, tries[k], frame.tries[k]);
			assertEquals("successes " + k, successes[k], frame.successes[k]);
		}
	}

	@Test
	public void aSecondClickOnTheRightBoxScoresNoMore() throws Exception
	{
		open(9003);
		play();
		int p = shakingPicture();
		click(frame.boxLabel[frame.boxofpicture[p]]);
		// The repeat click comes before the next picture shakes and adds nothing, so
		// correctanswers stays at 1.
		click(frame.boxLabel[frame.boxofpicture[p]]);
		shakingPicture();
		assertEquals(1, frame.correctanswers);
	}

	@Test
	public void aRoundInCapitalsWritesTheCapitalRecords() throws Exception
	{
		open(9003);
		click(frame.choicekefaleaLabel);
		play();
		assertEquals(frame.letterC[frame.sellectedletter[1]], frame.textletterLabel[1].getText());
		int first = shakingPicture();
		click(frame.boxLabel[frame.boxofpicture[first]]);
		int second = shakingPicture();
		// boxofpicture % 4 + 1 picks a different box among 1 to 4: box 4 gives 1, and box 2 gives
		// 3.
		click(frame.boxLabel[frame.boxofpicture[second] % 4 + 1]);
		frame.readHistoryFile();
		int lower = 0, capitalTries = 0, capitalSuccesses = 0;
		for (int k = 1; k < 25; k++)
		{
			// Capital records sit 24 above the small ones, so k + 24 runs over records 25 to 48.
			lower += frame.tries[k] + frame.successes[k];
			capitalTries += frame.tries[k + 24];
			capitalSuccesses += frame.successes[k + 24];
		}
		assertEquals(0, lower);
		assertEquals(2, capitalTries);
		assertEquals(1, capitalSuccesses);
		assertEquals(1, frame.successes[frame.letterofpicture[first] + 24]);
	}

	@Test
	public void homeAfterTheRoundBringsBackTheLetterChoice() throws Exception
	{
		open(9003);
		play();
		finishRound(false);
		frame.homeb.doClick();
		assertEquals(1, frame.fromwhere);
		assertTrue(frame.acceptLabel[1].getWidth() > 0);
		assertEquals(frame.letter[1], frame.textletterLabel[1].getText());
		// The boxes are moved off screen rather than removed.
		assertTrue(frame.boxLabel[1].getX() < 0);
	}
}
