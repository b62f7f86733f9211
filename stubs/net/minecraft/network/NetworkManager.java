package net.minecraft.network;

/**
 * Stand-in for Minecraft's NetworkManager: the connection a packet came over. The stand-in has
 * no real connection.
 */
public class NetworkManager {
}
