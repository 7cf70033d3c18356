// Stand-in for the shadowsocks core's stored setting (key, type tag, value bytes).
package com.github.shadowsocks.database;

public final class KeyValuePair {
    public String key;
    /** 4 = a long as 8 big-endian bytes. */
    public int valueType;
    public byte[] value;
}
