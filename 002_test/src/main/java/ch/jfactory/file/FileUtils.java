package ch.jfactory.file;

import java.io.File;
import java.io.IOException;

/**
 * File system helpers.
 */
public class FileUtils {

    /**
     * Creates a new, empty directory in the system's temporary folder and returns it. Its name
     * starts with the prefix (at least three characters) and ends with the suffix; every call
     * gives a directory that did not exist before.
     *
     * @throws IOException if the directory cannot be created
     */
    public static File createTemporaryDirectory(String prefix, String suffix) throws IOException {
        // The unique name is reserved as an empty file, which then makes way for the directory.
        File directory = File.createTempFile(prefix, suffix);
        if (!directory.delete() || !directory.mkdir()) {
            throw new IOException("cannot create directory " + directory);
        }
        return directory;
    }
}
