import java.io.File;

class DataPaths
{
	/**
	 * The file at the given path under the working directory, where every Files/ path of the
	 * program lies. Its folders are made here, because a Formatter cannot create them.
	 */
	public static File getDataFile(String path)
	{
		File dataFile = new File(path);
		// getAbsoluteFile comes first because a bare file name has a null parent.
		dataFile.getAbsoluteFile().getParentFile().mkdirs();
		return dataFile;
	}
}
