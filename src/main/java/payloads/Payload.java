/*
 * Read-only view of a finished result: its success and its value.
 */
package payloads;

/**
 * A completed result as queued listeners read it.
 */
public interface Payload {

    boolean isSuccessful();

    Object getResult();
}
