// Stand-in for Forge's simple channel (encodes to bytes).
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraftforge.network.*;
import net.minecraftforge.server.*;

public class SimpleChannel {
    private final Map<Class<?>, Codec<?>> codecs = new HashMap<>();
    private record Codec<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) { }
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                                    BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        // Ignores the index, which Forge sends as the packet discriminator.
        codecs.put(type, new Codec<>(encoder, decoder, handler));
    }
    public <M> void sendToServer(M message) { deliver(message, ServerLifecycleHooks.getCurrentServer().getPlayer()); }
    public <M> void sendTo(M message, Connection connection, NetworkDirection direction) {
        deliver(message, direction == NetworkDirection.PLAY_TO_SERVER ? ServerLifecycleHooks.getCurrentServer().getPlayer() : null);
    }
    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, ServerPlayer sender) {
        Codec<M> codec = (Codec<M>) codecs.get(message.getClass());
        FriendlyByteBuf out = new FriendlyByteBuf();
        codec.encoder().accept(message, out);
        NetworkEvent.Context context = new NetworkEvent.Context(sender);
        // Handled at once on the calling thread instead of sent over the network.
        codec.handler().accept(codec.decoder().apply(new FriendlyByteBuf(out.toBytes())), () -> context);
    }
}
