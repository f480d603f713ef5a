/**
 * The program's main class: the loader starts it with the launch values as -D properties, and
 * NewFrame lays itself out and shows itself.
 */
public class Wgrlanguage1
{
	public static void main(String[] args)
	{
		// A launch value that is no number throws NumberFormatException from here.
		new NewFrame();
	}
}
