/*
 * Tests SimpleOutput: StringBuffer output appears only on flush, and a temp file it writes reads
 * back through SimpleInput. It also checks that SimpleInput reports a missing file as an
 * IOException wrapping FileNotFoundException.
 */
package ncst.pgdst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileNotFoundException;

import org.junit.Test;

public class SimpleOutputTest {
    @Test
    public void stringBufferReceivesOnlyOnFlush () {
		StringBuffer s = new StringBuffer ();
		SimpleOutput out = new SimpleOutput (s);
		out.writeString ("n=");
		out.writelnInt (3);
		assertEquals ("", s.toString ());
		out.flush ();
		out.writeChar ('x');
		out.flush ();
		// writelnInt appends the platform line separator, and each flush adds only what was
		// written since the last flush.
		assertEquals ("n=3" + System.lineSeparator () + "x", s.toString ());
    }

    @Test
    public void fileWrittenIsReadBack () throws Exception {
		File f = File.createTempFile ("pgdst", ".txt");
		f.deleteOnExit ();
		SimpleOutput out = new SimpleOutput (f);
		out.writeInt (-5);
		out.writeChar (' ');
		out.writelnDouble (2.5);
		out.writeln ("two words");
		out.flush ();
		SimpleInput in = new SimpleInput (f);
		assertEquals (-5, in.readInt ());
		assertEquals (2.5, in.readDouble (), 0.0);
		// Consumes the rest of the first line after 2.5, so the next readLine returns the second
		// line.
		in.readLine ();
		assertEquals ("two words", in.readLine ());
		assertTrue (in.eof ());
    }

    @Test
    public void missingFileRaisesIOException () {
		try {
			new SimpleInput (new File ("no-such-dir/no-such-file.txt"));
			fail ("no exception");
		} catch (IOException e) {
			assertTrue (e.getException () instanceof FileNotFoundException);
		}
    }
}
