/*
 * Checks that TestTaxa.getTestPictures copies the test pictures: 447 regular files under test,
 * including test.xml and a JPEG that ImageIO decodes, and that a second call answers with a
 * different folder.
 */
package ch.xmatrix.ups.pmb.test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

class TestTaxaTest {

    @Test
    void copiesEveryListedFileIntoANewFolderEachCall() throws IOException {
        String folder = TestTaxa.getTestPictures();

        // Files.walk keeps directory handles open until the stream closes, hence the
        // try-with-resources.
        try (Stream<Path> files = Files.walk(new File(folder, "test").toPath())) {
            assertEquals(447, files.filter(Files::isRegularFile).count());
        }
        assertTrue(new File(folder, "test/test.xml").isFile());
        assertNotNull(ImageIO.read(new File(folder, "test/Allium ursinum/Blüte+.Oberseite (0 100 0 100).jpg")));
        assertNotEquals(folder, TestTaxa.getTestPictures());
    }
}
