/*
 * Unchecked exception for lite-runtime messages lacking required fields, without naming which
 * fields.
 */
package app.ads;

public final class MissingFieldsException extends RuntimeException {
  public MissingFieldsException() {
    super(
        "Message was missing required fields.  "
            + "(Lite runtime could not determine which fields were missing).");
  }
}
