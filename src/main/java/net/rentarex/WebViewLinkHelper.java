package net.rentarex;

/**
 * What {@link HttpFactory#url()} hands out. No member of it is called anywhere.
 */
public interface WebViewLinkHelper {
}
