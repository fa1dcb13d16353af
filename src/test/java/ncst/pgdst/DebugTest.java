/*
 * Checks that a failed Debug.check ends the process: Fails runs in a child JVM, whose standard
 * output must hold one assert report and whose exit code must be 1.
 */
package ncst.pgdst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class DebugTest {
    public static class Fails {
		public static void main (String args[]) {
			Debug.check (true, "fine");
			Debug.check (false, "boom");
		}
    }

    @Test
    public void failedCheckPrintsReportAndExitsWithOne () throws Exception {
		String java = System.getProperty ("java.home") + File.separator + "bin" + File.separator + "java";
		Process p = new ProcessBuilder (java, "-cp", System.getProperty ("java.class.path"), Fails.class.getName ())
			.redirectError (ProcessBuilder.Redirect.DISCARD).start ();
		String s = new String (p.getInputStream ().readAllBytes ());
		assertEquals (1, p.waitFor ());
		// The output must begin with the report, so the passing check before it printed nothing.
		assertTrue (s, s.matches ("(?s)<assert>\\s+boom\\s+<stack>\\s+java\\.lang\\.Throwable\\s+at ncst\\.pgdst\\.Debug.*</stack></assert>\\s*"));
    }
}
