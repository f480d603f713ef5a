/*
 * Checks the per-user history file, which holds a "tries,successes" line for each of 48 records.
 * The history pages show what the file holds, and a missing or empty file is rebuilt as 48 zero
 * lines. Clearing leaves every record at zero, and written counts read back unchanged.
 */
import static org.junit.Assert.*;

import java.io.PrintWriter;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;

public class HistoryTest extends FrameCase
{
	/** Lets the program make the file, which on a new checkout makes its folders, then writes the lines into it. */
	void writeHistory(String... lines) throws Exception
	{
		frame.readHistoryFile();
		try (PrintWriter out = new PrintWriter(historyFile(), "UTF-8"))
		{
			for (String line : lines) out.println(line);
		}
	}

	static String[] zeroLinesWith(int record, String line)
	{
		// Record r sits at index r - 1, so zeroLinesWith(3, "4,3") puts 4 tries and 3 successes on
		// the third line.
		String[] lines = Collections.nCopies(48, "0,0").toArray(new String[0]);
		lines[record - 1] = line;
		return lines;
	}

	void assertRebuiltWithZeros() throws Exception
	{
		assertEquals(Collections.nCopies(48, "0,0"), Files.readAllLines(historyFile().toPath()));
	}

	@Test
	public void historyPagesShowTheFileAndAMissingOrEmptyFileIsRebuilt() throws Exception
	{
		open(9002);
		String[] lines = zeroLinesWith(3, "4,3");
		// Index 36 is record 37, the first record that page 4 shows, here with its 13th capital
		// letter.
		lines[36] = "2,1";
		writeHistory(lines);
		frame.historyb.doClick();
		click(frame.textletterchoiceLabel[1]);
		assertEquals("\u03b3", frame.historytextletterLabel[3].getText());
		// The label reads successes / tries, so the file's "4,3" shows as 3 / 4.
		assertEquals("3 / 4 ", frame.numsuccessLabel[3].getText());
		click(frame.textletterchoiceLabel[4]);
		assertEquals("\u039d", frame.historytextletterLabel[1].getText());
		assertEquals("1 / 2 ", frame.numsuccessLabel[1].getText());
		frame.displayEpilogesb.doClick();
		assertTrue(frame.choiceplayLabel[1].getWidth() > 0);

		historyFile().delete();
		frame.historyb.doClick();
		assertRebuiltWithZeros();
		// With no lines, writeHistory leaves an empty file, the second case that must be rebuilt.
		writeHistory();
		frame.historyb.doClick();
		assertRebuiltWithZeros();
	}

	@Test
	public void clearingLeavesEveryRecordAtZero() throws Exception
	{
		open(9002);
		writeHistory(zeroLinesWith(30, "5,2"));
		frame.historyb.doClick();
		frame.newhistoryb.doClick();
		// The counts are read back from the file, so the check fails if the clear changed them
		// only in memory.
		frame.readHistoryFile();
		for (int k = 1; k < 49; k++)
		{
			assertEquals(0, frame.tries[k]);
			assertEquals(0, frame.successes[k]);
		}
	}

	@Test
	public void writtenCountsAreReadBack()
	{
		open(9002);
		for (int k = 1; k < 49; k++) { frame.tries[k] = k + 1; frame.successes[k] = k; }
		// Every record gets distinct counts, tries k + 1 and successes k, so a shifted or swapped
		// line would fail.
		frame.writeHistoryFile(49);
		// Zeroing the arrays first means the values checked can only come from the file.
		for (int k = 1; k < 49; k++) { frame.tries[k] = 0; frame.successes[k] = 0; }
		frame.readHistoryFile();
		for (int k = 1; k < 49; k++)
		{
			assertEquals(k + 1, frame.tries[k]);
			assertEquals(k, frame.successes[k]);
		}
	}
}
