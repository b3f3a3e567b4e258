// Stand-in for the game's PacketBuffer.
package net.minecraft.network;

import java.util.*;
import net.minecraft.util.math.BlockPos;

/**
 * Queues positions instead of bytes.
 */
public class PacketBuffer {
    private final Deque<BlockPos> data = new ArrayDeque<>();
    public PacketBuffer func_179255_a(BlockPos pos) { data.add(pos); return this; }
    public BlockPos func_179259_c() { return data.poll(); }
}
