// Stand-in for the suite's loader, EnLoader, which is not part of this project: it prints in one
// line what a returning game handed back to it, and ends.
public class EnLoader
{
	public static void main(String[] args)
	{
		System.out.println("EnLoader: " + args[0] + " returned lvl=" + System.getProperty("lvl")
				+ " case=" + System.getProperty("case") + " page=" + System.getProperty("page")
				+ " choice=" + System.getProperty("choice")
				+ " fromwhereLoader=" + System.getProperty("fromwhereLoader")
				+ " usr=" + System.getProperty("usr"));
	}
}
