// Stand-in for Minecraft 1.21.1's Connection.
package net.minecraft.network;

import net.minecraft.network.chat.Component;

public class Connection {
    /**
     * Only prints the reason; Minecraft closes the channel.
     */
    public void disconnect(Component reason) {
        System.out.println("Disconnected: " + reason.getString());
    }
}
