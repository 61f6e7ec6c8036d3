/*
 * Process-wide device user id, where zero means unset, as WSHelper treats it.
 */
package rux.bom;

public class Common {
    public static long deviceUserId;

    public static long getDeviceUserId() {
        return deviceUserId;
    }
}
