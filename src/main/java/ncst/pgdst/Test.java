/*
 * Interactive check that prompts, reads an integer and a double through SimpleInput, and echoes
 * them through SimpleOutput.
 */
package ncst.pgdst;

public class Test {
	public static void main (String args[]) throws IOException {
		SimpleInput in = new SimpleInput ();
		SimpleOutput out = new SimpleOutput ();
		int i; double d;
		System.out.println("Testing integer read/write");
		out.writeString ("Enter an integer: ");
		// Needed because print is not covered by PrintWriter autoflush.
		out.flush ();
		i = in.readInt ();	
		// Discards the rest of the line and its newline before the next prompt.
		in.readLine ();
		out.writeString ("Received integer: ");
		out.writelnInt (i);
		System.out.println("Testing double read/write");
		out.writeString ("Enter double: ");
		out.flush ();
		d = in.readDouble ();
		in.readLine ();
		out.writeString ("Received double: ");
		out.writelnDouble (d);
		out.writeln ("Done.");
	}
}
