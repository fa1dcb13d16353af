/*
 * Runs Test.main with stdin and stdout swapped for in-memory streams, and checks that it echoes
 * the values it parsed.
 */
package ncst.pgdst;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

public class ProgramTest {
    @org.junit.Test
    public void echoesTheIntegerAndTheDouble () throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream got = new ByteArrayOutputStream ();
		System.setIn (new ByteArrayInputStream ("42 apples\n-3.5\n".getBytes ()));
		System.setOut (new PrintStream (got, true));
		try {
			ncst.pgdst.Test.main (new String [0]);
		} finally {
			System.setIn (in);
			System.setOut (out);
		}
		String s = got.toString ();
		assertTrue (s, s.contains ("Received integer: 42"));
		assertTrue (s, s.contains ("Received double: -3.5"));
		assertTrue (s, s.contains ("Done."));
    }
}
