/*
 * Holds a SchemaMessage, a text and an object array, and the constructor decodes an int of flags
 * from the leading characters of the text once. Bit 1 of the flags answers hasSecondFlag and bit 0
 * chooses the variant.
 */
package app.ads;

public final class MessageSchema implements SchemaInfo {

    @SuppressWarnings("IMMUTABLE_TYPE")
    public final SchemaMessage info;
    @SuppressWarnings("IMMUTABLE_TYPE")
    public final String text;
    @SuppressWarnings("IMMUTABLE_TYPE")
    public final Object[] objects;
    @SuppressWarnings("IMMUTABLE_TYPE")
    public final int flags;

    public final String getText() {
        return this.text;
    }

    public final Object[] getObjects() {
        return this.objects;
    }

    @Override
    public final boolean hasSecondFlag() {
        return (this.flags & 2) == 2;
    }

    @Override
    public final int variant() {
        // Flags 3 or 1 give variant 1; flags 2 or 0 give 2.
        return (this.flags & 1) == 1 ? 1 : 2;
    }

    @Override
    public final SchemaMessage message() {
        return this.info;
    }

    public MessageSchema(GeneratedMessage message, String text, Object[] objects) {
        this.info = message;
        this.text = text;
        this.objects = objects;
        // The flags are packed into the leading characters, 13 bits per character
        // until a character below 0xD800 ends the value.
        var charAt = text.charAt(0);
        if (charAt < '\ud800') {
            this.flags = charAt;
        } else {
            // Example: a text starting 0xD801 then 0x0002 gives result 0x1801, then flags 0x1801 |
            // (2 << 13) = 22529. An empty text, or one whose characters stay at or above 0xD800 to
            // its end, makes charAt throw StringIndexOutOfBoundsException.
            var result = charAt & '\u1fff';
            var i = 13;
            var position = 1;

            while (true) {
                var nextPosition = position + 1;
                var charAt2 = text.charAt(position);
                if (charAt2 < '\ud800') {
                    this.flags = result | (charAt2 << i);
                    return;
                }

                result |= (charAt2 & 8191) << i;
                i += 13;
                position = nextPosition;
            }
        }

    }
}
