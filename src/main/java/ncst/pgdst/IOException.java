/*
 * Checked I/O exception carrying a message or a wrapped exception returned by getException.
 */
package ncst.pgdst;

public class IOException extends Exception {
    Exception real;

    public IOException () { }

    public IOException (String s) { super (s); }

    public IOException (Exception e) { real = e; }
    public Exception getException () { return real; }	
}
