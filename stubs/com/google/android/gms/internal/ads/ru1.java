// Stand-in for the crypto library's proto key serialization: type URL, value, prefix type, id.
package com.google.android.gms.internal.ads;

public class ru1 extends tu1 {
    public String OooOOo = "";
    public Object OooOo00;
    public int OooOo0O;
    public Integer OooOo0o;
}
