/*
 * Holds fixed trace-level flags and an assertion check: a false condition prints an <assert> block
 * with the optional message and a stack trace to standard output, then exits with status 1.
 */
package ncst.pgdst;

public class Debug { 
    static public final int tracelevel = 0;
    /**
     * With tracelevel 0, info and warn are both false.
     */
    static public final boolean info = tracelevel > 2;
    static public final boolean warn = tracelevel > 1;
    static public final boolean error = true;

    private static void fail (String s) {
		System.out.println ("<assert>");
		if (s != null) { System.out.println (s); }
		System.out.println ("<stack>");
		Throwable x = new Throwable ();
		x.printStackTrace (System.out);
		System.out.println ("</stack></assert>");
		System.exit (1);
    }

    static public void check (boolean m, String s) { if (!m) { fail (s); } }
    static public void check (boolean m)           { if (!m) { fail (null); } }
}
