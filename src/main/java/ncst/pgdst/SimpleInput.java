/*
 * Reads integers, longs, floats, doubles, chars, lines, words and identifiers from standard input,
 * a file or a string, through a BufferedReader with one character of lookahead. Every reader goes
 * through getChar and ungetChar, which share lr: -2 means nothing is held, -1 means end of input
 * was read ahead, and any other value is a pushed-back character. Number, word and identifier
 * readers skip leading whitespace, take only what they accept, and push back the character that
 * ends the token so the next call sees it. Java I/O errors and malformed input both surface as
 * this package's IOException.
 */
package ncst.pgdst;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.StringReader;

public class SimpleInput {
    BufferedReader in;
    int lr;  // last read (val, or -1 === EOF, -2 === not yet read)
		
    // Use System.in as source
    public SimpleInput () {
		in = new BufferedReader (new InputStreamReader (System.in));
		lr = -2;
    }
	
    // Use file as source
    public SimpleInput (File f) throws IOException {
		// FileNotFoundException is rewrapped so callers handle only the package's IOException.
		try {
			in = new BufferedReader (new FileReader (f));
		} catch (FileNotFoundException e) {
	    	throw new IOException (e); }
		lr = -2;
    }
	
    // Use string as source
    public SimpleInput (String from) {
		in = new BufferedReader (new StringReader (from));
		lr = -2;
    }
	
	
    // Read a character from the input.
    // Returns -1 when there is no character, i.e. end-of-file.
    private int getChar () throws IOException {
		int c;
		if (lr == -2) {
	    	// Nothing read ahead, so read something
	   		try {
				c = in.read ();
			} catch (java.io.IOException e) {
		    	throw new IOException (e); }
		} else if (lr == -1) {
	    	// We read eof ahead, so return that
	    	c = -1;
		} else { 
	    	// We read a character ahead, so send that
	    	c = lr;
	    	// Clearing lr means a held character is handed out only once, whereas a held EOF (-1)
	    	// is never cleared and keeps being returned.
	    	lr = -2;
		}
		return c;
    }

    // Put a character back to the input.
    private void ungetChar (int c) {
		// Only one character can be held, so a second ungetChar before a getChar overwrites the
		// first.
		Debug.check ((c >= 0 && c <= 65535) || c == -1,
			"Invalid Character: " + c);
		lr = c;
    }
	
    // Skip whitespace in input.
    public void skipWhite () throws IOException {
		int c = getChar ();
		// The first non-whitespace character or EOF is pushed back; a pushed-back EOF stays in lr,
		// so later reads report end of input without touching the reader.
		while ((c != -1) && (Character.isWhitespace ((char) c))) {
		    c = getChar (); }
		ungetChar (c);
    }
	
	
    //--------------------------------------------------------------
    // Primitive type operations
    //	
    public int readInt () throws IOException {
		boolean neg = false;
		int accum = 0;
		int n = 0;

		skipWhite ();
		int c = getChar ();
		// A sign is consumed only at the start; EOF is rejected here only when no sign was seen,
		// while a sign followed by EOF fails later as missing digits.
		if (c == '-' || c == '+') {
	    	if (c == '-') neg = true;
	    	c = getChar ();
		} else if (c < 0) { 
	    	throw new IOException ("Missing Integer (eof reached)"); }
		// Character.digit accepts any Unicode decimal digit; (char) -1 is not a digit, so EOF ends
		// the loop.
		int d = Character.digit ((char) c, 10);
		while (d != -1) {
	    	// Example: "-42" gives accum 4, then 42, returned as -42; values beyond the int range
	    	// wrap under Java int arithmetic.
	    	accum = accum * 10 + d;
	    	n++;
	    	c = getChar ();
	   		d = Character.digit ((char) c, 10);
		}
		// The character that ended the number is pushed back for the next read.
		ungetChar (c);
		if (n == 0) { 
	    	throw new IOException ("Missing Integer (digits)"); }
		return neg ? -accum : accum;
    }

    /**
     * Same steps as readInt with a long accumulator.
     */
    public long readLong () throws IOException {
		boolean neg = false;
		long accum = 0;
		int n = 0;

		skipWhite ();
		int c = getChar ();
		if (c == '-' || c == '+') {
	    	if (c == '-') neg = true;
	    	c = getChar ();
		} else if (c < 0) { 
	    	throw new IOException ("Missing Integer (eof reached)"); }
		long d = Character.digit ((char) c, 10);
		while (d != -1) {
	    	accum = accum * 10 + d;
	    	n++;
	    	c = getChar ();
	   		d = Character.digit ((char) c, 10);
		}
		ungetChar (c);
		if (n == 0) { 
	    	throw new IOException ("Missing Integer (digits)"); }
		return neg ? -accum : accum;
    }

