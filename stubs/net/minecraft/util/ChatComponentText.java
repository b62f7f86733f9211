package net.minecraft.util;

/**
 * Stand-in for Minecraft's ChatComponentText: one line of plain chat text.
 */
public class ChatComponentText {

    private final String text;

    public ChatComponentText(String text) {
        this.text = text;
    }

    /** The text without formatting. */
    public String func_150260_c() {
        return text;
    }
}
