/*
 * Deprecated read-only view of request details: date, keywords, count, version, and active and
 * offline flags.
 */
package app.ads.mediation;

import java.util.Date;
import java.util.Set;

@Deprecated
public interface AdRequestInfo
{
    
    @Deprecated
    boolean isActive();
    
    @Deprecated
    Date getDate();
    
    boolean isOffline();
    
    Set<String> getKeywords();
    
    @Deprecated
    int getCount();
    
    int getVersion();
}
