// Stand-in: Forge 47
package net.minecraftforge.network.simple;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent.Context;
public class SimpleChannel {
	private final Map<Class<?>, Consumer<Object>> toServer = new HashMap<>();
	@SuppressWarnings("unchecked")
	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<Context>> handler) {
		// Ignores index; handles each message locally and at once, unlike Forge.
		toServer.put(type, message -> {
			FriendlyByteBuf buffer = new FriendlyByteBuf();
			encoder.accept((M) message, buffer);
			handler.accept(decoder.apply(buffer), () -> new Context(net.minecraft.client.Minecraft.m_91087_().connectionPlayer));
		});
	}
	public void sendToServer(Object message) { toServer.get(message.getClass()).accept(message); }
}
