package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's NBTTagCompound: named values as saved to disk and sent in packets.
 * A missing key, or one of another type, reads as 0 or "".
 */
public class NBTTagCompound {

    private final Map<String, Object> values = new HashMap<String, Object>();

    public boolean func_74764_b(String key) {
        return values.containsKey(key);
    }

    public void func_74768_a(String key, int value) {
        values.put(key, value);
    }

    public int func_74762_e(String key) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    public void func_74780_a(String key, double value) {
        values.put(key, value);
    }

    public double func_74769_h(String key) {
        Object value = values.get(key);
        return value instanceof Double ? (Double) value : 0;
    }

    public void func_74778_a(String key, String value) {
        values.put(key, value);
    }

    public String func_74779_i(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : "";
    }
}
