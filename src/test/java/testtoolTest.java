import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Starts the real program in its own JVM, since it ends in System.exit, and checks how it ends.
 */
public class testtoolTest {
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   /** Runs testtool in dir with the given PATH and returns its exit code. */
   private int run(File dir, String path) throws Exception {
      String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
      // This is where testtool was loaded from, so the child JVM runs the same compiled classes.
      String classes = new File(testtool.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
      ProcessBuilder pb = new ProcessBuilder(java, "-cp", classes, "testtool");
      pb.directory(dir);
      pb.environment().put("PATH", path);
      pb.inheritIO();
      Process p = pb.start();
      // This is checked before exitValue, which throws while the process is still running.
      assertTrue("testtool did not exit within a minute", p.waitFor(60, TimeUnit.SECONDS));
      return p.exitValue();
   }

   @Test
   public void animatesThenStartsDefragOnCAndExits() throws Exception {
      File dir = tmp.newFolder();
      // The stubs folder comes first so its defrag is found before any other on PATH.
      String path = new File("stubs").getAbsolutePath() + File.pathSeparator + System.getenv("PATH");
      assertEquals(0, run(dir, path));
      // exec does not wait for defrag, so its line may land just after the program exits;
      // length() is 0 both before the file exists and before the line is written into it.
      File log = new File(dir, "defrag.log");
      // This waits at most 50 times 100 ms, about 5 seconds.
      for (int i = 0; i < 50 && log.length() == 0; i++) Thread.sleep(100);
      assertEquals("defrag c:", new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8).trim());
   }

   @Test
   public void exitsWithOneWhenNoDefragCanStart() throws Exception {
      File dir = tmp.newFolder();
      // With PATH holding only the empty folder, no defrag can be found, so the program must exit
      // 1 and leave no log.
      assertEquals(1, run(dir, dir.getPath()));
      assertFalse(new File(dir, "defrag.log").exists());
   }
}
