package ncst.pgdst;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;

public class SimpleOutput {
    PrintWriter out;       /* PrintWriter attached to output source */
    StringWriter strwr;    /* If writing to string, this is to it */
    StringBuffer string;   /* If writing to string, this is string */

    // Standard output (stdout)
    public SimpleOutput () { 
		// Autoflush applies only to println, so print alone needs an explicit flush before reading
		// input.
		out = new PrintWriter (System.out, true); /* Autoflush */
    }

    // File
    public SimpleOutput (File f) throws IOException { 
		try {
	    	out = new PrintWriter (new FileWriter (f), true); } /* Autoflush */
		catch (java.io.IOException e) { throw new IOException (e); }
    }

    // String
    public SimpleOutput (StringBuffer s) { 
		// Text reaches the given StringBuffer only on flush, not on each write.
		string = s;
		strwr = new StringWriter ();
		out = new PrintWriter (strwr, true); /* Autoflush */
    }
	

    /**
     * For string output, each flush appends only what was written since the previous flush to the
     * caller's buffer.
     */
    public void flush () {
		out.flush ();
		if (strwr != null) {
			string.append (strwr.toString ());
			// Clear what was copied so the next flush does not repeat it
			strwr.getBuffer ().setLength (0);
		}
	}

    // Flushes, then closes the writer (a file's, or System.out itself).
    public void close () {
		flush ();
		out.close ();
	}

    public void writeInt    (int    i) { out.print (i); }
    public void writeLong   (long   l) { out.print (l); }
    public void writelnInt  (int    i) { out.println (i); }
    public void writelnLong (long   l) { out.println (l); }
    public void writeFloat  (float  f) { out.print (f); }
    public void writelnFloat(float  f) { out.println (f); }
    public void writeDouble    (double    d) { out.print (d); }
    public void writelnDouble  (double    d) { out.println (d); }
    public void writeChar   (char   c) { out.print (c); }
    public void writelnChar (char   c) { out.println (c); }
    public void writeString   (String s) { out.print (s); }
    public void writelnString (String s) { out.println (s); }
    public void writeln () { out.println (); }
    public void writeln (String s) { out.println (s); }
}
