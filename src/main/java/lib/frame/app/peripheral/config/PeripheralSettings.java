package lib.frame.app.peripheral.config;

/** The external devices (key readers) the app talks to: none in this app. */
public class PeripheralSettings {
    public static int deviceCount = 0;
    public static String broadcastAction = "com.quaralia.peripheral.ACTION";
}
