package router.provider;

/** A service handed out by a route instead of a screen. */
public interface RouteProvider {
}
