/*
 * Mutable record of one purchase: owner and order IDs, SKU, purchase time, token and a coin count.
 * Each public field is mirrored by a getter and setter, so the fields and the accessors always
 * read the same values.
 */
package app.model;

public class PurchaseRecord {
    public String ownID, orderID,sku;
    /**
     * Boxed, so it may be null; unboxing a null value into a long would throw a
     * NullPointerException.
     */
    public Long purchaseTime;
    public long coin;
    public String token;

    /**
     * Arguments come in a different order from the fields: the token precedes the coin count.
     */
    public PurchaseRecord(String ownID, String orderID,String sku, Long purchaseTime, String token, long coin) {
        this.ownID = ownID;
        this.orderID = orderID;
        this.sku = sku;
        this.purchaseTime = purchaseTime;
        this.token = token;
        this.coin = coin;
    }

    public long getCoin() {
        return coin;
    }

    public String getOrderID() {
        return orderID;
    }

    public String getOwnID() {
        return ownID;
    }

    public Long getPurchaseTime() {
        return purchaseTime;
    }

    public String getSku() {
        return sku;
    }

    public String getToken() {
        return token;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public void setOwnID(String ownID) {
        this.ownID = ownID;
    }

    public void setPurchaseTime(Long purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
