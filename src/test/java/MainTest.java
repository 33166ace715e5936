/*
 * Runs Main end to end by swapping standard input, output and error for in-memory streams. Each
 * test feeds lines in and compares the exact printed text, with one newline per input line, from
 * the LR parser by default and the recursive-descent parser with --ll.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class MainTest {

    /**
     * Runs Main on the given standard input and returns what it printed on standard output and
     * standard error.
     */
    private static String[] run(String input, String... args) throws IOException {
        // Keeps the real streams so the finally block can restore them even when main throws.
        InputStream in = System.in;
        PrintStream out = System.out;
        PrintStream err = System.err;
        var outBytes = new ByteArrayOutputStream();
        var errBytes = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(outBytes, true));
        System.setErr(new PrintStream(errBytes, true));
        try {
            Main.main(args);
        } finally {
            System.setIn(in);
            System.setOut(out);
            System.setErr(err);
        }
        return new String[] {outBytes.toString(), errBytes.toString()};
    }

    /**
     * Both parsers must print the same expansion.
     */
    private static void assertExpands(String expected, String input) throws IOException {
        // Each run builds a fresh input stream, so both parsers read the whole input.
        assertEquals(expected, run(input)[0]);
        assertEquals(expected, run(input, "--ll")[0]);
    }

    @Test
    void expandsEachLineThroughLrParser() throws IOException {
        assertEquals("2*x+1+x^2\n6*x\n", run("(x+1)^2\n7*x-x\n")[0]);
    }

    @Test
    void expandsEachLineThroughLlParserWithFlag() throws IOException {
        assertEquals("2*x+1+x^2\n6*x\n", run("(x+1)^2\n7*x-x\n", "--ll")[0]);
    }

    @Test
    void rejectedLineReportsItsMessageAndNextLineIsExpanded() throws IOException {
        var lr = run("x*y\nx+\n7*x-x\n");
        assertEquals("6*x\n", lr[0]);
        // The LR parser reports its failure on "x+" as "Error action".
        assertEquals("Cannot multiply variables with different names\nError action\n", lr[1]);
        var ll = run("x*y\nx+\n2^3\n(x 2\n7*x-x\n", "--ll");
        assertEquals("6*x\n", ll[0]);
        // The LL parser prints one message for each of its four rejected lines.
        assertEquals("Cannot multiply variables with different names\nUnexpected token ''\n"
                + "Unexpected token '^'\nUnexpected token '2'\n", ll[1]);
    }

    @Test
    void termsThatCancelPrintZero() throws IOException {
        assertExpands("0\n", "x-x\n");
    }

    @Test
    void positiveTermsComeFirstAndNegativeOnesCarryTheirSign() throws IOException {
        // Here -(x-1)^3 gives 3*x^2 and 1 first, then -x^3 and -3*x, each keeping its minus sign.
        assertExpands("3*x-x^2\n3*x^2+1-x^3-3*x\n", "-x^2+3*x\n-(x-1)^3\n");
    }

    @Test
    void powerIsExpandedBySquareAndMultiply() throws IOException {
        // An exponent written with a leading plus, as in ^+2, expands the same as ^2.
        assertExpands("2*x+1+x^2\n10*x^3+5*x+x^5-1-5*x^4-10*x^2\n", "(x+1)^+2\n(x-1)^5\n");
    }
}
