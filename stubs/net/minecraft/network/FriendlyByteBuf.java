// Stand-in for Minecraft's FriendlyByteBuf, on a Netty heap buffer.
package net.minecraft.network;

import io.netty.buffer.UnpooledByteBufAllocator;
import io.netty.buffer.UnpooledHeapByteBuf;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Extends a Netty heap buffer and takes no constructor argument, while Minecraft's FriendlyByteBuf
 * wraps a ByteBuf passed to its constructor.
 */
public class FriendlyByteBuf extends UnpooledHeapByteBuf {
    public FriendlyByteBuf() { super(UnpooledByteBufAllocator.DEFAULT, 256, Integer.MAX_VALUE); }
    public void m_130077_(UUID id) { writeLong(id.getMostSignificantBits()).writeLong(id.getLeastSignificantBits()); }
    public UUID m_130259_() { return new UUID(readLong(), readLong()); }
    public void m_130070_(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        writeInt(bytes.length).writeBytes(bytes);
    }
    public String m_130277_() { return readCharSequence(readInt(), StandardCharsets.UTF_8).toString(); }
}
