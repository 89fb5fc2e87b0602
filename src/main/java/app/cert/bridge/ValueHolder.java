/*
 * Mutable box holding one public string that starts as null.
 */
package app.cert.bridge;

public class ValueHolder {
    public String value;
}
