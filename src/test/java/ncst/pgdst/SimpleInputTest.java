/*
 * Tests SimpleInput on in-memory text: signed numbers of each type, the IOException messages for
 * malformed numbers, and single characters, lines, words and identifiers read from one shared
 * cursor.
 */
package ncst.pgdst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class SimpleInputTest {
    @Test
    public void readsSignedNumbers () throws IOException {
		SimpleInput in = new SimpleInput ("  -12 +7\n\t9000000000 -2.25 +0.5 3.125");
		assertEquals (-12, in.readInt ());
		assertEquals (7, in.readInt ());
		// 9000000000 is outside the int range, so only readLong can hold it.
		assertEquals (9000000000L, in.readLong ());
		assertEquals (-2.25f, in.readFloat (), 0.0f);
		assertEquals (0.5, in.readDouble (), 0.0);
		assertEquals (3.125, in.readDouble (), 1e-12);
    }

    /**
     * Lets missing take any read method as a method reference, even though the methods return
     * different types.
     */
    interface Reader { Object read (SimpleInput in) throws IOException; }

    @Test
    public void missingNumbersRaiseTheirMessages () {
		missing ("Missing Integer (eof reached)", "   ", SimpleInput::readInt);
		// A sign followed by a space counts as missing digits, not as a number.
		missing ("Missing Integer (digits)", "- 5", SimpleInput::readInt);
		missing ("Missing Double (decimal point)", "3 ", SimpleInput::readDouble);
		missing ("Missing Double (fraction part)", "3. ", SimpleInput::readDouble);
		missing ("Missing Float (whole part)", ".5", SimpleInput::readFloat);
    }

    private static void missing (String message, String text, Reader reader) {
		try {
			reader.read (new SimpleInput (text));
			fail ("no exception for " + text);
		} catch (IOException e) {
			assertEquals (message, e.getMessage ());
		}
    }

    @Test
    public void readsCharsLinesWordsAndIdentifiers () throws IOException {
		SimpleInput in = new SimpleInput (" a\r\nb\rc\nhello  world\nfoo_1, 1x");
		// readChar does not skip whitespace, and readLine accepts \r\n, a lone \r or \n as a line
		// end.
		assertEquals (' ', in.readChar ());
		assertEquals ("a", in.readLine ());
		assertEquals ("b", in.readLine ());
		assertEquals ("c", in.readLine ());
		assertEquals ("hello", in.readWord ());
		assertEquals ("world", in.readWord ());
		assertEquals ("foo_1", in.readIdentifier ());
		assertEquals (',', in.readChar ());
		try {
			in.readIdentifier ();
			fail ("1x is no identifier");
		} catch (IOException e) {
			assertEquals ("Missing Identifier (wrong start)", e.getMessage ());
		}
		// The failed identifier read did not consume the 1, so readInt still gets it and x
		// remains.
		assertEquals (1, in.readInt ());
		assertFalse (in.eof ());
		assertEquals ('x', in.readChar ());
		assertTrue (in.eof ());
    }
}
