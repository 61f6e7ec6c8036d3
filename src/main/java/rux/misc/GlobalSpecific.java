/*
 * Holds app-wide mutable static settings: CB credentials and toggle, plus active client and
 * tracker identifiers.
 */
package rux.misc;

public class GlobalSpecific {
    public static String CB_USER = "";
    public static String CB_PASS = "";
    public static boolean USE_CB = true;

    public static String ACTIVE_CLIENT = "54";
    public static String ACTIVE_SALESFORCE_TRACKER = "";
}
