/*
 * Interface for the app's tracking calls: screens, route selection, search, login, sign-up,
 * purchases, shares, user id, user mail and exceptions.
 */
package app.analytics;

public interface Analytics {
    void trackScreen(String screen);

    void trackRouteSelect(String routeKey);

    void trackSearch(String term);

    void trackLogin();

    void setUserId(String userId);

    void trackPurchase(String type, int price);

    void trackShare(String routeKey);

    void trackSignUp();

    void setUserMail(String mail);

    void logException(Throwable throwable);
}