    /**
     * Requires digits, a '.', and at least one digit after it: "3.25" parses, while "3", ".5" and
     * "3." each throw; exponents are not read.
     */
    public float readFloat () throws IOException {
		boolean neg = false;
		float accum = 0.0f;
		int n = 0;
		
		skipWhite ();
		int c = getChar ();
		if (c == '-' || c == '+') {
	    	if (c == '-') neg = true;
	    	c = getChar ();
		} else if (c < 0) { 
	    	throw new IOException ("Missing Float (eof reached)"); }
		int d = Character.digit ((char) c, 10);
		while (d != -1) {
	    	accum = accum * 10 + d;
	    	n++;
	    	c = getChar ();
	   		d = Character.digit ((char) c, 10);
		}
		if (n == 0) { 
	    	ungetChar (c);
	    	throw new IOException ("Missing Float (whole part)"); }
		if (c != '.') {
	    	ungetChar (c);
	    	throw new IOException ("Missing Float (decimal point)"); }
		c = getChar ();
		d = Character.digit ((char) c, 10);
		// Each fraction digit is scaled by a place value that shrinks tenfold: for "3.25", accum
		// goes 3, then 3.2, then 3.25, subject to float rounding.
		float decimal = 0.1f;
		int m = 0;
		while (d != -1) {
	    	accum = accum + d * decimal;
	    	m++;
	    	decimal = decimal / 10;
	    	c = getChar ();
	   		d = Character.digit ((char) c, 10);
		}
		ungetChar (c);
		// When this throws, the whole part and the '.' are already consumed and only the character
		// after the point is pushed back.
		if (m == 0) throw new IOException ("Missing Float (fraction part)");
		return neg ? -accum : accum;
    }

    /**
     * Same grammar and steps as readFloat, computed in double precision.
     */
    public double readDouble () throws IOException {
		boolean neg = false;
		double accum = 0.0f;
		int n = 0;
		
		skipWhite ();
		int c = getChar ();
		if (c == '-' || c == '+') {
	    	if (c == '-') neg = true;
	   		c = getChar ();
		} else if (c < 0) { 
	    	throw new IOException ("Missing Double (eof reached)"); }
		int d = Character.digit ((char) c, 10);
		while (d != -1) {
	    	accum = accum * 10 + d;
	    	n++;
	    	c = getChar ();
	    	d = Character.digit ((char) c, 10);
		}
		if (n == 0) { 
	    	ungetChar (c);
	    	throw new IOException ("Missing Double (whole part)"); }
		if (c != '.') {
	    	ungetChar (c);
	    	throw new IOException ("Missing Double (decimal point)"); }
		c = getChar ();
		d = Character.digit ((char) c, 10);
		double decimal = 0.1;
		int m = 0;
		while (d != -1) {
	    	accum = accum + d * decimal;
	    	m++;
	    	decimal = decimal / 10.0;
	    	c = getChar ();
	   		d = Character.digit ((char) c, 10);
		}
		ungetChar (c);
		if (m == 0) throw new IOException ("Missing Double (fraction part)");
		return neg ? -accum : accum;
    }

    /**
     * Does not skip whitespace, so it returns the very next character, including one pushed back
     * such as the newline left after readInt.
     */
    public char readChar () throws IOException {
		int c = getChar ();
		if (c < 0) throw new IOException ("Missing Char (at EOF)");
		return (char) c;
    }

    /**
     * A line ends at \n, \r or \r\n; the terminator is consumed and not included in the result.
     */
    public String readLine () throws IOException {
		StringBuffer accum = new StringBuffer (64);
		int c = getChar ();
		while (c != -1) {
		    if (c == '\n') return accum.toString ();
	    	if (c == '\r') {
				c = getChar ();
				// After \r, the next character is kept unless it is \n or c <= 0, so "\r\n" counts
				// as one break.
				if (! (c <= 0 || c == '\n')) { ungetChar (c); }
				return accum.toString (); }
	    	accum.append ((char) c);
	    	c = getChar (); }
		// At end of input this returns the partial line, or an empty string, and repeated calls
		// keep returning empty.
		return accum.toString (); //no lines at EOF
    }

    /**
     * A word is a run of non-whitespace characters after skipped whitespace; the whitespace that
     * ends it is pushed back.
     */
    public String readWord () throws IOException {
		StringBuffer accum = new StringBuffer (64);
		skipWhite ();
		int c = getChar ();
		while (c != -1) {
		    if (Character.isWhitespace ((char)c)) {
				ungetChar (c);
				return accum.toString ();
		    } else {
				accum.append ((char) c);
				c = getChar ();
			}
		}
	
		// EOF
		if (accum.length () > 0) {
		    // had read in something
		    return accum.toString ();		
		} else {
		    // nothing read
		    throw new IOException ("Missing Word (eof reached)");
		}
    }

    /**
     * Uses Unicode identifier rules: "9ab" fails at the start with the '9' pushed back, while "ab9
     * c" returns "ab9".
     */
    public String readIdentifier () throws IOException {
		StringBuffer accum = new StringBuffer (64);
		skipWhite ();
		int c = getChar ();
		if (c == -1) 
		    throw new IOException ("Missing Identifier (eof reached)");
		if (!(Character.isUnicodeIdentifierStart ((char) c))) {
		    //not a valid first letter of an Java identifier - abort!
		    ungetChar (c);
		    throw new IOException ("Missing Identifier (wrong start)");
		}
		accum.append ((char) c);
		c = getChar ();
		while (c != -1) {
		    if (!(Character.isUnicodeIdentifierPart ((char) c))) {
			ungetChar (c);
			return accum.toString ();
		    } else {
			accum.append ((char) c);
			c = getChar ();
		    }
		}
		//EOF
		return accum.toString ();		
    }

    /**
     * Peeks one character and pushes it back, so nothing is consumed; whitespace is not skipped,
     * so a trailing newline makes this return false.
     */
    public boolean eof ()  throws IOException {
		int c = getChar ();
		if (c < 0) {
		    //EOF
		    return true;   
		} else {
		    ungetChar (c);
		    return false;
		}
    }

    // Closes the source (a file's reader, or System.in itself).
    public void close () throws IOException {
		try {
			in.close ();
		} catch (java.io.IOException e) {
			throw new IOException (e); }
    }
}
