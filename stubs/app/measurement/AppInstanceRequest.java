/*
 * Holds request data as public fields; the constructor copies 21 of its 24 arguments into them,
 * drops the 8th, 19th and 22nd, and leaves the other fields, such as packageName and
 * safelistedEvents, at their Java defaults.
 */
package app.measurement;

// Stand-in for a class of Google's measurement service that its copy in app/measurement names but does not hold; called members only.

import java.util.ArrayList;
import java.util.List;

public class AppInstanceRequest {
    public String appId;
    public String appInstanceId;
    public boolean valid;
    public long timestamp;
    public int appType;
    public Boolean npaConsent;
    public long appVersionCode;
    public long requestFirstOpenTime;
    public String appVersionName;
    public boolean dacEnabled;
    public boolean cdEnabled;
    public String gmpAppId;
    public boolean safelistEnabled;
    public List<String> safelistedEvents;
    public boolean enabled;
    public String firebaseAppId;
    public String firebaseInstanceId;
    public String admobAppId;
    public String secondaryId;
    public long sdkVersion;
    public String consentString;
    public long certHash;
    public long configVersion;
    public boolean adIdEnabled;
    public String packageName;
    public String requestRecordId;
    public String appVersion;
    public String installerPackage;
    public long gmpVersion;
    public String healthMonitor;
    public String appSetId;
    public String adCampaignInfo;
    public boolean adServicesEnabled;

    public AppInstanceRequest(String p0, String p1, String p2, long p3, String p4, long p5, long p6, Object p7, boolean p8, boolean p9, String p10, long p11, int p12, boolean p13, boolean p14, String p15, Boolean p16, long p17, ArrayList p18, String p19, String p20, Object p21, boolean p22, long p23) {
        this.appId = p0;
        this.appInstanceId = p1;
        this.appVersionName = p2;
        this.timestamp = p3;
        this.gmpAppId = p4;
        this.appVersionCode = p5;
        this.requestFirstOpenTime = p6;
        this.valid = p8;
        this.dacEnabled = p9;
        this.firebaseAppId = p10;
        this.sdkVersion = p11;
        this.appType = p12;
        this.cdEnabled = p13;
        this.safelistEnabled = p14;
        this.firebaseInstanceId = p15;
        this.npaConsent = p16;
        this.certHash = p17;
        this.admobAppId = p19;
        this.secondaryId = p20;
        this.enabled = p22;
        this.configVersion = p23;
    }
}
