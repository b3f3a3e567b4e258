// Stand-in for the game's text components.
package net.minecraft.util.text;

public interface ITextComponent {
    String getString();
}
