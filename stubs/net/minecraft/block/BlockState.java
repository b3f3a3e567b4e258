// Stand-in for the game's BlockState: the block placed at a position.
package net.minecraft.block;

public class BlockState {
    private final Block block;
    public BlockState(Block block) { this.block = block; }
    public Block getBlock() { return block; }
}
