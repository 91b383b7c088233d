/*
 * Store product ids for the subscription and publisher plans, one per constant; NONE carries the
 * id "none" for no product.
 */
package e.a.c.b.j.subscription;

public enum ProductType {

  ONE_MONTH("com.jalbeto.subscription.1_month"),
  ONE_YEAR("com.jalbeto.subscription.1_year"),
  PUBLISHER_BASIC("com.jalbeto.publisher.basic.1_year"),
  PUBLISHER_ADVANCED("com.jalbeto.publisher.advanced.1_year"),
  PUBLISHER_COMPLETE("com.jalbeto.publisher.complete.1_year"),
  NONE("none");

  public final String productId;

  ProductType(final String productId) {
    this.productId = productId;
  }
}
