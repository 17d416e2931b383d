/*
 * A message builder whose two constructors both start from ConfigMessage.defaultInstance().
 */
package app.ads;

public final class DefaultBuilder
    extends MessageBuilder {

  public DefaultBuilder() {
    super(ConfigMessage.defaultInstance());
  }

  public DefaultBuilder(int i) {
    super(ConfigMessage.defaultInstance());
  }
}
