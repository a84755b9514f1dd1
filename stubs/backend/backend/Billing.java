// Backend stand-in's billing service: answers unpaid unless a test sets paid.
package backend;

public class Billing {
    /** Only tests set this; the stand-in never pays an order by itself. */
    public static volatile boolean paid = false;

    static boolean pay(String orderSn, String total) {
        System.out.println("[backend] billing asked to collect " + total + " for " + orderSn + ": " + (paid ? "paid" : "unpaid"));
        return paid;
    }
}
