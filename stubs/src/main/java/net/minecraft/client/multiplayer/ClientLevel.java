// Stand-in for the client's copy of the level: its own flat block storage, separate from the server's.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel() {
        super(true);
    }
}
