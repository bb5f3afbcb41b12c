package com.example.noarmor.network;

import com.example.noarmor.item.SummonHornItem;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkHandler {
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation("noarmor", "main"), () -> "1", "1"::equals, "1"::equals);

    public static void init() {
        CHANNEL.registerMessage(0, ReleaseServantPacket.class, ReleaseServantPacket::encode, ReleaseServantPacket::new, ReleaseServantPacket::handle);
    }

    public record ReleaseServantPacket(int layer, String nbtKey) {
        public ReleaseServantPacket(FriendlyByteBuf buf) {
            this(buf.m_130242_(), buf.m_130277_());
        }

        public void encode(FriendlyByteBuf buf) {
            buf.m_130130_(layer).m_130070_(nbtKey);
        }

        // 服务端：从手中号角解散该召唤物，终局审判期间不可
        public void handle(Supplier<NetworkEvent.Context> ctx) {
            ctx.get().enqueueWork(() -> {
                ServerPlayer player = ctx.get().getSender();
                if (player == null) return;
                ItemStack horn = player.m_21120_(InteractionHand.MAIN_HAND);
                if (!(horn.m_41720_() instanceof SummonHornItem)) horn = player.m_21120_(InteractionHand.OFF_HAND);
                if (horn.m_41720_() instanceof SummonHornItem && !horn.m_41784_().m_128471_("RaidActive")) {
                    SummonHornItem.removeServant(horn, layer, nbtKey);
                }
            });
            ctx.get().setPacketHandled(true);
        }
    }
}
