/*
 * Static app-wide settings: an app name, a topic and a key string.
 */
package app.support.security;

public class AppConstants {

	/**
	 * app名称
	 */
	public static String appName = "sampleapp";


	public static String topic = "topic";

	public static String key = "YOUR_ENCRYPTION_KEY";
}
