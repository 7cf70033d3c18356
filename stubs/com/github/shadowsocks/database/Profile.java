// Stand-in for the shadowsocks core's server profile.
package com.github.shadowsocks.database;

public final class Profile {
    public long id;
    public String name;
    public String host;
    public int remotePort;
    public String password;
    public String method;
}
