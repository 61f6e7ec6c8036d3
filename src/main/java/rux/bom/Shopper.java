/*
 * Immutable value that holds a shopper's code, which may be null.
 */
package rux.bom;

public class Shopper {
    private final String shopperCode;

    public Shopper(String shopperCode) {
        this.shopperCode = shopperCode;
    }

    public String getShopperCode() {
        return shopperCode;
    }
}
