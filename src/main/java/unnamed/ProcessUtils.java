package unnamed;

import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ProcessUtils {
    public static boolean debugEnabled;

    public static void logError(Throwable t, String format, Object... args) {
        if (debugEnabled && args.length != 0) {
            String.format(format, args);
        }
    }

    /**
     * Obtains a {@link List} of all running Android application processes.
     */
    public static List<AndroidAppProcess> listProcesses() {
        List<AndroidAppProcess> processes = new ArrayList<AndroidAppProcess>();
        File[] files = new File("/proc").listFiles();
        for (File file : files) {
            if (file.isDirectory()) {
                int pid;
                try {
                    pid = Integer.parseInt(file.getName());
                } catch (NumberFormatException e) {
                    // Skip this file...it's not pid.
                    continue;
                }
                try {
                    processes.add(new AndroidAppProcess(pid));
                } catch (AndroidAppProcess.NotAndroidAppProcessException e) {
                    // Skip non-Android-app processes.
                } catch (IOException e) {
                    logError(e, "Error reading from /proc/%d.", pid);
                }
            }
        }
        return processes;
    }

    public static void logDebug(String format, Object... args) {
        if (debugEnabled && args.length != 0) {
            String.format(format, args);
        }
    }
}
