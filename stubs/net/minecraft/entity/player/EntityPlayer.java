package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ChatComponentText;

/**
 * Stand-in for Minecraft's EntityPlayer. The chat sent to the player is kept, in order, where the
 * host would show it on the player's screen.
 */
public class EntityPlayer extends EntityLivingBase {

    public final List<String> chat = new ArrayList<String>();

    public void func_145747_a(ChatComponentText message) {
        chat.add(message.func_150260_c());
    }
}
