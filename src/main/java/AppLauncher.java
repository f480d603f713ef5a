import java.io.File;
import java.io.IOException;

class AppLauncher
{
	/**
	 * Hands control back to the suite's loader, EnLoader: starts it as a new Java process with
	 * this program's classpath, the six launch values under the names NewFrame reads them by and
	 * the name of the returning game, then ends this program.
	 */
	public static void returnToEnLoaderAndExit(Class<?> game, int level, int case1, int page,
			int choice, int fromwhereLoader, int userId) throws IOException
	{
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		// inheritIO sends the loader's output to this program's own streams, which is where
		// LeaveTest finds the loader's line.
		new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
				"-Dlvl=" + level, "-Dcase=" + case1, "-Dpage=" + page, "-Dchoice=" + choice,
				"-DfromwhereLoader=" + fromwhereLoader, "-Dusr=" + userId,
				"EnLoader", game.getSimpleName()).inheritIO().start();
		// Exit comes only after start() has returned, so the loader is already running.
		System.exit(0);
	}
}
