/*
 * Loads the available subscription products, keeps up to five of them in fields keyed by product
 * id, and starts a purchase for the one chosen. purchase only reads those fields, so a product can
 * be bought only after a load has stored it. Each result becomes a small action object, which goes
 * to whenViewReady when it acts on SubscriptionControl and to whenRouterReady when it acts on
 * SubscriptionView. Each Rx chain is passed to subscribeSingle with a success listener, an error
 * listener and a Boolean progress listener, in that order.
 */
package app.subscription;

import android.os.Bundle;

import app.di.RouteActivationWaiter;
import app.di.RouteContext;
import app.flavor.ApiException;
import e.a.c.b.j.subscription.ProductType;
import app.model2.SubscriptionItem;
import app.mvp.BasePresenter;

import java.util.List;
import java.util.Objects;

import unnamed.BooleanSetter;
import unnamed.DetailActionDispatcher;

import kotlin.Unit;
import io.reactivex.Single;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionPresenter extends BasePresenter<SubscriptionControl, SubscriptionView> implements SubscriptionContainer {
  /**
   * Supplies billingRepository for the restore, list and purchase calls, and is also passed to
   * RouteActivationWaiter.
   */
  public final RouteContext billingUseCase;
  /**
   * Each item field starts as null and is set only by a non-empty load; a product that is missing
   * from the list, or listed twice, leaves it null.
   */
  public SubscriptionItem monthlyItem;
  public SubscriptionItem yearlyItem;
  public SubscriptionItem basicYearlyItem;
  public SubscriptionItem advancedYearlyItem;
  public SubscriptionItem completeYearlyItem;

  public SubscriptionPresenter(RouteContext billingUseCase) {
    this.billingUseCase = billingUseCase;
  }

  @Override
  public void readArguments(Bundle bundle) {
    loadSubscriptions();
    // getBoolean yields false when the key is absent, so a bundle without the flag picks PLAN_ONE,
    // which sets plan index 0; a true flag picks PLAN_ZERO, which sets index 1.
    whenViewReady(bundle.getBoolean(PUBLISHER_SUBSCRIPTION_KEY) ? PlanModeSetter.PLAN_ZERO : PlanModeSetter.PLAN_ONE);
  }

  public void loadSubscriptions() {
    // andThen requests the subscription list only after restorePurchases completes; if the restore
    // fails, the list is never requested and the error listener gets the failure.
    Single<List<SubscriptionItem>> availableSubs = billingUseCase.billingRepository.restorePurchases()
        .andThen(billingUseCase.billingRepository.getSubscriptions());

    class LoadingListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
      LoadingListener() {
        super(1);
      }

      @Override
      public Unit invoke(Boolean it) {
        whenViewReady(new SetLoadingAction(it));
        return Unit.INSTANCE;
      }
    }

    // A failed load marks the control as subscribed, the same outcome as an empty list.
    class LoadErrorListener extends Lambda<Unit> implements Function1<ApiException, Unit> {
      LoadErrorListener() {
        super(1);
      }

      @Override
      public Unit invoke(ApiException it) {
        whenViewReady(ShowSubscriptionAction.INSTANCE);
        return Unit.INSTANCE;
      }
    }

    class SubscriptionsListener extends Lambda<Unit> implements Function1<List<SubscriptionItem>, Unit> {
      SubscriptionsListener() {
        super(1);
      }

      @Override
      public Unit invoke(List<SubscriptionItem> subscriptions) {
        // An empty list shows the subscribed state and stores nothing, so the item fields keep
        // whatever an earlier load left in them.
        if (subscriptions.isEmpty()) {
          whenViewReady(ShowSubscribedAction.INSTANCE);
        } else {
          // Each of the five products is looked up by its fixed id and stored; when it is found
          // exactly once it goes to the view in a DetailActionDispatcher numbered 1 monthly, 2
          // yearly, 3 basic, 4 advanced, 0 complete.
          SubscriptionPresenter.this.monthlyItem = singleWithProductId(subscriptions, "com.jalbeto.subscription.1_month");
          SubscriptionItem item = SubscriptionPresenter.this.monthlyItem;
          if (item != null) {
            whenViewReady(new DetailActionDispatcher(1, item));
          }

          SubscriptionPresenter.this.yearlyItem = singleWithProductId(subscriptions, "com.jalbeto.subscription.1_year");
          item = SubscriptionPresenter.this.yearlyItem;
          if (item != null) {
            whenViewReady(new DetailActionDispatcher(2, item));
          }

          SubscriptionPresenter.this.basicYearlyItem = singleWithProductId(subscriptions, "com.jalbeto.publisher.basic.1_year");
          item = SubscriptionPresenter.this.basicYearlyItem;
          if (item != null) {
            whenViewReady(new DetailActionDispatcher(3, item));
          }

          SubscriptionPresenter.this.advancedYearlyItem = singleWithProductId(subscriptions, "com.jalbeto.publisher.advanced.1_year");
          item = SubscriptionPresenter.this.advancedYearlyItem;
          if (item != null) {
            whenViewReady(new DetailActionDispatcher(4, item));
          }

          SubscriptionPresenter.this.completeYearlyItem = singleWithProductId(subscriptions, "com.jalbeto.publisher.complete.1_year");
          item = SubscriptionPresenter.this.completeYearlyItem;
          if (item != null) {
            whenViewReady(new DetailActionDispatcher(0, item));
          }

          // This runs whether or not any of the five ids matched, so a non-empty list that holds
          // only other products still clears the subscribed flag.
          whenViewReady(HideSubscribedAction.INSTANCE);
        }

        return Unit.INSTANCE;
      }
    }

    subscribeSingle(availableSubs,
            new SubscriptionsListener(),
            new LoadErrorListener(),
            new LoadingListener());
  }

  /**
   * Nothing happens when the chosen item was not loaded. NONE never maps to an item, so it never
   * starts a purchase.
   */
  public void purchase(ProductType subscriptionType) {
    SubscriptionItem item;
    // Each product type reads the field stored by loadSubscriptions; for example, PUBLISHER_BASIC
    // uses basicYearlyItem, which stays null until a load finds that id exactly once.
    switch (subscriptionType) {
      case ONE_MONTH:
        item = this.monthlyItem;
        break;
      case ONE_YEAR:
        item = this.yearlyItem;
        break;
      case PUBLISHER_BASIC:
        item = this.basicYearlyItem;
        break;
      case PUBLISHER_ADVANCED:
        item = this.advancedYearlyItem;
        break;
      case PUBLISHER_COMPLETE:
        item = this.completeYearlyItem;
        break;
      case NONE:
        item = null;
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }

    if (item != null) {

      // The purchase result passes through RouteActivationWaiter before the listeners receive it.
      Single<Boolean> purchaseResult = billingUseCase.billingRepository.isSubscribed(item)
          .flatMap(new RouteActivationWaiter<>(billingUseCase));

      class ProcessingListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
        ProcessingListener() {
          super(1);
        }

        @Override
        public Unit invoke(Boolean enabled) {
          whenViewReady(new SetProcessingAction(enabled));
          return Unit.INSTANCE;
        }
      }

      // On a purchase error the control receives BooleanSetter.ONE_INSTANCE, and nothing is sent
      // through whenRouterReady.
      class PurchaseErrorListener extends Lambda<Unit> implements Function1<ApiException, Unit> {
        PurchaseErrorListener() {
          super(1);
        }

        @Override
        public Unit invoke(ApiException it) {
          whenViewReady(BooleanSetter.ONE_INSTANCE);
          return Unit.INSTANCE;
        }
      }

      class ResultListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
        ResultListener() {
          super(1);
        }

        @Override
        public Unit invoke(Boolean success) {
          // success is unboxed here, and only true leads to any action, so false ends the flow
          // silently; on true the view action goes out first, then SendResultAction passes the
          // result bundle out.
          if (success) {
            whenViewReady(BooleanSetter.ZERO_INSTANCE);
            whenRouterReady(SendResultAction.INSTANCE);
          }
          return Unit.INSTANCE;
        }

      }

      subscribeSingle(purchaseResult,
              new ResultListener(),
              new PurchaseErrorListener(),
              new ProcessingListener());
    }

  }

  @Override
  public String pageName() {
    return "Subscription";
  }

  // Returns the only item with the given product id, or null when there is none or more than one.
  private static SubscriptionItem singleWithProductId(List<SubscriptionItem> subscriptions, String productId) {
    SubscriptionItem found = null;
    boolean matched = false;
    for (SubscriptionItem candidate : subscriptions) {
      // Objects.equals allows a candidate with a null productId. Example: with ids [a, b, a], a
      // search for a returns null at the third item, a search for b returns the second item, and
      // an empty list returns null.
      if (Objects.equals(candidate.productId, productId)) {
        if (matched) {
          return null;
        }
        found = candidate;
        matched = true;
      }
    }
    return found;
  }

  private static final String PUBLISHER_SUBSCRIPTION_KEY = "publisher_subscription";
}
