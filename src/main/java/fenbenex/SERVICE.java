/*
 * Runs each command in sRequestCommands through the operating system's shell, one after another,
 * and prints each command with its collected standard output to System.out.
 * executeCommandAndGetOutput picks /bin/sh -c or cmd.exe /c from the OS name, starts the process,
 * reads its standard output to the end and then waits for it to exit. sRequestCommands must be
 * assigned before createPackage runs.
 */
package fenbenex;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;

public class SERVICE {

    int    iNumberOfRequests;
    String [ ]   sRequestCommands;


    public void createCommands(AGNIS li, PrintWriter pwLogAll1){

    } // public void createCommands ...
//======================================================================



    public void createPackage() throws Exception {
        // A null array throws NullPointerException here; an empty one runs nothing.
        int iCase = sRequestCommands.length;
        for ( int i0=0; i0 < iCase; i0++ ) {
            String s1 = sRequestCommands[i0];
            // Each command runs to completion before the next one starts, and an exception from
            // any one stops the rest.
            System.out.println("to OS : "+s1 + "  ... "+ executeCommandAndGetOutput(s1) );

        } // for(int i0=0; i0 < iCase; i0++ ) ...

    } // public void createPackage()...
    //===========================================

    public static String executeCommandAndGetOutput(String command) throws Exception {
        Process proc = createAndExecuteProcess(command);
        logForProc(proc);
        // Only standard output is collected; the error stream goes to this program's own.
        String sOutput = getOutputMessageOfCommand(proc.getInputStream());
        // Waiting only after standard output has been read to its end means the child cannot stall
        // on a full output pipe; the exit code is not checked.
        proc.waitFor();
        return sOutput;
    }
     // ==========================================
    private static Process createAndExecuteProcess(String sCommand)
            throws IOException {
        // os.name is lower-cased and must be mac os x, linux or start with windows; any other
        // reported name throws RuntimeException.
        String system1 = System.getProperty("os.name").toLowerCase();
        String[][] sEnv = { { "/bin/sh", "-c" }, { "cmd.exe", "/c" } };
            if ("mac os x".equals(system1) || "linux".equals(system1)) {
                String[] sGoCommands = { sEnv[0][0], sEnv[0][1], sCommand };
                // The whole command goes to the shell as one argument, so the shell interprets any
                // pipes and redirections in it.
                return new ProcessBuilder(sGoCommands).redirectError(ProcessBuilder.Redirect.INHERIT).start();
            } else if (system1.startsWith("windows")) {
                    String[] sGoCommands = { sEnv[1][0], sEnv[1][1], sCommand };
                return new ProcessBuilder(sGoCommands).redirectError(ProcessBuilder.Redirect.INHERIT).start();
            } else {
                throw new RuntimeException("Unknown OS [" + system1 + "]");
            }
    }// private static Process createAndExecuteProcess(String command)...
    //=========================================
    public static void logForProc(Process proc) {

    }
   // ========================================
    public static String getOutputMessageOfCommand(InputStream is1) {
        String message = "";
        try {
            InputStreamReader isr1 = new InputStreamReader(is1);
            BufferedReader br1 = new BufferedReader(isr1);
            String sLine;
            // readLine drops line endings and the lines are joined with nothing between them, so
            // output a, newline, b comes back as ab.
            while ((sLine = br1.readLine()) != null)
                message = message + sLine;
            br1.close();
            return message;
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        return message;
    } // public static String getOutputMessageOfCommand(InputStream is1)...
    // ==========================================


} // class SERVICE
