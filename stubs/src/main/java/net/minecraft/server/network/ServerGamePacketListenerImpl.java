// Stand-in for the server side of a connection.
package net.minecraft.server.network;

import net.minecraft.network.*;

public class ServerGamePacketListenerImpl {
    public final Connection f_9742_ = new Connection();
}
