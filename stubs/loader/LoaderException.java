// Stand-in for Google Mobile Ads' error for remote code that could not be loaded.
package loader;

public final class LoaderException extends Exception {
    public LoaderException() {
    }

    public LoaderException(String message, Throwable cause) {
        super(message, cause);
    }
}
