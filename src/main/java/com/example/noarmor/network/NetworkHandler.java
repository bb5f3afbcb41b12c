/*
 * Sets up the noarmor:main channel, whose one message, ReleaseServantPacket, runs
 * SummonHornItem.releaseServant for the sending player; init must run before a packet is sent.
 */
package com.example.noarmor.network;

import com.example.noarmor.item.SummonHornItem;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.*;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkHandler {
	/**
	 * Both sides report version 1 and accept only 1, so a peer with another version is refused.
	 */
	public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation("noarmor", "main"), () -> "1", "1"::equals, "1"::equals);

	public static void init() {
		CHANNEL.registerMessage(0, ReleaseServantPacket.class, ReleaseServantPacket::encode, ReleaseServantPacket::new, ReleaseServantPacket::handle);
	}

	public record ReleaseServantPacket(int layer, String nbtKey) {
		public ReleaseServantPacket(FriendlyByteBuf buf) {
			// Reads in encode's order, layer then nbtKey; the two must change together.
			this(buf.m_130242_(), buf.m_130277_());
		}

		public void encode(FriendlyByteBuf buf) {
			buf.m_130130_(layer).m_130070_(nbtKey);
		}

		public void handle(Supplier<NetworkEvent.Context> ctx) {
			ctx.get().enqueueWork(() -> SummonHornItem.releaseServant(ctx.get().getSender(), layer, nbtKey));
			ctx.get().setPacketHandled(true);
		}
	}
}
