package process;

import android.app.Application;

import appcontext.AppContextHolder;

/** Tells whether this code runs in the app's main process (named like the package). */
public final class ProcessUtils {
    private ProcessUtils() {
    }

    public static boolean isMainProcess() {
        android.content.Context context = AppContextHolder.getInstance().getContext();
        if (context == null) {
            return true;
        }
        String processName = Application.getProcessName();
        return processName == null || context.getPackageName().equals(processName);
    }
}
