/*
 * Checks that SERVICE.executeCommandAndGetOutput returns a shell command line's standard output
 * with the line breaks dropped, even when the command writes more to its error stream than a pipe
 * holds.
 */
package fenbenex;

import java.time.Duration;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

class ServiceTest {

    @Test
    void commandWithMuchErrorOutputEndsAndGivesItsOutput() {
        // 100000 bytes on the error stream fill a pipe that nobody reads.
        String s = assertTimeoutPreemptively(Duration.ofSeconds(60),
                () -> SERVICE.executeCommandAndGetOutput("head -c 100000 /dev/zero | tr '\\0' e >&2; echo a; echo b"));
        assertEquals("ab", s);
    }
}
