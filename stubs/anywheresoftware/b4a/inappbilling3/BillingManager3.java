// Plain stand-in for Google Play in-app billing: it answers unpaid. Only a test's own call owns a product.
package anywheresoftware.b4a.inappbilling3;

import java.util.LinkedHashSet;
import java.util.Set;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class BillingManager3 {
    /** The ids of the products owned: empty, unless a test adds one. */
    public static final Set<String> ownedProducts = new LinkedHashSet<String>();
    private String eventName;

    public static class Prchase {
        private final String productId;

        Prchase(String productId) {
            this.productId = productId;
        }

        public String getProductId() {
            return productId;
        }

        /** 0: purchased. */
        public int getPurchaseState() {
            return 0;
        }
    }

    public void Initialize(BA ba, String eventName, String key) {
        this.eventName = eventName.toLowerCase(BA.cul);
        ba.raiseEventFromUI(this, this.eventName + "_billingsupported", true, "billing stand-in");
    }

    /**
     * Fixed true in this stub, where B4A's BillingManager3 asks Google Play.
     */
    public boolean getSubscriptionsSupported() {
        return true;
    }

    public void setDebugLogging(boolean debug) {
    }

    public void GetOwnedProducts(BA ba) {
        Map products = new Map();
        for (String id : ownedProducts)
            products.Put(id, new Prchase(id));
        ba.raiseEventFromUI(this, eventName + "_ownedproducts", true, products);
    }

    /**
     * Opens no payment screen, unlike B4A, and leaves ownedProducts as it was.
     */
    public void RequestPayment(BA ba, String productId, String developerPayload, String productType) {
        ba.raiseEventFromUI(this, eventName + "_purchasecompleted", false, null);
    }
}
