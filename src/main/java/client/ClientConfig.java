package client;

/**
 * Settings of the WebView client; nothing is read from it.
 */
public final class ClientConfig {}
