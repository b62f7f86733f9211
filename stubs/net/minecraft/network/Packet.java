package net.minecraft.network;

/**
 * Stand-in for Minecraft's Packet: something the server sends to a client.
 */
public abstract class Packet {
}
