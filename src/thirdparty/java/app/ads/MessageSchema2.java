/*
 * Declares per-message operations on untyped Object messages: create, copy, compare, hash, size,
 * write to a MessageWriter, merge from a MessageReader or byte range, check initialization and
 * make immutable. Only mergeFromStream declares a checked exception.
 */
package app.ads;

abstract public interface MessageSchema2<T> {

    public void copyInto(Object message1, Object message2);

    public int computeHash(Object message);

    public boolean isEqual(Object message1, Object message2);

    public Object newInstance();

    public int serializedSize(Object message);

    public boolean isInitialized(Object message);

    public void mergeFromStream(Object message, MessageReader reader, ExtensionLookup extensionRegistry) throws InvalidMessageException;

    public void writeTo(Object message, MessageWriter output);

    public void mergeFromBytes(Object message, byte[] data, int offset, int length, DecoderContext context);

    public void makeImmutable(Object message);
}
